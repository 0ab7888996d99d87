/*
 * One Function1 whose behaviour depends on variant, with each case reading or writing the shared
 * ValueHolder7. Variants 0, 1 and 4 store the argument in the holder and return a Boolean; 1 and 4
 * return false when they store and true when they do not. Variant 2 rotates a map camera toward a
 * float heading, and variant 3 passes its argument to the tool handler in the holder. Any other
 * variant appends a prefetch state to a list in the holder, creating the list on first use.
 * Variants 2 and 3 fail if the holder is empty.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateDispatchFunction implements Function1 {
    public final byte variant;
    public final ValueHolder7 holder;

    public StateDispatchFunction(ValueHolder7 valueHolder7, byte b) {
        this.variant = b;
        this.holder = valueHolder7;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = Boolean.TRUE;
        // False is the default result; cases 1 and 4 switch it to true for arguments they do not
        // store.
        Boolean bool2 = false;
        ValueHolder7 valueHolder7 = this.holder;
        switch (this.variant) {
            case 0:
                LayoutNode2 layoutNode2 = (LayoutNode2) obj;
                valueHolder7.value = layoutNode2;
                return bool;
            case 1:
                StatusEntry statusEntry = (StatusEntry) obj;
                // Example: a status of "waiting" stores the entry and returns false, while any
                // other status leaves the holder as it was and returns true.
                if (Checks.nullSafeEquals(statusEntry.getStatus(), "waiting")) {
                    valueHolder7.value = statusEntry;
                } else {
                    bool2 = true;
                }
                return bool2;
            case 2:
                float floatValue = ((Float) obj).floatValue();
                Object obj2 = valueHolder7.value;
                if (obj2 != null) {
                    ViewState2 viewState2 = (ViewState2) obj2;
                    // Nothing happens unless northBound returns true and the current location
                    // preferences enable the custom arrow; otherwise Unit is returned and the
                    // camera is unchanged.
                    if (!((Boolean) viewState2.northBound.invoke()).booleanValue() || !((LocationPreferences) viewState2.mapType.settingsFlow.getValue()).useCustomLocationArrow) {
                        return Unit.INSTANCE;
                    }
                    MultiRoleHolder map = (MultiRoleHolder) viewState2.southBound.invoke();
                    // Ordinal 1 builds a camera position from the current one with its bearing set
                    // to the heading and passes the update to map.setMapType; any ordinal other
                    // than 0 or 1 goes to the no-when-branch helper and returns null.
                    int ordinal = viewState2.orientation.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            DispatchHelper.throwNoWhenBranch();
                            return null;
                        }
                        CameraPosition position = map.getCameraPosition();
                        CameraPositionBuilder thunk13 = new CameraPositionBuilder(position);
                        thunk13.setBearing(floatValue);
                        map.setMapType(CameraUpdates.newCameraPosition(thunk13.build()));
                        return Unit.INSTANCE;
                    } else {
                        CompletionHandler2 completionHandler2 = (CompletionHandler2) viewState2.zoomLevel.invoke();

                        if (completionHandler2 != null) {
                            // Orientation ordinal 0 rotates by the difference instead: a heading
                            // of 90 with `bearing` at 30 rotates by 60. A null handler skips the
                            // rotation.
                            completionHandler2.rotate(floatValue - map.getCameraPosition().bearing);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                } else {
                    // An empty holder means locationModeController was never set, and the helper
                    // fails under that name.
                    Checks.throwUninitializedProperty("locationModeController");
                    throw null;
                }
            case 3:
                // The argument must be non-null; it becomes the active tool of the MapToolHandler
                // in the holder, which must already be set under the name "coordinator".
                LayoutPhase scrollToItem = (LayoutPhase) obj;
                scrollToItem.getClass();
                Object obj4 = valueHolder7.value;
                if (obj4 != null) {
                    ((MapToolHandler) obj4).setActiveTool(scrollToItem);
                    return Unit.INSTANCE;
                }
                Checks.throwUninitializedProperty("coordinator");
                throw null;
            case 4:
                ResultProvider3 container = (ResultProvider3) obj;
                // The container is stored only while its node is attached.
                if (((ModifierNode) container).node.isAttached) {
                    valueHolder7.value = container;
                } else {
                    bool2 = true;
                }
                return bool2;
            default:
                ResultProvider3 container2 = (ResultProvider3) obj;
                container2.getClass();
                // Each visited container's prefetchState is collected in visiting order, and every
                // visit returns SkipSubtreeAndContinueTraversal.
                LazyPrefetchScheduler interval = ((TraversablePrefetchStateNode) container2).prefetchState;
                Object obj3 = valueHolder7.value;
                if (obj3 != null) {
                    ((List) obj3).add(interval);
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                valueHolder7.value = CollectionUtils3.mutableListOf(new LazyPrefetchScheduler[]{interval});
                return TraversalAction.SkipSubtreeAndContinueTraversal;
        }
    }
}
