/*
 * A bottom-anchored dialog for sharing an activity to the WeChat timeline, a WeChat chat or an
 * in-app friend. onCreate inflates the layout and calls init, which wires the buttons and starts a
 * network fetch that fills friendList for the RecyclerView. setShareData stores the activity and
 * loads its first picture into a bitmap on a background thread. The WeChat buttons read both
 * values when clicked, so a click made before the load finishes passes whatever imageDataBitmap
 * holds at that moment. Friend rows, the "more" row and the "my" button all report to
 * friendItemClickListener and then dismiss the dialog.
 */
package com.raldaro.application.jelly.ui.window

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiEndpoints
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.ActivityDetailModel
import com.raldaro.application.jelly.model.JellyUserInfoModel
import com.raldaro.application.jelly.model.share.share_plat.SharePlatType
import com.raldaro.application.jelly.model.share.share_type.ShareData
import com.raldaro.application.jelly.model.share.share_type.ShareType
import com.raldaro.application.jelly.util.ShareHelper
import com.raldaro.application.jelly.util.UserSession
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.dravitro.circle.utils.image.ImageLoader
import q0.ItemClickListener

/**
 * 底部分享弹窗
 */
class ShareDialog(context: Context) : AlertDialog(context) {

    /**
     * Negative codes are passed to onItemClick in place of a list position, so the listener can
     * tell special entries apart from friend rows, whose positions are zero or more.
     */
    companion object {
        const val jumpMoreFriend = -1
        const val jumpFriendCircle = -2
        const val jumpWechatFriend = -3
        const val jumpJellyFriend = -4
    }

    private var recyclerView: RecyclerView? = null
    /**
     * Typed Any because the adapter registers two row types, JellyUserInfoModel and String. It is
     * assigned as the adapter's models in init.
     */
    private val friendList = ArrayList<Any>()
    var friendItemClickListener: ItemClickListener<JellyUserInfoModel>? = null
    private var data: ActivityDetailModel? = null
    private var imageDataBitmap:Bitmap?=null


    /**
     * Requests page 1, with up to 10 entries, of the session user's friends. The call runs in the
     * hosting activity's lifecycle scope, so the context must resolve to an activity that is a
     * LifecycleOwner. A null response leaves the current list untouched.
     */
    private fun getFriend() {
        (ActivityUtils.getActivityByContext(context) as LifecycleOwner).scopeNetLife {
            val list = Post<List<JellyUserInfoModel>?>("/trelation/getFriends") {
                param("uid", UserSession.user.uid)
                param("pageIndex", 1)
                param("pageSize", 10)
            }.await()
            if (list != null) {
                friendList.clear()
                friendList.addAll(list)
                // A full refresh, because the whole list was replaced.
                recyclerView?.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun init() {
        findViewById<View>(R.id.imgClose)?.setOnClickListener { dismiss() }

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.linear()?.setup {
            addType<JellyUserInfoModel>(R.layout.item_share_friend)
            addType<String>(R.layout.item_share_friend_more)
            onBind {
                // The layout id doubles as the view type. Any row that is not a friend row is the
                // "more" row, which reports jumpMoreFriend with a null model.
                if (itemViewType == R.layout.item_share_friend) {
                    val model = getModel<JellyUserInfoModel>()
                    val imgAvatar = findView<ImageView>(R.id.imgAvatar)
                    ImageLoader.getInstance().loadAvatar(imgAvatar.context, model.portrait, imgAvatar)
                    findView<TextView>(R.id.tvName).text = model.displayName
                    itemView.setOnClickListener {
                        friendItemClickListener?.onItemClick(modelPosition, model)
                        dismiss()
                    }
                } else {
                    itemView.setOnClickListener {
                        friendItemClickListener?.onItemClick(jumpMoreFriend, null)
                        dismiss()
                    }
                }
            }
        }?.models = friendList

        findViewById<TextView>(R.id.tvFriendCircle)?.setOnClickListener {
            // Until setShareData supplies non-null data, this click does nothing and the dialog
            // stays open.
            data?.let {
                val shareData = ShareData(
                    "",
                    it.activitynname, it.activitydesc, ApiEndpoints.getActivityDetailUrl()+it.id
                )
                // shareData is set on a shared enum constant, so it must be assigned before
                // shareByTypeAndPlatform reads it.
                ShareType.FRIEND_PROFILE.shareData=shareData
                ShareHelper.shareByTypeAndPlatform(context, SharePlatType.WECHAT_CIRCLE, ShareType.FRIEND_PROFILE, imageDataBitmap)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tvFriendWechat)?.setOnClickListener {
            data?.let {
                val shareData = ShareData(
                    "",
                    it.activitynname, it.activitydesc, ApiEndpoints.getActivityDetailUrl()+it.id
                )
                ShareType.FRIEND_PROFILE.shareData=shareData
                ShareHelper.shareByTypeAndPlatform(context, SharePlatType.WECHAT, ShareType.FRIEND_PROFILE, imageDataBitmap)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tvFriendMy)?.setOnClickListener {
            data?.let {
                // Passes the activity creator's info instead of a row model, tagged with
                // jumpJellyFriend.
                friendItemClickListener?.onItemClick(jumpJellyFriend, it.createUserInfo)
                dismiss()
            }
        }
        getFriend()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)
        // init must follow setContentView, because its findViewById calls need the inflated
        // content.
        init()
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Clearing this flag lets this window interact with the soft keyboard.
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            setGravity(Gravity.BOTTOM)
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        setCanceledOnTouchOutside(true)
    }

    /**
     * The bitmap is produced on the single-thread pool. A null data value or an empty picList
     * skips the load.
     */
    fun setShareData(data: ActivityDetailModel?) {
        this.data=data
        if (!data?.picList.isNullOrEmpty())
            ThreadUtils.getSinglePool().execute {
                imageDataBitmap=ImageLoader.getInstance().loadBitmap(context, data?.picList?.get(0)?.file_url)
            }
    }
}
