/*
 * Turns one fragment's lifecycle and user-visible-hint events into visibility notices, sent first
 * to its UserVisibleCallback and then to any registered VisibilityListener. Resume and pause
 * report only while the hint is true, and hint changes report only once the fragment is resumed.
 * Hint changes are also pushed down to child fragments that implement the callback. A parent with
 * a false hint keeps its children hidden and marks them lazy so they come back when the parent
 * shows.
 */
package com.dravitro.circle.base.fragment

import androidx.fragment.app.Fragment
import java.util.LinkedList

class UserVisibleHelper(private val fragment: Fragment, private val userVisibleCallback: UserVisibleCallback) {

    /**
     * Created on the first non-null addition; null means no listener has been added yet.
     */
    private var visibilityListeners: MutableList<VisibilityListener>? = null

    private var lazyEnabled = false

    private val name: String? = null


    private fun dispatchVisibility(isVisibleToUser: Boolean, fromUserHintChanged: Boolean) {
        visibilityListeners?.let {
            if (it.size > 0) {
                for (listener in it) {
                    listener.onVisibilityChanged(isVisibleToUser, fromUserHintChanged)
                }
            }
        }
    }

    /**
     * Called from onActivityCreated, which comes before onResume, so a child inside a hidden
     * parent does not report itself visible on its first resume.
     */
    fun syncParentVisibility() {
        // Fragment实例化时userVisibleHint默认为true，父Fragment不可见时需同步为不可见
        if (fragment.userVisibleHint) {
            val parent = fragment.parentFragment
            if (parent != null && !parent.userVisibleHint) {
                // Marking the fragment lazy lets the parent's later visible hint restore it in
                // dispatchUserVisibleHint.
                userVisibleCallback.isLazyEnabled = true
                userVisibleCallback.applyUserVisibleHint(false)
            }
        }
    }

    fun addVisibilityListener(listener: VisibilityListener?) {
        listener?.let {
            if (visibilityListeners == null) {
                visibilityListeners = LinkedList()
            }
            visibilityListeners!!.add(it)
        }
    }

    interface UserVisibleCallback {
        fun applyUserVisibleHint(isVisibleToUser: Boolean)

        var isLazyEnabled: Boolean


        fun onVisibilityChanged(isVisibleToUser: Boolean, fromUserHintChanged: Boolean)

        val isVisibleToUser: Boolean
    }

    val isResumedAndVisible: Boolean get() = fragment.isResumed && fragment.userVisibleHint


    fun getLazyEnabled(): Boolean {
        return lazyEnabled
    }

    fun setLazyEnabled(lazyEnabled: Boolean) {
        this.lazyEnabled = lazyEnabled
    }

    fun dispatchPause() {
        if (fragment.userVisibleHint) {
            // Lifecycle events pass true for fromUserHintChanged, while dispatchUserVisibleHint
            // passes false.
            userVisibleCallback.onVisibilityChanged(false, true)
            dispatchVisibility(false, true)
        }
    }

    fun removeVisibilityListener(listener: VisibilityListener?) {
        listener?.let {
            visibilityListeners?.remove(it)
        }
    }

    fun dispatchResume() {
        // isVisible also needs the fragment to be added and not hidden, with its view attached to
        // a window and VISIBLE, so a hidden fragment stays silent on resume.
        val isVisibleToUser = fragment.isVisible
        if (fragment.userVisibleHint && isVisibleToUser) {
            userVisibleCallback.onVisibilityChanged(true, true)
            dispatchVisibility(true, true)
        }
    }

    fun dispatchUserVisibleHint(isVisibleToUser: Boolean) {
        val parent = fragment.parentFragment
        // Example: a pager sets a child's hint to true while the parent's hint is false. The child
        // is forced back to false instead of reporting visible.
        if (isVisibleToUser && parent != null && !parent.userVisibleHint) {
            // 父Fragment不可见时，自身也保持不可见
            userVisibleCallback.isLazyEnabled = true
            userVisibleCallback.applyUserVisibleHint(false)
        } else {
            // Nothing is reported before resume; dispatchResume reports later if the hint is still
            // true.
            if (fragment.isResumed) {
                userVisibleCallback.onVisibilityChanged(isVisibleToUser, false)
                dispatchVisibility(isVisibleToUser, false)
            }
            //======================同步子Fragment状态=================
            if (fragment.activity != null) {
                val childFragmentManager = fragment.childFragmentManager
                val fragments = childFragmentManager.fragments
                if (isVisibleToUser) {
                    if (fragments.size > 0) {
                        for (child in fragments) {
                            if (child is UserVisibleCallback) {
                                // Only children hidden earlier by this cascade, and so marked
                                // lazy, are shown again; a child the pager itself left hidden
                                // stays hidden.
                                if (child.isLazyEnabled) {
                                    child.isLazyEnabled = false
                                    child.setUserVisibleHint(true)
                                }
                            }
                        }
                    }
                } else {
                    if (fragments.size > 0) {
                        for (child in fragments) {
                            if (child is UserVisibleCallback) {
                                // Children that are already hidden are skipped, and each one
                                // hidden here is marked lazy so the branch above can restore it.
                                // Their setUserVisibleHint runs this same method, so the change
                                // cascades down to grandchildren.
                                if (child.userVisibleHint) {
                                    child.isLazyEnabled = true
                                    child.setUserVisibleHint(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    interface VisibilityListener {
        fun onVisibilityChanged(isVisibleToUser: Boolean, fromUserHintChanged: Boolean)
    }
}
