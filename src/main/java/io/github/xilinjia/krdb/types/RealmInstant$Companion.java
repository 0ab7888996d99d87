package io.github.xilinjia.krdb.types;

import unnamed.RealmInstant;
import unnamed.RealmInstantType;

/**
 * The companion of the app's RealmInstantType (Realm Kotlin's RealmInstant, renamed), which R8 left under its
 * library name: RealmInstantType.Companion holds the instance, fromNanosAndEpochSeconds builds an instant.
 */
public final class RealmInstant$Companion {
    public static final RealmInstant$Companion INSTANCE = new RealmInstant$Companion();

    private RealmInstant$Companion() {
    }

    /** The instant epochSeconds seconds and nanoseconds nanoseconds after the epoch. */
    public static RealmInstantType fromNanosAndEpochSeconds(int nanoseconds, long epochSeconds) {
        return new RealmInstant(epochSeconds, nanoseconds);
    }
}
