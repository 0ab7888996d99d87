package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of CacheUtils.RowLayout (a drop-down menu item row): recomposition calls it
 * again with the same arguments and the caller's changed mask, forced to bit 0.
 */
public final class RowLayoutPayload implements Function2 {
    public final ComposableLambdaImpl text;
    public final Function0 onClick;
    public final ActionHandler2 modifier;
    public final Function2 leadingIcon;
    public final boolean enabled;
    public final MultiLongKey colors;
    public final FloatMetrics contentPadding;
    public final int changed;

    public RowLayoutPayload(ComposableLambdaImpl text, Function0 onClick, ActionHandler2 modifier, Function2 leadingIcon, boolean enabled, MultiLongKey colors, FloatMetrics contentPadding, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        CacheUtils.RowLayout(this.text, this.onClick, this.modifier, this.leadingIcon, this.enabled, this.colors, this.contentPadding, (Composer) composer, Flags.of(this.changed | 1));
        return Unit.INSTANCE;
    }
}
