/*
 * Supplies a fresh, empty mutable list of activity models each time it is invoked.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.ActivityModel
import java.util.ArrayList

private object ActivityListInitializer : () -> ArrayList<ActivityModel> {
    override fun invoke() = arrayListOf<ActivityModel>()

}
