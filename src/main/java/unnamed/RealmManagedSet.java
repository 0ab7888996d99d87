/*
 * Presents a native Realm set as a mutable Java set. Element operations (add, contains, remove,
 * removeAll) go through the NativeCollection core. Clear, validity, size, remove-all and resolving
 * into another realm call native set functions through realmcJNI on a raw handle. The
 * LongPointerWrapper handle is held until release(), after which isValid reports false.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class RealmManagedSet extends BaseMutableSet implements ActionTask, Validatable, ClientFactory, Set, Releasable, CompositeMarker {
   public final ManagedRealmObject owner;
   public final LongPointerWrapper pointer;
   public final NativeCollection core;

   public RealmManagedSet(ManagedRealmObject owner, LongPointerWrapper pointer, NativeCollection core) {
      super();
      // Only core is null-checked; owner and pointer are stored as given.
      core.getClass();
      this.owner = owner;
      this.pointer = pointer;
      this.core = core;
   }

   public final NativeCollection getCore() {
      return this.core;
   }

   @Override
   public final boolean add(Object element) {
      LinkedHashMap cache = new LinkedHashMap<>();
      // Each call passes a new, empty map as the cache, together with ErrorPolicy2.ALL, so nothing
      // carries over between adds.
      return this.core.add(element, ErrorPolicy2.ALL, cache);
   }

   @Override
   public final void clear() {
      NativeCollection core = this.core;
      // Throws if the realm is closed, before the native pointer is read.
      core.getRealm().checkNotClosed();
      NativePointer nativePointer = core.getNativePointer();
      nativePointer.getClass();
      // clear takes its handle from the core's native pointer rather than from this.pointer.
      long setPointer = ((LongPointerWrapper) nativePointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
      int state = RealmConstants.MARKER;
      realmcJNI.realm_set_clear(setPointer);
      core.setSize(core.size() + 1);
   }

   @Override
   public final boolean contains(Object element) {
      return this.core.contains(element);
   }

   @Override
   public final boolean isValid() {
      LongPointerWrapper pointer = this.pointer;
      // A released handle is reported invalid without calling native code, so the freed pointer is
      // never passed to realm_set_is_valid.
      if (!pointer.isReleased()) {
         long setPointer = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
         int state = RealmConstants.MARKER;
         if (realmcJNI.realm_set_is_valid(setPointer)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Iterator iterator() {
      return new RealmSetIterator(this);
   }

   @Override
   public final boolean remove(Object element) {
      return this.core.remove(element);
   }

   @Override
   public final boolean removeAll(Collection elements) {
      elements.getClass();
      NativeCollection core = this.core;
      core.getClass();
      boolean changed = false;

      for (Object element : elements) {
         // Uses |= rather than || so every element is removed even after one succeeds; for {a, b}
         // with only a present, both removals run and the result is true.
         changed |= core.remove(element);
      }

      return changed;
   }

   @Override
   public final Validatable withContext(FrozenRealmReference liveRealm) {
      liveRealm.getClass();
      NativePointer realmPointer = liveRealm.dbPointer;
      // This one-slot out-array receives the resolved handle and stays 0 when the set cannot be
      // resolved in liveRealm.
      long[] outSet = new long[]{0L};
      long setPointer = this.pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
      long realmAddress = ((LongPointerWrapper) realmPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
      int state = RealmConstants.MARKER;
      realmcJNI.realm_set_resolve_in(setPointer, realmAddress, outSet);
      long resolved = outSet[0];
      // Zero means there is no counterpart, so null is returned instead of wrapping an empty
      // handle.
      LongPointerWrapper setPtr = resolved != 0L ? new LongPointerWrapper<>(resolved, false, 2, null) : null;
      if (setPtr != null) {
         // The resolved set keeps the same owner but gets a new core created for liveRealm and the
         // new handle.
         NativeCollection resolvedCore = this.core.create(liveRealm, setPtr);
         return new RealmManagedSet(this.owner, setPtr, resolvedCore);
      } else {
         return null;
      }
   }

   /** Frees the native set handle; the set cannot be used afterwards. */
   @Override
   public final void release() {
      this.pointer.release();
   }

   @Override
   public final void execute() {
      long setPointer = this.pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
      int state = RealmConstants.MARKER;
      realmcJNI.realm_set_remove_all(setPointer);
   }

   @Override
   public final int computeSize() {
      this.core.getRealm().checkNotClosed();
      // The native call writes the element count into count[0], and the long is narrowed to int on
      // return.
      long[] count = new long[]{0L};
      long setPointer = this.pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
      int state = RealmConstants.MARKER;
      realmcJNI.realm_set_size(setPointer, count);
      return (int) count[0];
   }
}
