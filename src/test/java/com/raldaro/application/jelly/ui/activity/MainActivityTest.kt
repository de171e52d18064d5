/*
 * Checks MainActivity's bottom tab bar. Clicking a tab layout selects that tab alone and sets
 * currentTab to its index, from 0 for layoutA to 3 for layoutMy. Recreating the activity must not
 * leave duplicate tab fragments.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class MainActivityTest : BackendTest() {

    @Test
    fun tabsSwitchOnClick() {
        signIn("13900009001", "Tab")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = with(main.bindingView) { listOf(layoutA, layoutB, layoutMessage, layoutMy) }
        // Only the first tab is selected on start.
        assertEquals(listOf(true, false, false, false), tabs.map { it.isSelected })

        tabs[3].performClick()
        assertEquals(3, main.currentTab)
        assertEquals(listOf(false, false, false, true), tabs.map { it.isSelected })

        tabs[1].performClick()
        assertEquals(1, main.currentTab)
        assertEquals(listOf(false, true, false, false), tabs.map { it.isSelected })
    }

    @Test
    fun aRecreatedScreenKeepsOneFragmentATab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().bindingView.layoutB.performClick()
        // recreate destroys and rebuilds the activity, so the fragment manager restores the
        // fragments that were added before.
        controller.recreate()

        val main = controller.get()
        // Two fragments remain after the restore: the first tab's and tab B's, each kept once.
        assertEquals(2, main.supportFragmentManager.fragments.size)
        main.bindingView.layoutB.performClick()
        // Clicking tab B again must reuse the restored fragment, leaving only one visible.
        assertEquals(1, main.supportFragmentManager.fragments.count { it.isVisible })
    }
}
