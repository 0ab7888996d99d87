package unnamed;

public abstract class Dimens {
    public static final float EmptyDialogMinWidth;
    /** A material button's smallest size in dp (the button defaults' minimum width and height). */
    public static final float WIDTH = 58.0F;
    public static final float HEIGHT = 40.0F;
    /** The plain tooltip's widest size in dp. */
    public static final float defaultHeight = 200.0F;

    static {
        // Runs once during class initialization, before EmptyDialogMinWidth is assigned.
        Hashing.validate(16.0F, 8.0F);
        EmptyDialogMinWidth = 200.0F;
    }
}
