/*
 * Base activity that drops repeated launches: startActivityForResult forwards an intent only if
 * over a second has passed since the last check or it targets a different explicit class or
 * implicit action. The last check time and the last target are shared state that every check
 * overwrites, so each launch is compared with the one before it.
 */
package com.raldaro.application.jelly.andrew

import android.content.ComponentName
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

/**
 * 所有Activity的父Activity
 * 1.适用于重复点击造成多次启动Activity的问题
 */
abstract class AndrewBaseActivity : AppCompatActivity() {

    private var lastClickTime: Long = 0
    private val minClickDelayTime = 1000

    var className: String = javaClass.simpleName
    private var mActivityJumpTag: String = ""

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (checkIntentActivity(intent)) {
            super.startActivityForResult(intent, requestCode)
        }
    }


    private fun checkIntentActivity(intent: Intent): Boolean {
        var temp: String

        /**
         * 显式跳转、隐式跳转区分
         */
        if (intent.component != null) {
            /**
             * 显式跳转（Intent中有具体的组件--包含组件名和类名）
             */
            temp = intent.component!!.className
        } else if (intent.action != null) {
            /**
             * 隐式跳转
             */
            temp = intent.action!!
        } else {
            return false
        }

        // isNormalClick is evaluated first and both fields update even when the launch is blocked,
        // e.g. taps at 0 ms and 600 ms to one class drop the second and restart the window at 600.
        return (isNormalClick() || temp != mActivityJumpTag).also {
            mActivityJumpTag = temp
        }
    }


    private fun isNormalClick(): Boolean {
        val currentClickTime = System.currentTimeMillis()
        return (currentClickTime - lastClickTime > minClickDelayTime).also {
            lastClickTime = currentClickTime
        }
    }
}
