/*
 * Runs a home screen with two pager pages, a city circle at index 0 and a follow feed at index 1,
 * switched only through the title tabs. The current city can come from the saved preference JSON,
 * a location event, the city picker result or the session's current location. Each of these paths
 * writes the city as JSON under the same preference key, and all but the location event also
 * change page 0. A handler loop polls the server for new followed content while a token exists and
 * shows a dot on the follow tab. setTypeStatus keeps the tab selection and the pager in step.
 */
package com.raldaro.application.jelly.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.databinding.FragmentHomeCircleBinding

import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.BaseBindingFragment
import com.raldaro.application.jelly.model.CityModel
import com.raldaro.application.jelly.ui.activity.SelectionCityActivity
import com.raldaro.application.jelly.util.LoginHelper
import com.raldaro.application.jelly.util.UserSession
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.drake.net.Post
import com.drake.net.utils.w
import com.shuyu.gsyvideoplayer.c_2
import com.dravitro.circle.entity.Location

import event.EventBus

class HomeCircleFragment(override val layoutId: Int = R.layout.fragment_home_circle) : BaseBindingFragment<FragmentHomeCircleBinding>() {

    private val handler = Handler()

    /**
     * A picker result carrying a city under "intentKey1" switches to page 0, shows its name, hands
     * the city to page 0 and saves it. A cancelled result or a missing extra changes nothing.
     */
    private val selectionCityActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->

        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.run {
                getParcelableExtra<CityModel.City>("intentKey1")?.let {

                    setTypeStatus(0)
                    bindingView.tvCity.text = it.name

                    fragments[0].refreshCityData(it)
                    SPStaticUtils.put("spKeyContentCurrentCity", GsonUtils.toJson(it))
                }
            }
        }
    }

    /**
     * Index 0 is the city page and index 1 the follow page; the adapter, setTypeStatus and
     * setPageCityCircleFragment all index this list by those values.
     */
    private val fragments by lazy {
        // Pages the pager restored from saved state are reused under the tags it gives them.
        listOf(0, 1).map {
            childFragmentManager.findFragmentByTag("f$it") as? HomeCircleFragmentList
                ?: HomeCircleFragmentList.newInstance(it)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // First check after 5 s, then once a minute
        handler.postDelayed(object :Runnable{
            override fun run() {

                followContentNewCheck()

                // Reposting the same Runnable keeps the loop alive until onDestroy clears the
                // handler.
                handler.postDelayed(this,60 *1000)
            }
        },5 * 1000)
    }

    /**
     * Returns at once without a token. The dot is only made visible here; tapping the follow tab
     * hides it again.
     */
    private fun followContentNewCheck() {

        if (TextUtils.isEmpty(UserSession.user.token)) {
            return
        }
        w {
            val result = Post<Boolean>("/tcontent/followContentNewCheck") {}.await()
            if (result) {
                bindingView.dotFollow.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {

        // A null token removes every pending post on this handler, both the polling loop and any
        // delayed page switch.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initView() {

        (bindingView.layoutTitle.layoutParams as RelativeLayout.LayoutParams).setMargins(0,BarUtils.getStatusBarHeight(),0,0)
        // The initial selection matches page 0, the pager's default item.
        bindingView.tvCity.isSelected = true
        bindingView.tvFollow.isSelected = false
        bindingView.tvCity.setOnClickListener {
            setTypeStatus(0)
        }
        // Only the arrow opens the picker; tapping the city text just returns to page 0.
        bindingView.imgArrow.setOnClickListener {
            selectionCityActivityResultLauncher.launch(Intent(context,SelectionCityActivity::class.java))
        }

        bindingView.tvFollow.setOnClickListener {

            // A logged-out user is sent to login, and the tab, page and dot stay as they are.
            if (TextUtils.isEmpty(UserSession.user.token)) {
                LoginHelper.toLogin(activity ?: return@setOnClickListener)
            } else {
                bindingView.dotFollow.visibility = View.GONE
                setTypeStatus(1)
            }
        }

        initViewPager()
    }

    private fun initViewPager() {

        with(bindingView.viewpager) {

            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // With swiping off, pages change only through setItem.
            isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@HomeCircleFragment){

                override fun getItemCount(): Int = this@HomeCircleFragment.fragments.size

                override fun createFragment(position: Int): Fragment = this@HomeCircleFragment.fragments[position]

            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Every selection, from tab taps or restore, asks the newly shown page to
                    // scroll to its top and refresh.
                    this@HomeCircleFragment.fragments[position].scrollTopRefresh()
                }
            })
        }

    }

    private fun setItem(position: Int) {

        // The switch runs 200 ms later, so several quick taps each post their own switch and the
        // last one wins.
        handler.postDelayed({
            c_2.F()
            bindingView.viewpager.setCurrentItem(position)
        },200L)
    }

    /**
     * 0 selects the city tab and 1 the follow tab; any other value deselects both and is still
     * passed to setItem.
     */
    private fun setTypeStatus(int:Int) {

        bindingView.tvCity.isSelected = int == 0
        bindingView.tvFollow.isSelected = int == 1
        setItem(int)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        val currentCityString = SPStaticUtils.getString("spKeyContentCurrentCity")
        // Without a saved city, show the default one until a location arrives
        val currentCity = if (TextUtils.isEmpty(currentCityString)) {
            EventBus.with<Location>("8").observe(viewLifecycleOwner,{

                // For example "苏州市" becomes "苏州". A null city leaves the label empty but saves the
                // default name.
                val city = it.city?.replace("市","")
                bindingView.tvCity.text = city
                val citySp = CityModel.City(name = city ?: "苏州")
                SPStaticUtils.put("spKeyContentCurrentCity", GsonUtils.toJson(citySp))
            })
            CityModel.City(name = "苏州")
        } else {
            // A saved city only sets the label here; page 0 is not given it in this method.
            GsonUtils.fromJson(currentCityString, CityModel.City::class.java)
        }

        bindingView.tvCity.text = currentCity.name
        // Nothing saved: the city of the fix already in (the default one before any fix) takes over.
        if (TextUtils.isEmpty(currentCityString)) setPageCityCircleFragment()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {

            c_2.F()
        }
    }

    /**
     * Acts on whichever page the pager currently shows.
     */
    fun scrollTopRefresh() {

        c_2.F()
        fragments[bindingView.viewpager.currentItem].scrollTopRefresh()
    }

    /**
     * Compares the session location's city with the label text, not with the saved preference.
     */
    fun setPageCityCircleFragment() {

        val currentAreaString = bindingView.tvCity.text
        // Page 0 is updated and the city saved when the location's city differs from the shown
        // text, or when page 0 has no city yet (the shown text is then only the default).
        // Without 市, as the location observers and the city list name a city.
        val name = UserSession.currentLocation.city.replace("市", "")
        if (name != currentAreaString || fragments[0].cityModel == null) {
            bindingView.tvCity.text = name
            val city = CityModel.City(name = name)
            fragments[0].cityModel = city

            SPStaticUtils.put("spKeyContentCurrentCity", GsonUtils.toJson(city))
        }
        // Already on page 0, no delayed switch is posted and the tab state is left untouched.
        if (bindingView.viewpager.currentItem != 0) {
            setTypeStatus(0)
        }
    }
}
