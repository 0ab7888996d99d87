/*
 * Concrete GeneratedBuilder that adds no behaviour; it only passes the message to its superclass.
 */
package unnamed;

public final class DelegatingWrapper7 extends GeneratedBuilder {
    public DelegatingWrapper7(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
