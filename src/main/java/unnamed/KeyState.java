package unnamed;

/** A saved state part of an int and a flag, saved as [flag, int] (DispatchFunction2 kind 20). */
public final class KeyState {
    public final int intValue;
    public final Boolean first;

    public KeyState(int value, boolean enabled) {
        this.intValue = value;
        this.first = enabled;
    }
}
