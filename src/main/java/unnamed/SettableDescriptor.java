/*
 * Adds one operation, setValue taking a long, to ClosableResource.
 */
package unnamed;

public interface SettableDescriptor extends ClosableResource {
    void setValue(long l);
}
