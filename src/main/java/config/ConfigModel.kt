package config

/**
 * The app's storage settings that AppConfigHolder holds: the name of the app's own directory, which
 * StorageDirs puts under "com/", and the FileProvider authority that FileUriHelper gives out uris of.
 */
interface ConfigModel {
    fun getAppDirName(): String

    fun getAuthority(): String
}
