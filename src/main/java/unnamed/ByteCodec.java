package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument factory of a composition local's default; kind picks the local. Kind 28 is
 * DefaultCodecHolder.codec, the local that may carry an OnBackPressedDispatcherOwner: by default
 * it carries none, so the back handler goes on to the view tree and then the context. Kind 27 is
 * SerializerRegistry2.localNavigationEventDispatcherOwner, the local that may carry a navigation-event dispatcher owner: by
 * default none either, so the back handler looks it up in the view tree, then the back-pressed
 * dispatcher owner. Kinds 1 to 5 are the Android locals of ResourceKeys, which have no default:
 * reading one with none provided is an error naming it (LocalConfiguration, LocalContext,
 * LocalImageVectorCache, LocalResourceIdCache, LocalView).
 */
public final class ByteCodec implements Function0 {
    public final byte kind;

    public ByteCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
            case 2:
                throw new IllegalStateException("CompositionLocal LocalContext not present");
            case 3:
                throw new IllegalStateException("CompositionLocal LocalImageVectorCache not present");
            case 4:
                throw new IllegalStateException("CompositionLocal LocalResourceIdCache not present");
            case 5:
                throw new IllegalStateException("CompositionLocal LocalView not present");
            case 27:
            case 28:
                return null;
            default:
                throw new IllegalArgumentException("No default for kind " + this.kind);
        }
    }
}
