/*
 * Wraps several unrelated zero-argument actions in one Function0. The kind byte chooses the
 * action, and the stored target is cast to the type that branch expects. Branches return a shader,
 * a state object, a flow, a Dp value, a track identifier or a worker result, while side-effect
 * branches return Unit. Any throwable, checked or not, is rethrown unchanged through a generic
 * cast, so invoke need not declare it.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Shader;
import android.os.Build;

import androidx.work.Worker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.sync.Mutex;

public final class DispatchingFunction implements Function0 {
    public final byte kind;
    public final Object target;

    public DispatchingFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ShaderTextStyle shaderTextStyle = (ShaderTextStyle) this.target;
                    ParcelableMutableState parcelableMutableState = shaderTextStyle.colorState;
                    Shader shader;
                    // No shader is returned while the packed size equals this constant or reports
                    // itself invalid; otherwise the source's shader is returned.
                    if (((PackedSize3) parcelableMutableState.getValue()).packedValue == 9205357640488583168L
                            || PackedSize3.isInvalid(((PackedSize3) parcelableMutableState.getValue()).packedValue)) {
                        shader = null;
                    } else {
                        long size = ((PackedSize3) parcelableMutableState.getValue()).packedValue;
                        shader = shaderTextStyle.source.shader;
                    }
                    return shader;
                case 1:
                    return ((DraggableSheetController) this.target).state;
                case 2:
                    MapGroupsFragment mapGroupsFragment = (MapGroupsFragment) this.target;
                    if (mapGroupsFragment.hasGroups()) {
                        mapGroupsFragment.expandAllGroups();
                    }
                    return Unit.INSTANCE;
                case 3:
                    PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                    // From API level 34 the send goes through a helper. Older levels call
                    // PendingIntent.send directly, and its CanceledException reaches the outer
                    // catch and is rethrown.
                    if (Build.VERSION.SDK_INT >= 34) {
                        PendingIntentHelper.send(actionIntent);
                    } else {
                        actionIntent.send();
                    }
                    return Unit.INSTANCE;
                case 4:
                    AttachedStateLoader loader = (AttachedStateLoader) this.target;
                    // Attached loaders get a filtered flow, and detached ones get the empty menu
                    // content.
                    return loader.isAttached ? CoreUtils.createFilteredFlow(loader) : MenuContent.EMPTY;
                case 5:
                    // Blends 24 and 16 by the holder's current value and wraps the result as Dp.
                    return new Dp(ComposeParcelUtils.lerpFloat(24.0f, 16.0f, ((FloatStateHolder3) this.target).invoke()));
                case 6:
                    Context context = (Context) this.target;
                    ActiveTrackLock mutex = ActiveTrackStore.lock;
                    // Reads the active track UUID from the context given as the target.
                    return ActiveTrackStore.getActiveTrackUuid(context);
                default:
                    return ((Worker) this.target).doWork();
            }
        } catch (Throwable thrown) {
            // Because of type erasure the cast in sneakyThrow is unchecked, so the original
            // throwable propagates and no value is ever returned.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
