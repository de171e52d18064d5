/*
 * Changes the given activity's status bar through window flags and system UI visibility bits, and
 * every method does nothing when the activity or its window is null. All the dark-font calls go
 * through one method, which acts only from Android 6 on. setTranslucent ORs its flags into the
 * existing ones, so a dark font set earlier stays.
 */
package com.dravitro.circle.utils.statusbarstyle

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Styles an activity's status bar: its colour (a colour resource), translucency, full screen, and
 * whether its font and icons are dark.
 */
object StatusBarStyler {

    fun setStatusBarColor(activity: Activity?, @ColorRes colorRes: Int) {
        val window = activity?.window ?: return
        // A translucent status bar draws its own overlay, so that flag is cleared to let
        // statusBarColor show. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint that
        // colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    fun setStatusBarDarkFont(activity: Activity?, isDark: Boolean) {
        val decorView = activity?.window?.decorView ?: return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (isDark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light-status-bar bit and leaves the layout bits that setTranslucent
            // may have set.
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun setFontIconDark(activity: Activity?, isDark: Boolean) = setStatusBarDarkFont(activity, isDark)

    fun setStatusBarStyle(activity: Activity?, isDark: Boolean) = setStatusBarDarkFont(activity, isDark)

    /** Content is laid out under a transparent status bar. */
    fun setTranslucent(activity: Activity?) {
        val window = activity?.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun setTranslucentStatusBar(activity: Activity?) = setTranslucent(activity)

    fun setFullScreen(activity: Activity?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
