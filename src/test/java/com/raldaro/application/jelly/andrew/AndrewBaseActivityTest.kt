/*
 * Checks on Robolectric that AndrewBaseActivity's startActivity records no second start of one
 * target class within about a second, while a different target still starts and an intent with no
 * component never starts. Three empty subclasses exist only to give distinct class names to
 * compare.
 */
package com.raldaro.application.jelly.andrew

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AndrewBaseActivityTest {

    class Host : AndrewBaseActivity()
    class Target : AndrewBaseActivity()
    class Other : AndrewBaseActivity()

    @Test
    fun repeatedLaunchOfOneTargetWithinASecondIsDropped() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val started = shadowOf(host)

        host.startActivity(Intent(host, Target::class.java))
        assertEquals(Target::class.java.name, started.nextStartedActivity.component!!.className)

        host.startActivity(Intent(host, Target::class.java))
        assertNull(started.nextStartedActivity)

        host.startActivity(Intent(host, Other::class.java))
        assertEquals(Other::class.java.name, started.nextStartedActivity.component!!.className)

        /**
         * 1100 ms clears the one-second window, so Other, launched at the step before, starts
         * again.
         */
        Thread.sleep(1100)
        host.startActivity(Intent(host, Other::class.java))
        assertEquals(Other::class.java.name, started.nextStartedActivity.component!!.className)

        Thread.sleep(1100)
        /**
         * An Intent with no component records no start at all, even with the window passed.
         */
        host.startActivity(Intent())
        assertNull(started.nextStartedActivity)
    }
}
