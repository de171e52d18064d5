/*
 * Binds one feed row from its CircleContentModel. It fills in the author header, the follow
 * button, the text, either a picture grid or a lazily set-up video player, the city, and the like,
 * collect and comment counts. Every click is sent back to the owning HomeCircleFragmentList, which
 * handles navigation and requests. The binder keeps no state of its own and only reads the model.
 */
package com.raldaro.application.jelly.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.CircleContentModel
import com.raldaro.application.jelly.util.UserSession
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RTextView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.dravitro.circle.utils.image.ImageLoader
import timeformat.TimeFormatter

class CircleContentItemBinder(private val fragment: HomeCircleFragmentList) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.itemView
        val list = fragment
        val itemModel = holder.getModel<CircleContentModel>()
        val avatarImageView = binding.findViewById<RImageView>(R.id.imgAvatar)
        ImageLoader.getInstance().loadAvatar(
            avatarImageView.context,
            itemModel.createUserInfo.portrait,
            avatarImageView
        )
        // The avatar and the name open the same profile, keyed by the author's uid.
        avatarImageView.setOnClickListener {
            list.goProfileActivity(itemModel.createUserInfo.uid)
        }
        val nameTv = binding.findViewById<TextView>(R.id.tvName)
        nameTv.text = itemModel.createUserInfo.displayName
        nameTv.setOnClickListener {
            list.goProfileActivity(itemModel.createUserInfo.uid)
        }
        val timeTv = binding.findViewById<TextView>(R.id.tvTime)
        val contentDetailInfo = itemModel.contentDetailInfo
        timeTv.text = TimeFormatter.format(contentDetailInfo?.create_time)
        val followTv = binding.findViewById<TextView>(R.id.tvFollow)
        // The follow button is hidden on the user's own posts, found by comparing the author uid
        // with the signed-in user in UserSession.
        if (itemModel.createUserInfo.uid == UserSession.user.uid) {
            followTv.visibility = View.GONE
        } else {
            // 已关注
            if (itemModel.followStatu == 1) {
                // Only followStatu 1 counts as followed, which removes the background and mutes
                // the text; any other value shows the accent-styled follow prompt.
                followTv.background = null
                followTv.text = "已关注"
                followTv.setTextColor(followTv.resources.getColor(R.color.colorTextPrimaryThird))
            } else {
                followTv.setBackgroundResource(R.drawable.shape_color_accent_r3)
                followTv.text = "关注"
                followTv.setTextColor(followTv.resources.getColor(R.color.colorAccent))
            }
            followTv.setOnClickListener {
                // holder.modelPosition is read when the click happens, not at bind time, so the
                // fragment gets the row's current position; the like and collect handlers work the
                // same way.
                list.followRequest(holder.modelPosition, itemModel)
            }
            // Visibility is set in both branches because the view may be reused from a row that
            // hid it.
            followTv.visibility = View.VISIBLE
        }
        val contentTv = binding.findViewById<ExpandableTextView>(R.id.etvContent)
        contentTv.text = itemModel.contentDetailInfo?.title
        val picRecyclerView = holder.findView<RecyclerView>(R.id.picRecyclerView)
        val videoPlayer =
            binding.findViewById<StandardGSYVideoPlayer>(R.id.standardGSYVideoPlayer)
        // 加载图片或视频
        if (itemModel.type == "picture") {
            // For picture posts, only the file URLs are handed to the inner list as its models.
            val pictureList = mutableListOf<String>()
            itemModel.fileList.forEach { item ->
                pictureList.add(item.file_url)
            }
            picRecyclerView.models = pictureList
            picRecyclerView.visibility = View.VISIBLE
            videoPlayer.visibility = View.GONE
        } else if (itemModel.type == "video") {
            // For video posts, the picture list is hidden and the player is shown with its title
            // and back button hidden inside the row.
            picRecyclerView.visibility = View.GONE
            videoPlayer.visibility = View.VISIBLE
            videoPlayer.titleTextView.visibility = View.GONE
            // 设置返回键
            videoPlayer.backButton.visibility = View.GONE
            videoPlayer.setNeedShowWifiTip(false)
            videoPlayer.fullscreenButton.setOnClickListener {
                videoPlayer.startWindowFullscreen(list.requireContext(), false, true);
            }
            // The tag and the model position together identify this row's player to the player
            // library as rows are recycled.
            videoPlayer.setPlayTag(list.className)
            videoPlayer.setPlayPosition(holder.modelPosition)
            videoPlayer.isAutoFullWithSize = false
            // 音频焦点冲突时是否释放
            videoPlayer.isReleaseWhenLossAudio = false
            // 全屏动画
            videoPlayer.isShowFullAnimation = true
            // 小屏时不触摸滑动
            videoPlayer.setIsTouchWiget(false);
            // 图片加载
            val imageView = ImageView(list.requireContext())
            // A new thumbnail view is built on every bind and filled from the first file's
            // video_pic, so the video branch needs fileList to hold at least one entry.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.getInstance()
                .loadPicture(
                    list.requireContext(),
                    itemModel.fileList[0].video_pic,
                    imageView
                )
            videoPlayer.setThumbImageView(imageView)
            // The thumbnail layout is made visible so the cover shows before playback; setUpLazy
            // only records the first file's URL, with caching while playing, instead of preparing
            // the player now.
            videoPlayer.thumbImageViewLayout.visibility = View.VISIBLE
            // 加载视频资源
            videoPlayer.setUpLazy(
                itemModel.fileList[0].file_url, true,
                null, null, ""
            )
        }
        // 城市
        val cityTv = binding.findViewById<TextView>(R.id.tvCity)
        // isEmpty treats a null location and an empty string alike, so both hide the city label.
        if (TextUtils.isEmpty(contentDetailInfo?.location)) {
            cityTv.visibility = View.GONE
        } else {
            cityTv.text = contentDetailInfo?.location
            cityTv.visibility = View.VISIBLE
        }
        val likeTv = binding.findViewById<RTextView>(R.id.tvLikeNum)
        likeTv.text = itemModel.likeCount.toString()
        // likeStatu and collectStatu are compared with true, so a null status shows as not
        // selected.
        likeTv.isSelected = itemModel.likeStatu == true
        likeTv.setOnClickListener {
            list.likeAction(holder.modelPosition, itemModel)
        }
        val collectTv = binding.findViewById<RTextView>(R.id.tvCollectNum)
        collectTv.text = itemModel.collectionCount.toString()
        collectTv.isSelected = itemModel.collectStatu == true
        collectTv.setOnClickListener {
            list.collectAction(holder.modelPosition, itemModel)
        }
        val commentTv = binding.findViewById<RTextView>(R.id.tvCommentNum)
        commentTv.text = itemModel.dpCount
        // Tapping anywhere else on the row opens the detail screen for this model.
        binding.setOnClickListener {
            list.goDetail(itemModel)
        }
    }
}
