/*
 * Runs the screen where a user composes an activity and publishes it; publishing then creates a
 * chat group tied to it. Child screens return the type, title, description and map location
 * through result launchers, and on-screen pickers set the times, gender limit and headcount, with
 * results held in fields or in the label text. submit() reads those fields and labels back,
 * validates them in a fixed order, compresses and uploads the chosen media, and posts the
 * activity. createGroup() then runs with the returned id. Both time pickers are built from one
 * shared builder, so clickTvTimeId must be set before a picker is built and shown.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import app.databinding.ActivityPublishBinding
import cn.brimetec.chat.kit.group.GroupViewModel
import cn.wildfirechat.model.UserInfo
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.model.ActivityModel
import com.raldaro.application.jelly.model.ActivityRequestParam
import com.raldaro.application.jelly.model.ActivityType
import com.raldaro.application.jelly.model.JellyFile
import com.raldaro.application.jelly.ui.window.ChoicePeopleNumberDialog
import event.EventBus
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.util.obs.FileUploader
import com.raldaro.application.jelly.util.permissions.PermissionRequester
import com.raldaro.application.jelly.widget.dialog.JellyNormalDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.dravitro.circle.entity.Location
import com.dravitro.circle.utils.imageselect.ImageAdapter
import id.zelory.compressor.Compressor
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.async

/**
 * 发布活动
 */
