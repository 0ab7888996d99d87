/*
 * Fills and wires the navigation drawer that lists maps. setUpDrawer runs once per instance,
 * guarded by initialized: it inflates the drawer content into the map container, sets up the
 * RecyclerView with a MarkerListAdapter and spacing, and fills it through populateItems.
 * populateItems turns mapInfos into list items, each with an id, an icon source, a selected flag
 * and a flag for maps that cannot be opened. populateItems does nothing until setUpDrawer has
 * created the adapter. notifyDone enables the drawer again and closes it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.MapInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class LayerHost {
    /**
     * Maps shown in the drawer; it starts as the empty list, and a new value reaches the list only
     * when populateItems runs again.
     */
    public List mapInfos;
    public boolean initialized;

    public final MultiRoleHolder host;
    public final MapStateManager configProvider;
    public final PendingWork changeListener;
    public final FileSource2 storage;
    public final TaggedHolder cacheLoader;
    public final FunctionReferenceAdapter selectionState;

    public TaskDispatcher drawerBinding;
    public ActiveSubscription subscription;
    public MarkerListAdapter adapter;
    public boolean pending;
    /** Set by MapsActivity's teardown once the drawer's views and listeners are let go. */
    public boolean released;

    public LayerHost(MultiRoleHolder multiRoleHolder, MapStateManager configProvider, FileSource2 storage, TaggedHolder cacheLoader, FunctionReferenceAdapter selectionState) {
        this.host = multiRoleHolder;
        this.configProvider = configProvider;
        this.storage = storage;
        this.cacheLoader = cacheLoader;
        this.selectionState = selectionState;
        this.mapInfos = EmptyList.INSTANCE;
        this.changeListener = new PendingWork(this, (byte) 13);
    }

    public final void setUpDrawer() {
        MapLayoutViews views = (MapLayoutViews) this.host.primary;
        if (this.initialized) {
            return;
        }
        views.mapContainer.setVisibility(0);
        // A scrim color of 0 is fully transparent, so the map behind the open drawer is not
        // dimmed.
        this.host.getDrawerLayout().setScrimColor(0);
        // attachToRoot is true, so the inflated view is placed inside mapContainer and is read
        // back from it as child 0.
        LayoutInflater.from(this.host.getNavigationDrawer().getContext()).inflate(R.layout.stub_navigation_drawer_content, views.mapContainer, true);
        View child = views.mapContainer.getChildAt(0);
        this.drawerBinding = TaskDispatcher.bind(child);
        RecyclerView recyclerView = (RecyclerView) this.drawerBinding.holder;
        recyclerView.getPaddingLeft();
        recyclerView.getPaddingTop();
        recyclerView.getPaddingRight();
        recyclerView.getPaddingBottom();
        // Both click actions receive this host and differ only in their kind byte, 0 and 1.
        this.adapter = new MarkerListAdapter(new MapInfoClickAction(this, (byte) 0), new MapInfoClickAction(this, (byte) 1));
        Context context = this.drawerBinding.getLayout().getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        // Bottom spacing comes from the vertical_spacing_6dp dimension, converted to pixels by the
        // resources.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.vertical_spacing_6dp);
        BottomOffsetDecoration bottomOffsetDecoration = new BottomOffsetDecoration(dimensionPixelSize);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this.adapter);
        // an existing first decoration is replaced by the bottom offset one
        if (recyclerView.getItemDecorationCount() > 0) {
            int itemDecorationCount = recyclerView.getItemDecorationCount();
            if (itemDecorationCount <= 0) {
                DispatchHelper.throwIndexOutOfBounds(Strings.appendInt(itemDecorationCount, "0 is an invalid index for size "));
                return;
            }
            int itemDecorationCount2 = recyclerView.getItemDecorationCount();
            if (itemDecorationCount2 <= 0) {
                DispatchHelper.throwIndexOutOfBounds(Strings.appendInt(itemDecorationCount2, "0 is an invalid index for size "));
                return;
            }
            recyclerView.r((RecyclerItemDecoration) recyclerView.mItemDecorations.get(0));
        }
        recyclerView.addItemDecoration(bottomOffsetDecoration);
        recyclerView.setLongClickable(true);
        populateItems();
        // System gesture exclusion exists from API 29 on; the rect covers a 100-pixel strip along
        // the left edge at full height, so edge swipes there go to the drawer layout. The height
        // is read at this moment, so before layout it is 0 and the rect is empty.
        if (Build.VERSION.SDK_INT >= 29) {
            this.host.getDrawerLayout().setSystemGestureExclusionRects(CollectionUtils3.singletonList(new Rect(0, 0, 100, this.host.getDrawerLayout().getHeight())));
        }
        View navigationDrawer = this.host.getNavigationDrawer();
        WeakHashMap weakHashMap = ViewAccessibilityCompat2.tagMap;
        navigationDrawer.requestApplyInsets();
        // Set last, so the early return at the top skips only a setup that has finished.
        this.initialized = true;
    }

    /**
     * After a drawer item's click is handled (the click disabled the drawer first): the drawer
     * takes touches again and closes over the map that was opened.
     */
    public final void notifyDone() {
        this.host.getDrawerLayout().setEnabled(true);
        this.host.getDrawerLayout().closeDrawer(this.host.getNavigationDrawer());
    }

    public final void populateItems() {
        MapStateManager provider = this.configProvider;
        provider.getClass();
        String selectedMapId = AppConstants.selectedMapId;
        // A blank stored selection is treated as no selection.
        if (StringUtils.isBlank(selectedMapId)) {
            selectedMapId = null;
        }
        MarkerListAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            List list = this.mapInfos;
            ArrayList arrayList = new ArrayList(CollectionMath.sizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                MapInfo mapInfo = (MapInfo) it.next();
                String mapId = mapInfo.mapId;
                // Maps without a usable mapId get an id built from fileExt, fileName and groupId;
                // for example, zip, city and 7 give zip:city:7.
                if (mapId == null || StringUtils.isBlank(mapId)) {
                    mapId = mapInfo.fileExt + ":" + mapInfo.fileName + ":" + mapInfo.groupId;
                }
                String itemId = mapId;
                ItemContent icon;
                if (mapInfo.isOwn) {
                    // Own maps use a local jpg under the storage directory; a fileName of city and
                    // a fileExt of png give OwnMapsIcons/icon-city.png.jpg.
                    icon = new LocalFileSource(new File(this.storage.file, CommonUtils3.concatFive("OwnMapsIcons/icon-", mapInfo.fileName, ".", mapInfo.fileExt, ".jpg")));
                } else {
                    IconBaseUrls baseUrls = this.storage.source.getIconBaseUrls();
                    String mapIcon = mapInfo.getMapIcon();
                    if (mapIcon == null) {
                        mapIcon = "map_holder";
                    }
                    // Other maps put the same icon name on both the primary and the secondary base
                    // URL, and use map_holder when getMapIcon returns null.
                    icon = new RemoteUrls(Strings.concat(baseUrls.primary, mapIcon), Strings.concat(baseUrls.secondary, mapIcon));
                }
                // An item is selected when the map's own mapId equals the stored selection; the
                // last flag is true for maps that cannot be opened.
                arrayList.add(new FastMapListItem(itemId, mapInfo, icon, ComposeParcelUtils.nullSafeEquals(mapInfo.mapId, selectedMapId), !mapInfo.isCanBeOpened));
            }
            // A new list is built from the current mapInfos and submitted on each call.
            adapter2.submitList(arrayList);
        }
    }
}
