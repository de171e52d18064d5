/*
 * Returns the same search-type layout for every item, ignoring both the model and its position.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.R

private object ItemLayoutFactory : (String, Int) -> Int {
    override fun invoke(model: String, position: Int) = R.layout.item_activity_type_search

}
