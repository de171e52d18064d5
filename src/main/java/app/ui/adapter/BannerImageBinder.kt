/*
 * Binds each banner page, whose data is an image string, into the bannerImg ImageView of the item
 * layout through ImageLoader.
 */
package app.ui.adapter

import android.widget.ImageView
import com.raldaro.application.jelly.R
import com.dravitro.circle.utils.image.ImageLoader
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

internal class BannerImageBinder : BaseBannerAdapter<String?>()  {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_activity_detail
    }

    override fun bindData(holder: BaseViewHolder<String?>?, data: String?, position: Int, pageSize: Int) {
        // A null holder or a missing view gives a null image and a null context, and both are
        // passed on to the loader as they are.
        val image = holder?.findViewById(R.id.bannerImg) as ImageView?
        ImageLoader.getInstance().loadPicture(
            image?.context,
            data,
            image
        )
    }
}
