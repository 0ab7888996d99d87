/*
 * Accessor for the source string of a VMDraw that works whether or not the model is backed by a
 * native object. When realmObject is null, get and set use the model's plain tableName field.
 * Otherwise they go through the native pointer and the class schema, reading or writing the value
 * stored under the source property's key. Writes first check that the object is valid, reject the
 * primary key property, and call cleanupValues after the native write.
 */
package unnamed;

import com.ralbemex.ralbemex.models.VMDraw;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import kotlin.Unit;

public final class SourceProperty extends PropertyReference3 {
    /**
     * Shared accessor built from the owning class, the property name and the getter signature.
     */
    public static final SourceProperty SOURCE = new SourceProperty(VMDraw.class, "source", "getSource()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        VMDraw realmModel = (VMDraw) obj;
        ManagedRealmObject managedRealmObject = realmModel.realmObject;
        // Unmanaged models keep the value in tableName.
        if (managedRealmObject == null) {
            return realmModel.tableName;
        }
        // The schema property's createdAt value serves as the key for the native read.
        long property = managedRealmObject.table.getProperty("source").createdAt;
        LongPointerWrapper pointer = managedRealmObject.nativePointer;
        realm_value_t value = new realm_value_t();
        long j = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int i = RealmConstants.NO_KEY;
        realmcJNI.realm_get_value(j, property, value.swigCPtr, value);
        int isNull;
        // A value type code of 0 counts as null, so the method returns null instead of reading a
        // string.
        if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == 0) {
            isNull = 1;
        } else {
            isNull = 0;
        }
        if (isNull == 1) {
            value = null;
        } else if (isNull != 0) {
            DispatchHelper.throwNoWhenBranch();
            return null;
        }
        if (value != null) {
            String result = realmcJNI.realm_value_t_string_get(value.swigCPtr, value);
            // getClass() checks that a string came back; a null result raises
            // NullPointerException.
            result.getClass();
            return result;
        }
        return null;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        VMDraw realmModel = (VMDraw) obj;
        String str = (String) obj2;
        ManagedRealmObject managedRealmObject = realmModel.realmObject;
        if (managedRealmObject == null) {
            realmModel.tableName = str;
            return;
        }
        LongPointerWrapper longPointerWrapper = managedRealmObject.nativePointer;
        ClassSchema classSchema = managedRealmObject.table;
        // Runs before any schema lookup or native write, so an invalid object fails before native
        // state is touched.
        managedRealmObject.checkValidOrThrow();
        long createdAt = classSchema.getProperty("source").createdAt;
        SessionSnapshot primaryKeyProperty = classSchema.primaryKeyProperty;
        PropertyKey propertyKey = primaryKeyProperty != null ? new PropertyKey(primaryKeyProperty.createdAt) : null;
        // A write to the primary key property is refused, and the error message names the class
        // and the property.
        if (propertyKey != null && PropertyKey.keyEquals(createdAt, propertyKey)) {
            SessionSnapshot findPropertyByKey = classSchema.findPropertyByKey(propertyKey.key);
            findPropertyByKey.getClass();
            Preconditions.fail(CommonUtils3.concatFive("Cannot update primary key property '", managedRealmObject.className, ".", findPropertyByKey.name, "'"));
            return;
        }
        FlexibleHolder realmCore = RealmCore.getInstance();
        // A null string is stored as a native null value and any other string as a string value.
        // Both branches use the same pointer and key.
        if (str == null) {
            realm_value_t value = realmCore.newNullValue();
            long j = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int i = RealmConstants.NO_KEY;
            realmcJNI.realm_set_value(j, createdAt, value.swigCPtr, value, false);
            Unit result = Unit.INSTANCE;
        } else {
            realm_value_t value2 = realmCore.newStringValue(str);
            long j = longPointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int i = RealmConstants.NO_KEY;
            realmcJNI.realm_set_value(j, createdAt, value2.swigCPtr, value2, false);
            Unit result2 = Unit.INSTANCE;
        }
        // Called after either branch, so the temporary value created by realmCore is passed to
        // cleanupValues after the write.
        realmCore.cleanupValues();
    }

    public SourceProperty(Class cls, String str, String str2, int v) {
        super(cls, str, str2, v);
    }
}
