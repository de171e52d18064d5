/*
 * Sets up a RecyclerView adapter that binds CircleContentModel items to a moment card layout. It
 * registers the layout for the model type, passes further setup objects to the adapter, and then
 * fills each card in onBind. Depending on the item's type, the card shows either an image grid or
 * a lazily loaded video player. The card's click handlers call back into the owning
 * HomeMyMomentFragment for delete, like, collect and detail actions.
 */
package com.raldaro.application.jelly.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.CircleContentModel
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.ruffian.library.widget.RTextView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.dravitro.circle.utils.image.ImageLoader
import timeformat.toStr
import kotlin.reflect.typeOf

class MomentListSetup(val space:Int,val fragment:HomeMyMomentFragment) :(BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        //绑定一个CircleContentModel
        if (CircleContentModel::class.java.isInterface) {
            setup.interfacePool.put(typeOf<CircleContentModel>())
            { R.layout.item_content_circle_moment_my2 }
        } else {
            setup.typePool.put(typeOf<CircleContentModel>())
            { R.layout.item_content_circle_moment_my2 }
        }
        setup.E0(MomentPicSetup(space,fragment))
        setup.L0(MomentPayloadBinder)
        setup.onBind {
            itemView.apply {
                // The bound value is cast directly, so an item of any other type throws
                // ClassCastException here.
                val model = r<Any>() as CircleContentModel
                //发表时间 描述  content_detail_info
                findViewById<TextView>(R.id.tvTime).setText(model.contentDetailInfo?.create_time.toStr())
                //删除功能
                val imgDel = findViewById<ImageView>(R.id.imgDel)
                // The delete icon and its listener exist only when the fragment reports
                // isMainActivity; otherwise the icon is removed from layout.
                if (fragment.isMainActivity) {
                    imgDel.setOnClickListener {
                        fragment.deleteAction(t(),model)
                    }
                    imgDel.visibility = View.VISIBLE
                } else {
                    imgDel.visibility = View.GONE
                }
                findViewById<ExpandableTextView>(R.id.etvContent)
                    .setText(model.contentDetailInfo?.title)
                //图片展示
                val picRecyclerView = findView<RecyclerView>(R.id.picRecyclerView)
                //视频播放
                val player = findViewById<StandardGSYVideoPlayer>(R.id.standardGSYVideoPlayer)
                // Only "picture" and "video" are handled, and any other type value leaves the
                // visibility of picRecyclerView and player unchanged.
                if (model.type == "picture") {
                    // URLs are collected in fileList order, and null file_url entries are kept
                    // because the list holds String?.
                    val models = ArrayList<String?>()
                    for (i in model.fileList) {
                        models.add(i.file_url)
                    }
                    picRecyclerView.models = models
                    picRecyclerView.visibility = View.VISIBLE
                    player.visibility = View.GONE
                } else if (model.type == "video") {
                    picRecyclerView.visibility = View.GONE
                    player.visibility = View.VISIBLE
                    //隐藏title
                    player.getTitleTextView().visibility = View.GONE
                    //隐藏返回键
                    player.getBackButton().visibility = View.GONE
                    //设置非Wifi提示
                    player.setNeedShowWifiTip(false)
                    //设置全屏按键功能
                    player.getFullscreenButton().setOnClickListener {
                        player.startWindowFullscreen(fragment.requireContext(), false, true)
                    }
                    // The tag from the fragment's className and the item position let the player
                    // library track which row owns the active player.
                    player.setPlayTag(fragment.className)
                    player.setPlayPosition(t())
                    player.setAutoFullWithSize(false)
                    //音频焦点冲突时是否释放
                    player.setReleaseWhenLossAudio(false)
                    //全屏动画
                    player.setShowFullAnimation(true)
                    //小屏时不触摸滑动
                    player.setIsTouchWiget(false)
                    //封面图
                    val thumbView = ImageView(fragment.requireContext())
                    thumbView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // The cover and the video URL both read fileList[0], so a video item with an
                    // empty fileList throws IndexOutOfBoundsException.
                    ImageLoader.getInstance().loadPicture(
                        fragment.requireContext(),
                       model.fileList.get(0).video_pic,
                        thumbView
                    )
                    player.setThumbImageView(thumbView)
                    //显示封面
                    player.getThumbImageViewLayout().visibility = View.VISIBLE
                    // setUpLazy defers player preparation until playback starts, and true enables
                    // caching while playing, with no custom cache path or headers.
                    player.setUpLazy(model.fileList.get(0).file_url, true, null, null, "")
                }
                //地址信息
                val tvCity = findViewById<TextView>(R.id.tvCity)
                val location = model.contentDetailInfo?.location
                // TextUtils.isEmpty treats a null location and an empty one the same way, so
                // tvCity is hidden in both cases.
                if (TextUtils.isEmpty(location)) {
                    tvCity.visibility = View.GONE
                } else {
                    tvCity.text = location
                    tvCity.visibility = View.VISIBLE
                }
                val tvLikeNum = findViewById<RTextView>(R.id.tvLikeNum)
                // The !! on likeStatu and collectStatu throws NullPointerException when the server
                // leaves those flags null.
                tvLikeNum.setText(model!!.likeCount.toString())
                tvLikeNum.isSelected = model.likeStatu!!
                tvLikeNum.setOnClickListener {
                    fragment!!.likeAction(t(), model)
                }
                val tvCollectNum = findViewById<RTextView>(R.id.tvCollectNum)
                tvCollectNum.setText(model.collectionCount.toString())
                tvCollectNum.isSelected = model.collectStatu!!
                tvCollectNum.setOnClickListener {
                    fragment!!.collectAction(t(), model)
                }
                val tvCommentNum = findViewById<RTextView>(R.id.tvCommentNum)
                tvCommentNum.setText(model.dpCount)
                // This listener is set on the whole itemView, so a tap on the card outside the
                // views with their own listeners opens the detail screen.
                setOnClickListener {
                    fragment!!.goDetail(model)
                }
            }
        }
    }
}
