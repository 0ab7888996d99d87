package unnamed;

/** Ends the composition: the composed text stays as it is. */
public final class FinishComposingTextCommand implements Listener3 {
    @Override
    public final void onEvent(Canvas2 canvas) {
        canvas.compositionStart = -1;
        canvas.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return FinishComposingTextCommand.class.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
