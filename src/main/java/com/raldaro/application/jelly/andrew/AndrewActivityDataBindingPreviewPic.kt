/*
 * Data-binding activity that adds image preview through a k_2 object, created lazily by
 * k_2.l(this) on first use. Both load methods pass h_2.a() with b_2.h(this) and a URL list through
 * to transfer.e(...) and then call p(). loadMoreImagePreview also passes the start position. On
 * dismiss the status bar font is set dark again.
 */
package com.raldaro.application.jelly.andrew

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.hitomi.tilibrary.transfer.h_2
import com.hitomi.tilibrary.transfer.k_2
import com.dravitro.circle.utils.statusbarstyle.StatusBarStyler
import com.vansz.glideimageloader.b_2
import java.util.ArrayList

abstract class AndrewActivityDataBindingPreviewPic<BV : ViewDataBinding> constructor(
    @LayoutRes layoutResId: Int
) : AndrewActivityDataBinding<BV>(layoutResId) {

    /**
     * Final and set from the constructor argument, so subclasses cannot swap the layout that the
     * parent's onCreate inflates.
     */
    final override val layoutId: Int

    init {
        layoutId = layoutResId
    }

    private val transfer by lazy {
        val tr = k_2.l(this)
        tr.o(object : k_2.b_2 {
            override fun onShow() {

            }

            override fun onDismiss() {
                StatusBarStyler.setStatusBarDarkFont(this@AndrewActivityDataBindingPreviewPic, true)
            }
        })
        return@lazy tr
    }

    /**
     * Wraps the one URL in a one-element list so it goes through the same chain as the multi-image
     * call.
     */
    open fun loadImagePreview(url: String) {
        val list = ArrayList<String>()
        list.add(url)
        transfer.e(
            h_2.a()
                .t(b_2.h(this))
                .D(list)
                .h()
        )
            .p()
    }

    open fun loadMoreImagePreview(position: Int, urlList: ArrayList<String>) {
        transfer.e(
            h_2.a().x(position)
                .t(b_2.h(this))
                .D(urlList)
                .h()
        )
            .p()
    }

    /**
     * Reading transfer here creates the lazy object if no preview was ever loaded.
     */
    override fun onDestroy() {
        super.onDestroy()
        transfer.j()
    }
}
