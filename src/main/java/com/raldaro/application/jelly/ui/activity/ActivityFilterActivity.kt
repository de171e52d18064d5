/*
 * Loads the activity time types and activity types available around a location from the server,
 * shows them in two grids, and hands the user's choices back to the calling screen as a result
 * intent. initView first sets up both grids over the two shared lists. It then reads the earlier
 * selection and the location from the launching intent and calls getActivitySummaryInfo, which
 * refills those lists once the POST returns and refreshes the adapters. The selected time is the
 * single id in activityTypeTimeId, while the selected types live in each ActivityType's isChecked
 * flag. The right toolbar button packs both into the result and finishes.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.databinding.ActivityActivityFilterListBinding
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.model.ActivityQueryCondition
import com.raldaro.application.jelly.model.ActivityTimeType
import com.raldaro.application.jelly.model.ActivityType
import com.raldaro.application.jelly.util.UserSession
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.dravitro.circle.entity.Location
import com.dravitro.circle.utils.image.ImageLoader

class ActivityFilterActivity :
    AndrewActivityDataBindingToolBar<ActivityActivityFilterListBinding>(
        "筛选",
        R.layout.activity_activity_filter_list
    ) {
    /**
     * Both lists are given to the grids as models in initView and are later cleared and refilled
     * in place, followed by notifyDataSetChanged on the matching adapter.
     */
    private val mActivityTimeTypeList by lazy { ArrayList<ActivityTimeType>() }
    private val mActivityTypeList by lazy { ArrayList<ActivityType>() }
    /**
     * 0 means no time type is selected; tapping the selected time item sets it back to 0.
     */
    var activityTypeTimeId = 0
    /**
     * Comma-separated type ids passed in by the caller, such as "2,5". They are only used to
     * pre-check types after loading.
     */
    private var activityTypeIds: String? = null
    var activityLocation: Location = UserSession.currentLocation
    private var radius = 50

    private fun getActivitySummaryInfo() {
        scope {
            val result = Post<ActivityQueryCondition>("/tactivity/getActivitySummaryInfoQueryCondition") {
                param("lon", activityLocation.longitude)
                param("lat", activityLocation.latitude)
                param("radius", 50)
            }.await()
            //设置时间类型
            val activityTimeTypeList = result.timeTypeList
            mActivityTimeTypeList.clear()
            mActivityTimeTypeList .addAll(activityTimeTypeList)
            bindingView.recyclerViewTime.adapter?.notifyDataSetChanged()

            //设置活动类型
            val activityTypeList = result.activityTypeList
            // Ids are compared as strings, so with "2,5" a type whose activitytype is 5 gets
            // checked. Types not in the list keep the isChecked value they arrived with.
            if (activityTypeIds != null) {
                val idsArray = activityTypeIds!!.split(",").toTypedArray()
                val idsArrayList = listOf(*idsArray)
                for (i in activityTypeList.indices) {
                    val activityType = activityTypeList[i]
                    if (idsArrayList.contains(activityType.activitytype.toString()))
                        activityType.isChecked = true
                }
            }
            mActivityTypeList.clear()
            mActivityTypeList.addAll(activityTypeList)
            bindingView.recyclerView.adapter?.notifyDataSetChanged()
        }
    }


    override fun initView() {
        setStatusBarColorWithDarkTheme(
            R.color._f4f3f9
        )
        andrewBarBinding.rootLinearLayout.setBackgroundResource(R.color._f4f3f9)
        val barTvRight = andrewBarBinding.barTvRight
        barTvRight.text = "确定"
        barTvRight.visibility = View.VISIBLE
        // Result extras are intentKey1 for the time id, intentKey2 for the checked type ids in
        // list order (an empty string if none are checked), and intentKey3 for the radius.
        barTvRight.setOnClickListener {
            val intent = Intent()
            intent.putExtra("intentKey1", activityTypeTimeId)
            val sb = StringBuilder()
            for (activityType in mActivityTypeList) {
                if (activityType.isChecked) {
                    // A comma is added only before the second and later ids, so checked types 3
                    // and 7 give "3,7".
                    if (sb.isNotEmpty()) sb.append(",")
                    sb.append(activityType.activitytype)
                }
            }
            intent.putExtra("intentKey2", sb.toString())
            intent.putExtra("intentKey3", radius)
            setResult(RESULT_OK, intent)
            finish()
        }

        //设置活动时间
        bindingView.recyclerViewTime.grid(
            2
        ).dividerSpace(SizeUtils.dp2px(10f), DividerOrientation.GRID).setup {
            addType<ActivityTimeType>(R.layout.item_activity_type_filter_time)
            onBind {
                val activityTimeType = getModel<ActivityTimeType>()
                if (activityTypeTimeId == activityTimeType.timeType) {
                    itemView.isSelected = true
                    findView<ImageView>(R.id.imgChecked).visibility = View.VISIBLE
                } else {
                    itemView.isSelected = false
                    findView<ImageView>(R.id.imgChecked).visibility = View.GONE
                }
                // A tap on the selected item clears the id to 0; any other tap selects that item.
                // notifyDataSetChanged rebinds every item, so only one item shows the check mark.
                itemView.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        activityTypeTimeId =
                            if (activityTypeTimeId == activityTimeType.timeType) 0 else activityTimeType.timeType
                        notifyDataSetChanged()
                    }
                })
            }
        }.models = mActivityTimeTypeList

        //设置活动类型
        bindingView.recyclerView.grid(3)
            .dividerSpace(SizeUtils.dp2px(10f), DividerOrientation.GRID).setup {
                addType<ActivityType>(R.layout.item_activity_type_filter)
                onBind {
                    val activityType = getModel<ActivityType>()
                    val activity_logo = findView<ImageView>(R.id.img)
                    val imgChecked = findView<ImageView>(R.id.imgChecked)
                    val imageLoader: ImageLoader = ImageLoader.getInstance()
                    imageLoader.loadPicture(
                        activity_logo.context, activityType.activitypic,
                        activity_logo
                    )

                    itemView.isSelected = activityType.isChecked
                    if (activityType.isChecked) {
                        imgChecked.setVisibility(View.VISIBLE)
                    } else {
                        imgChecked.setVisibility(View.GONE)
                    }

                    // Only this item's flag and views are updated, without notifying the adapter,
                    // because any number of types may be checked at once.
                    itemView.setOnClickListener {
                        activityType.isChecked = !activityType.isChecked
                        itemView.isSelected = activityType.isChecked
                        if (activityType.isChecked) {
                            imgChecked.setVisibility(View.VISIBLE)
                        } else {
                            imgChecked.setVisibility(View.GONE)
                        }
                    }
                }
            }.models = mActivityTypeList

        // These values are read after the grids are set up but before the request, so the time
        // highlight and the type pre-check use the caller's values.
        activityTypeTimeId = getIntent().getIntExtra("intentKey1", 0)
        val intentKey2 = getIntent().getStringExtra("intentKey2")
        if (intentKey2 != null)
            activityTypeIds = intentKey2

        // Without this extra the query uses UserSession.currentLocation.
        val intentKey4 = getIntent().getParcelableExtra<Location>("intentKey4")
        if (intentKey4 != null)
            activityLocation = intentKey4
        // The request is made last, so activityLocation already reflects intentKey4 when it runs.
        getActivitySummaryInfo()
    }

}
