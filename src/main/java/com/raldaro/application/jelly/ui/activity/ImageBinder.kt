/*
 * Binds one picture in an image grid by loading the URL string rounded through ImageLoader and
 * opening the activity's preview on tap.
 */
package com.raldaro.application.jelly.ui.activity

import android.widget.ImageView
import com.raldaro.application.jelly.R
import com.drake.brv.BindingAdapter
import com.dravitro.circle.utils.image.ImageLoader

private class ImageBinder(
    val activity: ContentDetailActivity,
    val pics: ArrayList<String>
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemView = holder.itemView
        val imgUrl = holder.r() as String
        val img: ImageView = itemView.findViewById(R.id.img)
        ImageLoader.getInstance().loadRoundedImage(img.getContext(), imgUrl, img, 4)
        // The tap passes the holder's t() value and the whole pics list to loadMoreImagePreview.
        itemView.setOnClickListener {
            activity.loadMoreImagePreview(holder.t(), pics)
        }
    }
}
