package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.util.HashMap;
import java.util.List;

/**
 * The restored maps list: one list_item_maps row per restored map (icon, name, size). Tapping a
 * row opens the map's product page, where it can be downloaded or opened. downloadedMaps keeps,
 * by map id, whether the map's file is already in the maps folder; such rows show their icon in
 * full, the others dimmed.
 */
public final class DownloadedMapsAdapter extends StableIdAdapter {
    public final HashMap downloadedMaps;
    public final List maps;

    public DownloadedMapsAdapter(HashMap downloadedMaps, List maps) {
        super();
        this.downloadedMaps = downloadedMaps;
        this.maps = maps;
    }

    /** A row's views. */
    public static final class RowHolder extends AdapterItemHolder {
        public final ShapeableImageView imageView;
        public final TextView titleView;
        public final TextView subtitleView;

        public RowHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.listview_image);
            this.titleView = itemView.findViewById(R.id.listview_item_title);
            this.subtitleView = itemView.findViewById(R.id.listview_item_short_description);
        }
    }

    @Override
    public final int getItemCount() {
        return maps.size();
    }

    @Override
    public final AdapterItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_maps, viewGroup, false);
        return new RowHolder(view);
    }

    @Override
    public final void onBindViewHolderImpl(AdapterItemHolder viewHolder, int position) {
        RowHolder holder = (RowHolder) viewHolder;
        MapInfo mapInfo = (MapInfo) maps.get(position);
        Context context = holder.itemView.getContext();

        RemoteConfigSnapshot config = BaseHost.getHost(context).getCurrentState();
        ImageUrls orderedPair = LocalMapConfig.orderedPair(config, AppConstants.userCountry, AppConstants.userRegion);
        String imageUrl = mapInfo.getMapIcon();
        String primaryImageUrl = Strings.concat(orderedPair.primaryImageUrl, imageUrl);
        String secondaryImageUrl = Strings.concat(orderedPair.secondaryImageUrl, imageUrl);
        RouteOverlayState overlayOptions = (RouteOverlayState) ((RouteOverlayState) new RouteOverlayState().errorId(2131231057)).clone();
        RequestOptions sizedOptions = overlayOptions.override(182, 182);
        RealmTransport.loadImageWithNetworkCheck(context, holder.imageView, primaryImageUrl, secondaryImageUrl, (RouteOverlayState) sizedOptions, 182, 182);

        holder.titleView.setText(mapInfo.getFulMapName());
        holder.subtitleView.setText(Formatter.formatFileSize(context, (long) (mapInfo.fileSize * 1024.0 * 1024.0)));

        Boolean downloaded = (Boolean) downloadedMaps.get(mapInfo.mapId);
        if (downloaded == null) {
            downloaded = AppConstants.mapStore.findLocalMap(context, mapInfo.mapId) != null;
            downloadedMaps.put(mapInfo.mapId, downloaded);
        }
        holder.imageView.setAlpha(downloaded ? 1.0f : 0.5f);

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ProductPageActivity.class);
            intent.putExtra("showMapPage", "id");
            intent.putExtra("parcel_data", mapInfo);
            context.startActivity(intent);
        });
    }
}
