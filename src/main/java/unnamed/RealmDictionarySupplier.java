/*
 * Computes on demand one of five values derived from a RealmDictionary, chosen by branch. Branch 0
 * fetches the native keys pointer and branch 1 the native results pointer, each through its own
 * realmcJNI call. Branches 2 to 4 build managed wrappers from the dictionary core, its owner and a
 * pointer: the dictionary's own pointer, or the pointer held by its keys or values delegate.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import kotlin.jvm.functions.Function0;

/** Lazily computed native views over a {@link RealmDictionary}, selected by {@code branch}. */
public final class RealmDictionarySupplier implements Function0 {
    public final byte branch;
    public final RealmDictionary dictionary;

    public RealmDictionarySupplier(RealmDictionary dictionary, byte branch) {
        this.branch = branch;
        this.dictionary = dictionary;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0: {
                LongPointerWrapper nativePointer = dictionary.nativePointer;
                nativePointer.getClass();
                // The one-element arrays act as out parameters that realm_dictionary_get_keys
                // fills in.
                long[] countHolder = new long[1];
                long[] keysHolder = new long[]{0L};
                long pointer = nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int status = RealmConstants.state;
                realmcJNI.realm_dictionary_get_keys(pointer, countHolder, keysHolder);
                // A zero pointer means no keys object came back, so the code reaches
                // Preconditions.fail instead of wrapping it.
                LongPointerWrapper keys = keysHolder[0] != 0 ? new LongPointerWrapper(keysHolder[0], false, 2, null) : null;
                if (keys != null) {
                    return keys;
                }
                Preconditions.fail("There was an error retrieving the dictionary keys.");
                return null;
            }
            case 1: {
                LongPointerWrapper nativePointer = dictionary.nativePointer;
                nativePointer.getClass();
                long pointer = nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int status = RealmConstants.state;
                long results = realmcJNI.realm_dictionary_to_results(pointer);
                return new LongPointerWrapper(results, false, 2, null);
            }
            case 2: {
                NativeDictionary2 core = dictionary.dictionaryCore;
                // checkNotClosed runs before any wrapper is built, so a closed context fails here
                // rather than later inside a view.
                core.getContext().checkNotClosed();
                LongPointerWrapper nativePointer = dictionary.nativePointer;
                ManagedRealmObject owner = dictionary.owner;
                return new ManagedDictionaryEntry(core, owner, nativePointer);
            }
            case 3: {
                NativeDictionary2 core = dictionary.dictionaryCore;
                core.getContext().checkNotClosed();
                NativePointer value = (NativePointer) dictionary.keys$delegate.getValue();
                ManagedRealmObject owner = dictionary.owner;
                return new ManagedDictionaryEntry(value, core, owner);
            }
            default: {
                NativeDictionary2 core = dictionary.dictionaryCore;
                core.getContext().checkNotClosed();
                NativePointer value = (NativePointer) dictionary.values$delegate.getValue();
                ManagedRealmObject owner = dictionary.owner;
                return new ManagedDictionaryValue(value, core, owner);
            }
        }
    }
}
