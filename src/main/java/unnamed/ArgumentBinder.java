/*
 * Replays values captured at construction into a composable lambda each time it is invoked with a
 * Composer and a change word. The constructor stores the target, the thirteen values and both flag
 * words once, and nothing changes them afterwards. invoke casts the Composer and type-checks the
 * incoming change value. It then forwards the stored values, the Composer and two flag words
 * derived from the stored ones, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that captures thirteen arguments and two flag words, then replays them to
 * binder.invoke together with the supplied Composer.
 */
public final class ArgumentBinder implements Function2 {
    public final ComposableLambdaImpl binder;
    public final Object boundArg1;
    public final Object boundArg2;
    public final Object boundArg3;
    public final Object boundArg4;
    public final Object boundArg5;
    public final Object boundArg6;
    public final Object boundArg7;
    public final Object boundArg8;
    public final Object boundArg9;
    public final Object boundArg10;
    public final Object boundArg11;
    public final Object boundArg12;
    public final Object boundArg13;
    public final int flagsA;
    public final int flagsB;

    public ArgumentBinder(ComposableLambdaImpl binder, Object boundArg1, Object boundArg2, Object boundArg3, Object boundArg4,
            Object boundArg5, Object boundArg6, Object boundArg7, Object boundArg8, Object boundArg9,
            Object boundArg10, Object boundArg11, Object boundArg12, Object boundArg13,
            int flagsA, int flagsB) {
        this.binder = binder;
        this.boundArg1 = boundArg1;
        this.boundArg2 = boundArg2;
        this.boundArg3 = boundArg3;
        this.boundArg4 = boundArg4;
        this.boundArg5 = boundArg5;
        this.boundArg6 = boundArg6;
        this.boundArg7 = boundArg7;
        this.boundArg8 = boundArg8;
        this.boundArg9 = boundArg9;
        this.boundArg10 = boundArg10;
        this.boundArg11 = boundArg11;
        this.boundArg12 = boundArg12;
        this.boundArg13 = boundArg13;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        Object arg1 = this.boundArg1;
        Object arg2 = this.boundArg2;
        // The captured values go out in their stored order, followed by the Composer. The first
        // flag word has its lowest bit forced on by the OR with 1, while the second is passed
        // through updateChanged alone.
        this.binder.invoke(arg1, arg2, this.boundArg3, this.boundArg4, this.boundArg5, this.boundArg6, this.boundArg7, this.boundArg8, this.boundArg9, this.boundArg10, this.boundArg11, this.boundArg12, this.boundArg13, composer, Flags.updateChanged(this.flagsA) | 1, Flags.updateChanged(this.flagsB));
        return Unit.INSTANCE;
    }
}
