package unnamed;

import java.security.MessageDigest;

/**
 * A named image-load option with a default value. The updater feeds a set value into the cache
 * key digest; options made with create or of use EMPTY_UPDATER and so do not change the
 * cache key. Options are equal when their keys are.
 */
public final class Option {
    /** Adds nothing to the digest: the option's value does not take part in the cache key. */
    public static final DigestUpdater EMPTY_UPDATER = new DigestUpdater() {
        @Override
        public void update2(byte[] keyBytes, Object value, MessageDigest digest) {
            // Memory-only options leave the digest as it is.
        }
    };

    public final String key;
    public final Object defaultValue;
    public final DigestUpdater updater;
    public volatile byte[] keyBytes;

    public Option(String key, Object defaultValue, DigestUpdater updater) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Must not be null or empty.");
        }
        if (updater == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    public static Option create(Object defaultValue, String key) {
        return new Option(key, defaultValue, EMPTY_UPDATER);
    }

    public static Option of(Object defaultValue, String key) {
        return new Option(key, defaultValue, EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Option && this.key.equals(((Option) other).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.key + "'}";
    }
}
