/*
 * Supplies one of three objects chosen by the kind byte fixed at construction. Kind 0 gives
 * Defaults.intValue boxed as an Integer. Kind 1 gives a DispatchingExecutor wrapping a newly
 * created single-thread executor, so each call starts a fresh executor. Any other kind builds a
 * SchedulerConfig from per-priority policies.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class ConfigSupplier implements Provider3 {

    /**
     * Selects the branch in get(); every value other than 0 and 1 takes the default branch.
     */
    public final byte kind;

    public ConfigSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The (int) cast applies Java narrowing if Defaults.intValue has a wider type.
                return Integer.valueOf((int) Defaults.intValue);
            case 1:
                return new DispatchingExecutor(Executors.newSingleThreadExecutor(), (byte) 1);
            default:
                TaggedDispatcher i = new TaggedDispatcher((byte) 25);
                HashMap hashMap = new HashMap();
                Set set = Collections.EMPTY_SET;
                SchedulerConfig config = null;
                if (set != null) {
                    // Each priority gets a PriorityPolicy built from two long values and a flag
                    // set; DEFAULT and HIGHEST share the empty set, so they carry no job flags.
                    PriorityPolicy defaultPolicy =
                            new PriorityPolicy(30000L, 86400000L, set);
                    hashMap.put(EventPriority.DEFAULT, defaultPolicy);
                    if (set != null) {
                        PriorityPolicy highestPolicy =
                                new PriorityPolicy(1000L, 86400000L, set);
                        hashMap.put(EventPriority.HIGHEST, highestPolicy);
                        if (set != null) {
                            // VERY_LOW is the only policy here that carries a flag, DEVICE_IDLE,
                            // held in an unmodifiable set.
                            JobFlag[] flags = {JobFlag.DEVICE_IDLE};
                            Set set2 =
                                    Collections.unmodifiableSet(
                                            new HashSet(
                                                    Arrays.asList(
                                                            flags)));
                            if (set2 != null) {
                                PriorityPolicy veryLowPolicy =
                                        new PriorityPolicy(
                                                86400000L, 86400000L, set2);
                                hashMap.put(
                                        EventPriority.VERY_LOW, veryLowPolicy);
                                // The config is built only when the map has an entry for every
                                // EventPriority constant. With three constants, the three puts
                                // above give size 3 and pass; any further constant would go to
                                // ErrorHelpers.illegalState instead.
                                if (hashMap.keySet().size()
                                        >= EventPriority.values().length) {
                                    new HashMap();
                                    config = new SchedulerConfig(i, hashMap);
                                } else {
                                    ErrorHelpers.illegalState(
                                            "Not all priorities have been configured");
                                }
                            } else {
                                ErrorHelpers.nullPointer("Null flags");
                            }
                        } else {
                            ErrorHelpers.nullPointer("Null flags");
                        }
                    } else {
                        ErrorHelpers.nullPointer("Null flags");
                    }
                } else {
                    ErrorHelpers.nullPointer("Null flags");
                }
                return config;
        }
    }
}
