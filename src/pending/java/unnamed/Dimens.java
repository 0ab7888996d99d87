package unnamed;

public abstract class Dimens {
    public static final float EmptyDialogMinWidth;

    static {
        // Runs once during class initialization, before EmptyDialogMinWidth is assigned.
        Hashing.validate(16.0F, 8.0F);
        EmptyDialogMinWidth = 200.0F;
    }
}
