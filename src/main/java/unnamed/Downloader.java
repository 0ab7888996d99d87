package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralbemex.ralbemex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The map screen's bottom sheet (layers button): the bottom menu (store, journal, settings), the
 * switch that shows or hides the saved objects, and the background maps as a row of thumbnails.
 * The sheet is built from bottom_sheet_stub on start(); until then connection and sheet are null.
 */
public final class Downloader {
    public final Context context;
    public final File filesDir;
    public final MultiRoleHolder mapHolder;
    public final MapStateManager mapState;
    public final SourceHandle iconSource;
    public final ActivityRef activityAlive;
    public final DispatchLambda2 openScreen;
    public final ActionFunction onMapSelected;
    public final SavedObjectsToggle onObjectsToggled;

    /** The background maps offered in the sheet (BackgroundMapItem). */
    public List maps;
    /** The views of the sheet: listView (menu), recyclerView (background maps), toggle (objects switch). */
    public SocketConnection connection;
    public BottomSheetBehavior sheet;
    public ViewAlphaCallback sheetCallback;
    public BackgroundMapsAdapter adapter;
    public Toast toast;
    /** The background map selected when the list was last built. */
    public Object currentState;
    /** The rows last handed to the adapter. */
    public List currentItems;

    public Downloader(Context context, File filesDir, MultiRoleHolder mapHolder, MapStateManager mapState, SourceHandle iconSource, ActivityRef activityAlive, DispatchLambda2 openScreen, ActionFunction onMapSelected, SavedObjectsToggle onObjectsToggled) {
        this.context = context;
        this.filesDir = filesDir;
        this.mapHolder = mapHolder;
        this.mapState = mapState;
        this.iconSource = iconSource;
        this.activityAlive = activityAlive;
        this.openScreen = openScreen;
        this.onMapSelected = onMapSelected;
        this.onObjectsToggled = onObjectsToggled;
        this.maps = EmptyList.INSTANCE;
    }

    /** Inflates the sheet once, wires its views and shows the current background maps. */
    public final void start() {
        if (this.connection != null) {
            return;
        }
        MapLayoutViews layoutViews = (MapLayoutViews) this.mapHolder.primary;
        View inflated = layoutViews.layersStub.inflate();
        int id = R.id.list_view;
        ListView listView = (ListView) ViewFinder.findViewInChildren(inflated, id);
        if (listView != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewInChildren(inflated, id);
            if (recyclerView != null) {
                id = R.id.switchWidget;
                SwitchCompat toggle = (SwitchCompat) ViewFinder.findViewInChildren(inflated, id);
                if (toggle != null) {
                    SocketConnection views = new SocketConnection((byte) 26, false);
                    views.listView = listView;
                    views.recyclerView = recyclerView;
                    views.toggle = toggle;
                    this.connection = views;

                    // Menu rows follow StorageTarget's order: store, journal, settings.
                    listView.setAdapter(new BottomMenuAdapter(this.context));
                    listView.setOnItemClickListener((parent, view, position, rowId) -> {
                        closeDialog();
                        if ((Boolean) this.activityAlive.invoke()) {
                            this.openScreen.invoke(StorageTarget.values()[position]);
                        }
                    });

                    toggle.setOnCheckedChangeListener((button, checked) -> this.onObjectsToggled.invoke(checked));

                    // 0 is LinearLayoutManager.HORIZONTAL: the thumbnails form one row.
                    recyclerView.setLayoutManager(new LinearLayoutManager(0));
                    this.adapter = new BackgroundMapsAdapter(new ActionFunction(1, this, Downloader.class, "onBackgroundMapClicked", "onBackgroundMapClicked(Lcom/ralbemex/ralbemex/models/BackgroundMapListItem;)V", 0, (byte) 9));
                    recyclerView.setAdapter(this.adapter);

                    // The sheet starts hidden; the layers button opens it.
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(inflated);
                    behavior.setHideable(true);
                    behavior.a(BottomSheetBehavior.STATE_HIDDEN);
                    ViewAlphaCallback callback = new ViewAlphaCallback(this);
                    behavior.callbacks.add(callback);
                    this.sheet = behavior;
                    this.sheetCallback = callback;
                    reload();
                    return;
                }
            }
        }
        Preconditions.throwMissingView("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    /** Builds the sheet if needed and shows the background maps again from the current selection. */
    public final void resetState() {
        start();
        this.currentItems = null;
        reload();
    }

    /**
     * Rebuilds the rows from maps, marking the map that is the current background. Nothing is
     * handed to the adapter while the sheet is not built or when the rows did not change.
     */
    public final void reload() {
        BackgroundMapsAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        BackgroundMapItem selected = this.mapState.currentBackground();
        IconBaseUrls baseUrls = this.iconSource.getIconBaseUrls();
        ArrayList items = new ArrayList(this.maps.size());
        Iterator it = this.maps.iterator();
        while (it.hasNext()) {
            BackgroundMapItem map = (BackgroundMapItem) it.next();
            // A thumbnail already downloaded to BackgroundMapsIcons/<mapId>.jpg is shown from the
            // file; any other comes from the two icon servers under the same name.
            String iconName = map.mapId + ".jpg";
            File localIcon = new File(this.filesDir, "BackgroundMapsIcons/" + iconName);
            ItemContent thumbnail = localIcon.exists()
                    ? new LocalFileSource(localIcon)
                    : new RemoteUrls(Strings.concat(baseUrls.primary, iconName), Strings.concat(baseUrls.secondary, iconName));
            boolean isSelected = selected != null && selected.mapId.equals(map.mapId);
            items.add(new BackgroundMapListItem(map, thumbnail, isSelected));
        }
        if (items.equals(this.currentItems)) {
            return;
        }
        this.currentState = selected;
        this.currentItems = items;
        adapter.submitList(items);
    }

    /** Hides the sheet. */
    public final void closeDialog() {
        BottomSheetBehavior behavior = this.sheet;
        if (behavior != null) {
            behavior.a(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
