package unnamed;

public final class RequiredHolder {
    public final yb3 value;

    public RequiredHolder(yb3 value) {
        // The argument is checked before it is stored in the final field.
        Preconditions5.checkNotNull(value);
        this.value = value;
    }
}
