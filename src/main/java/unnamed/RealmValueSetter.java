/*
 * Function that stores a Realm object into one link column of a managed object, copying the object
 * into the realm first if it is not yet managed. Each call takes a RealmAnyValue and extracts its
 * object, then checks that the owning object is still valid. An already managed object is accepted
 * only if it belongs to the owner's native realm. An unmanaged object is copied using the shared
 * cache. The managed result is wrapped as a native link value, written with realm_set_value, and
 * the native value is freed. Every kind runs these same steps.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RealmValueSetter implements Function1 {
    /**
     * Set at construction; the constructor and invoke both switch on it, and every branch stores
     * or does the same thing.
     */
    public final byte kind;
    /**
     * The object that owns the column being written; it must still be valid when invoke runs.
     */
    public final ManagedRealmObject objectRef;
    /**
     * Key of the link column that realm_set_value writes.
     */
    public final long columnKey;
    /**
     * Passed to every copyToRealm call made by this setter, so it is shared across invocations.
     */
    public final LinkedHashMap cache;

    /**
     * Whatever the kind, the three references are stored as given, and none of them is checked.
     */
    public RealmValueSetter(ManagedRealmObject managedRealmObject, long j, LinkedHashMap linkedHashMap, byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.objectRef = managedRealmObject;
                this.columnKey = j;
                this.cache = linkedHashMap;
                return;
            case 2:
                this.objectRef = managedRealmObject;
                this.columnKey = j;
                this.cache = linkedHashMap;
                return;
            case 3:
                this.objectRef = managedRealmObject;
                this.columnKey = j;
                this.cache = linkedHashMap;
                return;
            default:
                this.objectRef = managedRealmObject;
                this.columnKey = j;
                this.cache = linkedHashMap;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // All four branches contain identical code, so the result never depends on kind.
        switch (this.kind) {
            case 0: {
                ActionMessage message = (ActionMessage) obj;
                // A null argument throws NullPointerException here, before any other work is done.
                message.getClass();
                ClassifierInfo targetClassifier = AdapterFactory.factory.createAdapter(SourceBase.class);
                // The argument must be a RealmAnyValue even though it is typed as ActionMessage;
                // any other type fails with ClassCastException.
                SourceBase newRealmObject = ((RealmAnyValue) message).getObject(targetClassifier);
                ManagedRealmObject managedRealmObject = this.objectRef;
                // The owner is validated before its realm and native object are read.
                managedRealmObject.checkValidOrThrow();
                CanvasDelegate configManager = managedRealmObject.realm;
                NativeRealm schema = managedRealmObject.obj;
                // A non-null state means the object is already managed. It is accepted only when
                // its native object equals the owner's; otherwise the outdated-object message is
                // raised.
                ManagedRealmObject currentState = ((MapStateHolder) newRealmObject).currentState();
                if (currentState != null) {
                    if (!ObjectEquality.nullSafeEquals(currentState.obj, schema)) {
                        Preconditions.reject("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                        // Reached only if reject returns; in that case the column is left
                        // unchanged.
                        return null;
                    }
                } else {
                    // An unmanaged object is copied into the owner's realm through a mutable view
                    // with ErrorPolicy2.ALL and the shared cache, and the copy replaces the local
                    // reference.
                    newRealmObject = ObjectImporter.copyToRealm(configManager, schema.asMutable(), newRealmObject, ErrorPolicy2.ALL, this.cache);
                }
                // The state is read again because the copy, if one was made, is a different object
                // from the original.
                ManagedRealmObject currentState2 = ((MapStateHolder) newRealmObject).currentState();
                // The holder owns the native link value and frees it in the finally block below.
                FlexibleHolder flexibleHolder = new FlexibleHolder((byte) 1);
                realm_value_t newLinkValue = flexibleHolder.newLinkValue(currentState2);
                // The owner's raw native pointer and the value's C pointer are passed straight to
                // JNI.
                long objectPtr = managedRealmObject.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int valueCode = RealmConstants.state;
                long valuePtr = newLinkValue.swigCPtr;
                try {
                    realmcJNI.realm_set_value(objectPtr, this.columnKey, valuePtr, newLinkValue, false);
                } finally {
                    // Frees the native value once the write has returned or thrown.
                    flexibleHolder.cleanupValues();
                }
                Unit unit = Unit.INSTANCE;
                // Returns Unit, as Function1 requires, once the write has completed.
                return Unit.INSTANCE;
            }
            case 1: {
                // Same steps as the kind 0 branch: resolve the object, validate the owner, accept
                // or copy the object, write the link, then free the native value.
                ActionMessage message = (ActionMessage) obj;
                message.getClass();
                ClassifierInfo targetClassifier = AdapterFactory.factory.createAdapter(SourceBase.class);
                SourceBase newRealmObject = ((RealmAnyValue) message).getObject(targetClassifier);
                ManagedRealmObject managedRealmObject = this.objectRef;
                managedRealmObject.checkValidOrThrow();
                CanvasDelegate configManager = managedRealmObject.realm;
                NativeRealm schema = managedRealmObject.obj;
                ManagedRealmObject currentState = ((MapStateHolder) newRealmObject).currentState();
                if (currentState != null) {
                    if (!ObjectEquality.nullSafeEquals(currentState.obj, schema)) {
                        Preconditions.reject("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                        return null;
                    }
                } else {
                    newRealmObject = ObjectImporter.copyToRealm(configManager, schema.asMutable(), newRealmObject, ErrorPolicy2.ALL, this.cache);
                }
                ManagedRealmObject currentState2 = ((MapStateHolder) newRealmObject).currentState();
                FlexibleHolder flexibleHolder = new FlexibleHolder((byte) 1);
                realm_value_t newLinkValue = flexibleHolder.newLinkValue(currentState2);
                long objectPtr = managedRealmObject.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int valueCode = RealmConstants.state;
                long valuePtr = newLinkValue.swigCPtr;
                try {
                    realmcJNI.realm_set_value(objectPtr, this.columnKey, valuePtr, newLinkValue, false);
                } finally {
                    // Frees the native value whether the write returned or threw.
                    flexibleHolder.cleanupValues();
                }
                Unit unit = Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                // Same steps as the kind 0 branch, including the outdated-object rejection and the
                // copy that uses the shared cache.
                ActionMessage message = (ActionMessage) obj;
                message.getClass();
                ClassifierInfo targetClassifier = AdapterFactory.factory.createAdapter(SourceBase.class);
                SourceBase newRealmObject = ((RealmAnyValue) message).getObject(targetClassifier);
                ManagedRealmObject managedRealmObject = this.objectRef;
                managedRealmObject.checkValidOrThrow();
                CanvasDelegate configManager = managedRealmObject.realm;
                NativeRealm schema = managedRealmObject.obj;
                ManagedRealmObject currentState = ((MapStateHolder) newRealmObject).currentState();
                if (currentState != null) {
                    if (!ObjectEquality.nullSafeEquals(currentState.obj, schema)) {
                        Preconditions.reject("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                        return null;
                    }
                } else {
                    newRealmObject = ObjectImporter.copyToRealm(configManager, schema.asMutable(), newRealmObject, ErrorPolicy2.ALL, this.cache);
                }
                ManagedRealmObject currentState2 = ((MapStateHolder) newRealmObject).currentState();
                FlexibleHolder flexibleHolder = new FlexibleHolder((byte) 1);
                realm_value_t newLinkValue = flexibleHolder.newLinkValue(currentState2);
                long objectPtr = managedRealmObject.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int valueCode = RealmConstants.state;
                long valuePtr = newLinkValue.swigCPtr;
                try {
                    realmcJNI.realm_set_value(objectPtr, this.columnKey, valuePtr, newLinkValue, false);
                } finally {
                    flexibleHolder.cleanupValues();
                }
                Unit unit = Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            default: {
                // Same steps as the kind 0 branch; this branch handles every kind other than 0, 1
                // and 2.
                ActionMessage message = (ActionMessage) obj;
                message.getClass();
                ClassifierInfo targetClassifier = AdapterFactory.factory.createAdapter(SourceBase.class);
                SourceBase newRealmObject = ((RealmAnyValue) message).getObject(targetClassifier);
                ManagedRealmObject managedRealmObject = this.objectRef;
                managedRealmObject.checkValidOrThrow();
                CanvasDelegate configManager = managedRealmObject.realm;
                NativeRealm schema = managedRealmObject.obj;
                ManagedRealmObject currentState = ((MapStateHolder) newRealmObject).currentState();
                if (currentState != null) {
                    if (!ObjectEquality.nullSafeEquals(currentState.obj, schema)) {
                        Preconditions.reject("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                        return null;
                    }
                } else {
                    newRealmObject = ObjectImporter.copyToRealm(configManager, schema.asMutable(), newRealmObject, ErrorPolicy2.ALL, this.cache);
                }
                ManagedRealmObject currentState2 = ((MapStateHolder) newRealmObject).currentState();
                FlexibleHolder flexibleHolder = new FlexibleHolder((byte) 1);
                realm_value_t newLinkValue = flexibleHolder.newLinkValue(currentState2);
                long objectPtr = managedRealmObject.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int valueCode = RealmConstants.state;
                long valuePtr = newLinkValue.swigCPtr;
                try {
                    realmcJNI.realm_set_value(objectPtr, this.columnKey, valuePtr, newLinkValue, false);
                } finally {
                    flexibleHolder.cleanupValues();
                }
                Unit unit = Unit.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
