/*
 * Map view over a native Realm dictionary. Reads, writes, size and clear all go through
 * NativeDictionary2, which holds the native pointer and converts values. Lookups, removals and
 * containsKey treat non-String keys as absent and return null, false or the default without
 * calling native code. The key, value and entry views are built lazily and cached per instance.
 * withContext resolves the same dictionary into another frozen realm and returns a new instance,
 * or null when resolution yields no pointer.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RealmDictionary extends AbstractMutableMapBase implements ClientFactory, Validatable, Map, MapMarker {
   public final ManagedRealmObject owner;
   public final LongPointerWrapper nativePointer;
   public final NativeDictionary2 dictionaryCore;
   public final Lazy keys$delegate;
   public final Lazy values$delegate;
   public final Lazy entries$delegate;
   public final Lazy keySet$delegate;
   public final Lazy valueCollection$delegate;

   public RealmDictionary(NativeDictionary2 dictionaryCore, ManagedRealmObject owner, LongPointerWrapper nativePointer) {
      super();
      this.owner = owner;
      this.nativePointer = nativePointer;
      this.dictionaryCore = dictionaryCore;
      // Each view is created once, on first access, by a RealmDictionarySupplier chosen by its
      // byte tag. Tags 2, 3 and 4 back entrySetView, keySetView and valueCollection.
      this.keys$delegate = LazyKt.lazy(new RealmDictionarySupplier(this, (byte)0));
      this.values$delegate = LazyKt.lazy(new RealmDictionarySupplier(this, (byte)1));
      this.entries$delegate = LazyKt.lazy(new RealmDictionarySupplier(this, (byte)2));
      this.keySet$delegate = LazyKt.lazy(new RealmDictionarySupplier(this, (byte)3));
      this.valueCollection$delegate = LazyKt.lazy(new RealmDictionarySupplier(this, (byte)4));
   }

   public final NativeDictionary2 getDictionaryCore() {
      return this.dictionaryCore;
   }

   @Override
   public final int count() {
      return this.dictionaryCore.nativeSize();
   }

   @Override
   public final Set entrySetView() {
      return (Set)this.entries$delegate.getValue();
   }

   @Override
   public final Set keySetView() {
      return (Set)this.keySet$delegate.getValue();
   }

   @Override
   public final Collection valueCollection() {
      return (Collection)this.valueCollection$delegate.getValue();
   }

   @Override
   public final boolean isValid() {
      LongPointerWrapper pointer = this.nativePointer;
      // A released pointer returns false straight away, so the native validity check only runs on
      // a live handle.
      if (!pointer.isReleased()) {
         long ptr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
         int init = RealmConstants.NATIVE_INIT;
         if (realmcJNI.realm_dictionary_is_valid(ptr)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Validatable withContext(FrozenRealmReference realm) {
      NativePointer dbPointer = realm.dbPointer;
      LongPointerWrapper pointer = this.nativePointer;
      // This is an out-parameter array: the native call writes the resolved pointer into slot 0. A
      // result of 0 produces no wrapper, and the method then returns null.
      long[] resolved = {0L};
      long ptr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
      long dbPtr = ((LongPointerWrapper)dbPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
      int init = RealmConstants.NATIVE_INIT;
      realmcJNI.realm_set_resolve_in(ptr, dbPtr, resolved);
      long resolvedPtr = resolved[0];
      LongPointerWrapper wrapper;
      if (resolvedPtr != 0L) {
         wrapper = new LongPointerWrapper<>(resolvedPtr, false, 2, null);
      } else {
         wrapper = null;
      }

      if (wrapper != null) {
         // The resolved wrapper backs both the rebound core and the new dictionary, which keeps
         // the same owner as this one.
         return new RealmDictionary(this.dictionaryCore.withPointer(realm, wrapper), this.owner, wrapper);
      }

      return null;
   }

   public final boolean containsRealmKey(Object key) {
      NativeDictionary2 core = this.dictionaryCore;
      // Fails on a closed realm before any key conversion or native memory allocation.
      core.getContext().checkNotClosed();
      // Collects native memory that toRealmValue allocates for the key. The finally block frees it
      // even when the native lookup throws.
      FlexibleHolder cleaner = new FlexibleHolder((byte)1);
      IdentityTransformer schema = core.getSchema();
      NativePointer dictionaryPointer = core.getNativePointer();
      // The schema first unwraps the key, then converts it into a native realm_value_t that is
      // passed by pointer together with its Java proxy.
      realm_value_t value = schema.toRealmValue(cleaner, schema.unwrapValue(key));
      boolean[] found = new boolean[1];
      long ptr = ((LongPointerWrapper)dictionaryPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
      int init = RealmConstants.NATIVE_INIT;
      try {
         realmcJNI.realm_dictionary_contains_key(ptr, value.swigCPtr, value, found);
         return found[0];
      } finally {
         cleaner.cleanupValues();
      }
   }

   @Override
   public final Object get(Object key) {
      // Only String keys are looked up; any other key type yields null without a native call.
      if (!(key instanceof String)) {
         return null;
      } else {
         String name = (String)key;
         return this.dictionaryCore.get(name);
      }
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      // Non-String keys return defaultValue directly, and String keys use the base implementation.
      return !(key instanceof String) ? defaultValue : super.getOrDefault((String)key, defaultValue);
   }

   @Override
   public final Object put(Object key, Object value) {
      // Each put gets a new empty cache and ErrorPolicy2.ALL. Unlike the lookups, put does not
      // filter key types here.
      LinkedHashMap cache = new LinkedHashMap<>();
      return this.dictionaryCore.importEntry(key, value, ErrorPolicy2.ALL, cache);
   }

   @Override
   public final Object remove(Object key) {
      if (!(key instanceof String)) {
         return null;
      } else {
         String name = (String)key;
         return this.dictionaryCore.remove(name);
      }
   }

   @Override
   public final boolean remove(Object key, Object value) {
      // Non-String keys report false without a removal attempt; String keys defer to the base
      // conditional remove.
      return !(key instanceof String) ? false : super.remove((String)key, value);
   }

   @Override
   public final boolean containsKey(Object key) {
      // String keys go through containsRealmKey, which converts the key and asks the native
      // dictionary.
      return key instanceof String ? this.containsRealmKey((String)key) : false;
   }

   @Override
   public final boolean containsValue(Object value) {
      return this.dictionaryCore.containsValue(value);
   }

   @Override
   public final void clear() {
      this.dictionaryCore.clear();
   }

   @Override
   public final String toString() {
      NativeDictionary2 core = this.dictionaryCore;
      ManagedRealmObject owner = this.owner;
      Triple2 info;
      // With an owner, the text shows the owner's class name, its version and its native object
      // key. Without one, the owner and the key print as null and the version comes from the
      // dictionary's context.
      if (owner != null) {
         String className = owner.className;
         Long version = owner.obj.getVersion().version;
         long objectPtr = owner.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
         int init = RealmConstants.NATIVE_INIT;
         Long objectKey = realmcJNI.realm_object_get_key(objectPtr);
         info = new Triple2(className, version, objectKey);
      } else {
         Long version = core.getContext().getVersion().version;
         info = new Triple2("null", version, "null");
      }

      String ownerName = (String)info.first;
      long versionValue = ((Number)info.second).longValue();
      return "RealmDictionary{size=" + core.nativeSize() + ",owner=" + ownerName + ",objKey=" + info.third + ",version=" + versionValue + "}";
   }
}
