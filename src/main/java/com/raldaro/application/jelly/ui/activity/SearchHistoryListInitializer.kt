/*
 * Supplies a new, empty mutable list of search history strings on each call.
 */
package com.raldaro.application.jelly.ui.activity

import java.util.ArrayList

private object SearchHistoryListInitializer : () -> ArrayList<String> {
    override fun invoke() = arrayListOf<String>()

}
