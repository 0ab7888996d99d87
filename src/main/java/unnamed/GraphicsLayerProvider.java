/*
 * Supplies ClipRegion-wrapped render layers for a DebugOverlayView. getListener picks the layer
 * type: GraphicsLayer on API 29 and up; below that, a reflective layer until one fails, after
 * which it uses a ViewRenderLayer hosted in a child view created on demand. The constructor
 * registers component callbacks with the application context if the view is already attached, and
 * it adds an attach-state listener. Creating and releasing layers both synchronize on the shared
 * lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.ralbemex.ralbemex.R;

import kotlin.Unit;

public final class GraphicsLayerProvider implements ListenerHolder {
    /**
     * Static, so it is shared by all providers. The shown code only ever sets it to false, so
     * after one reflective failure every later layer below API 29 uses the view-based fallback.
     */
    public static boolean nativeLayerAvailable;

    static {
        nativeLayerAvailable = true;
    }

    public BlankView layerView;
    public final DebugOverlayView mapBindings;
    public final Object lock;
    public final ConfigurationCallbacks callbacks;
    /**
     * Records that the callbacks are already registered, so they are not registered twice with the
     * application context.
     */
    public boolean paths;

    public GraphicsLayerProvider(final DebugOverlayView mapBindings) {
        super();
        this.mapBindings = mapBindings;
        lock = new Object();
        boolean k;

        callbacks = new ConfigurationCallbacks();
        k = mapBindings.isAttachedToWindow();

        if (k) {
            Context context = mapBindings.getContext();
            if (!paths) {
                context.getApplicationContext().registerComponentCallbacks(callbacks);
                paths = true;
            }
        }
        mapBindings.addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 0));
    }

    @Override
    public final void setListener(ClipRegion listener) {
        // Only a listener that is not yet enabled gets enabled and applied. Calling this again
        // with the same listener does nothing.
        synchronized (lock) {
            if (!(listener.enabled)) {
                listener.enabled = true;
                listener.apply();
            }
            Unit u = Unit.INSTANCE;
        }
    }

    @Override
    public final ClipRegion getListener() {
        synchronized (lock) {
            final DebugOverlayView mapBindings = this.mapBindings;
            final int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29) {
                ViewApi29Helper.ensureValidAndroidVersion(mapBindings);
            }

            RenderLayer renderLayer;
            if (sdkInt >= 29) {
                renderLayer = new GraphicsLayer();
            } else if (GraphicsLayerProvider.nativeLayerAvailable) {
                try {
                    renderLayer = new ReflectiveRenderLayer(this.mapBindings, new CanvasHolder(), new CanvasDrawScope());
                }
                catch (Throwable t) {
                    GraphicsLayerProvider.nativeLayerAvailable = false;
                    renderLayer = new ViewRenderLayer(this.getOrCreateLayerView(this.mapBindings));
                }
            }
            else {
                renderLayer = new ViewRenderLayer(this.getOrCreateLayerView(this.mapBindings));
            }

            return new ClipRegion(
                    renderLayer
            );
        }
    }

    /**
     * Creates the host view at most once per provider and caches it in layerView. It is added as
     * the last child, does not clip its children or padding, and carries a tag marking it to be
     * hidden in the inspector.
     */
    public final BaseViewGroup getOrCreateLayerView(final DebugOverlayView mapBindings) {
        BlankView layerView = this.layerView;
        if (layerView == null) {
            final BlankView blankView = new BlankView(mapBindings.getContext());
            blankView.setClipChildren(false);
            blankView.setClipToPadding(false);
            blankView.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            mapBindings.addView(blankView, -1);
            this.layerView = blankView;
            return blankView;
        }
        return layerView;
    }
}
