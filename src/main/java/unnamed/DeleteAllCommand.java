package unnamed;

/** Clears the whole text (and with it the selection and composition). */
public final class DeleteAllCommand implements Listener3 {
    @Override
    public final void onEvent(Canvas2 canvas) {
        canvas.replace(0, canvas.buffer.length(), "");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return DeleteAllCommand.class.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
