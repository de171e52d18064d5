package com.dravitro.circle.im

import cn.brimetec.chat.kit.WfcUIKit

/**
 * The app's server as the chat kit sees it (WfcUIKit.setAppServiceProvider).
 */
class AppService private constructor() : WfcUIKit.AppServiceProvider {
    companion object {
        private val INSTANCE = AppService()

        @JvmStatic
        fun instance(): AppService = INSTANCE
    }
}
