/*
 * Sets up the app's third-party SDKs once at startup, using the Application passed in. init() runs
 * crash reporting, the map SDK, phone verification and sharing, logging, the network layer,
 * state-layout defaults and chat, in that order. Chat setup runs only when the current process
 * name equals the package name, and it connects with the uid and token held in UserSession. The
 * request interceptor set in initNet reads UserSession's token on each request rather than once,
 * so a token that changes after startup is still sent.
 */
package com.raldaro.application.jelly.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.view.View
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.brimetec.chat.kit.ChatManagerHolder
import cn.brimetec.chat.kit.Config
import cn.brimetec.chat.kit.WfcUIKit
import cn.brimetec.chat.kit.conversation.message.viewholder.MessageViewHolderManager
import cn.brimetec.chat.kit.net.b_2.rootApi
import cn.brimetec.chat.kit.third.location.viewholder.LocationMessageContentViewHolder
import cn.wildfirechat.push.PushService
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.widget.dialog.JellyLoadingDialog
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.blankj.utilcode.util.LogUtils
import com.drake.logcat.LogCat
import com.drake.net.NetConfig
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.interceptor.RequestInterceptor
import com.raldaro.application.jelly.util.NetErrorHandler
import com.drake.net.request.BaseRequest
import com.drake.statelayout.StateConfig
import com.dravitro.circle.im.AppService
import com.tencent.bugly.crashreport.CrashReport
import app.api.ResponseConverter
import app.logfilter.CancelledLogFilter
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Every SDK receives this Application as its context; init() is the only public entry point.
 */
class AppInitializer(val context:Application) {
    private val buglyId = "YOUR_BUGLY_APP_ID"

    /**
     * Looks for a running process whose pid equals this one's and returns its name; it returns
     * null when none matches, and initIM then skips all chat setup because null never equals the
     * package name.
     */
    private fun getCurProcessName(context: Context): String? {
        val pid = Process.myPid()
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }

    /**
     * A failed SDK initialize is caught and logged, so setCoordType still runs and startup carries
     * on; the coordinate type is BD09LL either way.
     */
    private fun initBaidu() {
        try{
            SDKInitializer.initialize(context)
        }catch (e:BaiduMapSDKException){
            e.printStackTrace()
            LogUtils.e(e.message)
        }
        SDKInitializer.setCoordType(CoordType.BD09LL)
    }
    private fun initBugly(){
        CrashReport.initCrashReport(context, buglyId, false)
    }

    private fun initIM() {
        // 仅在主进程中初始化 IM
        if (getCurProcessName(context) == "com.raldaro.application.jelly") {
            val kit = WfcUIKit.getWfcUIKit()
            kit.init(context)
            kit.setAppServiceProvider(AppService.instance())
            PushService.init(context, "com.raldaro.application.jelly")
            MessageViewHolderManager.getInstance().registerMessageViewHolder(
                LocationMessageContentViewHolder::class.java,
                R.layout.conversation_item_location_send,
                R.layout.conversation_item_location_send
            )
            // Runs after the kit and push service are set up and before any connection attempt.
            setupWFCDirs()

            val uid = UserSession.user.uid
            val token = UserSession.user.token
            // TextUtils.isEmpty counts null as empty, so a session lacking either uid or token
            // skips the connection and only the kit setup remains.
            if(!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)){
                LogUtils.d("即时聊天 app链接im uid= $uid")
                ChatManagerHolder.gChatManager.connect(uid,token)
            }
        }
    }

    private fun initLogcat() {
        LogCat.config {
            t("动圈日志")
            u(false)
            a(CancelledLogFilter())
        }
    }

    private fun initNet() {
        // All three timeouts are two minutes, so a stalled request can block for up to that long
        // at each stage.
        NetConfig.initialize(rootApi) {
            connectTimeout(2, TimeUnit.MINUTES) // 设置全局连接超时时间
            readTimeout(2, TimeUnit.MINUTES) // 读取超时时间
            writeTimeout(2, TimeUnit.MINUTES) // 写入超时时间
            k2.a_2.l(this)
            k2.a_2.b(this, false, "动圈日志")
            k2.a_2.a(this, ResponseConverter())
            k2.a_2.d(this) {
                JellyLoadingDialog(it, false)
            }
            // Each override first runs the interface's default handling, then also logs the
            // throwable's message.
            k2.a_2.e(this, object : NetErrorHandler {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    LogUtils.e(throwable.message)
                }

                override fun onStateError(throwable: Throwable, view: View) {
                    super.onStateError(throwable, view)
                    LogUtils.e(throwable.message)
                }
            })
            k2.a_2.f(this, object : RequestInterceptor {
                // Runs for each request, so the token reads UserSession at send time and is passed
                // to request.P under the name authToken.
                override fun interceptor(request: BaseRequest) {
                    val token = UserSession.user.token
                    request.P("authToken", token)
                }
            })
            addInterceptor(LogRecordInterceptor(false))
        }
    }

    private fun initStateLayout() {
        // Passes the retry view id and the empty, error and loading layouts; the onLoading,
        // onEmpty and onError hooks are empty lambdas.
        StateConfig.B(R.id.retry)
        StateConfig.u(R.layout.layout_empty)
        StateConfig.v(R.layout.layout_error)
        StateConfig.w(R.layout.layout_loading)
        StateConfig.onLoading { }
        StateConfig.onEmpty { }
        StateConfig.onError { }
    }

    private fun jiguangSdk() {
        val startTime = System.currentTimeMillis()
        // Location use is turned off before init; the init callback logs the result code and the
        // milliseconds elapsed since startTime.
        JVerificationInterface.setLocationEanable(context, false)
        JVerificationInterface.init(context) { code, result ->
            LogUtils.d("[init] code = $code result = $result consists = ${System.currentTimeMillis() - startTime}")
        }
        JShareInterface.init(context)
    }

    private fun setupWFCDirs() {
        // Each of the four Config paths is created only if absent; mkdirs also creates missing
        // parents, and its return value is ignored.
        val dir = File(Config.h)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val dir2 = File(Config.i)
        if (!dir2.exists()) {
            dir2.mkdirs()
        }

        val dir3 = File(Config.k)
        if (!dir3.exists()) {
            dir3.mkdirs()
        }

        val dir4 = File(Config.j)
        if (!dir4.exists()) {
            dir4.mkdirs()
        }
    }
    /**
     * Chat runs last; it is the only step that depends on the process name and the session.
     */
    fun init(){
        initBugly()
        initBaidu()
        jiguangSdk()
        initLogcat()
        initNet()
        initStateLayout()
        initIM()
    }
}
