package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The recording side of a text field's input connection: each edit (Listener3) is kept inside a
 * batch, and when the outermost batch ends the batch's edits go together, in order, to onCommands.
 */
public final class ConnectionHolder {
    public final Function1 onCommands;
    public final ArrayList commands = new ArrayList();
    public int batchDepth;

    public ConnectionHolder(Function1 onCommands) {
        this.onCommands = onCommands;
    }

    /** Records one edit in a batch of its own, or in the batch already open. */
    public final void addListener(Listener3 command) {
        this.batchDepth++;
        try {
            this.commands.add(command);
        } finally {
            this.batchDepth--;
            if (this.batchDepth == 0 && !this.commands.isEmpty()) {
                ArrayList batch = new ArrayList(this.commands);
                this.commands.clear();
                this.onCommands.invoke(batch);
            }
        }
    }
}
