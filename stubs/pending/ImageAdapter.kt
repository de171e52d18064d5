// Placeholder (not a stand-in) for the first commit's imageselect/ImageAdapter, which comes into the build with
// issue 9 (it needs ResourcesUtilsWrapper and app/file): in branch h-i10 only, with the members
// PublishMediaActivity reads, so it compiles. Delete at that merge.
package com.dravitro.circle.utils.imageselect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.raldaro.application.jelly.R

class ImageAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.app_item_image_edit) {

    var typeMedia: Int = 1
    var maxNumImg: Int = 9
    var secondaryMediaType: Int = 1

    init {
        data.add(LocalMedia())
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
    }
}
