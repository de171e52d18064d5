/*
 * Base activity that wraps a body layout in a shared bar layout. onCreate sets
 * activity_base_andrew_bar as content through data binding and either wires the back button and
 * title or hides the toolbar. It then inflates bodyLayoutId into bodyLayout, binds it to
 * bindingView and calls initView. Both bindings follow this activity's lifecycle and are unbound
 * on destroy.
 */
package com.raldaro.application.jelly.andrew

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityBaseAndrewBarBinding
import com.raldaro.application.jelly.R

abstract class AndrewActivityDataBindingToolBar<B : ViewDataBinding> constructor(
    private val barTitle: String,
    @LayoutRes private val bodyLayoutResId: Int
) : AndrewActivityStatusBar() {

    /**
     * Read only in onCreate, so it must be set before super.onCreate runs, for example in a
     * subclass init block.
     */
    var showToolbar = true

    lateinit var bindingView: B

    lateinit var andrewBarBinding: ActivityBaseAndrewBarBinding

    open val bodyLayoutId: Int = bodyLayoutResId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState) // 此处不需要设置 setContentView。(DataBindingUtil.setContentView 会setContentView)
        andrewBarBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_base_andrew_bar)
        andrewBarBinding.lifecycleOwner = this
        val toolBar = andrewBarBinding.toolbar
        if (showToolbar) {
            andrewBarBinding.barImgBack.setOnClickListener {
                onBackPressed()
            }
            andrewBarBinding.barTvTitle.text = barTitle
        } else {
            toolBar.visibility = View.GONE
        }
        // The body is inflated with no parent and then added to bodyLayout. bodyLayoutId must be a
        // data-binding layout: otherwise bind returns null and the !! throws.
        val bodyView = layoutInflater.inflate(bodyLayoutId, null)
        andrewBarBinding.bodyLayout.addView(bodyView)
        bindingView = DataBindingUtil.bind(bodyView)!!
        bindingView.lifecycleOwner = this
        // initView runs last, so subclasses can use both bindings there.
        initView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Either binding may be unset if onCreate stopped early, so each one is checked before
        // unbinding.
        if (this::andrewBarBinding.isInitialized) {
            andrewBarBinding.unbind()
        }
        if (this::bindingView.isInitialized) {
            bindingView.unbind()
        }
    }

    /**
     * 初始化View
     */
    abstract fun initView()
}
