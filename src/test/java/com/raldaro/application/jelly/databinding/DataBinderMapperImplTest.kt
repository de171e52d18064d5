/*
 * Inflates every layout the generated DataBinderMapperImpl maps and checks each resulting binding,
 * then checks that one binding pushes a bound model into its view. Both tests share one lazily
 * made inflater from an activity set up by Robolectric.
 */
package com.raldaro.application.jelly.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ItemCityBinding
import com.raldaro.application.jelly.DataBinderMapperImpl
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.CityModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    private val inflater by lazy {
        LayoutInflater.from(Robolectric.buildActivity(Activity::class.java).setup().get())
    }

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithEveryViewBound() {
        val layouts = DataBinderMapperImpl.LayoutKeys.sKeys
        // The count pins the mapper's size: adding or removing a data-binding layout changes it
        // and fails here until the number is updated.
        assertEquals(59, layouts.size)
        for ((tag, layoutId) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            assertNotNull(tag, binding)
            assertTrue(tag, binding.javaClass.name.startsWith("app.databinding."))
            // Reflection over public fields whose type is a View; any such field left null means a
            // view in the layout did not bind.
            for (field in binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                assertNotNull("$tag ${field.name}", field.get(binding))
            }
        }
    }

    @Test
    fun cityRowShowsItsCityNameAfterExecutePendingBindings() {
        val binding = DataBindingUtil.inflate<ItemCityBinding>(inflater, R.layout.item_city, null, false)

        binding.setVariable(1, CityModel.City(name = "苏州"))
        // Without executePendingBindings the variable change is only scheduled, and the TextView
        // would still show its old text.
        binding.executePendingBindings()

        assertEquals("苏州", (binding.root as TextView).text.toString())
    }
}
