package com.raldaro.application.jelly.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.databinding.ActivityMainBinding
import com.raldaro.application.jelly.R
import event.EventBus
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingPreviewPic
import com.raldaro.application.jelly.ui.fragment.HomeActivityFragment
import com.raldaro.application.jelly.ui.fragment.HomeMyFragment
import com.raldaro.application.jelly.ui.fragment.HomeCircleFragment
import com.raldaro.application.jelly.ui.fragment.HomeMessageFragment
import com.raldaro.application.jelly.ui.window.PublishPopupWindow
import com.raldaro.application.jelly.util.LoginHelper
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.util.permissions.PermissionRequester

/**
 * The home screen: the tabs activities, circle, messages and me, whose fragments are added to
 * layoutContainer once and then shown and hidden (they react in onHiddenChanged), and the publish
 * button, which opens PublishPopupWindow.
 */
class MainActivity : AndrewActivityDataBindingPreviewPic<ActivityMainBinding>(R.layout.activity_main) {

    private val fragments = arrayOfNulls<Fragment>(4)
    private val tabs by lazy { listOf(bindingView.layoutA, bindingView.layoutB, bindingView.layoutMessage, bindingView.layoutMy) }
    var currentTab = -1
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragments.indices.forEach { fragments[it] = supportFragmentManager.findFragmentByTag("tab$it") }
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { showTab(index) } }
        bindingView.layoutPublish.setOnClickListener {
            PublishPopupWindow(this) { view -> publish(view.id) }.showBottom(bindingView.root)
        }
        showTab(0)
        // signed out (log out, account cancelled): the "me" tab needs a user, so the first tab shows instead
        EventBus.with<Boolean>("1").observe(this) { if (!it && currentTab == 3) showTab(0) }
        PermissionRequester(this).getLocationPermission()
    }

    private fun newTab(index: Int): Fragment = when (index) {
        0 -> HomeActivityFragment()
        1 -> HomeCircleFragment()
        2 -> HomeMessageFragment()
        else -> HomeMyFragment()
    }

    fun showTab(index: Int) {
        if (index == currentTab) return
        // The "me" tab is the signed-in user's page: without a user it opens the login instead.
        if (index == 3 && TextUtils.isEmpty(UserSession.user.token)) return LoginHelper.toLogin(this)
        val transaction = supportFragmentManager.beginTransaction()
        fragments.filterNotNull().forEach { transaction.hide(it) }
        val fragment = fragments[index]
        if (fragment == null) transaction.add(R.id.layoutContainer, newTab(index).also { fragments[index] = it }, "tab$index")
        else transaction.show(fragment)
        transaction.commitNow()
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        currentTab = index
    }

    private fun publish(id: Int) {
        when (id) {
            R.id.imgA, R.id.tvA -> startActivity(Intent(this, ActivityPublishActivity::class.java))
            R.id.imgB, R.id.tvB -> startActivity(Intent(this, PublishMediaActivity::class.java).putExtra("intentKey1", 1))
            R.id.imgC, R.id.tvC -> startActivity(Intent(this, PublishMediaActivity::class.java).putExtra("intentKey1", 2))
        }
    }
}
