/*
 * Shows media picked for publishing. Real items get a rounded thumbnail and a delete button, while
 * an empty LocalMedia (empty T()) acts as the add tile at the end. Tapping the add tile opens
 * ImageSelectHelper with the chosen items. The limit is maxNumImg or maxVideo depending on
 * typeMedia, and the request code is 100 for images or 101 for video. Tapping an image sends its
 * T() to loadImagePreviewListener.
 */
package app.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import q0.Callback
import com.raldaro.application.jelly.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.PictureMimeType as b_2
import com.luck.picture.lib.entity.LocalMedia
import com.dravitro.circle.utils.image.ImageLoader
import com.dravitro.circle.utils.imageselect.ImageSelectHelper
import com.dravitro.circle.utils.wrapper.ResourcesUtilsWrapper

/**
 * 用于编辑发布图片/视频的adapter
 */
class ImageEditAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.app_item_image_edit) {
    var loadImagePreviewListener: Callback<String>? = null
    var typeMedia = 1 //1 image, otherwise video
    var maxNumImg = 6
    var maxVideo = 1 //max can add video number

    /**
     * Seeds the add tile so that an empty adapter still shows one tile.
     */
    init {
        if (data.size==0){
            data.add(LocalMedia())
        }
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val position=holder.adapterPosition
        val icon = holder.getView<ImageView>(R.id.iv_pic)
        val iv_delete= holder.getView<ImageView>(R.id.iv_delete)
        if (TextUtils.isEmpty(item.T())) {
            //add
            icon.setImageDrawable( ResourcesUtilsWrapper.getDrawable(R.drawable.icon_app_image_add))
            iv_delete.visibility= View.INVISIBLE
        } else {
            ImageLoader.getInstance().loadRoundedImage(
                context,
                item.T(),
                icon,
                4
            )
            iv_delete.visibility= View.VISIBLE
        }



        // If the last item is real, the list has no add tile, so an empty tile is appended before
        // the removal and one remains afterwards. For example, with 6 images and no tile,
        // appending gives 7 items and removing one leaves 5 images plus the tile.
        iv_delete.setOnClickListener { v: View? ->
           if (!TextUtils.isEmpty(data[data.size-1].T())){
               data.add(LocalMedia())
           }
            data.removeAt(position)
            notifyDataSetChanged()

        }

        icon.setOnClickListener {
            // In the add-tile branch, the last element is taken to be the tile and is left out of
            // the list passed as already selected.
            if (TextUtils.isEmpty( item.T() )) {
                //添加图片
                ImageSelectHelper.requestImageSelection(
                    context,
                    data.subList(0,data.size-1),
                    if (typeMedia == 1) maxNumImg else maxVideo,
                    if (typeMedia==1) b_2.A() else b_2.F(),
                    requestCode = if (typeMedia==1) 100 else 101)
            } else {
                //事件
                if (typeMedia==1){
                    loadImagePreviewListener?.callback(item.T())

                }else{
                    // Here the trailing tile is left out only if it is present, so a full list
                    // passes every item.
                    ImageSelectHelper.requestImageSelection(
                        context,
                        data.subList(0, if (TextUtils.isEmpty(data[data.size-1].T())) data.size-1 else data.size),
                        if (typeMedia == 1) maxNumImg else maxVideo,
                        if (typeMedia==1) b_2.A() else b_2.F(),
                        requestCode = if (typeMedia==1) 100 else 101)
                }



            }
        }

    }
}
