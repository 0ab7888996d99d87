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
    SurfaceContainer("surfaceContainer"),
    DIALOG_CONTAINER("surfaceContainerHigh"),
    DIALOG_ICON("secondary"),
    DIALOG_TITLE("onSurface"),
    DIALOG_TEXT("onSurfaceVariant"),
    DIALOG_ACTION_LABEL("primary"),
    DIVIDER("outlineVariant"),
    MENU_ITEM_TEXT("onSurface"),
    MENU_ITEM_LEADING_ICON("onSurfaceVariant"),
    MENU_ITEM_TRAILING_ICON("onSurfaceVariant"),
    MENU_ITEM_DISABLED_TEXT("onSurface"),
    MENU_ITEM_DISABLED_LEADING_ICON("onSurface"),
    MENU_ITEM_DISABLED_TRAILING_ICON("onSurface"),
    DRAG_HANDLE("onSurfaceVariant"),
    TOOLTIP_CONTENT("inverseOnSurface"),
    TOOLTIP_CONTAINER("inverseSurface");

    /** The alpha of a disabled element's colour. */
    public static final float DISABLED_ALPHA = 0.38f;

    public final String role;

    ColorToken(String role) {
        this.role = role;
    }
}
