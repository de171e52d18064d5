package cn.brimetec.chat.kit.net

/**
 * The root of the app's API, read from ApiConfig.API_HOST when asked for.
 */
object b_2 {
    val rootApi: String
        get() = ApiConfig.API_HOST
}
