/*
 * A Compose content lambda with two behaviours, chosen by variant. Variant 0 is built from a
 * Function1. It renders a TextButton whose click callback wraps that function and is remembered
 * across recompositions, and it passes a DeliveryHandler built from tabId through
 * ByteUtils.rememberState. Variant 1 is built from a Tab. It renders an icon loaded as the painter
 * resource tabId, tagged for tests with a name derived from the tab. Both take a Composer and an
 * int of flags, and they call skipToGroupEnd instead of drawing when shouldExecute returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JournalTabIconContent implements Function2 {
    public final int tabId;
    /**
     * This is 0 for the Function1 constructor and 1 for the Tab constructor; invoke treats any
     * value other than 0 as the Tab case.
     */
    public final byte variant;
    public final Object content;

    public JournalTabIconContent(final int tabId, final Tab tab) {
        this.variant = 1;
        this.tabId = tabId;
        this.content = tab;
    }

    public JournalTabIconContent(final Function1 content, final int tabId) {
        this.variant = 0;
        this.content = content;
        this.tabId = tabId;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (variant) {
            case 0 -> {
                final Function1 content = (Function1) this.content;
                final Composer composer = (Composer) o;
                final Integer n = (Integer) o2;
                final int n1 = n.intValue();
                // The first argument is false only when bits 0-1 of the flags equal 2; bit 0 is
                // passed on as the second argument.
                if (composer.shouldExecute((n1 & 0x3) != 0x2, n1 & 0x1)) {
                    final boolean changed = composer.changed((Object) content);
                    Object rememberedValue = composer.rememberedValue();
                    // A new SwitchedFunction0 is built only when content changed or the slot still
                    // holds ProtocolConstants.DEFAULT_CODE. Otherwise the same callback instance
                    // is reused.
                    if (changed || rememberedValue == ProtocolConstants.DEFAULT_CODE) {
                        rememberedValue = new SwitchedFunction0(content, (byte) 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    TextButtons.TextButton((Function0) rememberedValue, null, false, null, null, null, ByteUtils.rememberState(231728604, new DeliveryHandler(this.tabId), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                final Tab composer = (Tab) this.content;
                final Composer composer2 = (Composer) o;
                final Integer n = (Integer) o2;
                final int n2 = n.intValue();
                if (composer2.shouldExecute((n2 & 0x3) != 0x2, n2 & 0x1)) {
                    final AnimationNode composer3 = PainterResources.painterResource(this.tabId, composer2);
                    // Locale.ROOT keeps the lowercasing independent of the device locale, so a tab
                    // named HOME always yields the tag journal_tab_icon_home.
                    String lowerCase = composer.name().toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    final String s = "journal_tab_icon_".concat(lowerCase);
                    Icons.icon(composer3, null, TestTagElement.testTag(EmptyModifier.INSTANCE, s), 0L, composer2, 56, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
