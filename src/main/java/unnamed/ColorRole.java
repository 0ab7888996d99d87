package unnamed;

/** A role in the Material colour scheme, resolved to a colour by the current theme's scheme. */
public enum ColorRole {
    Surface,
    OnSurface,
    SurfaceContainer,
    OnSurfaceVariant
}
