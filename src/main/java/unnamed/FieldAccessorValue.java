/*
 * Property reference whose get reads the receiver's current value, with kind choosing the cast:
 * kind 2 treats the receiver as a Compose State, any other kind as an ObservableValue.
 */
package unnamed;

public final class FieldAccessorValue extends PropertyReference {
    public final byte kind;

    public FieldAccessorValue(Object obj, Class owner, String name, String signature, int flags, byte kind) {
        super(obj, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        var kind = this.kind;
        return switch(kind) {
            // Kind 0 and the default branch perform the same read.
            case 0 -> ((ObservableValue) receiver).getValue();
            // Kind 2 reads a Compose state (the text field's animated label progress).
            case 2 -> ((androidx.compose.runtime.State) receiver).getValue();
            default -> ((ObservableValue) receiver).getValue();
        };
    }
}
