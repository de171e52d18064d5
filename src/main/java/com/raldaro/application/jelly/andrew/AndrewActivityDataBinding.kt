/*
 * Base activity that inflates its layout with data binding into bindingView. The binding follows
 * this activity's lifecycle and is unbound on destroy. Subclasses may override layoutId to pick
 * another layout and may supply vm, which this class only holds.
 */
package com.raldaro.application.jelly.andrew

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class AndrewActivityDataBinding<BV : ViewDataBinding> constructor(
    @LayoutRes private val layoutResId: Int
) : AndrewActivityStatusBar() {


    open val layoutId: Int
        get() {
            return layoutResId
        }

    open val vm: AndrewViewModel? = null

    //view
    lateinit var bindingView: BV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: BV = DataBindingUtil.setContentView(this, layoutId)
        bindingView = binding
        bindingView.lifecycleOwner = this
    }


    override fun onDestroy() {
        super.onDestroy()
        // bindingView is set only if onCreate got past setContentView, so check it before
        // unbinding.
        if (this::bindingView.isInitialized)
            bindingView.unbind()
    }
}
