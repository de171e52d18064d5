/*
 * Supplies lazily computed helpers for subclasses: a log tag from the runtime class name, the host
 * activity as a BaseActivity, and a non-null context. Each one is cached after its first
 * successful read, so that read must come after the fragment is attached.
 */
package com.dravitro.circle.base.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dravitro.circle.base.BaseActivity

abstract class BaseFragment : Fragment() {
    val logTag: String by lazy {
        this.javaClass.simpleName
    }
    /**
     * If the initializer throws, nothing is cached, so a read made too early is tried again on the
     * next access.
     */
    val baseActivity: BaseActivity by lazy {
        when {
            activity == null -> throw IllegalArgumentException("activity is null,检查获取时机")
            activity !is BaseActivity -> throw IllegalArgumentException("必须继承基类BaseActivity去实现")
            else -> activity as BaseActivity
        }
    }
    val self: BaseFragment by lazy {
        this
    }
    val appContext: Context by lazy {
        context ?: throw IllegalArgumentException("上下文不允许为空，请检查获取时机是否有问题")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
