/*
 * Renders a Compose TextButton whose click action wraps the content function, in one of three
 * variants chosen by kind. invoke receives the Composer and the changed-flags integer. It either
 * skips the group or takes a remembered SwitchedFunction0 built from content and passes it, with a
 * layout, to TextButtons.TextButton. The three cases differ only in the selector byte given to
 * SwitchedFunction0 and in the layout constant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentRenderer implements Function2 {
    public final Function1 content;
    /**
     * kind 0 pairs selector 5 with DEFAULT_LAYOUT, and 1 pairs selector 7 with START_LAYOUT. Any
     * other value pairs selector 8 with END_LAYOUT.
     */
    public final byte kind;

    public ComposeContentRenderer(Function1 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        byte kind = this.kind;
        Object defaultCode = ProtocolConstants.DEFAULT_CODE;
        boolean defaultFlag = false;
        Function1 f = this.content;
        switch (kind) {
            case 0: {
                Composer c = (Composer) obj1;
                int i = (Integer) obj2;
                // When the low two bits of the flags equal 2, the first argument is false, which
                // lets the composer skip this call. In that case skipToGroupEnd keeps the
                // previously emitted button.
                if (c.shouldExecute((i&3) != 2, i&1)) {
                    boolean changed = c.changed(f);
                    Object o = c.rememberedValue();
                    // The click function is rebuilt only when the composer reports that content
                    // changed or the slot still holds the DEFAULT_CODE marker. Otherwise
                    // recompositions reuse the same Function0 instance.
                    if (changed || o == defaultCode) {
                        o = new SwitchedFunction0(f, (byte) 5);
                        c.updateRememberedValue(o);
                    }
                    TextButtons.TextButton((Function0) o, null, defaultFlag, null, null, null, TextButtons.DEFAULT_LAYOUT, c, 0x30000000, 0x1FE);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) obj1;
                int i = (Integer) obj2;
                if (c.shouldExecute((i&3) != 2, i&1)) {
                    boolean changed = c.changed(f);
                    Object o = c.rememberedValue();
                    if (changed || o == defaultCode) {
                        o = new SwitchedFunction0(f, (byte) 7);
                        c.updateRememberedValue(o);
                    }
                    TextButtons.TextButton((Function0) o, null, defaultFlag, null, null, null, TextButtons.START_LAYOUT, c, 0x30000000, 0x1FE);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 ends up here.
            default:{
                Composer c = (Composer) obj1;
                int i = (Integer) obj2;
                if (c.shouldExecute((i&3) != 2, i&1)) {
                    boolean changed = c.changed(f);
                    Object o = c.rememberedValue();
                    if (changed || o == defaultCode) {
                        o = new SwitchedFunction0(f, (byte) 8);
                        c.updateRememberedValue(o);
                    }
                    TextButtons.TextButton((Function0) o, null, defaultFlag, null, null, null, TextButtons.END_LAYOUT, c, 0x30000000, 0x1FE);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
