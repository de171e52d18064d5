/*
 * Displays a web page under a toolbar whose title and address come from the caller. goIntent packs
 * both into extras under "intentKey1" and "intentKey2", and initView reads them back, configures
 * the WebView, installs DefaultWebViewClient and loads the address. A missing title leaves the
 * toolbar text as the base class set it, and a missing address leaves the WebView empty.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import app.databinding.ActivityJerryWebBinding

class WebViewActivity : AndrewActivityDataBindingToolBar<ActivityJerryWebBinding>(
    "", R.layout.activity_jerry_web
) {

    /***************************************************************************
     * 成员函数
     **************************************************************************/
    override fun initView() {
        val barTitle = intent.getStringExtra("intentKey1")
        if (barTitle != null) {
            this.andrewBarBinding.barTvTitle.text = barTitle
        }
        val webView = (this.bindingView as ActivityJerryWebBinding).webview
        // The mixed content setting exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.settings.javaScriptEnabled = true
        // Wide viewport plus overview mode lay the page out at its own width and then zoom out to
        // fit the screen.
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        // Pinch zoom works, while the on-screen zoom buttons stay hidden.
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.allowFileAccess = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.defaultTextEncodingName = "utf-8"
        webView.settings.domStorageEnabled = true
        webView.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // the URL to another app.
        webView.webViewClient = DefaultWebViewClient()
        val webViewUrl = intent.getStringExtra("intentKey2")
        if (webViewUrl != null) {
            webView.loadUrl(webViewUrl)
        }
    }

    /**
     * Each override only calls super, so page events keep the default WebViewClient behavior.
     */
    class DefaultWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }
    }

    companion object {
        /***********************************************************
         * 外部接口
         **********************************************************/
        fun goIntent(context: Context, barTitle: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            // These keys must match the ones read in initView, or the title and URL are silently
            // dropped.
            intent.putExtra("intentKey1", barTitle)
            intent.putExtra("intentKey2", url)
            context.startActivity(intent)
        }
    }
}
