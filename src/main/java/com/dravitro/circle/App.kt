package com.dravitro.circle

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.SPStaticUtils
import com.drake.brv.BRV
import com.raldaro.application.jelly.SelectionMode
import com.raldaro.application.jelly.util.AppInitializer
import com.raldaro.application.jelly.util.UserSession
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The application. Rows bind their model to the variable `m`; lists refresh with the classic header
 * and footer. The SDKs are set up by AppInitializer: here once the privacy consent is stored, on
 * the first launch by SplashActivity when the user agrees.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        appContext = this
        BRV.modelId = SelectionMode.m
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        if (SPStaticUtils.getBoolean(UserSession.spKeyPrivacyAgree, false)) {
            AppInitializer(this).init()
        }
    }

    companion object {
        private lateinit var app: App

        lateinit var appContext: Context

        @get:JvmName("instance")
        val instance: App
            get() = app

        @JvmStatic
        fun getInstance(): App = app
    }
}
