/*
 * Lets the user pick one activity type from a grid and hands it back to the caller. initView sets
 * up the confirm button, pull-to-refresh and a three-column grid bound to activityTypeList. It
 * then reads any earlier choice from the launching intent and loads the list. Each load posts to
 * the server, flags the matching item, refills the list in place and redraws the grid. The choice
 * lives in activityTypeChecked and is matched by its activitytype value, not by object identity.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.model.ActivityType
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.dravitro.circle.utils.image.ImageLoader
import app.databinding.ActivityTypeListBinding

class ActivityTypeListActivity : AndrewActivityDataBindingToolBar<ActivityTypeListBinding>("类型", R.layout.activity_activity_type_list) {

    /**
     * The grid adapter uses this list as its models, so loads clear and refill it instead of
     * assigning a new list.
     */
    private val activityTypeList = ArrayList<ActivityType>()
    /**
     * Holds the current choice, where null means nothing is chosen. It is set from the intent,
     * replaced by item taps and returned on confirm.
     */
    var activityTypeChecked: ActivityType? = null

    private fun getActivitySummaryInfo() {
        scopeNetLife {
            val response = Post<List<ActivityType>>("/tactivity/createActivityTypeList") {}.await()
            // Stops the refresh indicator once the response arrives, whether the load came from a
            // pull or from initView.
            bindingView.smartRefreshLayout.finishRefresh() //取消下拉加载提示
            //修改列表勾选信息,todo:if使用let
            if (activityTypeChecked != null) {
                response.forEach { activityType ->
                    if (activityTypeChecked!!.activitytype.equals(activityType.activitytype)) {
                        activityType.isChecked = true
                    }
                }
            }

            activityTypeList.apply {
                clear()
                addAll(response)
            }

            // The list was changed in place, so the adapter has to be told to redraw.
            bindingView.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun initView() {
        setStatusBarColorWithDarkTheme(R.color._f4f3f9)
        andrewBarBinding.rootLinearLayout.setBackgroundResource(R.color._f4f3f9)

        //toolbar
        andrewBarBinding.barTvRight.apply {
            text = "确定"
            visibility = View.VISIBLE

            setOnClickListener {
                val data = Intent()
                // Sends back the choice under the same key it was read from, and it is null if
                // nothing was picked.
                data.putExtra("intentKey1", activityTypeChecked)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }

        //刷新布局
        bindingView.smartRefreshLayout.apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                getActivitySummaryInfo()
            }
        }

        //设置rv布局
        bindingView.recyclerView.grid(3).dividerSpace(SizeUtils.dp2px(10f), DividerOrientation.GRID).setup {
            addType<ActivityType>(R.layout.item_activity_type)
            onBind {
                val model = getModel<ActivityType>()
                val itemImg = itemView.findViewById<ImageView>(R.id.img)
                val itemImgChecked = itemView.findViewById<ImageView>(R.id.imgChecked)

                //图片加载
                ImageLoader.getInstance().loadPicture(itemImg.context, model.activitypic, itemImg)

                //设置选中状态
                if (activityTypeChecked == null) {
                    itemView.isSelected = false
                    itemImgChecked.visibility = View.GONE
                } else if (activityTypeChecked!!.activitytype.equals(model.activitytype)) {
                    itemView.isSelected = true
                    itemImgChecked.visibility = View.VISIBLE
                } else {
                    itemView.isSelected = false
                    itemImgChecked.visibility = View.GONE
                }

                //点击事件
                itemView.setOnClickListener {
                    activityTypeChecked = model
                    // Rebinds every item so the old highlight clears and the new one shows.
                    notifyDataSetChanged()
                }
            }
        }.models = activityTypeList


        // Runs before the load so the response can be matched against the incoming choice.
        activityTypeChecked = intent.getParcelableExtra("intentKey1")
        getActivitySummaryInfo()
    }
}
