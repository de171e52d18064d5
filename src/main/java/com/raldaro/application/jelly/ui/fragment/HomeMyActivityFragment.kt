/*
 * Shows a paginated timeline of the activities tied to one user id. Pages of 15 come from
 * "/tactivity/getUserActivityList" into mDataList, which the RecyclerView adapter uses as its
 * models. Pull-to-refresh sets page to 1 and load-more adds 1 before initData runs, and initData
 * empties the list only while a refresh is in progress, so a refresh replaces the rows and
 * load-more appends to them. On a MainActivity host, long-pressing a row opens a confirm dialog
 * that posts a cancel or leave request, refreshes the list and calls quitGroup. Refreshes also
 * come from onResume and from EventBus channels "1" and "5".
 */
package com.raldaro.application.jelly.ui.fragment

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.brimetec.chat.kit.conversation.ConversationActivity
import cn.brimetec.chat.kit.group.GroupViewModel
import cn.brimetec.chat.kit.user.UserViewModel
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.remote.ChatManager
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.BaseBindingFragment
import com.raldaro.application.jelly.model.ActivityModel
import com.raldaro.application.jelly.ui.activity.ActivityDetailActivity
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.widget.dialog.JellyNormalDialog
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.k
import com.drake.net.utils.w
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView
import com.dravitro.circle.utils.image.ImageLoader
import com.blankj.utilcode.util.CollectionUtils as CollectionUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import q0.Callback
import event.EventBus
import app.databinding.FragmentHomeMyActivityBinding

