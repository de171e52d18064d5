/*
 * Base for the app's activities that fixes the order of startup work in onCreate: the fullscreen
 * flag is cleared unless setFullScreen(true) was called earlier, then the launching intent goes to
 * handleIntent, the default white status bar is applied, and finally the abstract initView runs.
 * Resource lookups go through ResourcesUtilsWrapper with the activity itself as the context.
 * Status bar presets delegate to StatusBarStyler, and the back key is routed to the overridable
 * exit.
 */
package com.dravitro.circle.base

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.raldaro.application.jelly.R
import com.dravitro.circle.utils.statusbarstyle.StatusBarCompat
import com.dravitro.circle.utils.statusbarstyle.StatusBarStyler
import com.dravitro.circle.utils.wrapper.ResourcesUtilsWrapper

abstract class BaseActivity : AppCompatActivity() {

    fun getResString(@StringRes resId: Int): String {
        return ResourcesUtilsWrapper.getString(resId, appContext);
    }

    /**
     * appContext is the activity itself, so resources resolve with the activity's theme and
     * configuration.
     */
    private val contextLazy: BaseActivity by lazy { this as BaseActivity }
    val appContext: Context
        get() = contextLazy

    fun getResColor(@ColorRes resId: Int): Int {
        return ResourcesUtilsWrapper.getColor(resId, appContext)
    }

    fun getResDrawable(@DrawableRes resId: Int): Drawable {
        return ResourcesUtilsWrapper.getDrawable(resId, appContext)
    }

    open fun exit() {
        this.finish()
    }

    abstract fun initView(savedInstanceState: Bundle?)
    open fun handleIntent(intent: Intent) {
        //Do Nothing
    }

    /**
     * Read only in onCreate, so setFullScreen changes the window only if called before onCreate
     * runs; later calls just change what isFullScreen returns.
     */
    private var fullScreen: Boolean = false

    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    fun isFullScreen(): Boolean {
        return fullScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!fullScreen) {
            // The flag is cleared before super.onCreate, so the window starts without it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // handleIntent runs before initView so a subclass can read the launching intent into
        // fields its view setup needs; this code routes only the intent that created the activity.
        handleIntent(intent)
        applyDefaultStatusBar()
        initView(savedInstanceState)
    }

    /**
     * 默认配置
     * @see [.applyTranslucentStatusBar]
     * @see [.applyDefaultStatusBar]
     */
    val isStatusBarLight: Boolean
        get() = false

    /**
     * isStatusBarLight is always false, so this and applyTranslucentStatusBar both request dark
     * status bar text.
     */
    open fun applyDefaultStatusBar() {
        StatusBarStyler.setStatusBarColor(this, R.color.white);
        StatusBarStyler.setStatusBarDarkFont(this, !isStatusBarLight);
    }


    /**
     * 透明状态栏
     */
    open fun applyTranslucentStatusBar() {
        StatusBarStyler.setTranslucentStatusBar(this);
        StatusBarStyler.setStatusBarDarkFont(this, !isStatusBarLight);
    }


    /**
     * The text is set to light whatever the color is, so it suits only dark backgrounds.
     */
    open fun setStatusBarColor(color: Int) {
        StatusBarStyler.setStatusBarColor(this,color)
        StatusBarStyler.setStatusBarDarkFont(this, false)
    }

    /**
     * 全屏状态栏，字体白色，状态栏背景透明
     */
    open fun setFullScreenWithWhiteStatus() {
        StatusBarStyler.setFullScreen(this);
        StatusBarStyler.setStatusBarDarkFont(this, true);
    }

    /**
     * 透明状态栏，字体静态黑或者白
     */
    open fun setStatusBarTranslucentWithFontIconLight() {
        StatusBarStyler.setTranslucentStatusBar(this);
    }

    /**
     * 状态栏背景色固定，字体静态黑或者自身版本能适配的最亮的颜色即可
     */
    open fun setStatusBarWithFontIconDark(color: Int) {
        // color is compared with the resource id R.color.white, so callers pass a resource id; for
        // white below Android M with neither dark text nor dark icon support, grey_999 is used
        // instead so the light icons stay visible.
        if (color != R.color.white) {
            StatusBarStyler.setStatusBarColor(this, color);
            StatusBarStyler.setStatusBarDarkFont(this, true);
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !StatusBarCompat.supportsDarkFont() && !StatusBarCompat.supportsDarkIcons()) {
                StatusBarStyler.setStatusBarColor(this, R.color.grey_999);
            } else {
                StatusBarStyler.setStatusBarColor(this, color);
                StatusBarStyler.setStatusBarDarkFont(this, true);
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed and handed to exit, which by default finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private val uiModeManagerLazy: UiModeManager by lazy { (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager) }

    private val uiModeManager: UiModeManager get() = uiModeManagerLazy
}
