/*
 * Gives each outer list item holder a three-column image grid, built once when the holder is
 * created rather than on every bind. Each cell loads a rounded image from its string model.
 * Tapping a cell passes its index and the grid's whole list to the activity's image preview. A
 * click that the margin helper reports on the grid is forwarded to the outer item view, so it acts
 * like a tap on the item itself.
 */
package com.raldaro.application.jelly.ui.activity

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

// Sets up the nested image grid of an activity item
class GridItemCreate(
    private val space: Int,
    private val activity: ActivitySearchActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    /**
     * Runs when an outer item holder is created, so each holder's inner grid is set up once.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        val picRecyclerView = holder.findView<RecyclerView>(R.id.picRecyclerView)
        picRecyclerView.grid(3)
            .dividerSpace(space, DividerOrientation.GRID)
            .setup {
                addType<String>(R.layout.item_activity_img)
                onBind {
                    val item = getModel<String>()
                    val img = itemView.findViewById<ImageView>(R.id.img)
                    ImageLoader.getInstance().loadRoundedImage(img.context, item, img, 4)

                    itemView.setOnClickListener {
                        val position = modelPosition
                        // Position and list are read at click time, so they match whatever models
                        // the grid holds when tapped.
                        val imageList = picRecyclerView.models as ArrayList<String>
                        activity.loadMoreImagePreview(position, imageList)
                    }
                }
            }

        RecyclerMarginClickHelper.setOnMarginClickListener(picRecyclerView) {
            // holder.itemView is captured here, so the forwarded click reaches whichever outer
            // item this holder shows at that moment.
            holder.itemView.performClick()
        }
    }
}
