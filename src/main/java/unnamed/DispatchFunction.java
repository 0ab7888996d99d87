/*
 * Acts as a one-argument function that shares one class across several behaviours, picked by the
 * kind byte set at construction. The captured object is cast to a different type in each branch.
 * Kinds 0 to 4 each have their own case, and any other value falls to the default branch.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import java.io.File;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction extends AbstractFunction implements Function1 {
    public final byte kind;
    public final Object captured;

    public DispatchFunction(Object capturedObj, byte kind) {
        super(1);
        this.kind = kind;
        this.captured = capturedObj;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Object captured = this.captured;
        switch(kind) {
            // Builds a colour from four components. v2 and v1 are clamped to [0, 1], and v3 and v4
            // to [-0.5, 0.5]. For example, v3 = 0.7 becomes 0.5 and v1 = -0.2 becomes 0. The
            // result is made in Oklab and then converted into the captured colour space.
            case 0: {
                AnimationVector4D ij = (AnimationVector4D) p1;
                float v2 = ij.v2;
                float valV2Lower0 = 0.0f;
                float v2Final = v2 < valV2Lower0 ? valV2Lower0 : v2;

                float one = 1.0f;
                if (v2Final > one) v2Final = one;
                float v3 = ij.v3;
                float valV3Lower = -0.5f;
                float v3Final = v3 < valV3Lower ? valV3Lower : v3;
                float valV3Upper = 0.5f;
                if (v3Final > valV3Upper) v3Final = valV3Upper;
                float v4 = ij.v4;
                float v4Final = v4 < valV3Lower ? valV3Lower : v4;
                if (v4Final > valV3Upper) v4Final = valV3Upper;
                float v1 = ij.v1;
                float v1Final = v1 < valV2Lower0 ? valV2Lower0 : v1;
                if (v1Final > one) v1Final = one;
                long converted = Color2.convert(ColorFactory.create(v2Final, v3Final, v4Final, v1Final, ColorSpaces.INSTANCE.getOklab()), (ColorSpace) captured);
                return new Color2(converted);
            }
            // Returns true when the argument differs from the supplier's current value, with nulls
            // handled by the helper.
            case 1: {
                Object obj = ((ValueHolder) captured).supplier.getValue();
                return !ComposeParcelUtils.nullSafeEquals(p1, obj);
            }
            // Copies the observable's current number onto the style as a float alpha.
            case 2: {
                ((StyleState) p1).setAlpha(((Number) ((ObservableValue) captured).getValue()).floatValue());
                return Unit.INSTANCE;
            }
            // Acts as a completion handler. A non-null throwable closes the channel with that
            // cause.
            case 3: {
                Throwable th = (Throwable) p1;
                ChannelHolder2 mutex = (ChannelHolder2) captured;
                Lazy lazy2 = mutex.lazyResource;
                if (th != null) { mutex.channel.close(new CloseCause(th)); }
                boolean isInitialized = lazy2.isInitialized();
                // The lazy resource is closed only if it was already created, so completion never
                // builds it just to close it.
                if (isInitialized) {
                    CloseableResource closeableResource = (CloseableResource) lazy2.getValue();
                    closeableResource.close();
                }
                return Unit.INSTANCE;
            }
            // Runs the clipped path only when clipping is enabled, hardware clipping is set and a
            // path exists; otherwise it draws the content directly.
            case 4: {
                DrawScope drawScope = (DrawScope) p1;
                ClipRegion holder = (ClipRegion) captured;
                PathWrapper path = holder.clipPath;
                boolean clipEnabled = holder.clipEnabled;
                boolean hardwareClip = holder.hardwareClip;
                if (clipEnabled && hardwareClip && path != null) {
                    BackingStore backingStore = drawScope.getDrawContext();
                    // The value read here is handed back to restore in the finally block, so the
                    // canvas is restored even if drawContent throws.
                    long count = backingStore.getSize();
                    backingStore.getCanvas().onReset();
                    try {
                    backingStore.transform.owner.getCanvas().onThrow(path);
                    holder.drawContent(drawScope);
                    } finally { CanvasRestore.restore(backingStore, count); }
                } else {
                    holder.drawContent(drawScope);
                }
                return Unit.INSTANCE;
            }
            // getClass() makes a null file fail at once with a NullPointerException. The locker
            // then pairs the captured context with the file.
            default: {
                File lockFile = (File) p1;
                lockFile.getClass();
                return new FileLocker(((ContextScope) captured).context, lockFile);
            }
        }
    }
}
