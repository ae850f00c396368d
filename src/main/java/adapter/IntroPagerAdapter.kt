/*
 * Supplies a ViewPager2 with the onboarding pages, building a new fragment for each position the
 * pager asks for.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.screens.IntroPageOneFragment
import ui.screens.IntroPageThreeFragment
import ui.screens.IntroPageTwoFragment
import ui.screens.ThemeFragment

/** The intro's four pages: three intro pages, then the theme choice. */
class IntroPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must match the when branches below: 4 gives positions 0 to 3, and position 3 falls to the
     * else branch, the theme page.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> IntroPageOneFragment()
        1 -> IntroPageTwoFragment()
        2 -> IntroPageThreeFragment()
        else -> ThemeFragment()
    }
}
