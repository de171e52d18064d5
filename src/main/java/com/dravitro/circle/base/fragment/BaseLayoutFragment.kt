/*
 * Inflates the fragment's layout once, runs initView on the new view and keeps that view for
 * reuse, on top of the visibility callbacks from LazyVisibleFragment. Arguments reach
 * handleArguments in onCreate, before any view exists.
 */
package com.dravitro.circle.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.dravitro.circle.base.AppBaseActivity
import event.MessageEvent

abstract class BaseLayoutFragment : LazyVisibleFragment() {
    private var rootView: View? = null
    /**
     * The cast throws when there is no host activity or the host is some other type.
     */
    val appBaseActivity: AppBaseActivity by lazy {
        activity as AppBaseActivity
    }
    /**
     * Reads rootView on first access and caches it, so it must not be touched before onCreateView
     * has run.
     */
    val rootViewLazy: View by lazy {
        this.rootView ?: throw IllegalArgumentException("mInterRootView不可以为null,请检查业务逻辑是否有问题？")
    }

    abstract fun layoutId(): Int
    val isViewCacheable: Boolean
        get() = true

    open fun handleArguments(arguments: Bundle?) {}

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // isViewCacheable is always true, so a later onCreateView on the same instance returns the
        // stored view without inflating again or calling initView again.
        if (this.rootView == null || !isViewCacheable) {
            LogUtils.d("onCreateView: ", logTag)
            this.rootView = createView(inflater, container)
            try {
                initView()
            } catch (e: Throwable) {
                throw IllegalArgumentException("初始化错误")
            }
        }
        return this.rootView
    }

    fun onEvent(event: MessageEvent<Any>) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d(logTag, "onHiddenChanged: $hidden")
        com.shuyu.gsyvideoplayer.c_2.F()
    }

    abstract fun initView()

}