//首页-我的
class HomeMyActivityFragment(override val layoutId: Int = R.layout.fragment_home_my_activity) :
    BaseBindingFragment<FragmentHomeMyActivityBinding>() {


    /**
     * Set in onCreate from the host activity's type. It decides whether rows get long-press
     * handlers and whether the EventBus "1" listener is registered.
     */
    private var isMainActivity = true

    /**
     * Filled from the "intentKey1" argument, or replaced with the session user's uid on event "1";
     * it stays empty when neither happens. It is sent as "uid" and compared with create_user_id
     * and with the group owner.
     */
    private var userId = ""

    /**
     * A 1-based page index that the refresh listeners set before initData reads it. A failed
     * load-more restores it in the catch block.
     */
    private var page = 1

    /**
     * Handed to the adapter as its models in initRecyclerview, so rows change only after this list
     * is edited and notifyDataSetChanged runs.
     */
    private val mDataList: java.util.ArrayList<ActivityModel> = java.util.ArrayList()

    /**
     * Scoped to this fragment and created on first use, in deleteAction or quitGroup.
     */
    private val groupViewModel by lazy {
        ViewModelProvider(this).get(GroupViewModel::class.java)
    }


    /**
     * Reads page and userId when the request is built, so callers must set page first. The refresh
     * listeners and autoRefresh are the usual entry points.
     */
    fun initData() {
        w {
            val list: List<ActivityModel> =
                Post<List<ActivityModel>>("/tactivity/getUserActivityList") {
                    param("pageIndex", page)
                    param("pageSize", 15)
                    param("uid", userId)
                }.await()
            // Clearing happens only after the response arrives, so the old rows stay visible
            // during a refresh. While a load-more is running, isRefreshing is false and the new
            // page is appended.
            if (bindingView.smartRefreshLayout.isRefreshing) {
               mDataList.clear()
            }
            // Only an empty page stops load-more. For example, if page 3 returns [] the footer
            // switches to no-more-data and the list stays as it was. A short page of 8 items is
            // appended, and load-more stays enabled.
            if (CollectionUtil.isNotEmpty(list)) {
               mDataList.addAll(list)
            } else {
                bindingView.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // The safe call skips the notification if no adapter has been set yet.
            bindingView.recyclerView.adapter?.notifyDataSetChanged()
        }.catch {
            // A failed load-more steps the page back, so the same page is fetched next time.
            if (bindingView.smartRefreshLayout.isLoading) {
                page -= 1
            }
            // Falls back to a generic load-failed text when the exception carries no message.
            Toast.makeText(activity, it.message ?: "加载失败", Toast.LENGTH_SHORT).show()
        }.finally {
            // Runs after both success and failure, so the spinner always stops. Errors are
            // shown by the catch block, and the list keeps its old contents.
            if (bindingView.smartRefreshLayout.isRefreshing) {
                bindingView.smartRefreshLayout.finishRefresh()
            } else if (bindingView.smartRefreshLayout.isLoading) {
                bindingView.smartRefreshLayout.finishLoadMore()
            }
        }
    }


    /**
     * Called from onViewCreated because both helpers need bindingView.
     */
    fun initView() {
        initRefresh()
        initRecyclerview()
    }


    private fun initRefresh() {
        bindingView.smartRefreshLayout.setOnRefreshListener {
            // Refresh always restarts from the first page.
            page = 1
            initData()
        }
        bindingView.smartRefreshLayout.setOnLoadMoreListener {
            // Incremented before the request, for example from 2 to 3. If that request fails, the
            // catch block sets it back to 2.
            page += 1
            initData()
        }
    }

    private fun initRecyclerview() {
        // Registers one row type and binds every row from its ActivityModel. The models are set to
        // mDataList at the end of the chain.
        bindingView.recyclerView.linear().setup {
            addType<ActivityModel> { R.layout.item_home_my_activity }
            onBind {
                val lineTop = itemView.findViewById<View>(R.id.lineTop)
                val lineBottom = itemView.findViewById<View>(R.id.lineBottom)
                val tvYear = itemView.findViewById<TextView>(R.id.tvYear)
                val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
                val tvTime = itemView.findViewById<TextView>(R.id.tvTime)
                val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
                val layoutLabel = itemView.findViewById<RLinearLayout>(R.id.layoutLabel)
                val imgType = itemView.findViewById<ImageView>(R.id.imgType)
                val tvType = itemView.findViewById<TextView>(R.id.tvType)
                val img = itemView.findViewById<RImageView>(R.id.img)
                val tvCount = itemView.findViewById<TextView>(R.id.tvCount)
                val tvJoinStatus = itemView.findViewById<TextView>(R.id.tvJoinStatus)
                val tvStatus = itemView.findViewById<RTextView>(R.id.tvStatus)

                // 首尾两项隐藏时间轴连线
                if (n().f0() > 1) {
                    if (t() == 0) {
                        lineTop.visibility = View.INVISIBLE
                    } else {
                        lineTop.visibility = View.VISIBLE
                    }
                    if (t() == n().f0() - 1) {
                        lineBottom.visibility = View.INVISIBLE
                    } else {
                        lineBottom.visibility = View.VISIBLE
                    }
                } else {
                    lineTop.visibility = View.INVISIBLE
                    lineBottom.visibility = View.INVISIBLE
                }


                //获取当前位置的model
                val model = getModel<ActivityModel>()

                //activitystatus  0 待开始，1 进行中，2 已过期，3 已取消
                val picUrl = if (!model.picList.isNullOrEmpty() && null != model.picList[0]) {
                    //获取活动图片
                    model.picList[0]!!.file_url
                } else {
                    null
                }
                // Statuses 0 and 1 share the _17c6ac border and text colour, while 2 and 3 use
                // _999999. Only the label text differs within each pair.
                when (model.activitystatus) {
                    0 -> {
                        //待开始
                        tvStatus.helper.setBorderColorNormal(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color._17c6ac
                            )
                        )
                        tvStatus.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color._17c6ac
                            )
                        )
                        tvStatus.text = "待开始"
                    }
                    1 -> {
                        tvStatus.helper.setBorderColorNormal(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color._17c6ac
                            )
                        )
                        tvStatus.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color._17c6ac
                            )
                        )
                        tvStatus.text = "进行中"


                    }
                    2 -> {
                        //已过期
                        tvStatus.helper.setBorderColorNormal(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color._999999
                            )
                        )
                        tvStatus.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color._999999
                            )
                        )
                        tvStatus.text = "已过期"
                    }
                    3 -> {
                        tvStatus.helper.setBorderColorNormal(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color._999999
                            )
                        )
                        tvStatus.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color._999999
                            )
                        )
                        tvStatus.text = "已取消"
                    }
                }
                // Rows with activitystatus 2 or joinLabel 3 are greyed out: grey title,
                // half-opacity label, and a zero-saturation ColorMatrix that turns the picture
                // greyscale. The else branch resets all three because a recycled row may still
                // carry the grey settings.
                if (model.activitystatus == 2 || model.joinLabel == 3
                ) {
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color._999999
                        )
                    )
                    layoutLabel.alpha = 0.5f

                    val colorMatrix = ColorMatrix()
                    colorMatrix.setSaturation(0f)
                    img.setColorFilter(ColorMatrixColorFilter(colorMatrix))
                } else {
                    layoutLabel.alpha = 1f
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color._333333
                        )
                    )
                    img.setColorFilter(null)
                }
                // TextUtils.isEmpty is also true for a null picUrl. Clearing the drawable stops a
                // recycled row from showing the previous row's picture.
                if (!TextUtils.isEmpty(picUrl)) {
                    ImageLoader.getInstance().loadPicture(
                        img.context,
                        picUrl, img
                    )
                } else {
                    img.setImageDrawable(null)
                }
                val dateStr = model.starttime
                // The pattern must match starttime exactly. The parse and the Calendar fields use
                // the device's default time zone.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = format.parse(dateStr)
                val calendar = Calendar.getInstance()
                calendar.setTime(date)
                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH counts from 0, so 1 is added to get the calendar month shown in
                // tvDate.
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                tvYear.text = year.toString()
                tvDate.text = "${month}月${day}日"
                // Pads single digits by hand. Hour 9 and minute 5 give "09:05", and hour 14 and
                // minute 30 give "14:30".
                tvTime.text = (if (hour < 10) "0$hour" else hour.toString()) + ":" + (if (minute < 10) "0$minute" else minute.toString())
                tvTitle.setText(model.activitynname)
                ImageLoader.getInstance().loadPicture(
                    imgType.context,
                    model.activitytypeicon, imgType
                )
                tvType.setText(model.activitytypename)
                // A null or empty joinUserList is shown as a count of 1; otherwise the list size
                // is used.
                val count = if (CollectionUtil.isEmpty(model.joinUserList)) 1 else model.joinUserList.size
                val countStr = StringBuilder()
                countStr.append(count)
                // With 3 joined and personlimit 10 the text is "3/10". A personlimit of -1 is
                // shown as "3/(不限)" (unlimited) instead.
                if (model.personlimit != -1) {
                    countStr.append("/")
                    countStr.append(model.personlimit)
                } else {
                    countStr.append("/(不限)")
                }
                tvCount.setText(countStr)
                val statusStr = StringBuilder()
                // The creator sees the organiser label. Anyone else sees the participant label
                // when cancelStatus is 0, or the exited label otherwise.
                if (userId == model.create_user_id) {
                    statusStr.append("  ｜  我组织  ｜  ")
                    if (isMainActivity) {
                        // The organiser can act only while activitystatus is below 3, and then
                        // deleteAction runs with active = true, the cancel path. Returning false
                        // in other cases leaves the long press unhandled.
                        itemView.setOnLongClickListener { v ->
                            if (model.activitystatus < 3) {
                                deleteAction(
                                    model,
                                    t(),
                                    true
                                )
                                return@setOnLongClickListener true
                            }
                            false
                        }
                    }

                } else {
                    if (model.cancelStatus == 0) {
                        statusStr.append("  ｜  我参与  ｜  ")
                    } else {
                        statusStr.append("  ｜  已退出  ｜  ")
                    }
                    if (isMainActivity) {
                        // A participant also needs cancelStatus 0, which means someone who has
                        // already exited gets no dialog. Here deleteAction runs with active =
                        // false, the leave path.
                        itemView.setOnLongClickListener { v ->
                            if (model.activitystatus < 3 && model.cancelStatus == 0) {
                                deleteAction(
                                    model,
                                    t(),
                                    false
                                )
                                return@setOnLongClickListener true
                            }
                            false
                        }
                    }
                }
                tvJoinStatus.setText(statusStr)
                // Looks up the chat conversation for this activity. The click listener is set on
                // every bind, whatever the role.
                tvJoinStatus.setOnClickListener { jumpConversationActivity(true, model, t()) }
                itemView.setOnClickListener { view ->
                    goActivityDetailActivity(model)

                }
            }
        }.models = mDataList
    }

    /**
     * Only the activity id is passed on, so the detail screen receives nothing else from the
     * model.
     */
    private fun goActivityDetailActivity(model: ActivityModel) {
        ActivityDetailActivity.goIntent(
            requireContext(), model.id
        )
    }


    private fun exit(model: ActivityModel, pos: Int) {
    }

    /**
     * active chooses both the dialog message and the endpoint: true posts "/tactivity/cancel" and
     * false posts "/tactivity/leave". The work runs only when JellyNormalDialog invokes the
     * Callback.
     */
    private fun deleteAction(activity: ActivityModel, pos: Int, active: Boolean) {
        val dialog = JellyNormalDialog(
            requireContext(),
            "提示",
            if (active) "确定取消当前活动吗？" else "确定退出当前活动吗",
            "取消",
            "确定",
            null,
            object : Callback<View> {
                override fun callback(view: View?) {
                    k {
                        val id = activity.id
                        // Called before the request. If the Post then throws, the autoRefresh and
                        // quitGroup steps after it in this block do not run.
                        groupViewModel.p0(id.toString(), false)
                        //取消或退出活动接口
                        Post<Any>(if (active) "/tactivity/cancel" else "/tactivity/leave") {
                            param("activityId", id)
                        }.await()
                        //刷新列表
                        bindingView.smartRefreshLayout.autoRefresh()
                        // The group id is the activity id as a string, the same value
                        // jumpConversationActivity matches against conversation targets.
                        quitGroup(activity.id.toString())
                    }
                }
            },
            false
        )
        dialog.show()
    }


    private fun participate(show: Boolean, activity: ActivityModel, pos: Int) {

    }


    /**
     * Compares the owner of the GroupInfo from groupViewModel.N with userId and calls J for the
     * owner or n0 for anyone else. The owner branch reports failure with the dissolve-group
     * message and the other branch with the leave-group message. UserViewModel is used only for
     * the log line.
     */
    private fun quitGroup(groupId: String) {
        val aBoolean: GroupInfo? = groupViewModel.N(groupId, true)
        val userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        LogUtils.d("userViewModel.userId=${userViewModel.C()}")
        if (aBoolean !== null && userId == aBoolean.owner) {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
            // Both null and false results show the failure toast.
            groupViewModel.J(groupId, listOf(0), null).observe(this.viewLifecycleOwner,
                Observer { aBoolean ->
                    if (aBoolean == null || !aBoolean) {
                        Toast.makeText(activity, "解散群组失败", Toast.LENGTH_SHORT).show()
                    }
                })
        } else {
            groupViewModel.n0(groupId, listOf(0), null).observe(this.viewLifecycleOwner,
                Observer { aBoolean ->
                    if (aBoolean == null || !aBoolean) {
                        Toast.makeText(activity, "退出群组失败", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    private fun jumpConversationActivity(show: Boolean, activity: ActivityModel, pos: Int) {
        val type = listOf(
            Conversation.ConversationType.Single,
            Conversation.ConversationType.Group,
            Conversation.ConversationType.Channel
        )
        val line = listOf(0)
        ChatManager.Instance().J3().post {
            val infos = ChatManager.Instance().getConversationList(type, line)
            var conversation: Conversation? = null
            // The loop does not break, so when several conversations match, the last one found
            // wins.
            for (info in infos) {
                if (activity.id.toString() == info.conversation.target) {
                    conversation = info.conversation
                }
            }
            if (conversation == null) {
                participate(show, activity, pos)
            } else {
                val intent = Intent(this@HomeMyActivityFragment.activity, ConversationActivity::class.java)
                intent.putExtra("conversation", conversation)
                startActivity(intent)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked once in onCreate. The result gates listener registration in onListener, which
        // runs right after.
        isMainActivity = activity is MainActivity
        // Reads the key written by newInstance. Without arguments, userId keeps its empty default.
        arguments?.getString("intentKey1", "")?.let {
            userId = it
        }
        onListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    /**
     * Observers use the fragment as their lifecycle owner and act only on true values. Channel "1"
     * is heard only on a MainActivity host, where it switches userId to the session user's uid and
     * then reloads; channel "5" reloads on any host.
     */
    private fun onListener() {
        //接收个人id
        if (isMainActivity) {
            EventBus.with<Boolean>("1").observe(this) {
                if (it) {
                    userId = UserSession.user.uid
                    bindingView.smartRefreshLayout.autoRefresh()
                }
            }
        }
        //刷新列表
        EventBus.with<Boolean>("5").observe(this) {
            if (it) {
                bindingView.smartRefreshLayout.autoRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume, so coming back from the detail or chat screens shows
        // fresh data.
        bindingView.smartRefreshLayout.autoRefresh()
    }

    companion object {


        //传入来的userId
        fun newInstance(userId: String): HomeMyActivityFragment {
            // Creates the fragment and stores userId under "intentKey1", the key onCreate reads
            // back.
            val fragment: HomeMyActivityFragment = HomeMyActivityFragment()
            val bundle: Bundle = Bundle()
            bundle.putString("intentKey1", userId)
            fragment.arguments = bundle
            return fragment
        }

    }

}
