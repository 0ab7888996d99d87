/*
 * One Function1 class that does many unrelated jobs, selected by the kind byte chosen at
 * construction. Depending on kind, it does one of these: toggles or cancels state on attached
 * DensityHolder and layout nodes, reads composition locals, logs config and install errors,
 * formats values, stores the last map position, or reads and writes VMMarker rows in the Realm
 * database. Kinds without a case, and kinds 27 and 28, throw through Util.unexpected.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.models.VMMarker;

import java.util.Arrays;
import java.util.UUID;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class MultiCaseFunction1 implements Function1 {
    public final byte kind;

    /**
     * Ignores both arguments and always uses kind 0, which just returns Unit.
     */
    public MultiCaseFunction1(int arity, ViewCallback owner) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            default: {
                throw Util.unexpected(o);
            }
            case 28: {
                throw Util.unexpected(o);
            }
            case 27: {
                throw Util.unexpected(o);
            }
            case 26: {
                return !((Toggle) o).isActive();
            }
            case 25: {
                // Kinds 24 and 25 do the same thing: clear the forced flag, but only while the
                // holder is attached.
                DensityHolder layerManager = (DensityHolder) o;
                if (layerManager.isAttached()) {
                    layerManager.setForced(false);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                DensityHolder layerManager = (DensityHolder) o;
                if (layerManager.isAttached()) {
                    layerManager.setForced(false);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Kinds 22 and 23 do the same thing: stop rendering, but only while the holder is
                // attached.
                DensityHolder layerManager = (DensityHolder) o;
                if (layerManager.isAttached()) {
                    layerManager.setRendering(false);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                DensityHolder layerManager = (DensityHolder) o;
                if (layerManager.isAttached()) {
                    layerManager.setRendering(false);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                DensityHolder layerManager = (DensityHolder) o;
                if (layerManager.isAttached()) {
                    layerManager.cancelSnapshotRead();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                DensityHolder layerManager = (DensityHolder) o;
                if (layerManager.isAttached()) {
                    // Detached holders are skipped, so no remeasure or update is scheduled for
                    // them.
                    DensityHolder.scheduleRemeasure(layerManager, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                DensityHolder layerManager = (DensityHolder) o;
                if (layerManager.isAttached()) {
                    DensityHolder.scheduleUpdate(layerManager, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) o;
                int noPadding = PaddingConstants.NO_PADDING;
                CompositionLocal contextKey = AndroidLocals.localContext;

                // Reads the context, density and overscroll configuration from the scope's
                // composition locals. The TaskKey needs all three.
                Context context = (Context) EntityOps.getSettings(scope, contextKey);

                Density density = (Density) EntityOps.getSettings(scope, UiLocals.localDensity);

                OverscrollConfiguration config = (OverscrollConfiguration) EntityOps.getSettings(scope, SchedulerHolder.scheduler);

                // Without an overscroll configuration there is nothing to build, so null is
                // returned instead of a TaskKey.
                if (config == null) {
                    return null;
                }
                return new TaskKey(context, density, config.glowColor, config.drawPadding);
            }
            case 17: {
                final OwnerFlagWrapper ownerFlagWrapper = (OwnerFlagWrapper) o;
                if (ownerFlagWrapper.isActive()) {
                    ownerFlagWrapper.owner.onObservedReadsChanged();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                return Unit.INSTANCE;
            }
            case 15: {
                // The callback is optional; entries without one are skipped.
                final DisposableCallback callback = ((NodeEntry) o).callback;
                if (callback != null) {
                    ((DisposableCallback) callback).dispose();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final NodeEntry nodeEntry = (NodeEntry) o;
                final DensityHolder registry = nodeEntry.registry;
                // Reattaches only attached nodes. A failure is handed to the node's registry
                // before this case exits by throwing.
                try {
                    if (nodeEntry.isAttached()) {
                        nodeEntry.onReattach(true);
                    }
                } catch (Throwable e) {
                    registry.report(e);
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Throwable cause = (Throwable) o;
                OkHttpClient client = MyApp.httpClient;
                CallbackRegistry.EMPTY_ENTRY.log(cause, "Unable to read app installation info");
                return Unit.INSTANCE;
            }
            case 12: {
                // A failed Remote Config update is logged and also recorded in analytics as
                // confLoaded=false.
                final Exception ex = (Exception) o;
                final OkHttpClient client = MyApp.httpClient;
                CallbackRegistry.EMPTY_ENTRY.log(ex, "Remote Config update failed");
                LogRouter.getInstance().analytics.logEvent("confLoaded", Boolean.toString(false));
                return Unit.INSTANCE;
            }
            case 11: {
                // Records whether the configuration loaded, passing the given boolean straight
                // through as confLoaded.
                final boolean booleanValue = (Boolean) o;
                final OkHttpClient client = MyApp.httpClient;
                LogRouter.getInstance().analytics.logEvent("confLoaded", Boolean.toString(booleanValue));
                return Unit.INSTANCE;
            }
            case 10: {
                Interval range = (Interval) o;
                // Formats the interval with "[" before it, ", " between start and end, and ")"
                // after it.
                return Strings.formatIntsAndStrings(range.start, range.end, "[", ", ", ")");
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 8: {
                // Stores the position in a static field, so it overwrites the previous value for
                // the whole app.
                AppConstants.lastLatLng = (LatLng) o;
                return Unit.INSTANCE;
            }
            case 7: {
                final Byte b = (Byte) o;
                b.byteValue();
                // %02x always prints at least two lowercase hex digits. For example, 10 gives
                // "0a", and a negative Byte such as -1 is printed unsigned as "ff".
                return String.format("%02x", Arrays.copyOf(new Object[] { b }, 1));
            }
            case 6: {
                final FlagSet flagSet = (FlagSet) o;
                // The JSON builder block of the disk cache state: ignoreUnknownKeys (newFlag).
                flagSet.newFlag = true;
                return Unit.INSTANCE;
            }
            case 5: {
                // The command runs only on an attached context that has a pending command. The
                // listener is notified and the result is stored and applied only when a handler
                // exists and returns a non-null result.
                final LayoutContext layoutContext = (LayoutContext) o;
                if (layoutContext.isAttached()) {
                    final Command command = layoutContext.command;
                    if (command != null) {
                        final LayerState state = layoutContext.measure;
                        CommandResult result = null;
                        final CommandHandler handler = state.handler;
                        if (handler != null) {
                            result = (CommandResult) handler.handle(command);
                        }
                        if (result != null) {
                            final CommandListener listener = state.listener;
                            if (listener != null) {
                                listener.onCommand(command);
                            }
                            state.setResult(result);
                            result.apply();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final LayoutContext layoutContext = (LayoutContext) o;
                if (layoutContext.isAttached()) {
                    // Does nothing while the layer state is dirty. With a merger, the state is
                    // simply updated. With no layer block, the cached outline, path and block are
                    // cleared before the update. Otherwise the caches are cleared, work is
                    // scheduled, and the new block is stored.
                    final LayerState state = layoutContext.measure;
                    if (!state.dirty) {
                        final Function1 layerBlock = layoutContext.node.getLayerBlock();
                        if (layoutContext.node.getMerger() != null) {
                            state.update();
                        }
                        else if (layerBlock == null) {
                            state.cachedOutline = null;
                            state.cachedPath = null;
                            state.layerBlock = null;
                            state.update();
                        }
                        else {
                            state.cachedOutline = null;
                            state.cachedPath = null;
                            state.invokeOnScheduler(layoutContext, 9223372034707292159L, 0L);
                            state.layerBlock = layerBlock;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                return Unit.INSTANCE;
            }
            case 2: {
                String uuid = (String) o;
                // Returns 0 if no marker has this uuid or if the query throws. Otherwise it
                // returns the color index of the first match.
                int n = 0;
                try {
                    final Dispatcher6 database = DispatcherProvider.getRealm();
                    // the uuid is passed as a query argument, not spliced into the query text
                    final String query = "uuid = $0";
                    final Object[] args = new Object[] { uuid };
                    final RealmResultsWrapper results = database.query(AdapterFactory.factory.classOf(VMMarker.class), query, Arrays.copyOf(args, 1)).buildNativeQuery();
                    if (!results.isEmpty()) {
                        n = ((VMMarker) CollectionHelpers.first(results)).getColorIndex();
                    }
                }
                catch (Exception e) {
                    CallbackRegistry.EMPTY_ENTRY.log(e);
                }
                return n;
            }
            case 1: {
                final LatLng latLng = (LatLng) o;
                final Dispatcher6 database = DispatcherProvider.getRealm();
                // Builds a marker at the given coordinate under a fresh random UUID. It is stored
                // with a blocking write, and the UUID is returned so the caller can refer to it.
                final VMMarker vmMarker = new VMMarker();
                vmMarker.setUuid(UUID.randomUUID().toString());
                vmMarker.setLatitude(latLng.latitude);
                vmMarker.setLongitude(latLng.longitude);
                DispatcherProvider.getRealm().writeBlocking(new MarkerWriteTask(vmMarker, (byte) 0));
                return vmMarker.getUuid();
            }
            case 0: {
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects which case invoke runs.
     */
    public MultiCaseFunction1(byte kind) {
        this.kind = kind;
    }
}
