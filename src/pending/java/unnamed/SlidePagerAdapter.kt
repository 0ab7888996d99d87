package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The walkthrough pages: one WalkthroughSlideFragment per slide of [walkthrough]. */
class SlidePagerAdapter(host: Fragment, private val walkthrough: WalkthroughFragment) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = walkthrough.slides.size

    override fun createFragment(position: Int): Fragment {
        val fragment = WalkthroughSlideFragment()
        fragment.slide = walkthrough.slides[position]
        return fragment
    }
}
