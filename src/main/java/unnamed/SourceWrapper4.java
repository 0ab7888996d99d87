/*
 * Wraps a GeneratedMessage in a BaseCursor without adding any behaviour.
 */
package unnamed;

public final class SourceWrapper4 extends BaseCursor {

    public SourceWrapper4(GeneratedMessage source) {
        super(source);
    }

}
