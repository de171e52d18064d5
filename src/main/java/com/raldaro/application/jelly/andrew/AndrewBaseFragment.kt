/*
 * Base fragment exposing its runtime simple class name as a mutable property.
 */
package com.raldaro.application.jelly.andrew

import androidx.fragment.app.Fragment

abstract class AndrewBaseFragment : Fragment() {

    var className: String = javaClass.simpleName
}
