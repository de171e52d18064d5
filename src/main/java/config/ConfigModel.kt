package config

/**
 * The app's storage settings that AppConfigHolder holds: the name of the app's own directory, which
 * StorageDirs puts under "com/".
 */
interface ConfigModel {
    fun getAppDirName(): String
}
