package app.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldaro.application.jelly.andrew.BaseBindingFragment
import com.raldaro.application.jelly.ui.fragment.HomeMyActivityFragment
import com.raldaro.application.jelly.ui.fragment.HomeMyFavoriteFragment
import com.raldaro.application.jelly.ui.fragment.HomeMyLikeFragment
import com.raldaro.application.jelly.ui.fragment.HomeMyMomentFragment
import com.raldaro.application.jelly.util.UserSession

/**
 *the class for my page pageradapter
 */
internal class HomeMyPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * All four pages are built once, when the adapter is created, and all use the current user's
     * uid. createFragment builds a new instance on each call and keeps it in pages for refreshData.
     */
    private val fragments: List<BaseBindingFragment<out ViewDataBinding>> = listOf(
        HomeMyMomentFragment.newInstance(UserSession.user.uid),
        HomeMyActivityFragment.newInstance(UserSession.user.uid),
        HomeMyLikeFragment.newInstance(UserSession.user.uid),
        HomeMyFavoriteFragment.newInstance(UserSession.user.uid)
    )
    private val pages: MutableList<BaseBindingFragment<out ViewDataBinding>> = fragments.toMutableList()

    private fun newFragment(position: Int): BaseBindingFragment<out ViewDataBinding> = when (position) {
        0 -> HomeMyMomentFragment.newInstance(UserSession.user.uid)
        1 -> HomeMyActivityFragment.newInstance(UserSession.user.uid)
        2 -> HomeMyLikeFragment.newInstance(UserSession.user.uid)
        3 -> HomeMyFavoriteFragment.newInstance(UserSession.user.uid)
        else -> throw IndexOutOfBoundsException("position $position")
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        pages[position] = newFragment(position)
        return pages[position]
    }

    /**
     * Re-runs the page's onHiddenChanged(false) handling. position must be 0 to 3, or the list
     * lookup throws.
     */
    fun refreshData(position: Int){
        pages[position].onHiddenChanged(false)
    }
}