class ActivityPublishActivity :
    AndrewActivityDataBindingToolBar<ActivityPublishBinding>("叫人一起", R.layout.activity_publish_activity) {

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. The same applies to the other launchers
     * here.
     */
    private val activityTypeListActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    // The chosen type comes back as a parcelable under "intentKey1". The same key
                    // carries the current choice when the type list is opened.
                    val type: ActivityType? = it.getParcelableExtra("intentKey1")
                    if (type != null) {
                        bindingView.tvType.text = type.activitydesc
                        activityTypeChecked = type
                    }
                }
            }
        }

    /**
     * Set only by the type-list result. submit() rejects a null value and reads activitytype from
     * it.
     */
    internal var activityTypeChecked: ActivityType? = null

    /**
     * The title is kept only in tvTitle's text. submit() trims that text and reads it back, so no
     * separate field exists.
     */
    private val activityPublishTitleActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    val titleChoice: String? = it.getStringExtra("intentKey1")
                    if (titleChoice != null) {
                        bindingView.tvTitle.text = titleChoice
                    }
                }
            }
        }

    // 活动开始时间
    private var selectStartDate: Date? = null

    // 活动结束时间
    private var selectEndDate: Date? = null

    // 点击的时间控件是开始时间还是结束时间
    private var clickTvTimeId: Int = R.id.tvStartTime

    /**
     * Kept so the buttons in the shared picker layout can reach the picker that is showing. Each
     * field is replaced every time its label is tapped.
     */
    private var startTimePickerView: TimePickerView? = null
    private var endTimePickerView: TimePickerView? = null

    // 时间选择器
    private val timePickerBuilder: TimePickerBuilder by lazy {
        // 区间开始
        val startDate: Calendar = Calendar.getInstance()
        // 区间结束
        val endDate: Calendar = Calendar.getInstance()
        // The first range runs from the builder's creation time to one month later. Both click
        // handlers override it with setRangDate before each build.
        endDate.time = Date()
        endDate.add(Calendar.MONTH, 1)
        // 当前时间
        val selectedDate = Calendar.getInstance()

        // One callback serves both pickers. clickTvTimeId decides whether the picked Date becomes
        // the start or the end, and both labels use the "yyyy-MM-dd HH:mm" format that submit()
        // later extends with seconds.
        TimePickerBuilder(
            this
        ) { date: Date, _: View? ->
            if (clickTvTimeId == R.id.tvStartTime) {
                selectStartDate = date
                // Picking a new start clears any end time. The end must then be chosen again,
                // inside a range that begins at the new start.
                selectEndDate = null

                bindingView.tvStartTime.text =
                    TimeUtils.millis2String(date.time, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
                bindingView.tvEndTime.text = ""
            } else {
                selectEndDate = date
                bindingView.tvEndTime.text =
                    TimeUtils.millis2String(date.time, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
            }
        }
            .setLayoutRes(R.layout.view_pick_time) { v: View? ->
                val btnSubmit: TextView? = v?.findViewById(R.id.btnSubmit)
                val btnCancel: TextView? = v?.findViewById(R.id.btnCancel)
                // The custom layout replaces the library's buttons. Confirm calls returnData() on
                // the picker matching clickTvTimeId, which fires the select callback above, and
                // then dismisses it.
                btnSubmit?.let {
                    it.setOnClickListener {
                        val startTimePickerViewInside = startTimePickerView
                        val endTimePickerViewInside = endTimePickerView
                        if (clickTvTimeId == R.id.tvStartTime) {
                            startTimePickerViewInside?.returnData()
                            startTimePickerViewInside?.dismiss()
                        } else {
                            endTimePickerViewInside?.returnData()
                            endTimePickerViewInside?.dismiss()
                        }
                    }
                }
                // Cancel only dismisses, so the earlier selection and labels stay as they were.
                btnCancel?.let {
                    it.setOnClickListener {
                        val startTimePickerViewInside = startTimePickerView
                        val endTimePickerViewInside = endTimePickerView
                        if (clickTvTimeId == R.id.tvStartTime) {
                            startTimePickerViewInside?.dismiss()
                        } else {
                            endTimePickerViewInside?.dismiss()
                        }
                    }
                }
            } // 设置外部布局
            .setType(booleanArrayOf(true, true, true, true, true, false)) // 分别对应年月日时分秒，默认全部显示
            .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
            .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDate(selectedDate) // 如果不设置的话，默认是系统时间
            .setRangDate(startDate, endDate) // 起始终止年月日设定
            .setLabel(
                "年",
                "月",
                "日",
                "时",
                "分",
                ""
            ) // 默认为"年"、"月"、"日"、"时"、"分"、"秒"
            .isCyclic(false) // 是否循环滚动
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .setLineSpacingMultiplier(2.5f)
            .setTextColorCenter(ContextCompat.getColor(this, R.color._333333))
    }

    // 性别限制 限制的条件 -1：无限制 0：男、1：女
    internal var sexlimit: Int = -1

    // 性别选择器
    private val genderPicker: OptionsPickerView<String> by lazy {
        // The list index maps to the stored limit: 0 "不限" → -1, 1 "男" → 0, 2 "女" → 1, matching the
        // codes noted on sexlimit.
        val pickerArray = listOf("不限", "男", "女")

        OptionsPickerBuilder(
            this
        ) { options1: Int, _, _, _ ->
            bindingView.tvGender.text = pickerArray[options1]

            when (options1) {
                0 -> {
                    sexlimit = -1
                }
                1 -> {
                    sexlimit = 0
                }
                2 -> {
                    sexlimit = 1
                }
            }
        }.setLayoutRes(R.layout.view_pick_gender) { v: View? ->
            val btnSubmit: TextView? = v?.findViewById(R.id.btnSubmit)
            val btnCancel: TextView? = v?.findViewById(R.id.btnCancel)

            // genderPicker is referenced inside its own lazy initializer. This works because these
            // listeners run only on a click, after initialization has finished.
            btnSubmit?.let {
                it.setOnClickListener {
                    genderPicker.returnData()
                    genderPicker.dismiss()
                }
            }
            btnCancel?.let {
                it.setOnClickListener {
                    genderPicker.dismiss()
                }
            }
        }.setTextXOffset(0, 0, 0)
            .setLineSpacingMultiplier(2.5f)
            .setTextColorCenter(ContextCompat.getColor(this, R.color._333333))
            .build<String>()
            .apply { setPicker(pickerArray) }
    }

    /**
     * Only the item text is written into tvLimit. submit() later parses that label with toInt(),
     * so items are expected to be plain numbers.
     */
    private val choicePeopleNumberDialog by lazy {
        ChoicePeopleNumberDialog(this) { _, item ->
            bindingView.tvLimit.text = item
        }
    }

    // 位置选择返回
    internal var locationChoose: Location? = null

    /**
     * The result Location under "addressChoice" goes to refreshLoc(), which both stores it and
     * updates the label.
     */
    internal val mapMarkerChooseActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    val locationChoose: Location? = it.getParcelableExtra("addressChoice")

                    locationChoose?.let { addr ->
                        refreshLoc(addr)
                    }
                }
            }
        }

    /**
     * The description is held only in tvDescription's text. The current text is sent under
     * "intentKey1" when the editor opens.
     */
    private val activityPublishDescriptionActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    val descChoice: String? = it.getStringExtra("intentKey1")
                    if (descChoice != null) {
                        bindingView.tvDescription.text = descChoice
                    }
                }
            }
        }

    // 图片适配器
    private val imageAdapter: ImageAdapter by lazy {
        // requestCode 100 is the code onActivityResult matches to refill this adapter. Up to 6
        // images are allowed.
        ImageAdapter().apply {
            typeMedia = 1
            maxNumImg = 6
            requestCode = 100
        }
    }
    /**
     * requestCode 101 routes picker results to this adapter in onActivityResult. The adapter holds
     * at most one video.
     */
    internal val videoAdapter: ImageAdapter by lazy {
        ImageAdapter().apply {
            typeMedia = 2
            maxVideo = 1
            requestCode = 101
        }
    }

    // 群聊
    private val groupViewModel: GroupViewModel by lazy {
        // Scoped to this activity through ViewModelProviders, so it lives as long as the screen
        // does.
        ViewModelProviders.of(this).get(GroupViewModel::class.java)
    }

    /**
     * Creates a chat group whose id is the activity id and whose name is the activity name. The
     * current user is the only initial member. The LiveData result is observed with this activity
     * as the lifecycle owner.
     */
    internal fun createGroup(name: String, groupId: String) {
        val users = listOf(UserInfo(UserSession.user.uid))
        groupViewModel.createGroup(this, groupId, users, null, listOf<Int>(0), name)
            .observe(this) { result ->
                if (result.isSuccess) {
                    // On success the group is marked active, and a non-cancelable dialog waits for
                    // the user to confirm.
                    groupViewModel.updateGroupStatus(groupId, true)

                    JellyNormalDialog(
                        this,
                        "提示",
                        "发布成功，等待小伙伴加入吧！",
                        null,
                        "确定",
                        null,
                        { _ ->
                            EventBus.with<Boolean>("5").postLiveData(true)

                            // Confirming posts true on bus key "5" and returns RESULT_OK before
                            // closing, so listeners and the caller both learn of the publish.
                            setResult(RESULT_OK)
                            finish()
                        },
                        false
                    ).show()
                } else {
                    // On failure only the error and message are logged; no dialog appears and the
                    // screen stays open.
                    LogUtils.e(result.error)
                    LogUtils.e(result.msg)
                }
            }
    }

    /**
     * Wires each label to its picker, dialog or child screen. The toolbar's right button "发布"
     * starts submit().
     */
    override fun initView() {
        andrewBarBinding.barTvRight.run {
            text = "发布"
            visibility = View.VISIBLE
            setOnClickListener {
                submit()
            }
        }

        bindingView.tvType.setOnClickListener {
            // Hides the soft keyboard before leaving the screen so it does not stay over the next
            // one.
            KeyboardUtils.hideSoftInput(this)

            val intent = Intent(this, ActivityTypeListActivity::class.java)
            activityTypeChecked?.let {
                intent.putExtra("intentKey1", it)
            }
            activityTypeListActivityResultLauncher.launch(intent)
        }

        bindingView.tvTitle.setOnClickListener {
            val intent = Intent(this, ActivityPublishTitleActivity::class.java)
            val title = bindingView.tvTitle.text.toString()
            // Only a non-empty title is passed on, so a blank label does not send an empty extra.
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("intentKey1", title)
            }
            activityPublishTitleActivityResultLauncher.launch(intent)
        }

        bindingView.tvStartTime.setOnClickListener {
            // Must be set before build() and show(), because the shared builder's callback and
            // buttons read it to route the result.
            clickTvTimeId = R.id.tvStartTime

            // The range starts at the tap time, so past start times cannot be picked. The default
            // selection is the previous start, or the current time if none.
            val startDate: Calendar = Calendar.getInstance()

            // 区间结束
            val endDate: Calendar = Calendar.getInstance()
            endDate.time = Date()
            endDate.add(Calendar.MONTH, 1)

            val selectedDate = Calendar.getInstance()
            if (selectStartDate == null) {
                selectedDate.time = Date()
            } else {
                selectedDate.time = selectStartDate!!
            }

            // Each tap builds a new view from the shared builder with this tap's range and
            // default. This overwrites the field that the confirm button uses.
            startTimePickerView =
                timePickerBuilder.setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .build()
            startTimePickerView?.show()
        }
        bindingView.tvEndTime.setOnClickListener {
            // The end range depends on the start, so the end picker refuses to open until a start
            // exists.
            if (selectStartDate == null) {
                ToastUtils.showShort("请先选择开始时间")
                return@setOnClickListener
            }

            clickTvTimeId = R.id.tvEndTime

            // 区间开始
            val startDate: Calendar = Calendar.getInstance()
            // The end can fall anywhere from the chosen start up to one month after the tap time.
            startDate.time = selectStartDate!!
            val endDate: Calendar = Calendar.getInstance()
            endDate.time = Date()
            endDate.add(Calendar.MONTH, 1)


            val selectedDate = Calendar.getInstance()
            // With no end chosen yet, the wheel opens at the start time so the user scrolls
            // forward from it.
            if (selectEndDate == null) {
                // 跟开始时间一致
                selectedDate.time = selectStartDate!!
            } else {
                selectedDate.time = selectEndDate!!
            }

            endTimePickerView = timePickerBuilder.setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build()
            endTimePickerView?.show()
        }

        bindingView.tvLocation.setOnClickListener {
            // The map chooser opens only from the permission callback, so it never launches before
            // location permission is handled.
            PermissionRequester(this).getLocationPermissionCallback2 {
                val intent = Intent(this, MapMarkerChooseActivity::class.java)
                mapMarkerChooseActivityResultLauncher.launch(intent)
            }
        }

        bindingView.tvLimit.setOnClickListener {
            choicePeopleNumberDialog.show()
        }
        bindingView.tvGender.setOnClickListener {
            genderPicker.show()
        }
        bindingView.tvDescription.setOnClickListener {
            val intent = Intent(
                this,
                ActivityPublishDescriptionActivity::class.java
            )

            // Passes the existing description so the editor receives it; an empty label adds no
            // extra.
            val descStr: String? = bindingView.tvDescription.text.toString()
            if (!descStr.isNullOrEmpty()) {
                intent.putExtra("intentKey1", descStr)
            }
            activityPublishDescriptionActivityResultLauncher.launch(intent)
        }
        // The adapters open the media picker with their requestCode, and results come back through
        // onActivityResult.
        bindingView.recyclerViewImg.adapter = imageAdapter
        bindingView.recyclerViewVideo.adapter = videoAdapter
    }

    /**
     * Chooses the endpoint in submit(): null posts to "/tactivity/create", otherwise to
     * "/tactivity/modify".
     */
    internal var activityModel: ActivityModel? = null

    /**
     * Checks each input in screen order and stops at the first gap with a toast: type, title,
     * start, end, location, headcount, gender, description, then images. Nothing is uploaded until
     * all checks pass.
     */
    private fun submit() {
        if (activityTypeChecked == null) {
            ToastUtils.showShort("请选择类型")
            return
        }

        // 标题
        val title = bindingView.tvTitle.text.toString().trim()
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题")
            return
        }

        val startTime = bindingView.tvStartTime.text.toString()
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showShort("请选择开始时间")
            return
        }

        val endTime = bindingView.tvEndTime.text.toString()
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showShort("请选择结束时间")
            return
        }

        // 定位
        if (locationChoose == null) {
            ToastUtils.showShort("请选择位置")
            return
        }

        val peopleNumberStr = bindingView.tvLimit.text.toString()
        if (TextUtils.isEmpty(peopleNumberStr)) {
            ToastUtils.showShort("请选择最多人数")
            return
        }
        // The headcount comes from the label text set by the people-number dialog.
        val peopleNumber = peopleNumberStr.toInt()

        // Only the label is checked here. The numeric sexlimit sent to the server stays at its
        // default -1 until the gender picker is confirmed.
        val genderLimitStr = bindingView.tvGender.text.toString()
        if (TextUtils.isEmpty(genderLimitStr)) {
            ToastUtils.showShort("请选择性别限制")
            return
        }

        val desc = bindingView.tvDescription.text.toString().trim()
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showShort("请输入简介")
            return
        }

        val imageLocalList = imageAdapter.data
        // A list holding a single entry with no path counts as "no image". onActivityResult
        // appends such an empty LocalMedia, so three picked images become four entries.
        if (imageLocalList.size == 1 && imageLocalList[0].availablePath.isNullOrEmpty()) {
            ToastUtils.showShort("请上传图片")
            return
        }

        // Runs in a coroutine that shows a loading dialog while compression, upload and the post
        // are in progress.
        scopeDialog {
            val localFileList = arrayListOf<JellyFile>()
            for (it in imageLocalList) {
                val localPath = it.availablePath
                // Skips the pathless placeholder entry and any file that no longer exists on disk.
                if (TextUtils.isEmpty(localPath)) continue
                val image = File(localPath)
                // Images are compressed before upload and tagged "picture". Videos below are
                // uploaded as they are, tagged "video".
                if (image.exists()) {
                    localFileList.add(
                        JellyFile(
                            "picture",
                            Compressor.compress(this@ActivityPublishActivity, image)
                        )
                    )
                }
            }
            for (it in videoAdapter.data) {
                val localPath = it.availablePath
                if (TextUtils.isEmpty(localPath)) continue
                val media = File(localPath)
                if (media.exists()) {
                    localFileList.add(JellyFile("video", media))
                }
            }

            // 提交到服务器
            val fileList = async { FileUploader().submitAll3(localFileList) }.await()

            // The labels hold minutes only, so ":00" is appended to form the yyyy-MM-dd HH:mm:ss
            // strings sent. fileList is the result of uploading every collected file.
            val newActivityParam = ActivityRequestParam(
                activitytype = activityTypeChecked?.activitytype ?: 0,
                activitynname = title,
                starttime = "${startTime}:00",
                endtime = "${endTime}:00",
                activity_lat = locationChoose!!.latitude,
                activity_lon = locationChoose!!.longitude,
                address = locationChoose?.placeName ?: "",
                personlimit = peopleNumber,
                sexlimit = sexlimit,
                activitydesc = desc,
                create_user_id = UserSession.user.uid,
                user_lat = UserSession.currentLocation.latitude,
                user_lon = UserSession.currentLocation.longitude,
                fileList = fileList
            )
            // Posts the parameters as JSON and waits for the server's ActivityModel. Its name and
            // id feed createGroup().
            val submitResultActivity = Post<ActivityModel>(
                if (activityModel == null) {
                    "/tactivity/create"
                } else {
                    "/tactivity/modify"
                }
            ) {
                json(GsonUtils.toJson(newActivityParam))
            }.await()

            // The group is created only after the activity post returns. Its id is the server
            // activity id as a string.
            createGroup(submitResultActivity.activitynname, submitResultActivity.id.toString())
        }
    }

    /**
     * Stores the location that submit() reads for latitude, longitude and placeName, then updates
     * the label.
     */
    private fun refreshLoc(locationChoose: Location) {
        this.locationChoose = locationChoose

        val title: String? = locationChoose.placeName
        // When placeName contains "位置", the street is shown instead; otherwise the place name is
        // shown as is.
        bindingView.tvLocation.text = when (title != null && title.contains("位置")) {
            true -> locationChoose.street
            false -> locationChoose.placeName
        }
    }

    /**
     * Handles the media picker results started by the adapters. Any result other than RESULT_OK
     * leaves the lists unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // An image pick replaces the whole image list. If fewer than maxNumImg were picked, an
            // empty LocalMedia is appended; submit's loops skip that entry.
            100 -> {
                if (data != null) {
                    val images = PictureSelector.obtainMultipleResult(data)
                    if (images.isNotEmpty()) {
                        if (images.size < imageAdapter.maxNumImg) {
                            images.add(LocalMedia())
                        }
                        imageAdapter.setList(images)
                    }
                }
            }

            // A video pick replaces the video list in the same way, including the possible empty
            // LocalMedia entry.
            101 -> {
                if (data != null) {
                    val images = PictureSelector.obtainMultipleResult(data)
                    if (images.isNotEmpty()) {
                        if (images.size < imageAdapter.maxVideo) {
                            images.add(LocalMedia())
                        }
                        videoAdapter.setList(images)
                    }
                }
            }
        }
    }
}
