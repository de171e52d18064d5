/*
 * Shares a web page card to WeChat or WeChat Moments through JShare, taking the title, text and
 * link from the ShareType's shareData along with an image bitmap. Results come back to
 * ShareActionListener, which shows a toast for each outcome and, on success only, posts true on
 * event channel "9".
 */
package com.raldaro.application.jelly.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments

import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.share.share_plat.SharePlatType
import com.raldaro.application.jelly.model.share.share_type.ShareType
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

import event.EventBus

import java.util.HashMap

/**
 * @Description: 三方平台分享
 */
object ShareHelper {

    /**
     * 根据ShareType，SharePlatType 分享
     *
     * @param context
     */
    fun shareByTypeAndPlatform(context: Context,
                               platType: SharePlatType,
                               shareType: ShareType = ShareType.FRIEND_PROFILE,
                               bitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_app)) {
        // MINI_PROGRAM is sent to the same Wechat platform as WECHAT, with the same web page
        // parameters.
        val platform = if (platType == SharePlatType.WECHAT) Wechat.Name
        else if (platType == SharePlatType.WECHAT_CIRCLE) WechatMoments.Name
        else if (platType == SharePlatType.MINI_PROGRAM) Wechat.Name else ""

        val shareParams = ShareParams()
        // 网页分享
        shareParams.shareType = 3
        // When shareData is null, no title, text, url or image is set, so even a bitmap that was
        // passed in is dropped.
        shareType.shareData?.let { shareData ->
            shareParams.title = shareData.title
            shareParams.text = shareData.content
            shareParams.url = shareData.url
            shareParams.imageData = bitmap
        }
        // A new listener is created for each call, and it holds no state.
        JShareInterface.share(platform, shareParams, ShareActionListener())

    }

    internal class ShareActionListener : PlatActionListener {
        override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any?>?) {
            // Only a completed share notifies subscribers; errors and cancels just show a toast.
            EventBus.with<Boolean>("9").postLiveData(true)
            LogUtils.e("JShare----" + platform + "------" + action)
            ToastUtils.showShort("分享成功")
        }

        override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
            ToastUtils.showShort("分享失败，请重试")
        }

        override fun onCancel(platform: Platform?, action: Int) {
            ToastUtils.showShort("取消分享")
        }
    }

}
