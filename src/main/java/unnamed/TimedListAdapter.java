/*
 * Passes the given message straight to GeneratedBuilder and adds no behavior.
 */
package unnamed;

public final class TimedListAdapter extends GeneratedBuilder {
    public TimedListAdapter(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
