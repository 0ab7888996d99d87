/*
 * Handle built on an Element2 that also keeps a MemberDescriptor; its text is the receiver type
 * followed by Ext and the descriptor in braces.
 */
package unnamed;

public final class ExtensionReceiverValue extends BaseHandle {
    public final MemberDescriptor type;

    public ExtensionReceiverValue(MemberDescriptor memberDescriptor, Element2 element2) {
        super(element2);
        this.type = memberDescriptor;
    }

    public String toString() {
        return getReceiverType() + ": Ext {" + this.type + "}";
    }
}
