/*
 * Reacts to a view's attach and detach events in a way chosen by the kind byte, casting target to
 * the type that kind expects. Kind 0 ties a GraphicsLayerProvider's component callbacks to the
 * window lifetime, kind 1 requests insets once on the first attach, kind 2 disposes a
 * ComposeHostView's composition on detach unless it sits in a pooling container, and any other
 * kind cancels a Disposable on detach. Kind 0 alone acts on both events.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.ralbemex.ralbemex.R;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final byte kind;
    public final Object target;

    public AttachStateListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    // No-op view callbacks.
    private final void ignoreAttached(View view) {}

    private final void ignoreDetached(View view) {}

    private final void ignoreViewEvent(View view) {}

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0: {
                GraphicsLayerProvider graphicsLayerProvider = (GraphicsLayerProvider) this.target;
                Context context = view.getContext();
                // The paths flag keeps registration to one per attach cycle, so repeated attach
                // events don't register the same callbacks twice; detach clears it again.
                if (!graphicsLayerProvider.paths) {
                    context.getApplicationContext().registerComponentCallbacks(graphicsLayerProvider.callbacks);
                    graphicsLayerProvider.paths = true;
                }
                return;
            }
            case 1: {
                View targetView = (View) this.target;
                // Removing the listener first makes this one-shot: insets are requested on the
                // first attach only.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap tagMap = ViewAccessibilityCompat2.tagMap;
                targetView.requestApplyInsets();
                return;
            }
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0: {
                GraphicsLayerProvider graphicsLayerProvider = (GraphicsLayerProvider) this.target;
                Context context = view.getContext();
                if (graphicsLayerProvider.paths) {
                    context.getApplicationContext().unregisterComponentCallbacks(graphicsLayerProvider.callbacks);
                    graphicsLayerProvider.paths = false;
                }
                return;
            }
            case 1:
                break;
            case 2: {
                ComposeHostView composeHostView = (ComposeHostView) this.target;
                // Skip disposal while any ancestor is a pooling container.
                for (Iterator it = androidx.core.view.ViewKt.getAncestors(composeHostView).iterator(); it.hasNext();) {
                    ViewParent parent = (ViewParent) it.next();
                    if (parent instanceof View) {
                        View parentView = (View) parent;
                        Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                        Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                        // Only a tag holding Boolean true counts; a missing tag or a non-Boolean
                        // value lets the walk go on, and the composition is disposed when no
                        // ancestor matches.
                        if (bool != null ? bool.booleanValue() : false) {
                            return;
                        }
                    }
                }
                composeHostView.disposeComposition();
                break;
            }
            default: {
                Disposable disposable = (Disposable) this.target;
                // The listener detaches itself before cancelling, so the Disposable is cancelled
                // once, with a null cause.
                view.removeOnAttachStateChangeListener(this);
                disposable.cancel(null);
                return;
            }
        }
    }
}
