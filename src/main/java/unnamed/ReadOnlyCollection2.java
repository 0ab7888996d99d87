/*
 * Starts from default ops; addItem calls ensureMutable before applying each message to those ops.
 */
package unnamed;

public final class ReadOnlyCollection2 extends LogWriterBase {

    public ReadOnlyCollection2() {
        super(ReadOnlyOps.defaultOps());
    }


    public final void addItem(StringMessage message) {
        ensureMutable();
        ReadOnlyOps.applyOp((ReadOnlyOps) ops, message);
    }
}
