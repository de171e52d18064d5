/*
 * Shows the signed-in user's blacklist in a refreshable list and lets the user remove entries.
 * initView sets up the refresh layout and adapter over mDataList, then calls initData for the
 * first load. initData posts the user's uid, fills mDataList and redraws the list. Tapping a row
 * opens a confirmation dialog whose callback calls removeBlacklist, which posts the change and
 * then drops that row locally.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import q0.Callback
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import app.databinding.ActivityBlacklistBinding
import app.databinding.ItemBlacklistBinding
import com.raldaro.application.jelly.model.ImBlackStatusInfoParam
import com.raldaro.application.jelly.model.JellyUserInfoModel
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.widget.dialog.JellyNormalDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.l
import com.dravitro.circle.utils.image.ImageLoader

class BlacklistActivity : AndrewActivityDataBindingToolBar<ActivityBlacklistBinding>("黑名单", R.layout.activity_blacklist){

    companion object {
        fun goIntent(context: Context) {
            context.startActivity(Intent(context, BlacklistActivity::class.java))
        }
    }

    /**
     * Assigned as the adapter's models; each change to it is followed by notifyDataSetChanged so
     * the list redraws.
     */
    private val mDataList: ArrayList<JellyUserInfoModel> = arrayListOf()

    override fun initView() {

        bindingView.smartRefreshLayout.run {
            setOnRefreshListener{ initData() }
            // The request sends no page parameter, so each load fetches the full list and only
            // pull-to-refresh is needed.
            setEnableLoadMore(false)
        }

        bindingView.recyclerView.linear().setup {
            addType<JellyUserInfoModel> { R.layout.item_blacklist }
            onBind {
                val model: JellyUserInfoModel = getModel()
                val binding = getBinding<ItemBlacklistBinding>()
                binding.imgAvatar.run {
                    ImageLoader.getInstance().loadAvatar(context, model.portrait, this)
                }
                binding.tvName.text = model.displayName

                itemView.setOnClickListener {
                    // The confirm callback passes this row's uid and its position, so tapping the
                    // third row removes index 2.
                    JellyNormalDialog(this@BlacklistActivity, "提示", "您想把”${binding.tvName.text}“移除黑名单吗？","否", "是", null, Callback<View> { removeBlacklist(model.uid, modelPosition) }).show()
                }
            }
        }.models = mDataList

        initData()
    }

    private fun initData(){
        l {
            val responseBean: List<JellyUserInfoModel> = Post<List<JellyUserInfoModel>>("/trelation/getblacklist") {
                s("uid", UserSession.user.uid)
            }.await()

            // Clearing only during a pull-to-refresh replaces the old rows instead of appending
            // duplicates to them.
            if(bindingView.smartRefreshLayout.isRefreshing) mDataList.clear()

            // During a refresh, an empty or null response leaves the list empty, because it was
            // cleared above.
            if(!responseBean.isNullOrEmpty()){
                mDataList.addAll(responseBean)
            }else {
                bindingView.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }

            bindingView.recyclerView.adapter?.notifyDataSetChanged()
        }.catch {
            // request errors are reported to the user
            ToastUtils.showShort("加载黑名单失败")
        }.finally {
            // Stops whichever indicator is active, on success or on error.
            if(bindingView.smartRefreshLayout.isRefreshing) {
                bindingView.smartRefreshLayout.finishRefresh()
            }else if(bindingView.smartRefreshLayout.isLoading){
                bindingView.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * 删除黑名单
     */
    private fun removeBlacklist(otherUid: String, position: Int){
        l {

            val imBlackStatusInfoParam = ImBlackStatusInfoParam(1, otherUid, UserSession.user.uid)

            Post<Any>("/trelation/setblacklist") {
                o0(GsonUtils.toJson(imBlackStatusInfoParam))
            }.await()

            ToastUtils.showShort("移除黑名单成功")
            // This runs only after the await returns, so the row stays in the list if the request
            // throws.
            mDataList.removeAt(position)
            bindingView.recyclerView.adapter?.notifyDataSetChanged()

        }
    }
}
