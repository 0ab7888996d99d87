package unnamed;

/** One-off event of the sign-in form: the name or message was rejected before sending. */
public enum FormStatus {
    INVALID_INPUT
}
