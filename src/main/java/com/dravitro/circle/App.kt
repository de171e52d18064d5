package com.dravitro.circle

import android.app.Application
import android.content.Context
import app.file.AppConfigHolder
import com.blankj.utilcode.util.SPStaticUtils
import com.drake.brv.BRV
import com.raldaro.application.jelly.BuildConfig
import com.raldaro.application.jelly.SelectionMode
import com.raldaro.application.jelly.util.AppInitializer
import com.raldaro.application.jelly.util.UserSession
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import config.ConfigModel

/**
 * The application. Rows bind their model to the variable `m`; lists refresh with the classic header
 * and footer. The SDKs are set up by AppInitializer: here once the privacy consent is stored, on
 * the first launch by SplashActivity when the user agrees. It is also the ConfigModel that
 * StorageDirs and FileUriHelper read: the app's directory name and its FileProvider authority.
 */
class App : Application(), ConfigModel {

    override fun onCreate() {
        super.onCreate()
        app = this
        appContext = this
        AppConfigHolder.setConfigModel(this)
        BRV.modelId = SelectionMode.m
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        if (SPStaticUtils.getBoolean(UserSession.spKeyPrivacyAgree, false)) {
            AppInitializer(this).init()
        }
    }

    override fun getAppDirName() = "jelly"

    override fun getAuthority() = BuildConfig.FILE_AUTHORITY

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
