/*
 * Sets up the nested photo grid of a list item for the given view holder. The inner RecyclerView
 * gets three columns with the given spacing. Each model string is handed to ImageLoader for a
 * rounded image. A tap passes the tapped index, the grid's full model list and the grid view to
 * the fragment's preview method. Taps on the grid's empty margin are relayed to the outer item's
 * click.
 */
package com.raldaro.application.jelly.ui.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.widget.RecyclerMarginClickHelper
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dravitro.circle.utils.image.ImageLoader

/**
 * 照片配置器
 */
class PicGridCreator(
    private val space: Int,
    private val fragment: HomeMyFavoriteFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(onCreate: BindingAdapter.BindingViewHolder, position: Int) {
        val view = onCreate.findView<RecyclerView>(R.id.picRecyclerView)
        view.grid(3).dividerSpace(space, DividerOrientation.GRID)
            .setup {
                addType<String>(ImageItemTypeResolver)
                onBind {
                    val itemView = this.itemView
                    val s = this.getModel<String>()
                    val img = itemView.findViewById<ImageView>(com.raldaro.application.jelly.R.id.img)
                    ImageLoader.getInstance()
                        .loadRoundedImage(img.context, s, img, 4)
                    itemView.setOnClickListener {
                        // Read when the click happens, not at bind time, so the index reflects the
                        // item's current place in the grid.
                        val s =  this.modelPosition
                        // Cast assumes every model is a String, the only type registered above.
                        val models = view.models as List<String>
                        fragment.loadMoreImagePreview(s, models, view)
                    }
                }
            }
        // Clicks on the grid's empty margin are forwarded to the item itself
        RecyclerMarginClickHelper.setOnMarginClickListener(view) {
            onCreate.itemView.performClick()
        }
    }
}
