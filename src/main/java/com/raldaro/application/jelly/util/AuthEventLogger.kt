/*
 * Writes each auth-page event from the JVerification SDK to the debug log with its command code.
 */
package com.raldaro.application.jelly.util

import cn.jiguang.verifysdk.api.AuthPageEventListener
import com.blankj.utilcode.util.LogUtils

class AuthEventLogger : AuthPageEventListener(){
    override fun onEvent(cmd: Int, msg: String) {
        LogUtils.d("[onEvent]. [$cmd]message=$msg")
    }
}
