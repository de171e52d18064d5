/*
 * Builds clickable text spans tied to an Activity. One span starts a given Activity class or falls
 * back to an external browser, and the other opens an in-app web page. Both draw link text in the
 * platform's light holo blue with no underline. openInBrowser shows a chooser for an ACTION_VIEW
 * intent on the URL, or a short toast when nothing can handle it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.raldaro.application.jelly.ui.activity.WebViewActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 打开其他页面
 */
fun Activity.createLinkSpan(url: String, cls: Class<out Activity>? = null): ClickableSpan =
    object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // Calling super first keeps the default link styling before the color and underline
            // are overridden.
            super.updateDrawState(ds)
            ds.color =
                this@createLinkSpan.resources.getColor(android.R.color.holo_blue_light)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            // A non-null cls takes priority, and url is then ignored.
            if (cls != null) {
                startActivity(Intent(this@createLinkSpan, cls))
            } else {
                openInBrowser(url)
            }
        }
    }

/**
 * 打开内置的web网页
 */
fun Activity.createWebLinkSpan(title: String, url: String): ClickableSpan =
    object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebViewActivity.goIntent(this@createWebLinkSpan, title, url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color =
                this@createWebLinkSpan.resources.getColor(android.R.color.holo_blue_light)
            ds.isUnderlineText = false
        }
    }

fun Activity.openInBrowser(s: String?) {
    val intent: Intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(s)
    // Checking for a handler first keeps startActivity from throwing when no app can view the URI.
    if (intent.resolveActivity(packageManager) != null) {
        val componentName = intent.resolveActivity(packageManager)
        LogUtils.e("componentName = ${componentName.className}")
        startActivity(Intent.createChooser(intent, "请选择浏览器"))
    } else {
        ToastUtils.showShort("请下载浏览器")
    }
}
