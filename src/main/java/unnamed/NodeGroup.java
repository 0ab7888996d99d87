package unnamed;

/**
 * A generated serializer: the serializers of its fields (getChildren), its descriptor, and how it
 * writes and reads a value (Dispatcher2, under either name of each member). Every generated
 * serializer is also a plain serializer.
 */
public interface NodeGroup extends Dispatcher2 {
    /** The field serializers in declaration order; a serializer without fields has none. */
    default Object[] getChildren() {
        return childSerializers();
    }

    /** The name the kotlinx-style serializers give getChildren. */
    default Object[] childSerializers() {
        return getTypeParameters();
    }

    /** The other name some serializers give getChildren. */
    default Object[] getTypeParameters() {
        return new Object[0];
    }

    /** Sets up the serializers of type parameters; a serializer without type parameters has none. */
    default void onInit() {
    }
}
