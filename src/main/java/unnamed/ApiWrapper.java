/*
 * Final subclass of BaseCursor that only hands a GeneratedMessage to its superclass constructor.
 */
package unnamed;

public final class ApiWrapper extends BaseCursor {
    public ApiWrapper(GeneratedMessage generatedMessageLite) {
        super(generatedMessageLite);
    }
}
