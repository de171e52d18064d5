/*
 * Shows a grid of LocalMedia items whose last entry, an empty LocalMedia, is the slot that starts
 * a new pick. convert chooses the thumbnail field by typeMedia. When it is empty, convert shows
 * the add drawable and hides the delete icon. Clicks on the empty slot pass the filled items to
 * ImageSelectHelper.requestImageSelection with requestCode, so the result arrives in the host's
 * activity result and must be put back into data. Clicks on a filled item open the gallery or a
 * single preview.
 */
package com.dravitro.circle.utils.imageselect

import android.view.View
import android.widget.ImageView
import com.raldaro.application.jelly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.dravitro.circle.utils.image.ImageLoader
import com.dravitro.circle.utils.wrapper.ResourcesUtilsWrapper

class ImageAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.app_item_image_edit) {

    /**
     * Passed to the picker as its request code; ImageSelectHelper.getResultImageBeans rejects any
     * code other than 188 unless it is given null.
     */
    var requestCode: Int = 188
    /**
     * 1 means image mode; any other value switches the limit to maxVideo, the mime type to
     * PictureMimeType.F(), the thumbnail to V() and filled-item clicks to previewImage.
     */
    var typeMedia: Int = 1
    var maxNumImg: Int = 9
    var maxVideo:Int = 1

    init {
        // trailing empty item acts as the "add" slot
        if (data.size == 0) {
            data.add(LocalMedia())
        }
    }

    private fun handleDeleteClick(position: Int, view: View) {
        val lastIndex = data.size - 1
        // An empty item is appended when the last one is filled, so an add slot remains after
        // removal; e.g. three filled items with no slot become two filled plus one empty.
        if (!data[lastIndex].T().isNullOrEmpty()) data.add(LocalMedia())
        data.removeAt(position)
        notifyDataSetChanged()
    }

    private fun handleImageClick(imageBean: LocalMedia, i: Int, view: View) {
        // Only items with a non-empty T() are passed on, so the add slot never reaches the picker
        // or the gallery.
        val selectList = data.filterTo(ArrayList()) { !it.T().isNullOrEmpty() }

        if (imageBean.T().isNullOrEmpty()) {
            // With typeMedia 1 the limit is maxNumImg; otherwise maxVideo is passed as
            // the limit.
            ImageSelectHelper.requestImageSelection(context, selectList, if (typeMedia == 1) maxNumImg else maxVideo, if (typeMedia ==
                1
            ) PictureMimeType.A() else PictureMimeType.F(), isCompressed = true, camera = true, requestCode = requestCode)
        } else {
            if (typeMedia == 1) {
                ImageSelectHelper.openGallery(context, i, selectList)
            } else {
                ImageSelectHelper.previewImage(context, imageBean)
            }
        }
    }

    public override fun convert(baseViewHolder: BaseViewHolder, imageBean: LocalMedia) {
        val position = baseViewHolder.adapterPosition
        val ivPic = baseViewHolder.getView<ImageView>(R.id.iv_pic)
        val ivDelete = baseViewHolder.getView<ImageView>(R.id.iv_delete)
        val image = if (typeMedia == 1) {
            imageBean.d()
        } else {
            imageBean.V()
        }
        if (image.isNullOrEmpty()) {
            ivPic.setImageDrawable(ResourcesUtilsWrapper.getDrawable(R.drawable.icon_app_image_add))
            ivDelete.visibility = View.INVISIBLE
        } else {
            ImageLoader.getInstance().loadRoundedImage(context, image, ivPic, 4)
            ivDelete.visibility = View.VISIBLE
        }
        ivDelete.setOnClickListener { view ->
            handleDeleteClick(
                    position, view)
        }
        ivPic.setOnClickListener { view ->
            handleImageClick(
                    imageBean,
                    position,
                    view)
        }
    }
}
