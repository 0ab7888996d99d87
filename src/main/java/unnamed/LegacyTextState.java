package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * State of a text field kept across compositions: focus, the handles shown, the laid-out text and
 * its coordinates, the input session, autofill flags and the callbacks that hand on new values.
 */
public final class LegacyTextState {
    public final MultiRoleHolder editProcessor;
    /** The caller's value callback; onValueChange resets the handles and then calls it. */
    public Function1 onTextChange;
    public final BranchedLambda onValueChange = new BranchedLambda(this, (byte) 1);
    public LinkedNodeNotifier inputSession;
    public SubscriptionState subscription;
    /** The text before the visual transformation, as last handed to the layout. */
    public AnnotatedString composition;
    /** Coordinates of the inner text field. */
    public ColorSpace colorSpace;
    public PointMapper layoutResult;
    /** The style, density and font resolver the text is laid out with. */
    public TextDelegate textDelegate;
    /** The keyboard controller of the field's owner view, or null while none is set. */
    public KeyboardControl keyboardControl;
    /** Runs the IME actions the input method performs (BranchedLambda kinds 2 and 3). */
    public final ImeActionRunner dispatcher = new ImeActionRunner();

    public final ParcelableMutableState isFocused = ValuePolicies.stateOf(Boolean.FALSE);
    public final ParcelableMutableState handleModeState = ValuePolicies.stateOf(HandleState.None);
    /** True once the user touched the field, so handles may show. */
    public final ParcelableMutableState handleState = ValuePolicies.stateOf(Boolean.FALSE);
    /** Whether the floating toolbar should show for the selection. */
    public final ParcelableMutableState focused = ValuePolicies.stateOf(Boolean.FALSE);
    public final ParcelableMutableState showHandles = ValuePolicies.stateOf(Boolean.TRUE);
    public final ParcelableMutableState showCursor = ValuePolicies.stateOf(Boolean.TRUE);
    public final ParcelableMutableState displayed = ValuePolicies.stateOf(Boolean.TRUE);
    public final ParcelableMutableState autofilled = ValuePolicies.stateOf(Boolean.FALSE);
    public final ParcelableMutableState autofillHighlighted = ValuePolicies.stateOf(Boolean.FALSE);
    public final ParcelableMutableState isComposing = ValuePolicies.stateOf(Boolean.FALSE);
    public final ParcelableMutableState cursorVisibility = ValuePolicies.stateOf(Boolean.FALSE);
    /** Smallest height of a single-line field; NaN until measured. */
    public final ParcelableMutableState valueState = ValuePolicies.stateOf(new Dp(Float.NaN));
    /** Highlighted preview ranges, packed as start in the high 32 bits and end in the low. */
    public final ParcelableMutableState selectionPreview = ValuePolicies.stateOf(new TextRange(TextRange.EMPTY));
    public final ParcelableMutableState compositionPreview = ValuePolicies.stateOf(new TextRange(TextRange.EMPTY));
    /** Whether the field is used by touch (not a mouse): handle moves then give haptic feedback. */
    public final ParcelableMutableState enabledState = ValuePolicies.stateOf(Boolean.TRUE);

    public LegacyTextState(MultiRoleHolder editProcessor) {
        this.editProcessor = editProcessor;
    }

    public final boolean hasFocus() {
        return (Boolean) this.isFocused.getValue();
    }

    public final HandleState getHandleMode() {
        return (HandleState) this.handleModeState.getValue();
    }

    public final PointMapper getLayoutResult() {
        return this.layoutResult;
    }

    public final PointMapper getPointMapper() {
        return this.layoutResult;
    }

    public final PointMapper currentValue() {
        return this.layoutResult;
    }

    /** Coordinates of the inner text field, or null before the first placement. */
    public final ColorSpace getTextState() {
        return this.colorSpace;
    }

    public final void setSelection(long range) {
        this.selectionPreview.setValue(new TextRange(range));
    }

    public final void setComposition(long range) {
        this.compositionPreview.setValue(new TextRange(range));
    }
}
