/*
 * Wraps a CompositeKey and reads its description once in the constructor, so getClassName returns
 * that stored string without calling the key again.
 */
package unnamed;

public final class NamedDescriptorHolder extends AtomicHelper {

    public final CompositeKey descriptor;
    public final String className;

    public NamedDescriptorHolder(CompositeKey d) {
        descriptor = d;
        className = d.getDescription();
    }

    public final String getClassName() { return className; }
}
