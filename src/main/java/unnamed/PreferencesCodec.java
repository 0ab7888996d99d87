package unnamed;

/**
 * The codec of preferences files (the preference map proto). It reads and writes through
 * BitmapConverter's DataStoreSerializer role, which is the same whatever the type byte.
 */
public final class PreferencesCodec extends BitmapConverter {
    public static final PreferencesCodec INSTANCE = new PreferencesCodec();

    private PreferencesCodec() {
        super((byte) 0);
    }
}
