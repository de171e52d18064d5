/*
 * Binds rows of a list of CircleContentModel items onto one of two layouts, chosen per row by the
 * view type. Setup runs once: the adapter registers the model type with CircleItemTypeResolver,
 * hands view creation to PicGridCreator, and installs a single bind callback that branches on the
 * layout id. Both layouts load the avatar and name, then show either a nested picture grid or a
 * lazily prepared StandardGSYVideoPlayer, never both. Every click handler calls back into the
 * fragment. The fragment's isMainActivity flag decides whether collect and like actions are
 * offered.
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
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RTextView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.dravitro.circle.utils.image.ImageLoader
import timeformat.TimeFormatter

/**
 * Used as a function of the adapter and its RecyclerView. space is only forwarded to
 * PicGridCreator, and fragment supplies navigation callbacks, the context and the player tag.
 */
class RecyclerSetup(
    private val space: Int,
    private val fragment: HomeMyFavoriteFragment
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // Only CircleContentModel is registered here, which the unconditional cast in onBind
        // relies on. Any other model type in the list would make that cast throw.
        setup.addType<CircleContentModel>(CircleItemTypeResolver)
        setup.onCreate(PicGridCreator(space, fragment))
        setup.onBind {
            val model = _data as CircleContentModel
            // itemViewType is the layout id returned by the type resolver. An id matching neither
            // branch leaves the row's views as the recycled holder last had them.
            when (itemViewType) {
                R.layout.item_activity_home_favorite -> {
                    val imgAvatar = findView<ImageView>(R.id.imgAvatar)
                    ImageLoader.getInstance().loadAvatar(
                        imgAvatar.context,
                        model.createUserInfo.portrait,
                        imgAvatar
                    )
                    imgAvatar.setOnClickListener {
                        fragment.goProfileActivity(model.createUserInfo.uid)
                    }
                    val tvName = findView<TextView>(R.id.tvUserName)
                    tvName.text = model.createUserInfo.displayName
                    // Rows are recycled, so any listener from an earlier row is removed first. A
                    // new one is set only when sport is present.
                    itemView.setOnClickListener(null)
                    val sport = model.sport
                    // When sport is null this whole block is skipped, including the collect icon,
                    // time, limit and type views.
                    sport?.let {
                        val imgCollect = findView<ImageView>(R.id.imgCollect)
                        // Collecting is offered only inside the main activity. Elsewhere the icon
                        // is removed from layout with GONE.
                        if (fragment.isMainActivity) {
                            imgCollect.visibility = View.VISIBLE
                            imgCollect.isSelected = model.collectStatu
                            imgCollect.setOnClickListener {
                                // Passes the row's position along with the sport so the fragment
                                // can update that list entry after cancelling.
                                fragment.cancelCollectActivity(modelPosition, sport)
                            }
                        } else {
                            imgCollect.visibility = View.GONE
                        }
                        val etvContent = findView<ExpandableTextView>(R.id.etvContent)
                        etvContent.text = sport.activitynname
                        val tvTime = findView<TextView>(R.id.tvTime)
                        // Joins three preformatted fields with single spaces, so values "A", "B"
                        // and "C" display as "A B C".
                        tvTime.text = "${sport.startDateFormat} ${sport.startTimeFormat} ${sport.startWeek}"
                        val tvLimit = findView<TextView>(R.id.tvLimit)
                        tvLimit.text = sport.joinSummary
                        val tvType = findView<TextView>(R.id.tvType)
                        tvType.text = sport.activitytypename
                        val imgType = findView<ImageView>(R.id.imgType)
                        ImageLoader.getInstance().loadPicture(imgType.context, sport.activitytypeicon, imgType)
                        itemView.setOnClickListener {
                            fragment.goActivityDetailActivity(sport)
                        }
                    }

                    val urlList = ArrayList<String>()
                    var videoPath = ""
                    var videoPic = ""
                    // Classifies files by file_type. If several videos exist, the last one wins
                    // for both URL and thumbnail. Pictures keep list order, and types other than
                    // "video" and "picture" are ignored.
                    model.fileList.forEach {
                        if (it.file_type == "video") {
                            videoPath = it.file_url
                            videoPic = it.video_pic
                        } else if (it.file_type == "picture") {
                            urlList.add(it.file_url)
                        }
                    }
                    val picRecyclerView = findView<RecyclerView>(R.id.picRecyclerView)
                    val playerView = findView<StandardGSYVideoPlayer>(R.id.standardGSYVideoPlayer)
                    // A video takes precedence over pictures. For [picture, video] the player is
                    // shown and the grid hidden. For [picture, picture] the grid receives two
                    // URLs. With no files the grid is shown with an empty list.
                    if (videoPath.isEmpty()) {
                        picRecyclerView.models = urlList
                        playerView.visibility = View.GONE
                        picRecyclerView.visibility = View.VISIBLE
                    } else {
                        playerView.titleTextView.visibility = View.GONE
                        playerView.backButton.visibility = View.GONE
                        playerView.setNeedShowWifiTip(false)
                        playerView.fullscreenButton.setOnClickListener {
                            // Fullscreen is opened with the fragment's context rather than the
                            // player's own view context.
                            playerView.startWindowFullscreen(fragment.requireContext(), false, true)
                        }
                        // The tag and the row position together tell GSYVideoPlayer's list
                        // handling which item owns the current playback.
                        playerView.setPlayTag(fragment.className)
                        playerView.setPlayPosition(modelPosition)
                        playerView.setAutoFullWithSize(false)
                        playerView.setReleaseWhenLossAudio(false)
                        playerView.setShowFullAnimation(true)
                        playerView.setIsTouchWiget(false)
                        // A new thumbnail view is built on every bind, so a recycled player never
                        // shows the previous row's cover.
                        val thumbView = ImageView(fragment.requireContext())
                        thumbView.scaleType = ImageView.ScaleType.CENTER_CROP
                        ImageLoader.getInstance().loadPicture(thumbView.context, videoPic, thumbView)
                        playerView.setThumbImageView(thumbView)
                        playerView.thumbImageViewLayout.visibility = View.VISIBLE
                        // setUpLazy only records the URL with cache-while-playing enabled. The
                        // player is prepared when playback actually starts.
                        playerView.setUpLazy(videoPath, true, null, null, "")
                        picRecyclerView.visibility = View.GONE
                        playerView.visibility = View.VISIBLE
                    }
                }
                R.layout.item_content_circle_home -> { // 社圈列表
                    // Views here are looked up through itemView.findViewById, except the picture
                    // grid, which uses the holder's findView.
                    itemView.run {
                        val imgAvatar = findViewById<RImageView>(R.id.imgAvatar)
                        ImageLoader.getInstance().loadAvatar(
                            imgAvatar.context,
                            model.createUserInfo.portrait,
                            imgAvatar
                        )
                        imgAvatar.setOnClickListener {
                            fragment.goProfileActivity(model.createUserInfo.uid)
                        }
                        val tvName = findViewById<TextView>(R.id.tvName)
                        tvName.text = model.createUserInfo.displayName
                        val tvTime = findViewById<TextView>(R.id.tvTime)
                        // contentDetailInfo may be null, in which case a null create_time is
                        // handed to the formatter.
                        tvTime.text = TimeFormatter.formatTime(model.contentDetailInfo?.create_time)
                        val tvFollow = findViewById<TextView>(R.id.tvFollow)
                        tvFollow.visibility = View.GONE
                        val etvContent = findViewById<ExpandableTextView>(R.id.etvContent)
                        etvContent.text = model.contentDetailInfo?.title

                        // 图片或者视频
                        val picRecyclerView = findView<RecyclerView>(R.id.picRecyclerView)
                        val playerView = findViewById<StandardGSYVideoPlayer>(R.id.standardGSYVideoPlayer)
                        // This layout follows model.type rather than each file's file_type. Any
                        // other type hides both views.
                        if (model.type == "picture") {
                            val urlList = ArrayList<String>()
                            // Unlike the favorite layout, every file URL is added regardless of
                            // its file_type.
                            model.fileList.forEach {
                                urlList.add(it.file_url)
                            }
                            picRecyclerView.models = urlList
                            picRecyclerView.visibility = View.VISIBLE
                            playerView.visibility = View.GONE
                        } else if (model.type == "video") {
                            picRecyclerView.visibility = View.GONE
                            playerView.visibility = View.VISIBLE
                            playerView.titleTextView.visibility = View.GONE
                            playerView.backButton.visibility = View.GONE
                            playerView.setNeedShowWifiTip(false)
                            playerView.fullscreenButton.setOnClickListener {
                                playerView.startWindowFullscreen(fragment.requireContext(), false, true)
                            }
                            playerView.setPlayTag(fragment.className)
                            playerView.setPlayPosition(modelPosition)
                            playerView.setAutoFullWithSize(false)
                            playerView.setReleaseWhenLossAudio(false)
                            playerView.setShowFullAnimation(true)
                            playerView.setIsTouchWiget(false)
                            val thumbView = ImageView(fragment.requireContext())
                            thumbView.scaleType = ImageView.ScaleType.CENTER_CROP
                            // A "video" post needs at least one file. Its first entry supplies
                            // both the cover image and the stream URL.
                            ImageLoader.getInstance().loadPicture(
                                fragment.requireContext(),
                                model.fileList[0].video_pic,
                                thumbView
                            )
                            playerView.setThumbImageView(thumbView)
                            playerView.thumbImageViewLayout.visibility = View.VISIBLE
                            playerView.setUpLazy(model.fileList[0].file_url, true, null, null, "")
                        } else {
                            picRecyclerView.visibility = View.GONE
                            playerView.visibility = View.GONE
                        }

                        // 地址
                        val tvCity = findViewById<TextView>(R.id.tvCity)
                        val location = model.contentDetailInfo?.location
                        // TextUtils.isEmpty treats both null and "" as empty, so a missing
                        // location hides the city label.
                        if (TextUtils.isEmpty(location)) {
                            tvCity.visibility = View.GONE
                        } else {
                            tvCity.text = location
                            tvCity.visibility = View.VISIBLE
                        }

                        // 点赞
                        val tvLikeNum = findViewById<RTextView>(R.id.tvLikeNum)
                        tvLikeNum.text = "${model.likeCount}"
                        // Outside the main activity the like count is shown but unselected, and no
                        // listener is attached here.
                        if (fragment.isMainActivity) {
                            tvLikeNum.isSelected = model.likeStatu
                            tvLikeNum.setOnClickListener {
                                fragment.likeActionContent(modelPosition, model)
                            }
                        } else {
                            tvLikeNum.isSelected = false
                        }

                        // 收藏
                        val tvCollectNum = findViewById<RTextView>(R.id.tvCollectNum)
                        tvCollectNum.text = "${model.collectionCount}"
                        // Same gating as likes. The click cancels the collection for this row via
                        // the fragment.
                        if (fragment.isMainActivity) {
                            tvCollectNum.isSelected = model.collectStatu
                            tvCollectNum.setOnClickListener {
                                fragment.cancelCollectContent(modelPosition, model)
                            }
                        } else {
                            tvCollectNum.isSelected = false
                        }

                        // 评论
                        val tvCommentNum = findViewById<RTextView>(R.id.tvCommentNum)
                        // The comment count is display-only; no click handler is attached to it.
                        tvCommentNum.text = model.dpCount.toString()

                        // Runs inside itemView.run, so this is the whole row's listener and opens
                        // the content detail.
                        setOnClickListener {
                            fragment.goDetailContent(model)
                        }
                    }
                }
            }
        }
    }
}
