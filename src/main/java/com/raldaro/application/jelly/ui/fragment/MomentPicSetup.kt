/*
 * Configures the nested picture grid of each moment item it is given. The grid has three columns
 * with spacing, and each entry loads a rounded image from its URL string. Tapping an entry opens
 * the fragment's image preview at that position. Taps on the grid's empty margins are forwarded to
 * the whole item, so they act like a tap on the row.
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

class MomentPicSetup(
    private val spaceCount : Int,
    private val fragment: HomeMyMomentFragment
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit>{

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        val picRecyclerView = holder.findView<RecyclerView>(R.id.picRecyclerView)
        picRecyclerView.grid(3).dividerSpace(spaceCount, DividerOrientation.GRID).setup {
            addType<String>(R.layout.item_activity_img)
            onBind {
                //加载图片
                val img = itemView.findViewById<ImageView>(R.id.img)
                val url = getModel<String>()
                ImageLoader.getInstance().loadRoundedImage(img.context,url,img,4)
                itemView.setOnClickListener {
                    // The position and the model list are read when the click happens, so the
                    // preview gets the grid's current contents rather than those at bind time.
                    val position = modelPosition
                    val model = picRecyclerView.models as List<String>
                    fragment.loadMoreImagePreview(position,model,picRecyclerView)
                }
            }
        }
        // 点击图片列表的空白区域时，等同于点击整个条目
        RecyclerMarginClickHelper.setOnMarginClickListener(picRecyclerView) {
            holder.itemView.performClick()
        }
    }
}
