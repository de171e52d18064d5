package com.raldaro.application.jelly.andrew

import android.os.Build
import android.os.Bundle
import com.raldaro.application.jelly.R
import com.dravitro.circle.utils.statusbarstyle.StatusBarCompat
import com.dravitro.circle.utils.statusbarstyle.StatusBarStyler

abstract class AndrewActivityStatusBar : AndrewBaseActivity() {

    /**
     * Read only in onCreate; set it before super.onCreate for it to take effect.
     */
    var immersiveStatusBar = false //boolean to check immersive Status Bar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (immersiveStatusBar) {
            setStatusBarTranslucentWithFontIconDark()
        } else {
            // Default style: white bar with dark font icons.
            setStatusBarColorWithDarkTheme(R.color.white)
        }
    }


    /**
     * set full screen, with dark font icon
     *
     */
    open fun setFullScreenWithWhiteStatus() {
        StatusBarStyler.setFullScreen(this)
        StatusBarStyler.setStatusBarDarkFont(this, true)
    }

    /**
     * set status bar color, and make font icon black
     *
     * @param color status bar color
     * @param isDark true: make font icon to black color
     */
    open fun setStatusBarColorWithDarkTheme(
        color: Int,
        isDark: Boolean = true
    ) {
        StatusBarStyler.setStatusBarColor(this, color)
        StatusBarStyler.setStatusBarDarkFont(this, isDark)
    }

    /**
     * set status bar color, and make font icon black
     * font icon 色值变深
     *
     * @param color status bar color
     */
    open fun setStatusBarWithFontIconDark(color: Int) {
        // color is compared with R.color.white, so it is a color resource id, not an ARGB value;
        // any other color always gets dark icons.
        if (color != R.color.white) {
            StatusBarStyler.setStatusBarColor(this, color)
            StatusBarStyler.setStatusBarDarkFont(this, true)
        } else {
            // Below API 23, except on MIUI or Flyme, white becomes grey_999 and dark font is not
            // requested.
            if (Build.VERSION.SDK_INT < 23 //  SDK_INT < Android v6.0
                && !StatusBarCompat.isMiui()
                && !StatusBarCompat.isFlyme()
            ) {
                StatusBarStyler.setStatusBarColor(this, R.color.grey_999)
            } else {
                StatusBarStyler.setStatusBarColor(this, color)
                StatusBarStyler.setStatusBarDarkFont(this, true)
            }
        }
    }

    /**
     * set status bar translucent
     */
    open fun setStatusBarTranslucentWithFontIconLight() {
        StatusBarStyler.setTranslucent(this)
    }

    /**
     * set status bar translucent, and make font icon black
     * 使状态栏半透明，并使字体图标变为色调
     * @param isDark true: make font icon to black color
     */
    open fun setStatusBarTranslucentWithFontIconDark(isDark: Boolean = true) {
        // Unlike setStatusBarTranslucentWithFontIconLight, this also sets the font color, dark by
        // default.
        StatusBarStyler.setTranslucent(this)
        StatusBarStyler.setStatusBarDarkFont(this, isDark)
    }
}
