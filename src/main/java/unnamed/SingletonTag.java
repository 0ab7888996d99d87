/*
 * Stateless singleton: any two instances are equal and all hash to the class's hash code, which
 * keeps equals and hashCode consistent.
 */
package unnamed;

public final class SingletonTag extends TextFormatMessage {
    public static final SingletonTag INSTANCE = new SingletonTag();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SingletonTag;
    }

    @Override
    public final int hashCode() {
        return SingletonTag.class.hashCode();
    }
}
