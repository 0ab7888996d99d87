package unnamed;

/**
 * Why an error scope was made; messageFormat is the String.format pattern of the scope's message,
 * filled with the scope's format parameters.
 */
public enum ErrorScopeKind {
    CAPTURED_TYPE_SCOPE("No member resolution should be done on captured type, it used only during constraint system resolution"),
    SCOPE_FOR_ERROR_CLASS("Error scope for class %s with arguments: %s"),
    ERROR_TYPE_SCOPE("Scope for error type %s"),
    SCOPE_FOR_ABBREVIATION_TYPE("Scope for abbreviation %s"),
    INTEGER_LITERAL_TYPE_SCOPE("Member scope of the integer literal type %s");

    public final String messageFormat;

    ErrorScopeKind(String messageFormat) {
        this.messageFormat = messageFormat;
    }
}
