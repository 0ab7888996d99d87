package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One context-menu item added by ContentSlotHolder.addSlot: given the menu colors it resolves
 * the label, which must not be blank, and renders an enabled item with the optional leading icon
 * that runs onClick when chosen.
 */
public final class SlotContent implements Function3 {
    public final Function2 label;
    public final ContentSlotHolder holder;
    public final ComposableLambdaImpl leadingIcon;
    public final Function0 onClick;

    public SlotContent(Function2 label, ContentSlotHolder holder, ComposableLambdaImpl leadingIcon, Function0 onClick) {
        this.label = label;
        this.holder = holder;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContextMenuColors colors = (ContextMenuColors) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.changed(colors) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            String text = (String) this.label.invoke(composer, 0);
            if (StringUtils.isBlank(text)) {
                throw new IllegalStateException("Label must not be blank");
            }
            ComposableHelper.render(text, true, colors, EmptyModifier.INSTANCE, this.leadingIcon, this.onClick, composer,
                    (changed << 6) & 896);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
