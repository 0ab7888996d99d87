package unnamed;

/**
 * The insets builder picked on API 31 to 33. It sets insets by type on the platform builder as the
 * API 30 one does; the bounding rects come with the platform insets it copies.
 */
public class WindowInsetsBuilderImpl31 extends InsetsRenderer {
    public WindowInsetsBuilderImpl31() {
    }

    public WindowInsetsBuilderImpl31(WindowInsetsCompat insets) {
        super(insets);
    }
}
