package unnamed;

/**
 * An extension field as an extension registry keeps it: the default instance of the message it
 * extends (container) and its field descriptor, whose number identifies it within that message.
 */
public final class IgnoredRef {
    public final Object container;
    public final Descriptor descriptor;

    /** The field descriptor of an extension: its field number. */
    public static final class Descriptor {
        public final int number;

        public Descriptor(int number) {
            this.number = number;
        }

        @Override
        public String toString() {
            return "ExtensionDescriptor(number=" + this.number + ")";
        }
    }

    public IgnoredRef(Object container, int number) {
        this.container = container;
        this.descriptor = new Descriptor(number);
    }

    public final int getNumber() {
        return this.descriptor.number;
    }
}
