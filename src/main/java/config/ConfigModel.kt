// The app's own settings of its file places (missing from the first commit; written from its caller
// StorageDirs): the folder name under the app's files. AppConfigHolder holds the one in use.
package config

interface ConfigModel {

    fun getAppDirName(): String
}
