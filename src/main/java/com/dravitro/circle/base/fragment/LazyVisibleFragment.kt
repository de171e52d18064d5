/*
 * Forwards activity creation, resume, pause and user-visible-hint changes to a UserVisibleHelper,
 * which decides when the fragment counts as visible and then calls onVisibilityChanged. That
 * callback flags only the first notification as the first visit and passes every change to
 * onVisibleChanged, which subclasses override. onVisibleChanged also records the state that
 * isCurrentlyVisible returns.
 */
package com.dravitro.circle.base.fragment

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils

/**
 * 懒加载Fragment(onResume方法执行后才懒加载)，及可见性监听
 */
abstract class LazyVisibleFragment : BaseFragment(), UserVisibleHelper.UserVisibleCallback {

    /**
     * This fragment is passed as both the fragment to inspect and the callback, so the helper
     * reads its lifecycle flags and writes back through applyUserVisibleHint and isLazyEnabled.
     */
    private val visibilityHelper = UserVisibleHelper(this, this)
    private var firstVisit = true
    private var visibleState = false;

    override fun applyUserVisibleHint(isVisibleToUser: Boolean) {
        // Calls only the framework setter and skips the override below, so the helper can force
        // the hint without starting another visibility dispatch.
        super.setUserVisibleHint(isVisibleToUser)
    }

    override val isVisibleToUser: Boolean
        get() = visibilityHelper.isResumedAndVisible

    override var isLazyEnabled: Boolean
        get() = visibilityHelper.getLazyEnabled()
        set(lazyEnabled) {
            visibilityHelper.setLazyEnabled(lazyEnabled)
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        visibilityHelper.syncParentVisibility()
    }

    override fun onPause() {
        super.onPause()
        visibilityHelper.dispatchPause()
    }

    override fun onResume() {
        super.onResume()
        visibilityHelper.dispatchResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibilityHelper.dispatchUserVisibleHint(isVisibleToUser)
    }


    override fun onVisibilityChanged(isVisibleToUser: Boolean, fromUserHintChanged: Boolean) {
        // firstVisit turns false after the first callback, whether that callback said visible or
        // hidden, so a fragment first reported hidden never gets isFirstVisit true when it later
        // shows.
        if (firstVisit) { // 第一次可见回调
            onVisibleChanged(isVisibleToUser, true)
            firstVisit = false
        } else {
            onVisibleChanged(isVisibleToUser, false)
        }
    }

    open fun onVisibleChanged(isVisibleToUser: Boolean, isFirstVisit: Boolean) {
        LogUtils.d("${this.javaClass.simpleName}onVisible，是否可见： $isVisibleToUser，第一次：$isFirstVisit")
        this.visibleState = isVisibleToUser
    }

    /**
     * 获取当前的可见状态
     */

    fun isCurrentlyVisible(): Boolean {
        return visibleState;
    }

    fun setVisibleState(visibleState: Boolean) {
        this.visibleState = visibleState
    }



}
