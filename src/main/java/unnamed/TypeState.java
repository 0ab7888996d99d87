package unnamed;

/** A saved state part of an int and a flag, saved as [int, flag] (DispatchFunction2 kind 23). */
public final class TypeState {
    public final int intValue;
    public final Boolean second;

    public TypeState(int value, boolean enabled) {
        this.intValue = value;
        this.second = enabled;
    }
}
