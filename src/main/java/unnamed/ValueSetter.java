/*
 * Builder-style wrapper whose setValue checks that it is initialized and then writes an int into
 * the wrapped ProtoMessage5 instance.
 */
package unnamed;

public final class ValueSetter extends AuthException {
    public ValueSetter(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }

    public final void setValue(int i) {
        checkInitialized();
        ProtoMessage5.setValue((ProtoMessage5) this.instance, i);
    }
}
