/*
 * Callback that ignores its string argument and calls addBlacklist on the given profile activity.
 */
package com.raldaro.application.jelly.ui.activity

import q0.Callback as b_2

class AddBlacklistCallback(private val activity: ProfileActivity) :
    b_2<String> {
    override fun callback(s: String?) {
        activity.addBlacklist()
    }
}
