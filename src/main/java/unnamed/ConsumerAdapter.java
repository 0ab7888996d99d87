/*
 * An Acceptor whose kind byte decides how the accepted object yields a long for the target. Kind 0
 * reads the sequence number of a TargetData, and any other kind unboxes the object as a Long.
 */
package unnamed;

public final class ConsumerAdapter implements Acceptor {
    public ConsumerAdapter(ValueWrapper5 valueWrapper5, byte b) {
        this.kind = b;
        this.target = valueWrapper5;
    }

    public final byte kind;
    public final ValueWrapper5 target;

    @Override
    public final void accept(Object obj) {
        // An object of the wrong type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                this.target.offerTopN(((TargetData) obj).sequenceNumber);
                return;
            default:
                this.target.offerTopN((Long) obj);
                return;
        }
    }
}
