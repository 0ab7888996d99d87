package io.github.xilinjia.krdb.internal.interop;

import unnamed.CoroutineContextBase;
import unnamed.FlexibleHolder;
import unnamed.Pair2;
import unnamed.RealmValueHolder2;

/**
 * Realm Kotlin's RealmInterop object under its R8 name: the calls into the engine (realmcJNI) that take the app's
 * own types (the value allocator FlexibleHolder, the pair Pair2, the value box RealmValueHolder2), which is why it
 * lives with the sources.
 */
public final class b {
    private b() {
    }

    /**
     * Creates the scheduler of a realm context on its dispatcher. The engine's
     * scheduler belongs to the thread that creates it, so callers run this on the dispatcher's own thread.
     */
    public static NativePointer<?> realm_create_scheduler(CoroutineContextBase dispatcher) {
        return new LongPointerWrapper<>(realmcJNI.realm_create_generic_scheduler());
    }

    /**
     * Opens the realm that a config describes, on a scheduler: first the realm, second whether this open created
     * it.
     */
    public static Pair2<NativePointer<?>, Boolean> realm_open(NativePointer<?> config, NativePointer<?> scheduler) {
        realmcJNI.realm_config_set_scheduler(((LongPointerWrapper<?>) config).getPtr(),
                ((LongPointerWrapper<?>) scheduler).getPtr());
        Object[] opened = realmcJNI.open(((LongPointerWrapper<?>) config).getPtr());
        return new Pair2<>(new LongPointerWrapper<>((Long) opened[0]), (Boolean) opened[1]);
    }

    /**
     * Puts value under key in a dictionary: first the value that the key held before (a null value when none),
     * second whether the key is new.
     */
    public static Pair2<RealmValueHolder2, Boolean> realm_dictionary_insert(FlexibleHolder allocator, NativePointer<?> dictionary,
                                                          realm_value_t key, realm_value_t value) {
        long ptr = ((LongPointerWrapper<?>) dictionary).getPtr();
        realm_value_t previous = allocator.getValue3();
        boolean[] found = {false};
        realmcJNI.realm_dictionary_find(ptr, key.swigCPtr, key, previous.swigCPtr, previous, found);
        long[] index = {0};
        boolean[] inserted = {false};
        realmcJNI.realm_dictionary_insert(ptr, key.swigCPtr, key, value.swigCPtr, value, index, inserted);
        return new Pair2<>(new RealmValueHolder2(previous), inserted[0]);
    }

    /**
     * Removes key from a dictionary: first the value that it held (a null value when none), second whether it was
     * there.
     */
    public static Pair2<RealmValueHolder2, Boolean> realm_dictionary_erase(FlexibleHolder allocator, NativePointer<?> dictionary,
                                                         realm_value_t key) {
        long ptr = ((LongPointerWrapper<?>) dictionary).getPtr();
        realm_value_t previous = allocator.getValue3();
        boolean[] found = {false};
        realmcJNI.realm_dictionary_find(ptr, key.swigCPtr, key, previous.swigCPtr, previous, found);
        boolean[] erased = {false};
        realmcJNI.realm_dictionary_erase(ptr, key.swigCPtr, key, erased);
        return new Pair2<>(new RealmValueHolder2(previous), erased[0]);
    }
}
