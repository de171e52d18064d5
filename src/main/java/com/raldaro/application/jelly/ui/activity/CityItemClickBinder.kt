/*
 * Binds a click handler onto city rows that returns the row's City model under extra key
 * intentKey1 as an OK result.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.content.Intent
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.CityModel
import com.drake.brv.BindingAdapter

/** 点击城市条目时把所选城市作为结果返回并关闭页面 */
class CityItemClickBinder(private val activity: SelectionCityActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType != R.layout.item_city) return
        holder.itemView.setOnClickListener {
            // The model is read at click time, so a recycled holder returns the city it currently
            // shows.
            val it = holder.getModel<CityModel.City>()
            val intent = Intent().apply { putExtra("intentKey1", it) }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
