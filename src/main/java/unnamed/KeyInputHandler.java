package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Hardware key input of an editable text field: its process function (MultiActionFunction kind 7)
 * turns a typed character into a commit and a mapped key into an editing command over the field's
 * current value; every new value goes to emitter.
 */
public final class KeyInputHandler {
    /** The field's state; its layout result gives the line breaks. */
    public final LegacyTextState editor;
    /** The selection manager: the clipboard for copy, cut and paste. */
    public final ConfigBlock selection;
    /** The field's value when the key arrives. */
    public final Interval2 composition;
    /** Whether the field can be edited; commands that change the text need it. */
    public final boolean composing;
    /** A single-line field leaves enter and tab to others. */
    public final boolean singleLine;
    /** The column kept across up/down moves (null after any other change). */
    public final FloatHolder2 pendingValue;
    /** Maps offsets between the value's text and the text shown. */
    public final IndexMapper text;
    /** The undo state: every handled command makes the next change its own undo step. */
    public final ConfigBlock.UndoState keyState;
    /** Combines a dead key with the next character. */
    public final StateHolder deadKey;
    /** Receives each new value of the field. */
    public final Function1 emitter;

    public KeyInputHandler(LegacyTextState editor, ConfigBlock selection, Interval2 composition, boolean composing, boolean singleLine,
            FloatHolder2 pendingValue, IndexMapper text, ConfigBlock.UndoState keyState, StateHolder deadKey, Function1 emitter, int imeAction) {
        // imeAction is not kept: a single-line field leaves enter unhandled, so the IME action
        // runs where the key goes next.
        this.editor = editor;
        this.selection = selection;
        this.composition = composition;
        this.composing = composing;
        this.singleLine = singleLine;
        this.pendingValue = pendingValue;
        this.text = text;
        this.keyState = keyState;
        this.deadKey = deadKey;
        this.emitter = emitter;
    }

    /**
     * Applies commands in order to the current value, after ending any composition, and hands the
     * result to emitter.
     */
    public final void sendCommands(List commands) {
        Interval2 value = this.composition;
        Canvas2 buffer = new Canvas2(value.text, value.selection);
        List<Listener3> all = new ArrayList<>(commands.size());
        for (Object command : commands) {
            all.add((Listener3) command);
        }
        for (Listener3 command : all) {
            command.onEvent(buffer);
        }
        long selection = ((long) buffer.selectionStart << 32) | (buffer.selectionEnd & 0xFFFFFFFFL);
        Interval2 changed = new Interval2(new StyledText(buffer.toString()), selection, buffer.composition());
        this.emitter.invoke(changed);
    }
}
