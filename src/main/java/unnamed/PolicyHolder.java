package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * A composition local: a value handed down the composition and read with Composer.consume, with a
 * factory for the value read where none is provided. Kind 0 is dynamic: a provided value is kept
 * in a state with the structural policy, so only the readers recompose when it changes. Kind 1 is
 * static: the value is kept as given, and a change recomposes all content below the provider.
 */
public final class PolicyHolder extends ProvidableCompositionLocal {
    public final byte kind;

    public PolicyHolder(Function0 defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }

    @Override
    public ProvidedValue defaultProvidedValue$androidx_compose_runtime_runtime(Object value) {
        switch (this.kind) {
            case 0:
                return new ProvidedValue(this, value, value == null, SnapshotStateKt.structuralEqualityPolicy(), null, null, true);
            default:
                return new ProvidedValue(this, value, value == null, null, null, null, false);
        }
    }
}
