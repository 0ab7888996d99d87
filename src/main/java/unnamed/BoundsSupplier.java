package unnamed;

import android.util.Base64;

import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * A shape's outline for one size (the subclasses: a rectangle, a rounded rectangle, a path), which
 * gives the rectangle that bounds it. Its static side holds snapshot state helpers (mutable states
 * with the structural policy, remembered states that track their latest value) and a few checks
 * and decoders.
 */
public abstract class BoundsSupplier {
    public BoundsSupplier() {
    }

    /** The rectangle that bounds the outline. */
    public abstract Rect2 getBounds();

    /** The outermost coordinator of the hierarchy that coordinator lies in. */
    public static LayoutNode5 findRootCoordinates(LayoutNode5 coordinator) {
        LayoutNode5 root = coordinator;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    /** The rectangle with each edge rounded to the nearest whole pixel. */
    public static IntBounds toIntRect(Rect2 rect) {
        return new IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /** The rectangle with each edge rounded to the nearest whole pixel, as an IntRect. */
    public static IntRect toBounds(Rect2 rect) {
        return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /** Work data stored as a blob, read back as WorkManager stores it (EMPTY for no blob). */
    public static androidx.work.Data fromBlob(byte[] bytes) {
        return androidx.work.Data.fromByteArray(bytes);
    }

    /** A new mutable state holding value, compared structurally. */
    public static ParcelableMutableState create(Object value) {
        return ValuePolicies.stateOf(value);
    }

    public static ParcelableMutableState createMutable(Object value) {
        return create(value);
    }

    public static ParcelableMutableState of(Object value) {
        return create(value);
    }

    public static ParcelableMutableState mutableStateOf(Object value) {
        return create(value);
    }

    public static ParcelableMutableState mutableStateOf$default(Object value) {
        return create(value);
    }

    public static ParcelableMutableState mutableOf(Object value) {
        return create(value);
    }

    public static ParcelableMutableState createState(Object value) {
        return create(value);
    }

    public static ParcelableMutableState createSettableValue(Object value) {
        return create(value);
    }

    public static ParcelableMutableState wrap(Object value) {
        return create(value);
    }

    public static ParcelableMutableState stateOf(Object value) {
        return create(value);
    }

    /**
     * A state remembered across recompositions that always holds the value of the latest
     * composition, so long-lived effects read the current value.
     */
    public static ParcelableMutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = create(value);
            composer.updateRememberedValue(remembered);
        }
        ParcelableMutableState state = (ParcelableMutableState) remembered;
        state.setValue(value);
        return state;
    }

    public static ParcelableMutableState rememberUpdated(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The google_app_id string of the resource package packageName, or null where it has none. */
    public static String resolveService(android.content.Context context, String packageName) {
        android.content.res.Resources resources = context.getResources();
        int id = resources.getIdentifier("google_app_id", "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }

    /** Decodes URL-safe Base64, with or without padding. */
    public static byte[] decodeBase64Url(String text) {
        return Base64.decode(text, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** The list in reverse order, as a live view. */
    public static List view(List list) {
        return new ReversedList2(list);
    }

    public static String cannotBeSavedMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only"
                + " supports types which can be stored inside the Bundle. Please consider implementing a custom Saver"
                + " for this class and pass it to rememberSaveable().";
    }

    /**
     * The cursor's rectangle in a scrolling text field: the layout's cursor rect at cursorOffset
     * (mapped to the shown text; empty without a layout), 2dp wide, mirrored in textFieldWidth when rtl.
     */
    public static Rect2 cursorBounds(Density density, int cursorOffset, TransformedText transformedText, TextLayoutResult layout, boolean rtl, int textFieldWidth) {
        Rect2 cursor = layout != null ? layout.getCursorRect(transformedText.offsetMapping.encode(cursorOffset)) : Rect2.EMPTY;
        int thickness = density.roundToPx(2.0f);
        float left = rtl ? textFieldWidth - cursor.left - thickness : cursor.left;
        float right = rtl ? textFieldWidth - cursor.left : cursor.left + thickness;
        return new Rect2(left, cursor.top, right, cursor.bottom);
    }

    /** The direction at offset: the paragraph's on an empty line, otherwise the bidi run's. */
    public static TextDirection getDirectionAt(TextLayoutResult layout, int offset) {
        MultiParagraph paragraphs = layout.multiParagraph;
        int length = layout.layoutInput.text.text.length();
        boolean emptyLine = length == 0;
        if (!emptyLine) {
            int line = paragraphs.getLineForOffset(offset);
            emptyLine = (offset == 0 || line != paragraphs.getLineForOffset(offset - 1))
                    && (offset == length || line != paragraphs.getLineForOffset(offset + 1));
        }
        return emptyLine ? layout.getParagraphDirection(offset) : layout.getBidiRunDirection(offset);
    }
}
