// Stand-in for io.github.xilinjia.krdb.internal.interop.b (Realm Kotlin's RealmInterop object, renamed by R8):
// the one member that the code calls, else_ (realm_open), over the in-memory engine in realmcJNI.
package io.github.xilinjia.krdb.internal.interop;

public final class b {
    private b() {
    }

    /**
     * Opens the realm that a config describes, on a scheduler. The result holds the realm handle (first,
     * also as switch_) and whether the open created the realm (second).
     */
    public static Opened else_(NativePointer<?> config, NativePointer<?> scheduler) {
        Object[] opened = realmcJNI.open(((LongPointerWrapper<?>) config).getPtr());
        return new Opened(new LongPointerWrapper<>((Long) opened[0], false), (Boolean) opened[1]);
    }

    /** What else_ gives back: Kotlin reads it as a pair (first, second), Java as switch_. */
    public static final class Opened {
        public final NativePointer<?> switch_;
        public final boolean created;

        Opened(NativePointer<?> realm, boolean created) {
            this.switch_ = realm;
            this.created = created;
        }

        public NativePointer<?> getFirst() {
            return switch_;
        }

        public Boolean getSecond() {
            return created;
        }
    }
}
