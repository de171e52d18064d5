/*
 * Binds each cell of a post's picture grid. It loads the cell's image into a rounded ImageView,
 * and on tap it passes the grid's full image list to the list's loadMoreImagePreview.
 */
package com.raldaro.application.jelly.ui.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.dravitro.circle.utils.image.ImageLoader

class ItemBindBlock(private val list: HomeCircleFragmentList, private val picRecyclerView: RecyclerView) : (BindingAdapter.BindingViewHolder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: BindingAdapter.BindingViewHolder) {
        p.itemView.run {
            val imgKey = p.r<String>()
            findViewById<ImageView>(R.id.img).let {
                ImageLoader.getInstance().loadRoundedImage(it.context, imgKey, it, 4)
            }
            setOnClickListener {
                // The unchecked cast holds because AdapterSetupBlock registers only String models
                // for this grid.
                list.loadMoreImagePreview(p.t(), picRecyclerView.models as List<String>, picRecyclerView)
            }
        }
    }
}
