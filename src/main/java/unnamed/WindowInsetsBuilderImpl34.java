package unnamed;

/**
 * The insets builder picked on API 34. The system-overlay bit (512) has a platform type from this
 * level on; InsetsTypes.toType maps it.
 */
public class WindowInsetsBuilderImpl34 extends WindowInsetsBuilderImpl31 {
    public WindowInsetsBuilderImpl34() {
    }

    public WindowInsetsBuilderImpl34(WindowInsetsCompat insets) {
        super(insets);
    }
}
