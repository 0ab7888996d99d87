package unnamed;

/**
 * The receiver a bottom sheet's column hands to its content (Compose's ColumnScope instance). One
 * shared instance serves every sheet.
 */
public final class SheetColumnScope {
    public static final SheetColumnScope INSTANCE = new SheetColumnScope();

    private SheetColumnScope() {
    }
}
