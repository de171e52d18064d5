package com.raldaro.application.jelly.andrew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Fragment whose view is the data-binding layout [layoutId]; subclasses give the layout as
 * `override val layoutId: Int = R.layout.x` and reach the views through [bindingView], which is set
 * from onCreateView on (so it is ready in onViewCreated).
 */
abstract class BaseBindingFragment<BV : ViewDataBinding> : AndrewBaseFragment() {

    abstract val layoutId: Int

    lateinit var bindingView: BV

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingView = DataBindingUtil.inflate(inflater, layoutId, container, false)
        bindingView.lifecycleOwner = viewLifecycleOwner
        return bindingView.root
    }
}
