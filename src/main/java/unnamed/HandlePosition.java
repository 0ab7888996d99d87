package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import kotlin.jvm.functions.Function2;

/**
 * Places the popup of a text handle: the handle's offset (source, packed Offset in the anchor's
 * space) is the point of the popup that reference names (TOP_CENTER: the middle of its top edge).
 * While the offset is unspecified the popup stays where it was last placed.
 */
public final class HandlePosition implements SourceReader {
    /** Not focusable, kept out of system gestures and not clipped to the window. */
    public static final PopupProperties properties = new PopupProperties(false, true, true, SecureFlagPolicy.Inherit, true, false);

    public final TimestampSource source;
    public final TextStyleConfig reference;
    public long lastPosition;

    public HandlePosition(TimestampSource source, TextStyleConfig reference) {
        this.source = source;
        this.reference = reference;
    }

    @Override
    public long measure(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize) {
        long offset = this.source.getTimestamp();
        // Both halves NaN: no offset.
        if ((offset & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            return this.lastPosition;
        }
        int width = (int) (contentSize >> 32);
        int height = (int) contentSize;
        int x = anchorBounds.left + Math.round(Float.intBitsToFloat((int) (offset >> 32)))
                - Math.round(width * (1.0f + this.reference.horizontalBias) / 2.0f);
        int y = anchorBounds.top + Math.round(Float.intBitsToFloat((int) offset))
                - Math.round(height * (1.0f + this.reference.verticalBias) / 2.0f);
        this.lastPosition = ((long) x << 32) | (y & 0xFFFFFFFFL);
        return this.lastPosition;
    }

    /** Shows content in a popup placed by a HandlePosition remembered for source and reference. */
    public static void show(TimestampSource source, TextStyleConfig reference, Function2 content, Composer composer) {
        boolean changed = composer.changed(source) | composer.changed(reference);
        Object provider = composer.rememberedValue();
        if (changed || provider == ProtocolConstants.DEFAULT_CODE) {
            provider = new LazyWrapper(new HandlePosition(source, reference));
            composer.updateRememberedValue(provider);
        }
        AndroidPopup_androidKt.Popup((LazyWrapper) provider, null, properties, content, composer, 0, 0);
    }
}
