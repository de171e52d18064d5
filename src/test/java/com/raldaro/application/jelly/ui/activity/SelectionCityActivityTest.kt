/*
 * Checks that SelectionCityActivity filters its city list by a typed Latin prefix. The picked city
 * must come back with RESULT_OK as a CityModel.City parcelable in intentKey1.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import com.raldaro.application.jelly.model.CityModel
import com.raldaro.application.jelly.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SelectionCityActivityTest : BackendTest() {

    @Test
    fun pickingACityReturnsIt() {
        val screen = Robolectric.buildActivity(SelectionCityActivity::class.java).setup().get()
        val list = screen.bindingView.recyclerView
        // The list loads asynchronously, so the test waits for rows before filtering.
        waitUntil { list.childCount > 0 }

        screen.bindingView.etSearch.setText("hangz")
        // The prefix narrows the list to exactly one row.
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("杭州", shadowOf(screen).resultIntent.getParcelableExtra<CityModel.City>("intentKey1")!!.name)
    }
}
