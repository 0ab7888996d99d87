/*
 * Suspend lambda with four behaviours, chosen by the context byte. Case 0 reverse-geocodes a
 * location into an upper-case country code. Case 1 launches two gesture coroutines. Case 2
 * reconciles map ground overlays with the visible bounds and toggles a button. Case 3 updates an
 * accuracy label and a status tint. create builds a fresh instance that carries the captured
 * primary and secondary objects, and invoke runs that copy's invokeSuspend with Unit. In cases 0
 * and 1, value receives the incoming scope after construction. In cases 2 and 3, value holds the
 * receiver object given at construction.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapSuspendLambda extends LambdaContinuation implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values above 2 all take the default
     * branch, case 3.
     */
    public final byte context;
    /**
     * Captured objects whose types depend on context. Case 0: context holder and location. Case 1:
     * pointer scope and callback. Case 2: bounds and new-overlay map. Case 3: accuracy and health
     * status.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Not final, because cases 0 and 1 set it on the copy after construction.
     */
    public Object value;
    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        switch (this.context) {
        // Cases 0 and 1 store the incoming value, the coroutine scope, on the new copy.
        case 0: { MapSuspendLambda copy = new MapSuspendLambda((ContextHolder2) this.primary, (Location) this.secondary, completion, (byte) 0); copy.value = value; return copy; }
        case 1: { MapSuspendLambda copy = new MapSuspendLambda((GestureTarget) this.primary, (GestureCallback) this.secondary, completion, (byte) 1); copy.value = value; return copy; }
        // Cases 2 and 3 carry this instance's value over and ignore the incoming argument.
        case 2: { return new MapSuspendLambda((GroundOverlayManager) this.value, (LatLngBounds) this.primary, (Map) this.secondary, completion, (byte) 2); }
        default: { return new MapSuspendLambda((LocationController) this.value, (Float) this.primary, (HealthStatus) this.secondary, completion, (byte) 3); }
        }
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.context) {
        // A fresh copy is made for each call, so repeated invocations never share the value field.
        // The copy starts with Unit as its resume result.
        case 0: { return ((MapSuspendLambda) this.create((HasSupertype) value, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE); }
        case 1: { return ((MapSuspendLambda) this.create((HasSupertype) value, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE); }
        case 2: { return ((MapSuspendLambda) this.create((HasSupertype) value, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE); }
        default: { return ((MapSuspendLambda) this.create((HasSupertype) value, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE); }
        }
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object output = null;
        switch (this.context) {
        case 0: {
            HasSupertype scope = (HasSupertype) this.value;
            // If the lambda is resumed with a failure, it is rethrown here before any work starts.
            ResultUtils.throwOnFailure(result);
            // With no geocoder on the device, this branch returns null without logging.
            if (Geocoder.isPresent()) {
                ContextHolder2 holder = (ContextHolder2) this.primary;
                Location location = (Location) this.secondary;
                Object countryCode;
                try {
                    // Asks for at most one address and uses an English locale for the lookup.
                    List<Address> addresses = new Geocoder(holder.context, Locale.ENGLISH)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null) {
                        Address address = (Address) CollectionUtils.firstOrNull(addresses);
                        if (address != null) {
                            String code = address.getCountryCode();
                            if (code != null) {
                                // Trimming and upper-casing with Locale.ROOT keeps the result
                                // independent of device language. For example, " us " becomes
                                // "US", and a code that is blank after trimming yields null.
                                String trimmed = StringUtils.trim(code).toString();
                                if (trimmed != null) {
                                    String upper = trimmed.toUpperCase(Locale.ROOT);
                                    countryCode = upper;
                                    if (upper.length() <= 0) {
                                        countryCode = null;
                                    }
                                } else {
                                    countryCode = null;
                                }
                            } else {
                                countryCode = null;
                            }
                        } else {
                            countryCode = null;
                        }
                    } else {
                        countryCode = null;
                    }
                } catch (Throwable e) {
                    // Any geocoding exception is captured as a Failure3 rather than thrown, so it
                    // reaches the logging below.
                    countryCode = new Failure3(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(countryCode);
                if (error != null) {
                    CallbackRegistry.EMPTY_ENTRY.error(error, "Unable to resolve catalog country from device location");
                }
                // countryCode is now a String, null or a Failure3. A failure is logged above and
                // the branch returns null.
                if (!(countryCode instanceof Failure3)) {
                    output = countryCode;
                }
            }
            return output;
        }
        case 1: {
            ResultUtils.throwOnFailure(result);
            HasSupertype scope = (HasSupertype) this.value;
            androidx.compose.ui.input.pointer.PointerInputScope target = (androidx.compose.ui.input.pointer.PointerInputScope) this.primary;
            GestureCallback callback = (GestureCallback) this.secondary;
            GestureLambda first = new GestureLambda(target, callback, null, (byte) 1);
            StartMode start = StartMode.UNDISPATCHED;
            // Both gesture coroutines run in the same scope with the same start mode. Only the
            // second launch's result is returned.
            CoroutineLauncher.launch(scope, null, start, first, 1);
            return CoroutineLauncher.launch(scope, null, start, new GestureLambda(target, callback, null, (byte) 2), 1);
        }
        case 2: {
            ResultUtils.throwOnFailure(result);
            GroundOverlayManager manager = (GroundOverlayManager) this.value;
            ValueSupplier5 enabledCheck = manager.firstSupplier;
            ValueSupplier5 mapProvider = manager.secondSupplier;
            ConnectivityMonitor overlaySource = manager.overlayStore;
            Unit unit;
            // When the enabled check returns false, the map is left untouched.
            if (!(Boolean) enabledCheck.invoke()) {
                unit = Unit.INSTANCE;
            } else {
                LatLngBounds bounds = (LatLngBounds) this.primary;
                // overlaySource.state maps tile keys to displayed overlays, and
                // overlaySource.target maps the same keys to tile requests.
                ConcurrentHashMap overlays = (ConcurrentHashMap) overlaySource.state;
                Iterator iterator = ((ConcurrentHashMap) overlaySource.target).entrySet().iterator();
                // drop tiles (and their overlays) that no longer intersect the visible bounds
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    TileRequest tile = (TileRequest) entry.getValue();
                    LatLng minCorner = tile.minCorner;
                    LatLng boundsMax = bounds.northeast;
                    // A tile is kept only if its latitude range and longitude range both overlap
                    // the bounds. A tile at latitudes 10 to 20 against bounds at 15 to 25 overlaps
                    // in latitude.
                    if (minCorner.latitude <= boundsMax.latitude) {
                        LatLng maxCorner = tile.maxCorner;
                        LatLng boundsMin = bounds.southwest;
                        if (maxCorner.latitude >= boundsMin.latitude && minCorner.longitude <= boundsMax.longitude
                                && maxCorner.longitude >= boundsMin.longitude) {
                            continue;
                        }
                    }
                    // An overlay for an out-of-view tile is removed from the map and from the
                    // tracking map. The tile entry is dropped even when it has no overlay.
                    MarkerProxy overlay = (MarkerProxy) overlays.get(key);
                    if (overlay != null) {
                        overlay.remove();
                        overlays.remove(key);
                    }
                    iterator.remove();
                }
                Map newOverlays = (Map) this.secondary;
                ConcurrentHashMap currentOverlays = (ConcurrentHashMap) overlaySource.state;
                for (Map.Entry entry : (Set<Map.Entry>) newOverlays.entrySet()) {
                    String key = (String) entry.getKey();
                    GroundOverlayOptions options = (GroundOverlayOptions) entry.getValue();
                    // New overlays are added to the map; a null result is skipped, so it is never
                    // tracked.
                    MarkerProxy overlay = mapProvider.presenter.getGoogleMap().addGroundOverlay(options);
                    if (overlay != null) {
                        overlay.setTitle(key);
                        overlay.setTitle(key);
                        currentOverlays.put(key, overlay);
                    }
                }
                // Logging and the cache call with 1.0F happen only when this pass brought new
                // overlays.
                if (!newOverlays.isEmpty()) {
                    CallbackRegistry.EMPTY_ENTRY.debug("!!! curOverlays.size: %s", currentOverlays.size());
                    manager.cache.invoke(1.0F);
                }
                LatLng center = mapProvider.presenter.getGoogleMap().getProjection().getVisibleRegion().latLngBounds.getCenter();
                View button = (AppCompatImageButton) ((LocationTracker) manager.mapHolder.secondary).settingsCheck;
                MapAreaBounds area = (MapAreaBounds) manager.mapStateManager.boundsFlow.getValue();
                LatLngBounds areaBounds;
                int visibility;
                // The button is VISIBLE (0) when the stored area bounds contain the visible
                // region's center. Otherwise it is INVISIBLE (4), which keeps its layout space.
                if (area != null && (areaBounds = area.bounds) != null && areaBounds.contains(center)) {
                    visibility = 0;
                } else {
                    visibility = 4;
                }
                button.setVisibility(visibility);
                unit = Unit.INSTANCE;
            }
            return unit;
        }
        default: {
            ResultUtils.throwOnFailure(result);
            LocationController controller = (LocationController) this.value;
            MultiRoleHolder holder = controller.layout;
            // Once the controller is released, no views are touched.
            if (controller.released) {
                output = Unit.INSTANCE;
            } else {
                // 0 is View.VISIBLE, so a hidden bottom bar is shown before its text is set.
                if (((MapLayoutViews) holder.primary).bottomBar.getVisibility() != 0) {
                    ((MapLayoutViews) holder.primary).bottomBar.setVisibility(0);
                }
                TextView accuracyText = ((MapLayoutViews) holder.primary).titleText;
                Number accuracy = (Float) this.primary;
                String text;
                if (accuracy != null) {
                    Object[] args = new Object[1];
                    float floatValue = accuracy.floatValue();
                    Locale locale = Locale.getDefault();
                    // The accuracy is rounded to whole meters and formatted in the default locale,
                    // so 12.6 shows as "13 m". A null accuracy shows an em dash.
                    int rounded = MathUtils.roundToInt(floatValue);
                    args[0] = new Integer(rounded);
                    text = String.format(locale, "%d m", Arrays.copyOf(args, 1));
                } else {
                    text = "—";
                }
                accuracyText.setText(text);
                int ordinal = ((HealthStatus) this.secondary).ordinal();
                int color;
                // Ordinal 0 gives green, 1 gives yellow, and 2 or 3 give red. Any other ordinal
                // reaches the no-match error.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            DispatchHelper.throwNoWhenBranchMatched();
                            return output;
                        }
                        color = com.ralbemex.ralbemex.R.color.red;
                    } else {
                        color = com.ralbemex.ralbemex.R.color.yellow;
                    }
                } else {
                    color = com.ralbemex.ralbemex.R.color.green;
                }
                ((MapLayoutViews) holder.primary).logoImage.setImageTintList(ColorStateList.valueOf(controller.context.getColor(color)));
                output = Unit.INSTANCE;
            }
            return output;
        }
        }
    }
    /**
     * Constructor used by create for cases 2 and 3, where value holds the receiver. The arity
     * passed to super is 2.
     */
    public MapSuspendLambda(Object value, Object primary, Object secondary, Continuation3 completion, byte context) {
        super(2, completion);
        this.context = context;
        this.value = value;
        this.primary = primary;
        this.secondary = secondary;
    }
    /**
     * Leaves value null until create assigns it for cases 0 and 1.
     */
    public MapSuspendLambda(Object primary, Object secondary, Continuation3 completion, byte context) {
        super(2, completion);
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
}
