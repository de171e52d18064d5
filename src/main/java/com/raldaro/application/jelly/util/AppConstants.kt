/*
 * Shared constants for the app: list page sizes, a location radius, media type codes, publish
 * content type strings, intent extra keys, consent dialog texts and activity request codes. The
 * const vals are inlined at compile time, while the @JvmField vals are exposed to Java as plain
 * static fields rather than through getters.
 */
package com.raldaro.application.jelly.util

object AppConstants {

    const val pageSize5 = 5

    const val pageSize = 10

    const val pageSize15 = 15

    /** 定位范围 **/
    const val paramRadius = 50

    /** 媒体类型 **/
    const val TYPE_IMAGE = 1
    const val TYPE_VIDEO = 2

    /** 平台标识 **/
    @JvmField
    val platform = "2"

    /**发布内容类型**/
    @JvmField
    val picture = "picture"

    @JvmField
    val video = "video"

    /**  Intent key **/
    @JvmField
    val Intent_KEY_1 = "intentKey1"

    /**  Intent key **/
    @JvmField
    val Intent_KEY_2 = "intentKey2"

    /**  Intent key **/
    @JvmField
    val Intent_KEY_3 = "intentKey3"

    /**  Intent key **/
    @JvmField
    val Intent_KEY_4 = "intentKey4"

    /**
     * Both agreement titles appear word for word inside PRIVACY_CONTENT and
     * PRIVACY_CONTENT_DISAGREE.
     */
    @JvmField
    val PRIVACY1 ="《用户服务协议》"
    @JvmField
    val PRIVACY2 ="《隐私协议》"

    @JvmField
    val PRIVACY_CONTENT ="欢迎使用摘果冻！\n摘果冻（以下或简称我们）是示例企业的主打产品，我们非常注重保护用户（\"您\")的个人隐私，深知个人信息对您的重要性，并按照法律法规要求和业界成熟的安全标准，采取相应的安全措施来保护您的个人信息。\n为了您正常使用应用软件，我们将会在使用过程中向您申请获取定位、相机、相册、麦克风、通知等权限，点击“同意”即视为您已阅读并同意应用《用户服务协议》和《隐私协议》及上述内容。"

    @JvmField
    val PRIVACY_CONTENT_DISAGREE ="如果您不同意《用户服务协议》和《隐私协议》，很遗憾我们将无法为您提供服务。您需要同意以上协议后，才能使用。\n我们将严格按照法律法规要求和业界成熟的安全标准，采取相应的安全措施来保护您的个人信息。"


    const val REQUEST_CODE_100 = 100
    const val REQUEST_CODE_101 = 101
}
