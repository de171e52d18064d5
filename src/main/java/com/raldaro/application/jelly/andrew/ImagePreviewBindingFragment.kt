/*
 * Abstract binding fragment that opens a preview either for one image view and URL, or for a URL
 * list starting at a given position. Both paths go through one lazily created object that is bound
 * to this fragment's context and has a PreviewDismissListener attached.
 */
package com.raldaro.application.jelly.andrew

import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.hitomi.tilibrary.transfer.h_2
import com.hitomi.tilibrary.transfer.k_2
import com.shuyu.gsyvideoplayer.c_2
import com.vansz.glideimageloader.b_2

/**
 * 可以预览图片的Fragment
 */
abstract class ImagePreviewBindingFragment<BV : ViewDataBinding> : BaseBindingFragment<BV>() {

    /**
     * Created on first use, which needs the fragment attached because requireContext throws
     * otherwise.
     */
    private val transfer: k_2 by lazy {
        k_2.l(requireContext()).also {
            it.o(PreviewDismissListener(this))
        }
    }

    open fun loadImagePreview(imageView: ImageView, url: String) {
        transfer.e(h_2.a()
            .t(b_2.h(requireContext()))
            .c(imageView, url))
            .p()
    }

    open fun loadMoreImagePreview(
        position: Int,
        urlList: List<String>,
        recyclerView: RecyclerView,
    ) {
        // Positions at or past the end open nothing, e.g. position 3 with three URLs.
        if (position < urlList.size) {
            transfer.e(h_2.a()
                .x(position)//起点index
                .t(b_2.h(requireContext()))
                .D(urlList)
                .h())
                .p()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        transfer.j()
    }

    override fun onPause() {
        //页面暂停时通知视频播放器
        c_2.F()
        super.onPause()
    }
}
