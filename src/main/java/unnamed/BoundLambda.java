/*
 * Adapts a composable call to a two-argument function: it keeps the arguments given at
 * construction and, each time it is invoked with a Composer, passes them to
 * ActionDispatcher6.emptyContent along with updated change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundLambda implements Function2 {

    public final String tag;
    public final ActionHandler2 callback;
    public final String description;
    public final short histogramSize;
    public final byte verbose;

    public BoundLambda(String tag, ActionHandler2 callback, String description, int histogramSize, int verbose) {
        this.tag = tag;
        this.callback = callback;
        this.description = description;
        // Stored as short and byte, so values outside those ranges wrap when narrowed.
        this.histogramSize = (short) histogramSize;
        this.verbose = (byte) verbose;
    }

    @Override
    public Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        ((Integer) changed).intValue();
        // Sets bit 0 of the stored flags before Flags.updateChangedFlags, so a stored value of 6
        // goes in as 7.
        int n = Flags.updateChangedFlags(this.histogramSize | 1);
        ActionDispatcher6.emptyContent(this.tag, this.callback, this.description, composer, n, this.verbose);
        return Unit.INSTANCE;
    }
}
