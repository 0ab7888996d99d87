/*
 * Drives one RecyclerView list in one of two modes, fixed by whichever constructor ran. Mode 0
 * shows fast-map tiles whose thumbnail comes from a local file or from a remote URL pair, and it
 * clears Glide loads when a tile detaches. Mode 1 shows marker photos whose files come from a
 * photo store, and it wires a click on each frame. Both modes inflate a layout and check that the
 * required child views exist before they build a holder.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralbemex.ralbemex.R;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class MarkerListAdapter extends AsyncListBase {
    // 0: fast map list, 1: marker photos
    public final byte mode;
    /**
     * In mode 0 this is the action listener; in mode 1 it is the photo store, and the photo branch
     * of binding casts it back to MarkerPhotoStore.
     */
    public final Object source;
    /**
     * Second constructor argument: the move listener in mode 0, the photo click function in mode
     * 1.
     */
    public final Function1 callback;

    public MarkerListAdapter(MapInfoClickAction actionListener, MapInfoClickAction moveListener) {
        super(new CoroutineDispatcherType((byte) 2));
        this.mode = (byte) 0;
        this.source = actionListener;
        this.callback = moveListener;
    }

    @Override
    public void onViewDetachedFromWindow(AdapterItemHolder holder) {
        switch (this.mode) {
            case 0:
                FastMapViewHolder fastMapViewHolder = (FastMapViewHolder) holder;
                ImageRequestManager requestManager = com.bumptech.glide.a.with(fastMapViewHolder.itemView.getContext().getApplicationContext());
                ImageView mapListImage = (ImageView) fastMapViewHolder.binding.second;
                // Dereferences requestManager so that a null value fails here with a
                // NullPointerException.
                requestManager.getClass();
                requestManager.clear(new ImageTarget(mapListImage));

                return;
            default:
                return;
        }
    }

    @Override
    public final void onBindViewHolderImpl(AdapterItemHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                FastMapViewHolder fastMapViewHolder = (FastMapViewHolder) holder;
                FastMapListItem item = (FastMapListItem) this.getItem(position);
                Context context = fastMapViewHolder.itemView.getContext();
                Context target = context;
                ImageView container = (ImageView) fastMapViewHolder.binding.second;

                // A null background on inactive items removes any red border left over when the
                // view was bound to an active item before.
                Drawable drawable = item.isActive ? target.getDrawable(R.drawable.red_border) : null;
                Drawable background = drawable;
                container.setBackground(background);
                ((ImageView) fastMapViewHolder.binding.third).setVisibility(item.isLocked ? 0 : 8);

                ItemContent thumbnail = item.thumbnail;
                ItemContent content = thumbnail;
                // Local files get corner radius 10 and a fixed 182x182 size, with no crossfade and
                // automatic disk caching, so tiles keep a steady size while they load.
                if (content instanceof LocalFileSource) {
                    RouteOverlayState options = RouteOverlayState.create(new RoundedCornersTransform(10));
                    ImageRequestManager requestManager = com.bumptech.glide.a.with(fastMapViewHolder.itemView);
                    File file = ((LocalFileSource) thumbnail).file;
                    ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) requestManager.ofType(Drawable.class).load(file).placeholder(2131231057)).override(182, 182)).dontTransition())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).apply(options).into(container);

                } else if (content instanceof RemoteUrls) {
                    // Remote thumbnails use radius 12 and the same 182x182 size, and pass both the
                    // primary and the fallback URL to the network-aware loader.
                    RemoteUrls remoteUrls = (RemoteUrls) thumbnail;
                    RouteOverlayState options = RouteOverlayState.create(new RoundedCornersTransform(12));
                    Context imageContext = fastMapViewHolder.itemView.getContext();
                    imageContext.getClass();
                    RealmTransport.loadImageWithNetworkCheck(imageContext, container, remoteUrls.primaryUrl, remoteUrls.fallbackUrl,
                            options, 182, 182);
                } else {
                    DispatchHelper.throwNoWhenBranch();
                }

                break;
            }
            default: {
                FrameLayoutHolder frameLayoutHolder = (FrameLayoutHolder) holder;
                Object item = this.getItem(position);
                // Fails at once with a NullPointerException if the list holds a null at this
                // position.
                item.getClass();
                MarkerPhotoItem photo = (MarkerPhotoItem) item;
                ValueHolder9 host = frameLayoutHolder.host;
                MarkerListAdapter adapter = frameLayoutHolder.presenter;
                Object result;
                // Any throwable from path resolution becomes Failure3 and then null, so a path
                // that cannot be resolved reaches Glide as a null model and no exception escapes
                // binding.
                try {
                    result = ((MarkerPhotoStore) adapter.source).resolveSafePath(photo.relativePath);
                } catch (Throwable failure) {
                    result = new Failure3(failure);
                }
                if ((result instanceof Failure3)) {
                    result = null;
                }
                File file = (File) result;
                ShapeableImageView passportImage = (ShapeableImageView) host.holder;
                FrameLayout displayClickContainer = (FrameLayout) host.value;
                ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.a.with(passportImage)
                        .ofType(Drawable.class).load(file).override(160, 160)).placeholder(android.R.drawable.ic_menu_gallery))
                    .error(android.R.drawable.ic_menu_report_image)).into(passportImage);
                // Sets the accessibility label on the thumbnail, taking the string through the
                // frame's context.
                passportImage.setContentDescription(displayClickContainer.getContext().getString(R.string.marker_photo_open));
                // The listener covers the whole frame, not just the image, and captures the
                // adapter and the photo.
                displayClickContainer.setOnClickListener(new ActionClickListener4(adapter, photo, (byte) 6));
                break;
            }
        }
    }

    @Override
    public final AdapterItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fast_maps_listview, parent, false);
                // imageViewId follows the lookup, so the failure message names the first view that
                // is missing: listview_image if the image is absent, lock_icon if only the icon is
                // absent.
                int imageViewId = R.id.listview_image;
                ImageView imageView = (ImageView) MiscUtils.findViewInChildren(view, R.id.listview_image);
                if (imageView != null) {
                    imageViewId = R.id.lock_icon;
                    ImageView lockIcon = (ImageView) MiscUtils.findViewInChildren(view, R.id.lock_icon);
                    if (lockIcon != null) {
                        KmlExporter mapListViewBinding = new KmlExporter((RelativeLayout) view,
                                imageView, lockIcon, (byte) 6);
                        return new FastMapViewHolder(this, mapListViewBinding);
                    }
                }

                String resourceName = view.getResources().getResourceName(imageViewId);
                Preconditions.fail("Missing required view with ID: ".concat(resourceName));
                return null;
            }
            default: {
                // The root of item_marker_photo is cast to FrameLayout when the holder is built
                // below.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marker_photo, parent, false);
                ShapeableImageView photoView = (ShapeableImageView) MiscUtils.findViewInChildren(view, R.id.photoThumbnail);
                if (photoView != null) {
                    ValueHolder9 valueHolder = new ValueHolder9((FrameLayout) view, photoView, (byte) 4);
                    return new FrameLayoutHolder(this, valueHolder);
                }

                String resourceName1 = view.getResources().getResourceName(R.id.photoThumbnail);
                Preconditions.fail("Missing required view with ID: ".concat(resourceName1));
                return null;
            }
        }
    }

    /**
     * Mode 1 constructor; photoStore.getClass() makes a null store fail here rather than later,
     * during binding.
     */
    public MarkerListAdapter(MarkerPhotoStore photoStore, DispatchFunction1 onPhotoClick) {
        super(CoroutineDispatcherType.DEFAULT);
        this.mode = 1;
        photoStore.getClass();
        this.source = photoStore;
        this.callback = onPhotoClick;
    }
}
