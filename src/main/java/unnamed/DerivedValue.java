package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Calculations of the text field decoration's derived states, picked by kind: 3 whether the
 * placeholder shows (its alpha progress above 0), 4 whether the prefix and suffix show (their
 * alpha progress above 0).
 */
public final class DerivedValue implements Function0 {
    public final State progress;
    public final byte kind;

    public DerivedValue(State progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 3:
            case 4:
                return ((Number) this.progress.getValue()).floatValue() > 0.0F;
            default:
                throw new IllegalStateException("Unknown derived value kind " + this.kind);
        }
    }
}
