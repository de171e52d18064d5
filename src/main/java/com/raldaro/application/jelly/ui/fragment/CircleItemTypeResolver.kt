/*
 * Chooses the item layout for circle content. An entry with a null contentDetailInfo gets the
 * favorite-activity layout, and every other entry gets the circle-content layout. Position is
 * ignored.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.CircleContentModel

object CircleItemTypeResolver :(CircleContentModel,Int) -> Int{
    override fun invoke(model: CircleContentModel, position: Int): Int {
        return if(model.contentDetailInfo  == null){
            R.layout.item_activity_home_favorite
        }
        else{
            R.layout.item_content_circle_home
        }
    }


}
