package unnamed;

/**
 * Starts and ends the input session of a legacy text field: a focused, writable field holds an
 * open session of the view's text input service, and losing focus or write access closes it.
 */
public final class Builder2 {
    private Builder2() {
    }

    /**
     * Opens a session on service for the field and keeps it in state; the session then carries
     * the field's value updates to the platform (value and imeOptions are the ones it opens with).
     */
    public static void collectInto(Chain service, LegacyTextState state, Interval2 value, Handle imeOptions, IndexMapper offsetMapping) {
        LinkedNodeNotifier session = service.startInput();
        state.inputSession = session;
        session.dispatch(null, value);
    }

    /** Closes the field's session, if any, and forgets it. */
    public static void reset(LegacyTextState state) {
        LinkedNodeNotifier session = state.inputSession;
        if (session != null) {
            session.chain.stopInput(session);
        }
        state.inputSession = null;
    }
}
