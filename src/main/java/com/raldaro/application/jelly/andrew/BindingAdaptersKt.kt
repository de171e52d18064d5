/*
 * Data-binding adapters that load images into ImageViews with Glide, either cropped to a circle or
 * with rounded corners and a placeholder, and switch a view between visible and gone. Because
 * requireAll is false, layouts may set any subset of the attributes, and the missing ones arrive
 * as null.
 */
package com.raldaro.application.jelly.andrew

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.raldaro.application.jelly.R
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

@BindingAdapter(value = ["imgCircle", "holder"], requireAll = false)
fun loadImageCircle(v: ImageView, o: Any?, drawable: Drawable?) {
    // With neither a source nor a placeholder, the old image is cleared first, but the Glide load
    // still runs afterwards.
    if (o == null && drawable == null) {
        v.setImageDrawable(null)
    }
    Glide.with(v.context)
        .load(o)
        .circleCrop()
        .placeholder(drawable)
        .into(v)
}

@BindingAdapter(value = ["img", "holder", "corner"], requireAll = false)
fun loadImageWithHolder(imageView: ImageView, o: Any?, drawable: Drawable?, integer: Int?) {
    if (o == null && drawable == null) {
        imageView.setImageDrawable(null)
    }

    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .let { if (drawable != null) it.placeholder(drawable) else it.placeholder(R.drawable.picture_icon_placeholder) }
        .error(R.drawable.picture_icon_placeholder)
        .fallback(R.drawable.picture_icon_placeholder)
        .transform(RoundedCorners(SizeUtils.dp2px((integer ?: 4).toFloat())))//圆角半径
        .encodeQuality(90)

    Glide.with(imageView.context).load(o).apply(options).into(imageView)
}

/**
 * 用于设置[View.setVisibility]的绑定适配器。
 */
@BindingAdapter("gone")
fun setVisibleOrGone(v: View, gone: Boolean) {
    v.visibility = if (gone) View.GONE else View.VISIBLE
}
