/*
 * Holds one ConfigModel for the process; setConfigModel must run before any getConfigModel.
 */
package app.file

import config.ConfigModel

object AppConfigHolder {
    private lateinit var sConfigModel: ConfigModel

    fun getConfigModel(): ConfigModel {
        return sConfigModel
    }

    fun setConfigModel(configModel: ConfigModel) {
        sConfigModel = configModel
    }
}
