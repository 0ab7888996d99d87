/*
 * Shows the online maps in a list that is refilled from AppConstants.instance.onlineMaps on each
 * resume and on each swipe-to-refresh. When that list is empty, an empty-state layout is shown
 * instead. onCreateView builds the binding, the adapter and the listeners. reloadItems and
 * updateEmptyState then read binding through binding!!, and binding is only set between
 * onCreateView and onDestroyView. Any open action mode is finished when the fragment pauses.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralbemex.ralbemex.R

/** Fragment that lists the online maps. */
internal class OnlineMapsFragment : BaseFragment() {

    /**
     * The adapter keeps a reference to this same list, so reloads clear and refill it in place
     * instead of replacing it.
     */
    @JvmField val items = ArrayList<Any>()
    val callback = MapActionModeCallback(this, 1)

    @JvmField var actionMode: ActionMode? = null
    /**
     * This is null before onCreateView and after onDestroyView, so every binding!! here relies on
     * a live view.
     */
    @JvmField var binding: FragmentOnlineMapsBinding? = null
    lateinit var adapter: MapListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_online_maps, container, false)

        // Binds the required child views; the id of the first missing one is reported
        var id = R.id.image_empty
        // Because the checks are nested, id always names the view whose lookup failed; if
        // list_view is absent, for example, id is still list_view when the throw is reached.
        if (ViewBindings.findChildViewById<View>(view, R.id.image_empty) as ImageView? != null) {
            id = R.id.layout_empty
            val emptyLayout = ViewBindings.findChildViewById<View>(view, R.id.layout_empty) as RelativeLayout?
            if (emptyLayout != null) {
                id = R.id.list_view
                val listView = ViewBindings.findChildViewById<View>(view, R.id.list_view) as ListView?
                if (listView != null) {
                    id = R.id.swiperefresh
                    val swipeRefresh = ViewBindings.findChildViewById<View>(view, R.id.swiperefresh) as SwipeRefreshLayout?
                    if (swipeRefresh != null) {
                        id = R.id.text_empty
                        if (ViewBindings.findChildViewById<View>(view, R.id.text_empty) as TextView? != null) {
                            id = R.id.text_empty_hints
                            if (ViewBindings.findChildViewById<View>(view, R.id.text_empty_hints) as TextView? != null) {
                                // The cast requires the layout root to be a RelativeLayout.
                                val root = view as RelativeLayout
                                binding = FragmentOnlineMapsBinding(root, emptyLayout, listView, swipeRefresh)

                                adapter = MapListAdapter(items, 1)
                                binding!!.listView.adapter = adapter
                                binding!!.listView.setOnCreateContextMenuListener(this)
                                binding!!.listView.setOnItemClickListener(ActionModeItemClickListener(this, 1))

                                binding!!.swipeRefresh.setOnRefreshListener { reloadItems() }

                                // This runs before any data is loaded, so the empty layout shows
                                // until onResume calls reloadItems.
                                updateEmptyState()

                                return root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onResume() {
        super.onResume()
        reloadItems()
    }

    override fun onPause() {
        super.onPause()
        CallbackRegistry.EMPTY_ENTRY.logDebug("onPause")

        actionMode?.finish()
        actionMode = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The list is refreshed even while the fragment is detached, but views and the adapter are
     * only touched while it is added.
     */
    fun reloadItems() {
        with(items) {
            clear()
            addAll(AppConstants.instance.onlineMaps)
        }
        if (isAdded) {
            updateEmptyState()
            // This stops the spinner that a swipe gesture started; when the call comes from
            // onResume it has no visible effect.
            binding!!.swipeRefresh.isRefreshing = false

            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Exactly one of emptyLayout and listView is visible after each call.
     */
    fun updateEmptyState() {
        if (items.isEmpty()) {
            binding!!.emptyLayout.visibility = View.VISIBLE
            binding!!.listView.visibility = View.GONE
        } else {
            binding!!.emptyLayout.visibility = View.GONE
            binding!!.listView.visibility = View.VISIBLE
        }
    }
}
