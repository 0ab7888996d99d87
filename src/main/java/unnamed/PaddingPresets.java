/*
 * Builds layout modifiers by chaining a new element onto the given ActionHandler2 with then. Most
 * helpers place their values into the four float slots of a PaddingElement. Float.NaN in a slot
 * marks that value as left at its default, and the int masks in paddingWithDefaults and
 * paddingEach choose which slots get NaN. The static nodes are built once and reused, so repeated
 * calls share them instead of allocating.
 */
package unnamed;

public abstract class PaddingPresets {

    public static final CallbackNode VERTICAL_TOP = new CallbackNode(ScrollDirection.Vertical, new LambdaDispatcher(RealmTransport.LEFT, (byte)16), RealmTransport.LEFT);

    public static final CallbackNode VERTICAL_BOTTOM = new CallbackNode(ScrollDirection.Vertical, new LambdaDispatcher(RealmTransport.MIDDLE, (byte)16), RealmTransport.MIDDLE);

    public static final WrapperNodeElement HORIZONTAL_FILL = new WrapperNodeElement(ScrollDirection.Horizontal);

    public static final WrapperNodeElement BOTH_FILL = new WrapperNodeElement(ScrollDirection.Both);

    /**
     * Appends a vertical node for the MIDDLE bias, reusing the prebuilt VERTICAL_BOTTOM, which has
     * that bias, before falling back to a new node.
     */
    public static ActionHandler2 defaultAlignment(ActionHandler2 modifier) {
        CallbackNode next;
        VerticalBias middle = RealmTransport.MIDDLE;
        if (CoroutineUtils.nullSafeEquals(middle, middle)) {
            next = VERTICAL_BOTTOM;
        } else if (CoroutineUtils.nullSafeEquals(middle, RealmTransport.LEFT)) {
            next = VERTICAL_TOP;
        } else {
            next = new CallbackNode(ScrollDirection.Vertical, new LambdaDispatcher(middle, (byte)16), middle);
        }

        return modifier.then(next);
    }

    public static final ActionHandler2 paddingAll(ActionHandler2 modifier, float all, float notRtlEnd, float end, float textAreaColors) {
        return modifier.then(new PaddingElement(all, notRtlEnd, end, textAreaColors, true));
    }

    public static final ActionHandler2 paddingHorizontal(ActionHandler2 modifier, float end) {
        return modifier.then(new PaddingElement(0f, end, 0f, end, false, 5));
    }

    /**
     * The fourth slot is always NaN; with a mask of 2 the second slot is NaN as well, and other
     * mask bits are ignored.
     */
    public static ActionHandler2 paddingWithDefaults(ActionHandler2 modifier, float all, float notRtlEnd, float end, int textAreaColors) {
        float _notRtlEnd;

        // Bit 1 of the mask marks the second value as left at its default.
        if ((textAreaColors & 2) != 0) {
            _notRtlEnd = Float.NaN;
        } else {
            _notRtlEnd = notRtlEnd;
        }
        return paddingAll(modifier, all, _notRtlEnd, end, Float.NaN);
    }

    public static ActionHandler2 paddingBottom(ActionHandler2 modifier, float bottom) {
        return modifier.then(new PaddingElement(Float.NaN, 0.0f, bottom, 0.0f, true, 10));
    }

    /**
     * Bits 2, 4 and 8 of the mask each replace the second, third or fourth value with NaN, while
     * the first is always kept. For example, a mask of 6 gives (all, NaN, NaN, textAreaColors).
     */
    public static ActionHandler2 paddingEach(ActionHandler2 modifier, float all, float notRtlEnd, float end, float textAreaColors, int bottom) {
        float _notRtlEnd;
        float _end;
        float _textAreaColors;

        if ((bottom & 2) != 0) {
            _notRtlEnd = Float.NaN;
        } else {
            _notRtlEnd = notRtlEnd;
        }

        if ((bottom & 4) != 0) {
            _end = Float.NaN;
        } else {
            _end = end;
        }

        if ((bottom & 8) != 0) {
            _textAreaColors = Float.NaN;
        } else {
            _textAreaColors = textAreaColors;
        }

        return modifier.then(new PaddingElement(all, _notRtlEnd, _end, _textAreaColors, false));
    }

    public static final ActionHandler2 sizeBy(ActionHandler2 modifier, float width, float height) {
        return modifier.then(new DefaultMinSizeElement(width, height));
    }

    public static final ActionHandler2 paddingUniform(ActionHandler2 modifier, float padding) {
        return modifier.then(new PaddingElement(padding, padding, padding, padding, true));
    }

    public static final ActionHandler2 paddingStart(ActionHandler2 modifier, float start) {
        return modifier.then(new PaddingElement(0.0F, start, 0.0F, start, true, 5));
    }

    /**
     * Values alternate, so the first and third slots get horizontal and the second and fourth get
     * vertical.
     */
    public static final ActionHandler2 paddingPair(ActionHandler2 modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical, true));
    }

    /**
     * Top goes into the second slot and bottom into the fourth, with zeros in the first and third.
     */
    public static final ActionHandler2 paddingVertical(ActionHandler2 modifier, float top, float bottom) {
        return modifier.then(new PaddingElement(0.0F, top, 0.0F, bottom, true, 5));
    }
}
