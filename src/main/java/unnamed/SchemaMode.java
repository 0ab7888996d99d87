package unnamed;

/**
 * How the engine treats a schema that differs from the one in the file; mode is the engine's
 * code for it (realm_config_set_schema_mode).
 */
public enum SchemaMode {
    AUTOMATIC(0),
    IMMUTABLE(1),
    READ_ONLY(2),
    SOFT_RESET_FILE(3),
    HARD_RESET_FILE(4),
    ADDITIVE_DISCOVERED(5),
    ADDITIVE_EXPLICIT(6),
    MANUAL(7);

    public final int mode;

    SchemaMode(int mode) {
        this.mode = mode;
    }
}
