package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * The walkthrough pages for the project's ViewPager2, an adapter of the served API's type so that the page
 * indicator reads their count: one WalkthroughSlideFragment per slide of
 * [walkthrough], a child fragment of [host] (tagged "f" plus its position) shown in the page's
 * container once the container is in the window.
 */
class SlidePagerAdapter(private val host: Fragment, private val walkthrough: WalkthroughFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Item ids are the positions, so a page's fragment is found again by its tag.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = walkthrough.slides.size

    override fun getItemId(position: Int): Long = position.toLong()

    fun createFragment(position: Int): BaseFragment {
        val fragment = WalkthroughSlideFragment()
        fragment.slide = walkthrough.slides[position]
        return fragment
    }

    /** Each page is a full-size container with an id of its own, which the page's fragment is put into. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.id = View.generateViewId()
        container.isSaveEnabled = false
        return object : RecyclerView.ViewHolder(container) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A detached container gets its page in onViewAttachedToWindow.
        if (holder.itemView.isAttachedToWindow) {
            showPage(holder)
        }
    }

    override fun onViewAttachedToWindow(holder: AdapterItemHolder) {
        showPage(holder)
    }

    /** Puts the fragment of the holder's item into its container, adding the fragment first if needed. */
    private fun showPage(holder: AdapterItemHolder) {
        val position = holder.itemId.toInt()
        if (position < 0 || position >= itemCount) return
        val container = holder.itemView as FrameLayout
        val manager = host.childFragmentManager
        val tag = "f$position"
        val fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            // Transactions cannot run once the state is saved; the page is added on the next attach.
            if (manager.isStateSaved) return
            container.removeAllViews()
            manager.beginTransaction().add(container.id, createFragment(position), tag).commitNow()
            return
        }
        val view = fragment.view ?: return
        if (view.parent === container) return
        // A container holds one page: the view of a page it showed before leaves it.
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view)
    }
}
