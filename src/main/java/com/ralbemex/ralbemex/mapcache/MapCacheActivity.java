/*
 * Opens the map-caching screen. It inflates the layout, checks that the container view exists,
 * records the action in the log router, and reads the map passed in the intent extras under "map".
 * When no cache is needed for that map, it shows a message and closes the screen.
 */
package com.ralbemex.ralbemex.mapcache;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.MapCaching;
import unnamed.EdgeToEdgeHelper;
import unnamed.LogRouter;
import unnamed.MapUtils2;
import androidx.viewbinding.ViewBindings;
import unnamed.Preconditions;

public final class MapCacheActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_map_cache, null, false);
        if (ViewBindings.findChildViewById(root, R.id.container) == null) {
            Preconditions.throwNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.container)));
            return;
        }
        setContentView(root);

        LogRouter.getInstance().put("last_action", "cacheOnlineMap");

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            Toast.makeText(this, R.string.err_general, Toast.LENGTH_SHORT).show();
            return;
        }

        // The map is written to the shared AppConstants.INSTANCE.selectedMap, so other code that
        // reads that field sees this map. The field is null when getParcelableCompat returns null.
        AppConstants.INSTANCE.selectedMap = MapUtils2.getParcelableCompat(extras, "map", OnlineMapInfo.class);
        OnlineMapInfo map = AppConstants.INSTANCE.selectedMap;

        if (map == null) {
            Toast.makeText(this, R.string.err_general, Toast.LENGTH_SHORT).show();
        } else {
            LogRouter.getInstance().put("mapId", map.mapId);
            // When caching is needed, nothing more happens here and the activity stays open. When
            // it is not needed, the long toast is shown and finish() closes it.
            if (!MapCaching.needsCache(map)) {
                Toast.makeText(this, R.string.not_need_cache_map, Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }
}
