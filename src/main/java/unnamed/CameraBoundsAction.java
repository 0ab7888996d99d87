/*
 * A function reference whose invoke branch is chosen by the variant byte fixed at construction.
 * Variant 0 treats the receiver as a view, builds a density and font-scale pair from its
 * resources, and hands a sized drag-shadow builder to the view checker, returning its Boolean
 * result. Every other variant treats the receiver as a map presenter and, once it is ready, moves
 * the camera so it stays within the given bounds, with zoom clamped between a minimum and a
 * maximum.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ranges.RangesKt;

public final class CameraBoundsAction extends FunctionReferenceImpl implements Function3 {
    public final byte variant;

    public CameraBoundsAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                Boolean bool = null;
                // Only a null first argument takes the view path; otherwise the class-cast helper
                // runs and bool stays null.
                if (p1 == null) {
                    // The second argument carries a packed size as a long, which goes unchanged
                    // into the builder with the callback.
                    long j = ((PackedSize3) p2).packedValue;
                    Function1 callback = (Function1) p3;
                    View overlayView = (DebugOverlayView) this.receiver;
                    Resources resources = overlayView.getContext().getResources();
                    float density = resources.getDisplayMetrics().density;
                    float fontScale = resources.getConfiguration().fontScale;
                    DensityScale densityScale = new DensityScale(density, fontScale);
                    bool = ViewChecker.INSTANCE.check(overlayView, null, new SizedDragShadowBuilder(densityScale, j, callback));
                } else {
                    DispatchHelper.throwClassCast();
                }
                return bool;
            }
            default: {
                // p1 is the bounds, p2 the minimum zoom and p3 the maximum zoom, as the clamp
                // below uses them.
                LatLngBounds latLng = (LatLngBounds) p1;
                float floatValue = ((Number) p2).floatValue();
                float floatValue2 = ((Number) p3).floatValue();
                latLng.getClass();
                MapPresenter mapPresenter = (MapPresenter) this.receiver;
                // Until the presenter is ready the camera is left alone, and Unit is still
                // returned.
                if (mapPresenter.ready) {
                    CameraPositionStore cameraPositionStore = mapPresenter.locationSource;
                    MultiRoleHolder googleMap = mapPresenter.getGoogleMap();
                    cameraPositionStore.getClass();
                    CameraPosition cameraPosition = googleMap.getCameraPosition();
                    cameraPosition.getClass();
                    LatLng target = cameraPosition.target;
                    // Keep the current target if it is inside the bounds, else move to the bounds' center.
                    LatLng latLng2;
                    if (latLng.contains(target)) {
                        latLng2 = target;
                    } else {
                        latLng2 = latLng.getCenter();
                    }
                    // Zoom is clamped into [min, max(min, max)], so a reversed pair collapses to
                    // the minimum. For example, with min 10 and max 15, a target inside the bounds
                    // at zoom 18 keeps its place at zoom 15, while a target outside moves to the
                    // center at zoom 10.
                    googleMap.setMapType(CameraUpdates.newLatLngZoom(latLng2,
                            RangesKt.coerceIn(latLng2.equals(target) ? cameraPosition.zoom : floatValue, floatValue,
                                    Math.max(floatValue, floatValue2))));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
