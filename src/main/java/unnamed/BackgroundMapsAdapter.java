/*
 * Shows background map thumbnails as cards in a list and outlines the selected item with a red
 * stroke. A full bind loads the thumbnail from a local file through Glide, or from a primary and
 * fallback URL through RealmTransport, using options built once in the constructor. A bind whose
 * payloads contain "payload_selection" only restyles the stroke, so selection changes skip
 * reloading images. Recycling a row cancels its pending image load.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;
import com.ralbemex.ralbemex.R;

import java.util.List;
import java.util.Objects;

public final class BackgroundMapsAdapter extends AsyncListBase {
    public final ActionFunction owner;

    /**
     * Every bind shares these options: a 192 by 192 target size with corners rounded by 8.
     */
    public final RouteOverlayState requestOptions;

    public BackgroundMapsAdapter(ActionFunction owner) {
        super(new PayloadSelectionComparator());

        this.owner = owner;
        RouteOverlayState opts = new RouteOverlayState();
        opts = ((RouteOverlayState) opts.override(192, 192));
        RequestOptions transformed = opts.transform(new RoundedCornersTransform(8), true);

        this.requestOptions = (RouteOverlayState) transformed;
    }

    @Override
    public final void onBindViewHolderImpl(AdapterItemHolder holder0, int position) {
        BackgroundMapViewHolder holder = (BackgroundMapViewHolder) holder0;

        View itemView = holder.itemView;
        ImageView imageView = (ImageView) holder.binding.image;

        BackgroundMapListItem item = (BackgroundMapListItem) getItem(position);

        ItemContent t = item.thumbnail;
        // Only two thumbnail kinds are handled. Any other kind goes to throwNoWhenBranch, and the
        // method returns before the stroke and click listener are set.
        if (t instanceof LocalFileSource) {
            LocalFileSource local = (LocalFileSource) t;

            ImageRequestManager dev = com.bumptech.glide.a.with(itemView);
            ImageRequestBuilder request = (ImageRequestBuilder) (dev.ofType(Drawable.class))    .load(local.file)  ;

            // The placeholder resource shows until the file decodes. dontTransition turns off
            // Glide's fade-in, and AUTOMATIC lets Glide choose what to keep in its disk cache.
            request = (ImageRequestBuilder) request.placeholder(2131231057);

            request = (ImageRequestBuilder) request.dontTransition();

            ImageRequestBuilder cachedRequest = (ImageRequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            cachedRequest.apply(this.requestOptions).into(imageView);
        } else {
            if (!(t instanceof RemoteUrls)) {
                DispatchHelper.throwNoWhenBranch();
                return;
            }
            RemoteUrls remote = (RemoteUrls) t;

            Context context = itemView.getContext();
            RealmTransport.loadImageWithNetworkCheck(context, imageView, remote.primaryUrl, remote.fallbackUrl, this.requestOptions, 192, 192);
        }

        updateSelectionStroke(holder, position);

        // Each bind attaches a new listener that holds this holder and this adapter. It replaces
        // any listener left from the view's previous item.
        imageView.setOnClickListener(new DispatchClickListener(holder, this));
    }

    @Override
    public final void onBindViewHolder(AdapterItemHolder holder0, int position, List payloads) {
        BackgroundMapViewHolder holder = (BackgroundMapViewHolder) holder0;

        // Payloads ["payload_selection"] lead only to the stroke update. An empty payload list, as
        // on a first bind, runs the full bind with image loading.
        if (!payloads.contains("payload_selection")) {
            onBindViewHolderImpl(holder, position);
            return;
        }

        updateSelectionStroke(holder, position);
    }

    @Override
    public final AdapterItemHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());

        BackingStore binding = BackingStore.bind(from.inflate(R.layout.backgroundmaps_listitem2, parent, false));
        return new BackgroundMapViewHolder(Objects.requireNonNull((RelativeLayout) binding.root));
    }

    @Override
    public final void onViewRecycled(AdapterItemHolder holder0) {
        BackgroundMapViewHolder holder = (BackgroundMapViewHolder) holder0;
        // Clearing the target on the application-level request manager cancels any load still
        // running for this image view, so a recycled row does not receive an old thumbnail.
        ImageRequestManager glide = com.bumptech.glide.a.with(holder.itemView.getContext().getApplicationContext());
        ImageView imageView = (ImageView) holder.binding.image;

        ImageTarget imageViewTarget = new ImageTarget(imageView);
        glide.clear(imageViewTarget);
    }

    public final void updateSelectionStroke(BackgroundMapViewHolder holder, int position) {
        BackgroundMapListItem item = (BackgroundMapListItem) getItem(position);
        Context context = holder.itemView.getContext();
        MaterialCardView card = (MaterialCardView) holder.binding.card;
        // Unselected cards only get a stroke width of zero; the colour stays, but nothing is
        // drawn.
        if (item.selected) {
            card.setStrokeColor(context.getColor(R.color.red));
            card.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.card_stroke_width));
        } else {
            card.setStrokeWidth(0);
        }
    }
}
