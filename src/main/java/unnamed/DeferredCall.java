/*
 * Captures every argument of one text-drawing call so it can run later as a two-argument function,
 * as when a composer asks for the content to be drawn again. invoke takes the composer, ORs 1 into
 * the saved change flags and replays the call through FlowHelper.basicText.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredCall implements Function2 {
    public final ActionHandler2 anchor;
    public final boolean enabled;
    public final int gapTop;
    public final boolean highlight;
    public final String name;
    public final byte paramInfo;
    public final int changedFlags;
    public final short setCursor;
    public final TextRun toolForRecording;

    /**
     * The int arguments are narrowed on the way in: i keeps only its low 8 bits, i5 its low 16
     * bits, and i3 becomes true for any non-zero value.
     */
    public DeferredCall(String str, ActionHandler2 headersAdapter, TextRun textRun, int i, boolean z, int i2, int i3, int i4, int i5) {
        this.name = str;
        this.anchor = headersAdapter;
        this.toolForRecording = textRun;
        this.paramInfo = (byte) i;
        this.enabled = z;
        this.gapTop = i2;
        this.highlight = i3 != 0;
        this.changedFlags = i4;
        this.setCursor = (short) i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeCompositor = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on before the flags are resolved; with changedFlags 4 the resolver
        // receives 5.
        int resolve = Flags.resolve(this.changedFlags | 1);
        String str = this.name;
        // highlight is turned back into 1 or 0, the int form this call expects.
        FlowHelper.basicText(str, this.anchor, this.toolForRecording, this.paramInfo, this.enabled, this.gapTop, this.highlight ? 1 : 0, composeCompositor, resolve, this.setCursor);
        return Unit.INSTANCE;
    }
}
