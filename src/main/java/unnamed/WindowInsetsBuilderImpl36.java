package unnamed;

/**
 * The insets builder picked on API 36 and up; it builds as the API 34 one does.
 */
public class WindowInsetsBuilderImpl36 extends WindowInsetsBuilderImpl34 {
    public WindowInsetsBuilderImpl36() {
    }

    public WindowInsetsBuilderImpl36(WindowInsetsCompat insets) {
        super(insets);
    }
}
