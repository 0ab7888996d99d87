/*
 * Serves two lists from one adapter, chosen by type at construction: type 0 shows marker photos,
 * each loaded from a path MarkerPhotoStore resolves into a zoomable view with a swipe-down
 * callback, and type 1 shows image path strings as small rounded thumbnails behind an animated
 * progress placeholder. source and listener hold the store and swipe callback for type 0 or the
 * path list and context for type 1, and every method casts them by type. Only type 0 reads data.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.markerphotos.ZoomImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MarkerPhotoAdapter extends StableIdAdapter {
    public final byte type;
    public final Object source;
    public final Object listener;
    public Object data;

    public MarkerPhotoAdapter(MarkerPhotoStore markerPhotoStore, DispatchFunction6 onSwipeDown) {
        super();
        this.type = 0;
        this.source = markerPhotoStore;
        this.listener = onSwipeDown;
        // data starts empty, so a new photo adapter reports no items until data is replaced.
        this.data = EmptyList.INSTANCE;
    }

    @Override
    public final void onBindViewHolderImpl(AdapterItemHolder viewHolder, int position) {
        switch(this.type) {
            case 0: {
                MapViewHolder photoHolder = (MapViewHolder)viewHolder;
                MarkerPhotoItem markerPhotoItem = (MarkerPhotoItem)((List)this.data).get(position);
                markerPhotoItem.getClass();
                ZoomImageView photoImage = (ZoomImageView)photoHolder.binding.holder;
                photoImage.fitImageToView();
                // The swipe callback is read through the holder's adapter, which
                // onCreateViewHolder sets to this adapter.
                MarkerPhotoAdapter owner = photoHolder.adapter;
                photoImage.setOnSwipeDown(((DispatchFunction6)owner.listener));
                ImageRequestManager requestManager = com.bumptech.glide.a.with(photoImage);
                Object object;
                // A lookup that throws is wrapped in Failure3 and then turned into null, so the
                // load gets a null model instead of the exception reaching the bind.
                try {
                    object = ((MarkerPhotoStore)owner.source).resolveSafePath(markerPhotoItem.relativePath);
                }
                catch(Throwable throwable) {
                    object = new Failure3(throwable);
                }
                if(object instanceof Failure3) {
                    object = null;
                }
                // The chain below downsamples with the default strategy and fits the image to the
                // view; a failed load shows the platform's report-image drawable.
                RequestOptions requestBuilder = requestManager.asType(Drawable.class).load(((File)object));
                requestBuilder.getClass();
                ((GlideRequest)((GlideRequest)requestBuilder.downsampleFinal(
                        DownsampleStrategy.DEFAULT, new FitCenterTransformation(0), true))
                        .error(android.R.drawable.ic_menu_report_image)).into(photoImage);
                return;
            }
            default: {
                ViewHolderWithClick imageHolder = (ViewHolderWithClick)viewHolder;
                Object item = ((ArrayList)this.source).get(position);
                item.getClass();
                String imagePath = (String)item;
                Context context = (Context)this.listener;
                // The progress drawable gets one ring color, an arrow, a 30 center radius and a 5
                // stroke width, with invalidateSelf after each change so it redraws.
                ProgressAlphaSetter progressDrawable = new ProgressAlphaSetter(context);
                int[] colors = {-65536};
                RingSpec spec = progressDrawable.spec;
                spec.colors = colors;
                spec.setColorIndex(0);
                spec.setColorIndex(0);
                progressDrawable.invalidateSelf();
                if(!spec.arrowEnabled) {
                    spec.arrowEnabled = true;
                }
                progressDrawable.invalidateSelf();
                spec.centerRadius = 30.0f;
                progressDrawable.invalidateSelf();
                spec.strokeWidth = 5.0f;
                spec.paint.setStrokeWidth(5.0f);
                progressDrawable.invalidateSelf();
                // Started before the load below, which requests an 80 by 80 result with corners
                // rounded by 8, shows image_placeholder on failure, skips the transition and uses
                // the automatic disk cache strategy.
                progressDrawable.start();
                ((GlideRequest)((GlideRequest)((GlideRequest)((GlideRequest)((GlideRequest)com.bumptech.glide.a.with(context)
                        .asType(Drawable.class).load(imagePath).override(80, 80)).apply(
                        RouteOverlayState.create(new RoundedCornersTransform(8)))
                        .placeholder(progressDrawable)).error(R.drawable.image_placeholder)).dontTransition())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView)imageHolder.holder.holder);
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Counts data for photos and the path list for thumbnails.
        switch(this.type) {
            case 0: {
                return ((List)this.data).size();
            }
            default: {
                return ((ArrayList)this.source).size();
            }
        }
    }

    @Override
    public final AdapterItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AdapterItemHolder holder = null;
        switch(this.type) {
            case 0: {
                // Passing false for attachToRoot uses the parent only for layout parameters and
                // leaves attaching to the list.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_marker_photo_page, viewGroup, false);
                ZoomImageView photoImageView = (ZoomImageView)MiscUtils.findViewInChildren(view, R.id.photoImage);
                // If the view is missing, throwMissingView gets the ID's resource name and holder
                // stays null.
                if(photoImageView != null) {
                    ValueHolder9 binding = new ValueHolder9(((FrameLayout)view), photoImageView, (byte) 5);
                    holder = new MapViewHolder(this, binding);
                }
                else {
                    Preconditions.throwMissingView("Missing required view with ID: " + view.getResources().getResourceName(R.id.photoImage));
                }
                return holder;
            }
            default: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wiki_min_img_item, viewGroup, false);
                ImageView imageView = (ImageView)MiscUtils.findViewInChildren(view, R.id.miniImageView);
                if(imageView != null) {
                    TaskDispatcher binding = new TaskDispatcher(((LinearLayout)view), imageView, (byte) 8, false);
                    holder = new ViewHolderWithClick(this, binding);
                }
                else {
                    Preconditions.throwMissingView("Missing required view with ID: " + view.getResources().getResourceName(R.id.miniImageView));
                }
                return holder;
            }
        }
    }

    /**
     * The thumbnail constructor leaves data unset; only type 0 reads it.
     */
    public MarkerPhotoAdapter(ArrayList imagePaths, Context context) {
        super();
        this.type = 1;
        this.source = imagePaths;
        this.listener = context;
    }
}
