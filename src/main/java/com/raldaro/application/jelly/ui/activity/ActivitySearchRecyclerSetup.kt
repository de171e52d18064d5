/*
 * Sets up the search-result list as a BindingAdapter setup function, with one row layout for
 * ActivityModel and one bind step that fills the row. Each bind loads the avatar and type icon,
 * mirrors the collect state, and then shows either a picture grid or a video player. Taps on the
 * collect icon and on the row are passed back to the host ActivitySearchActivity with the current
 * model.
 */
package com.raldaro.application.jelly.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.ActivityModel
import com.raldaro.application.jelly.model.FileMedia
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.dravitro.circle.utils.image.ImageLoader

/**
 * 活动搜索的Rv列表适配器
 */
class ActivitySearchRecyclerSetup(private val space: Int, private val activity: ActivitySearchActivity) :
    Function2<BindingAdapter, RecyclerView, Unit> {

    /**
     * Runs once per RecyclerView setup; the onBind block runs on every bind, including recycled
     * rows.
     */
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<ActivityModel>(R.layout.item_activity_home)
        setup.onCreate(GridItemCreate(space, activity))
        setup.onBind {
            val bean = getModel<ActivityModel>()

            //头像
            val img_avatar = findView<ImageView>(R.id.imgAvatar)
            ImageLoader.getInstance().loadAvatar(img_avatar.context, bean.createUserInfo.portrait, img_avatar)
            //收藏
            var imgCollect = findView<ImageView>(R.id.imgCollect)
            // The click handler below never flips isSelected itself, so the icon shows
            // collectStatu as it was at the last bind.
            imgCollect.isSelected = bean.collectStatu
            imgCollect.setOnClickListener{
                activity.collectAction(modelPosition,bean)
            }

            val detail_media_list = findView<RecyclerView>(R.id.picRecyclerView)
            val video_player = findView<StandardGSYVideoPlayer>(R.id.standardGSYVideoPlayer)
            //展示依据为媒体类型
            if (bean.videoList.isNullOrEmpty()) {
                // A null picList becomes an empty list, so the grid binds nothing; two pictures
                // give two file_url strings as models.
                val picList : List<String> = bean.picList?.map {
                    it.file_url
                } ?: emptyList()
                detail_media_list.models = picList
                // Each branch sets both visibilities, so a recycled row that last showed a video
                // hides the player here, and the reverse.
                detail_media_list.visibility = View.VISIBLE
                video_player.visibility = View.GONE
            } else {
                //隐藏标题
                video_player?.titleTextView!!.visibility = View.GONE
                //不显示返回键
                video_player?.backButton!!.visibility = View.GONE
                //初始化
                // 是否需要显示WIFI提示,非wifi下弹出提示框
                video_player.setNeedShowWifiTip(false)
                //增加全屏按钮处理
                video_player.fullscreenButton.setOnClickListener { video_player.startWindowFullscreen(itemView.context,false,true) }
                // The tag and position identify this row's player among the list items that GSY
                // tracks.
                video_player.setPlayTag(activity.className)
                video_player.setPlayPosition(modelPosition)
                //竖屏全屏是否按比例缩放
                video_player.setAutoFullWithSize(false)
                //失去音频焦点时不释放播放器
                video_player.setReleaseWhenLossAudio(false)
                //全屏动画
                video_player.setShowFullAnimation(true)
                video_player.setIsTouchWiget(false)
                // A new cover ImageView is built on every bind, loaded from the first video's
                // video_pic.
                val imageView = ImageView(itemView.context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.getInstance()
                    .loadPicture(
                        imageView.context,
                        bean.videoList[0].video_pic,
                        imageView
                    )
                //增加封面
                video_player.setThumbImageView(imageView)
                video_player.thumbImageViewLayout.visibility = View.VISIBLE
                // Only videoList[0] is played, even when the list holds more videos; lazy setup
                // only stores the URL until playback starts.
                video_player.setUpLazy(bean.videoList[0].file_url, true, null, null, "")
                detail_media_list.visibility = View.GONE
                video_player.visibility = View.VISIBLE
            }
            //类型
            val imgType = findView<ImageView>(R.id.imgType)
            ImageLoader.getInstance().loadPicture(imgType.context, bean.activitytypeicon, imgType)
            //点击跳转到详情页
            itemView.setOnClickListener {
                // Listeners are reassigned on each bind, so a recycled row opens the detail page
                // for its current bean.
                activity.goActivityDetailActivity(bean)
            }
        }
    }

}
