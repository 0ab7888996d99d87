/*
 * A Kotlin one-argument function whose behaviour is chosen by a branch code fixed at construction,
 * where every branch updates the text state it was built with. Code 0 stores a value on the
 * current layout result. Code 1 applies a new text value. Codes 2 and 3 pass an event's payload to
 * the dispatcher. Any other code sets the focus flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BranchedLambda implements Function1 {
    public final byte branch;
    public final LegacyTextState host;

    public BranchedLambda(LegacyTextState legacyTextState, byte branch) {
        super();
        this.branch = branch;
        this.host = legacyTextState;
    }

    @Override
    public final Object invoke(Object value) {
        byte selected = this.branch;
        LegacyTextState state = this.host;
        // Each branch casts the argument to the type its code expects, so an argument of the wrong
        // type fails with a class cast.
        switch(selected) {
            case 0: {
                ColorSpace colorSpace = (ColorSpace)value;
                PointMapper mapper = state.getLayoutResult();
                // While there is no layout result yet, the value is dropped.
                if(mapper != null) {
                    mapper.secondaryLayer = colorSpace;
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ParcelableMutableState composing = state.isComposing;
                Interval2 textValue = (Interval2)value;
                String newText = textValue.content.text;
                AnnotatedString composition = state.composition;
                String oldText = null;
                if(composition != null) {
                    oldText = composition.text;
                }

                // Handles are reset only when the text actually changes. If text is being
                // composed, only the composing flag is cleared; otherwise cursor visibility is
                // turned off.
                if(!Intrinsics.areEqual(newText, oldText)) {
                    state.handleModeState.setValue(HandleState.None);
                    if(((Boolean)composing.getValue()).booleanValue()) {
                        composing.setValue(Boolean.valueOf(false));
                    }
                    else {
                        state.cursorVisibility.setValue(Boolean.valueOf(false));
                    }
                }

                // Selection and composition are both set to the empty range before the text-change
                // callback runs, so the callback never sees stale ranges.
                long emptyRange = TextRange.EMPTY;
                state.setSelection(emptyRange);
                state.setComposition(emptyRange);
                state.onTextChange.invoke(textValue);
                SubscriptionState subscription = state.subscription;
                CoroutineContinuation10 owner = subscription.owner;
                // Subscribers are told only when the subscription has an owner.
                if(owner != null) {
                    owner.handleEmit(subscription, null);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                state.dispatcher.dispatch(((ChangeEvent)value).payload);
                return Unit.INSTANCE;
            }
            case 3: {
                // Unlike code 2, this returns the dispatcher's own result instead of Unit.
                return state.dispatcher.dispatch(((ChangeEvent)value).payload);
            }
            default: {
                ((Boolean)value).booleanValue();
                state.isFocused.setValue(((Boolean)value));
                return Unit.INSTANCE;
            }
        }
    }
}
