package unnamed;

/**
 * The colour roles components ask the theme's colour scheme for; role names the scheme colour
 * (Material 3 roles) that the token reads.
 */
public enum ColorToken {
    CONTAINER("surface"),
    SCROLLED_CONTAINER("surfaceContainer"),
    NAVIGATION_ICON("onSurface"),
    TITLE("onSurface"),
    ACTION_ICON("onSurfaceVariant"),
    SUBTITLE("onSurfaceVariant"),
    INDICATOR("primary"),
    SurfaceContainer("surfaceContainer");

    public final String role;

    ColorToken(String role) {
        this.role = role;
    }
}
