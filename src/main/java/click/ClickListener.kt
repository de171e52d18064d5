package click

import android.view.View

/** A click listener whose subclasses handle the click in onIClick. */
abstract class ClickListener : View.OnClickListener {

    override fun onClick(v: View?) = onIClick(v)

    abstract fun onIClick(v: View?)
}
