package unnamed;

/**
 * The panel open over the map screen. Its name is what the map state saves under
 * "activeMapPanel", so renaming a constant changes the stored values.
 */
public enum PanelMode {
    NONE,
    SEARCH
}
