/*
 * Supplies three pages to a ViewPager2. createFragment builds a new fragment every time the
 * adapter asks for one, and any position above 1 yields SettingsFragment.
 */
package md

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.settings.SettingsFragment
import home.HomeFragment
import ui.compare.CompareListFragment

/** The main screen's pages, in the order of the bottom tabs: home, compare list, settings. */
class MainPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Positions run 0 to 2. Raising this count without adding a case would produce extra
     * SettingsFragment pages.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> CompareListFragment()
        else -> SettingsFragment()
    }
}
