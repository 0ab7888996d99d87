package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One callback for several text field actions, picked by type. Type 0 applies an autofill value
 * and 1 adds layout bounds to a list. Type 2 replaces the text and any other type inserts text.
 */
public final class ActionDispatcher implements Function1 {
    public final TextFieldSemanticsNode owner;
    public final byte type;

    /**
     * The listener is not stored. This form always selects the insert branch.
     */
    public ActionDispatcher(TextFieldSemanticsNode owner, ResultListener3 listener) {
        this.type = (byte) 3;
        this.owner = owner;
    }

    public ActionDispatcher(TextFieldSemanticsNode owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean handled = false;

        switch (this.type) {
            case 0: {
                TextFieldSemanticsNode owner = this.owner;
                AutofillValueHolder holder = (AutofillValueHolder) p1;
                // The field is flagged autofilled and highlighted before its text is replaced.
                owner.state.autofilled.setValue(true);
                owner.state.autofillHighlighted.setValue(true);
                CharSequence text = null;
                AutofillValue value = holder.value;
                if (value.isText()) {
                    text = value.getTextValue();
                }
                // Only text autofill values are accepted. A non-text value leaves text null, and
                // this call then throws.
                text.getClass();
                TextFieldSemanticsNode.applyText(owner.state, (String) text, owner.editable);
                return true;
            }
            
            case 1: {
                TextFieldSemanticsNode owner = this.owner;
                List list = (List) p1;
                // Without a layout result the list is left as it is and false is returned.
                if (owner.state.getLayoutResult() != null) {
                    handled = true;
                    PointMapper point = owner.state.getLayoutResult();
                    point.getClass();
                    list.add(point.bounds);
                }
                return handled;
            }
            
            case 2: {
                TextFieldSemanticsNode owner = this.owner;
                AnnotatedString insertText = (AnnotatedString) p1;
                TextFieldSemanticsNode.applyText(owner.state, insertText.text, owner.editable);
                return true;
            }
            
            default: {
                TextFieldSemanticsNode owner = this.owner;
                AnnotatedString insertText = (AnnotatedString) p1;
                // A non-editable field returns false and changes nothing.
                if (owner.editable) {
                    handled = true;
                    LinkedNodeNotifier notifier = owner.state.inputSession;
                    // With an input session, the edit goes through the edit processor. The session
                    // and the value listener then get the same result.
                    if (notifier != null) {
                        List list = BoundsUtils.listOf(new Listener3[]{
                            new FinishComposingTextCommand(),
                            new CommitTextCommand(insertText, 1)
                        });
                        LegacyTextState state = owner.state;
                        MultiRoleHolder holder = state.editProcessor;
                        BranchedLambda host = state.onValueChange;
                        Interval2 interval = holder.applyEdits(list);
                        notifier.dispatch(null, interval);
                        host.invoke(interval);
                    } else {
                        Interval2 current = owner.value;
                        String text = current.content.text;
                        long range = current.selection;
                        int marker = TextRanges.marker;
                        // The selection packs start in the high 32 bits and end in the low 32. For
                        // example, (2L << 32) | 5 is start 2, end 5.
                        int start = (int) (range >> 32);
                        int end = (int) (range & 0xFFFFFFFFL);
                        
                        text = StringUtils.replaceRange(text, start, end, insertText).toString();

                        int insertPosition = (int) (owner.value.selection >> 32);
                        // The cursor collapses after the inserted text. Start 2 plus "abc" gives a
                        // cursor at 5.
                        int cursorPos = insertPosition + insertText.text.length();

                        long selectionRange = RangePacker.pack(cursorPos, cursorPos);

                        Interval2 finalState = new Interval2(text, selectionRange, 4);
                        owner.state.onValueChange.invoke(finalState);
                    }
                }
                return handled;
            }
        }
    }
}
