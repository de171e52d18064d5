/*
 * Returns the fixed layout id, ignoring both the model and the position.
 */
package com.raldaro.application.jelly.ui.fragment

class LayoutTypeFunction2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(any: Any, p2: Int): Int = layout
}
