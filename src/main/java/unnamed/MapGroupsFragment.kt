/*
 * Shows store maps in an expandable list grouped by name, plus an extra group of maps near the
 * device's last known location. onCreate builds the group map from the catalog and the location.
 * onCreateView inflates the layout, binds the list, refresh and empty views, and hands the groups
 * to MapsExpandableListAdapter. Search text goes to the adapter's filter, whose callback expands
 * every group again. The binding and the search view exist only between onCreateView and
 * onDestroyView, and getBinding throws outside that window.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.maps.model.LatLng
import com.ralbemex.ralbemex.MyApp
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.store.MapInfo

import java.util.TreeMap
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class MapGroupsFragment : BaseFragment(), MapStoreTab {
    /**
     * Set in onCreateView and cleared in onDestroyView. Other code reads it through getBinding.
     */
    @JvmField
    var binding: ViewBindingHolder? = null
    /**
     * Created in onCreateView, so hasGroups must be checked before a search callback uses it.
     */
    lateinit var expandableListAdapter: MapsExpandableListAdapter
    @JvmField
    var searchView: SearchView? = null
    @JvmField
    var groupNames: ArrayList<String> = arrayListOf()
    @JvmField
    var groups: TreeMap<String, Any> = TreeMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val act = requireActivity()
        val menuProvider = ToolbarMenuProvider(this, 1)
        val activeOwner = viewLifecycleOwner
        val menuRegistry = act.menuRegistry
        val ownerLifecycle = activeOwner.lifecycle
        // The registry's container map is edited directly. If this provider is already present,
        // its old container is removed and cleared before a new container, tied to the view
        // lifecycle, is stored under the same key.
        val containers = menuRegistry.providerContainers as HashMap<Any?, Any?>
        val previous = containers.remove(menuProvider) as ObserverContainer?
        previous?.clearObservers()
        val observer = MenuRemovalObserver(menuRegistry, menuProvider)
        containers[menuProvider] = ObserverContainer(ownerLifecycle, observer)
        val owner = viewLifecycleOwner
        val lifecycleScope = owner.lifecycleScope
        // Runs in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        lifecycleScope.launch(block = AppStartupLambda(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is detached and both references are dropped, so getBinding throws from here
        // until the next onCreateView.
        searchView?.setOnQueryTextListener(null)
        searchView = null
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CallbackRegistry.EMPTY_ENTRY.logDebug("event onCreate")
        // Built here, before onCreateView reads it.
        groups = buildGroups()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each required child is looked up. If one is missing, missingId throws with that view's
        // resource name.
        val rootView = inflater.inflate(R.layout.expandable_fragment_store, container, false)
        val expandableListView = ViewBindings.findChildViewById<View>(rootView, R.id.expandableListView) as ExpandableListView?
            ?: return missingId(rootView, R.id.expandableListView)

        val imageEmpty = ViewBindings.findChildViewById<View>(rootView, R.id.image_empty) as ImageView?
            ?: return missingId(rootView, R.id.image_empty)

        val layoutEmpty = ViewBindings.findChildViewById<View>(rootView, R.id.layout_empty) as RelativeLayout?
            ?: return missingId(rootView, R.id.layout_empty)

        val swipeRefresh = ViewBindings.findChildViewById<View>(rootView, R.id.swiperefresh) as SwipeRefreshLayout?
            ?: return missingId(rootView, R.id.swiperefresh)

        val textEmpty = ViewBindings.findChildViewById<View>(rootView, R.id.text_empty) as TextView?
            ?: return missingId(rootView, R.id.text_empty)

        // primary is the list, secondary is the empty layout and tertiary is the refresh layout,
        // as the casts below expect.
        binding = ViewBindingHolder(
            (rootView as ConstraintLayout),
            expandableListView,
            layoutEmpty,
            swipeRefresh,
            8,
            false
        )

        groupNames = ArrayList(groups.keys)

        val actionName = getString(R.string.search_results_group_name)
        val extra = DispatchingFunction(this, 2)
        expandableListAdapter = MapsExpandableListAdapter(actionName, groupNames, groups, extra)

        val b = getBinding()
        (b.primary as ExpandableListView).setAdapter(expandableListAdapter)
        (b.tertiary as SwipeRefreshLayout).setOnRefreshListener(StoreRefreshListener(this))
        (b.primary as ExpandableListView).setOnChildClickListener(MapChildClickListener(this))
        // This must come after setAdapter, because expanding groups needs the adapter on the list.
        updateEmptyState()
        return getBinding().root as ConstraintLayout
    }

    /**
     * Always throws. The View? return type only lets callers use it after ?: return.
     */
    private fun missingId(rootView: View, i: Int): View? {
        val missingId = rootView.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * Uses the location holder's last location first. It falls back to the fetcher's result only
     * when that result is an AvailableResult. With neither, it returns the catalog groups
     * unchanged.
     */
    fun buildGroups(): TreeMap<String, Any> {
        val application = requireActivity().application as MyApp
        val myApp = application
        val location = myApp.locationHolder.getState().lastLocation
        CallbackRegistry.EMPTY_ENTRY.logDebug("createRecommendedMapGroup %s", location)
        var locationLatLng: LatLng? = null
        if (location != null) {
            locationLatLng = LatLng(location.latitude, location.longitude)
        } else {
            val location2 = myApp.getLocationFetcher().resultState.value as? AvailableResult
            if (location2 != null) {
                val coordinates = location2.result
                locationLatLng = LatLng(coordinates.latitude, coordinates.longitude)
            }
        }
        val actualGroups = AppConstants.catalog
        val groupName = getString(R.string.maps_by_location_group_name)
        // Копируем оригинальные группы
        val out = TreeMap<String, Any>(actualGroups.groupedMaps.comparator()).apply {
            putAll(actualGroups.groupedMaps)
        }

        if (locationLatLng != null) {
            val point: LatLng = locationLatLng
            val filteredList = ArrayList<MapInfo>()
            // A map qualifies if its bounds contain the point, or if its nearest bounds corner is
            // under 70000 by GeoMath.distanceBetween. For example, a nearest corner at 50000 is
            // kept and one at 80000 is skipped. Only corners are measured, not edges.
            for (element in actualGroups.storeMaps) {
                val bounds = (element as MapInfo).mapBounds
                val inside = bounds.contains(point)
                val firstCorner = bounds.northeast
                if (!inside) {
                    val secondCorner = bounds.southwest
                    // Nearest of the four corners of the map's bounds
                    val minDistance = listOf(
                        LatLng(firstCorner.latitude, secondCorner.longitude),
                        firstCorner,
                        LatLng(secondCorner.latitude, firstCorner.longitude),
                        secondCorner
                    ).minOf { GeoMath.distanceBetween(point, it) }
                    // Because the comparison is negated, a NaN distance is also skipped.
                    if (!(minDistance < 70000.0)) {
                        continue
                    }
                }
                filteredList.add(element)
            }

            var nearestMaps: ArrayList<MapInfo>?

            if (filteredList.isNotEmpty()) {
                nearestMaps = filteredList
            } else {
                nearestMaps = null
            }
            if (nearestMaps != null) {
                // The group is added only when at least one map qualified. A catalog group with
                // the same name is replaced.
                out[groupName] = nearestMaps
            }
        }

        // A TreeMap built from a SortedMap takes its comparator, so the catalog ordering is kept.
        return TreeMap(out)
    }


    /** Submitting keeps the filtered list and closes the keyboard. */
    override fun onQueryTextSubmit(query: String?): Boolean {
        searchView?.clearFocus()
        return true
    }

    /** Keeps the maps whose name contains the text and opens every group once filtered. */
    override fun onQueryTextChange(newText: String?): Boolean {
        // Before onCreateView the adapter does not exist, so the text is left unhandled.
        if (!hasGroups()) {
            return false
        }
        // Filtering finishes asynchronously. The listener expands the groups once the results are
        // published.
        expandableListAdapter.getFilter().filter(newText) { expandAllGroups() }
        return true
    }

    /** True once onCreateView has made the adapter that expandAllGroups reads. */
    fun hasGroups(): Boolean = this::expandableListAdapter.isInitialized

    fun expandAllGroups() {
        // The filter callback can arrive after the fragment is removed, so nothing is touched
        // unless the fragment is still added.
        if (this.isAdded()) {
            val group = expandableListAdapter
            // Counts the adapter's groups, not this fragment's groups map.
            val last = group.groups.size
            for (groupIndex in 0 until last) {
                val b = getBinding()
                (b.primary as ExpandableListView).expandGroup(groupIndex, false)
            }
        }
    }

    /**
     * Throws IllegalStateException outside the view's lifetime instead of returning null.
     */
    fun getBinding(): ViewBindingHolder {
        val current = binding
        if (current == null) {
            error("Binding is only valid between onCreateView and onDestroyView")
        } else {
            return current
        }
    }

    fun updateEmptyState() {
        // The choice is based on the full groups map, not the filtered list. If any group exists,
        // the list is shown and expanded. If none exists, the empty layout is shown instead.
        if (groups.isNotEmpty()) {
            val b = getBinding()
            (b.secondary as RelativeLayout).visibility = 8
            (b.primary as ExpandableListView).visibility = 0
            this.expandAllGroups()
        } else {
            val b = getBinding()
            val emptyLayout = b.secondary as RelativeLayout
            val resultsListView = b.primary as ExpandableListView
            emptyLayout.visibility = 0
            resultsListView.visibility = 8
        }
    }
}
