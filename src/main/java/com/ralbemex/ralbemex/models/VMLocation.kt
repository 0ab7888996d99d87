/*
 * Defines a location record with six fields that works either in memory or backed by a native
 * database object, depending on whether a reference is bound. Each accessor first checks
 * realmObjectReference. When it is null, the accessor uses the Kotlin backing field. Otherwise the
 * getter reads the column through realmcJNI, and the setter validates the object, refuses
 * primary-key writes, builds a native value through RealmCore and writes it. bindState and
 * currentState set and expose that shared reference, so call order matters: values set before
 * binding stay in the backing fields and are not read while a reference is bound. The companion
 * object declares the schema and the property map, and makes blank instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralbemex.ralbemex.models

import io.github.xilinjia.krdb.internal.interop.realm_value_t
import io.github.xilinjia.krdb.internal.interop.realmcJNI
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import unnamed.AdapterFactory
import unnamed.SourceBase as BaseObject
import unnamed.ClassInfo
import unnamed.ClassifierInfo
import unnamed.ClassMetadata
import unnamed.CollectionUtils3
import unnamed.CounterSource
import unnamed.KeyStorageMode
import unnamed.ManagedRealmObject as ObjectReference
import unnamed.RealmTransport
import unnamed.ReportSource
import unnamed.MapStateHolder
import unnamed.RealmObjectInternal
import unnamed.Preconditions
import unnamed.PropertyInfo
import unnamed.PropertyKey
import unnamed.Pair2
import unnamed.PropertyType2
import unnamed.RealmClassImpl
import unnamed.RealmCollectionType
import unnamed.RealmCore
import unnamed.PropertyFactory
import unnamed.SchemaVersionProvider
import unnamed.ClassSchema as Table

/**
 * Two double coordinates form the required part of a location; the other four fields are nullable
 * and start as null.
 */
class VMLocation : ReportSource, MapStateHolder {
    // Unmanaged instances keep their values in the backing fields.
    var latitude: Double = 0.0
        get() {
            // While unmanaged, the getter returns the backing field, so it yields 0.0 until the
            // constructor or a setter assigns a value.
            if (realmObjectReference == null) {
                return field
            }
            val target: ObjectReference = realmObjectReference!!
            // The column key is looked up by name on each read through the bound object's table,
            // so the name must match the one declared in buildClassMetadata; createdAt on that
            // property supplies the key passed to the native call.
            val columnInfo: Long = target.table.getProperty("latitude").createdAt
            val objPtr = target.nativePointer
            val value: realm_value_t = realm_value_t()
            // A fresh realm_value_t is allocated and filled on every read; its type tag and its
            // payload are then read through separate accessors.
            realmcJNI.realm_get_value(objPtr.ptr, columnInfo, value.swigCPtr, value)
            // Type 0 marks a null value.
            val stored: Double? = if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == 0) null else realmcJNI.realm_value_t_dnum_get(value.swigCPtr, value)
            // The `!!` throws if the stored value is null; buildClassMetadata declares latitude as
            // a non-nullable column.
            return stored!!
        }
        set(value) {
            // Unmanaged objects store the value and return before any validity or schema work
            // runs.
            if (realmObjectReference == null) {
                field = value
                return
            }
            val target: ObjectReference = realmObjectReference!!
            val table: Table = target.table
            val objPtr = target.nativePointer
            val raw: Any = value
            // The validity check runs first, ahead of the column lookup and the native write.
            target.checkValidOrThrow()
            val col: Long = table.getProperty("latitude").createdAt
            // The primary-key property is read from the table on each set; PropertyKey wraps its
            // createdAt so it can be compared with the column key below.
            val pk = table.primaryKeyProperty
            val pkKey = if (pk != null) PropertyKey(pk.createdAt) else null
            // Writes to the primary-key column are refused. The check runs on every set, even
            // though this class declares no primary key in buildClassMetadata.
            if (pkKey != null && PropertyKey.keyEquals(col, pkKey)) {
                // The property's name is fetched only to build the error message; the return after
                // Preconditions.fail leaves the column unwritten if fail returns normally.
                val pkProp = table.findPropertyByKey(pkKey.key)
                Preconditions.fail("Cannot update primary key property '" + target.className + "." + pkProp.name + "'")
                return
            }
            // RealmCore.getInstance supplies the helper that builds native values; each branch
            // below builds one value and writes it to the same column.
            val holder = RealmCore.getInstance()
            if (raw is ByteArray) {
                val v = holder.newBinaryValue(raw)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else if (raw is CounterSource) {
                val v = holder.newTimestampValue(raw)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else {
                // The value is wrapped by newDoubleValue, and the getter later reads it back
                // through realm_value_t_dnum_get.
                val v = holder.newDoubleValue(value)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            }
            // cleanupValues runs once per set, only after realm_set_value has received the value
            // built above.
            holder.cleanupValues()
        }
    /**
     * longitude follows the same path as latitude: backing field when unmanaged, a non-nullable
     * double column when bound, with the same `!!` on read.
     */
    var longitude: Double = 0.0
        get() {
            if (realmObjectReference == null) {
                return field
            }
            val target: ObjectReference = realmObjectReference!!
            val columnInfo: Long = target.table.getProperty("longitude").createdAt
            val objPtr = target.nativePointer
            val value: realm_value_t = realm_value_t()
            realmcJNI.realm_get_value(objPtr.ptr, columnInfo, value.swigCPtr, value)
            val stored: Double? = if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == 0) null else realmcJNI.realm_value_t_dnum_get(value.swigCPtr, value)
            return stored!!
        }
        set(value) {
            if (realmObjectReference == null) {
                field = value
                return
            }
            val target: ObjectReference = realmObjectReference!!
            val table: Table = target.table
            val objPtr = target.nativePointer
            val raw: Any = value
            target.checkValidOrThrow()
            val col: Long = table.getProperty("longitude").createdAt
            val pk = table.primaryKeyProperty
            val pkKey = if (pk != null) PropertyKey(pk.createdAt) else null
            if (pkKey != null && PropertyKey.keyEquals(col, pkKey)) {
                val pkProp = table.findPropertyByKey(pkKey.key)
                Preconditions.fail("Cannot update primary key property '" + target.className + "." + pkProp.name + "'")
                return
            }
            val holder = RealmCore.getInstance()
            if (raw is ByteArray) {
                val v = holder.newBinaryValue(raw)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else if (raw is CounterSource) {
                val v = holder.newTimestampValue(raw)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else {
                val v = holder.newDoubleValue(value)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            }
            holder.cleanupValues()
        }
    /**
     * The nullable fields keep null both as their unmanaged default and as a storable value; their
     * accessors map Kotlin null to and from the native null type.
     */
    var altitude: Double? = null
        get() {
            if (realmObjectReference == null) {
                return field
            }
            val target: ObjectReference = realmObjectReference!!
            val columnInfo: Long = target.table.getProperty("altitude").createdAt
            val objPtr = target.nativePointer
            val value: realm_value_t = realm_value_t()
            realmcJNI.realm_get_value(objPtr.ptr, columnInfo, value.swigCPtr, value)
            // A type tag of 0 returns null directly, so an empty altitude reads as null instead of
            // throwing as latitude would.
            if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == 0) return null
            return realmcJNI.realm_value_t_dnum_get(value.swigCPtr, value)
        }
        set(value) {
            if (realmObjectReference == null) {
                field = value
                return
            }
            val target: ObjectReference = realmObjectReference!!
            val table: Table = target.table
            val objPtr = target.nativePointer
            target.checkValidOrThrow()
            val col: Long = table.getProperty("altitude").createdAt
            val pk = table.primaryKeyProperty
            val pkKey = if (pk != null) PropertyKey(pk.createdAt) else null
            if (pkKey != null && PropertyKey.keyEquals(col, pkKey)) {
                val pkProp = table.findPropertyByKey(pkKey.key)
                Preconditions.fail("Cannot update primary key property '" + target.className + "." + pkProp.name + "'")
                return
            }
            val holder = RealmCore.getInstance()
            val raw: Any? = value
            // Null is tested before any other case, so clearing altitude writes a native null
            // value; buildClassMetadata marks this column nullable.
            if (raw == null) {
                val v = holder.newNullValue()
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else if (raw is ByteArray) {
                val v = holder.newBinaryValue(raw)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else if (raw is CounterSource) {
                val v = holder.newTimestampValue(raw)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else {
                val v = holder.newDoubleValue(value)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            }
            holder.cleanupValues()
        }
    /**
     * ellipsoidalAltitude uses the same nullable double path as altitude, keyed by its own column
     * name.
     */
    var ellipsoidalAltitude: Double? = null
        get() {
            if (realmObjectReference == null) {
                return field
            }
            val target: ObjectReference = realmObjectReference!!
            val columnInfo: Long = target.table.getProperty("ellipsoidalAltitude").createdAt
            val objPtr = target.nativePointer
            val value: realm_value_t = realm_value_t()
            realmcJNI.realm_get_value(objPtr.ptr, columnInfo, value.swigCPtr, value)
            if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == 0) return null
            return realmcJNI.realm_value_t_dnum_get(value.swigCPtr, value)
        }
        set(value) {
            if (realmObjectReference == null) {
                field = value
                return
            }
            val target: ObjectReference = realmObjectReference!!
            val table: Table = target.table
            val objPtr = target.nativePointer
            target.checkValidOrThrow()
            val col: Long = table.getProperty("ellipsoidalAltitude").createdAt
            val pk = table.primaryKeyProperty
            val pkKey = if (pk != null) PropertyKey(pk.createdAt) else null
            if (pkKey != null && PropertyKey.keyEquals(col, pkKey)) {
                val pkProp = table.findPropertyByKey(pkKey.key)
                Preconditions.fail("Cannot update primary key property '" + target.className + "." + pkProp.name + "'")
                return
            }
            val holder = RealmCore.getInstance()
            val raw: Any? = value
            if (raw == null) {
                val v = holder.newNullValue()
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else if (raw is ByteArray) {
                val v = holder.newBinaryValue(raw)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else if (raw is CounterSource) {
                val v = holder.newTimestampValue(raw)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else {
                val v = holder.newDoubleValue(value)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            }
            holder.cleanupValues()
        }
    /**
     * verticalAccuracy likewise maps to a nullable double column; only the name passed to
     * getProperty differs from altitude.
     */
    var verticalAccuracy: Double? = null
        get() {
            if (realmObjectReference == null) {
                return field
            }
            val target: ObjectReference = realmObjectReference!!
            val columnInfo: Long = target.table.getProperty("verticalAccuracy").createdAt
            val objPtr = target.nativePointer
            val value: realm_value_t = realm_value_t()
            realmcJNI.realm_get_value(objPtr.ptr, columnInfo, value.swigCPtr, value)
            if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == 0) return null
            return realmcJNI.realm_value_t_dnum_get(value.swigCPtr, value)
        }
        set(value) {
            if (realmObjectReference == null) {
                field = value
                return
            }
            val target: ObjectReference = realmObjectReference!!
            val table: Table = target.table
            val objPtr = target.nativePointer
            target.checkValidOrThrow()
            val col: Long = table.getProperty("verticalAccuracy").createdAt
            val pk = table.primaryKeyProperty
            val pkKey = if (pk != null) PropertyKey(pk.createdAt) else null
            if (pkKey != null && PropertyKey.keyEquals(col, pkKey)) {
                val pkProp = table.findPropertyByKey(pkKey.key)
                Preconditions.fail("Cannot update primary key property '" + target.className + "." + pkProp.name + "'")
                return
            }
            val holder = RealmCore.getInstance()
            val raw: Any? = value
            if (raw == null) {
                val v = holder.newNullValue()
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else if (raw is ByteArray) {
                val v = holder.newBinaryValue(raw)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else if (raw is CounterSource) {
                val v = holder.newTimestampValue(raw)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else {
                val v = holder.newDoubleValue(value)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            }
            holder.cleanupValues()
        }
    /**
     * timestampMillis is the only Long field and the only one stored in an integer column, so its
     * accessors use integer reads and writes instead of double ones.
     */
    var timestampMillis: Long? = null
        get() {
            if (realmObjectReference == null) {
                return field
            }
            val target: ObjectReference = realmObjectReference!!
            val columnInfo: Long = target.table.getProperty("timestampMillis").createdAt
            val objPtr = target.nativePointer
            val value: realm_value_t = realm_value_t()
            realmcJNI.realm_get_value(objPtr.ptr, columnInfo, value.swigCPtr, value)
            if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == 0) return null
            // Non-null values come back through realm_value_t_integer_get, matching the
            // newIntValue write in the setter.
            return realmcJNI.realm_value_t_integer_get(value.swigCPtr, value)
        }
        set(value) {
            if (realmObjectReference == null) {
                field = value
                return
            }
            val target: ObjectReference = realmObjectReference!!
            val table: Table = target.table
            val objPtr = target.nativePointer
            target.checkValidOrThrow()
            val col: Long = table.getProperty("timestampMillis").createdAt
            val pk = table.primaryKeyProperty
            val pkKey = if (pk != null) PropertyKey(pk.createdAt) else null
            if (pkKey != null && PropertyKey.keyEquals(col, pkKey)) {
                val pkProp = table.findPropertyByKey(pkKey.key)
                Preconditions.fail("Cannot update primary key property '" + target.className + "." + pkProp.name + "'")
                return
            }
            val holder = RealmCore.getInstance()
            val raw: Any? = value
            // Setting null writes a native null, which the getter turns back into Kotlin null
            // through the type-0 check.
            if (raw == null) {
                val v = holder.newNullValue()
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else if (raw is ByteArray) {
                val v = holder.newBinaryValue(raw)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            } else {
                // Non-null Long values are written as integers, matching the RLM_PROPERTY_TYPE_INT
                // column declared in buildClassMetadata.
                val v = holder.newIntValue(value)
                realmcJNI.realm_set_value(objPtr.ptr, col, v.swigCPtr, v, false)
            }
            holder.cleanupValues()
        }

    /**
     * Null means unmanaged; any non-null reference routes all six accessors to the stored object.
     * The property is public and mutable, so it can be set directly as well as through bindState.
     */
    var realmObjectReference: ObjectReference? = null

    /**
     * The reference is replaced without copying field values in either direction, so the accessors
     * switch their source as soon as this returns.
     */
    override fun bindState(state: ObjectReference?) {
        realmObjectReference = state
    }

    /**
     * Returns the same reference the accessors test, or null while the object is unmanaged.
     */
    override fun currentState(): ObjectReference? {
        return realmObjectReference
    }

    /**
     * Both assignments go through the setters while the reference is still null, so they fill the
     * backing fields. Example: VMLocation(48.2, 16.4) holds latitude 48.2, longitude 16.4 and null
     * in the other four fields.
     */
    constructor(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * This no-arg form leaves latitude and longitude at 0.0 and the nullable fields at null.
     * createInstance relies on it.
     */
    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only an instance of exactly the same runtime class is compared further; null and any
        // other class fall through to false.
        if (other != null && javaClass === other.javaClass) {
            val otherObject = other as BaseObject
            // Objects are equal only when read at the same version and pointing to the same stored object.
            if (RealmObjectInternal.isValid(otherObject) && RealmObjectInternal.versionOf(this) == RealmObjectInternal.versionOf(otherObject)) {
                // Separate Kotlin instances compare equal when their object keys match at the same
                // version; if the validity or version check fails, the method falls through to
                // false.
                return RealmObjectInternal.objectKeyOf(this) == RealmObjectInternal.objectKeyOf(otherObject)
            }
        }
        // Apart from identity, the version and key checks above are the only route to equality.
        return false
    }

    /**
     * The hash comes from RealmTransport.computeObjectHash, not from the field values.
     */
    override fun hashCode(): Int {
        return RealmTransport.computeObjectHash(this)
    }

    /**
     * The text form comes from RealmTransport.describeRealmObject, not from the field values.
     */
    override fun toString(): String {
        return RealmTransport.describeRealmObject(this)
    }

    /**
     * The companion implements ClassMetadata: className names the schema class, buildClassMetadata
     * declares its columns, propertyMap binds names to Kotlin properties, and createInstance makes
     * blank objects.
     */
    companion object Companion: ClassMetadata {
        override val className: String = "VMLocation"

        /**
         * klass is resolved once, when the companion initializes, through AdapterFactory.factory
         * for VMLocation's Java class.
         */
        override val klass: ClassifierInfo = AdapterFactory.factory.classOf(VMLocation::class.java)

        /**
         * The keys must match the property names used by the accessors and by buildClassMetadata. The
         * nullable fields still map to Double::class or Long::class, so nullability is not
         * recorded here.
         */
        override val propertyMap: Map<String, Pair2<KClass<*>, KMutableProperty1<VMLocation, *>>> = mapOf("latitude" to Pair2(Double::class, VMLocation::latitude), "longitude" to Pair2(Double::class, VMLocation::longitude), "altitude" to Pair2(Double::class, VMLocation::altitude), "ellipsoidalAltitude" to Pair2(Double::class, VMLocation::ellipsoidalAltitude), "verticalAccuracy" to Pair2(Double::class, VMLocation::verticalAccuracy), "timestampMillis" to Pair2(Long::class, VMLocation::timestampMillis))

        override val objectType: KeyStorageMode = KeyStorageMode.STANDARD

        /**
         * No primary-key property is supplied: this class has none.
         */
        override val helper: KMutableProperty1<*, *>?
            get() = null

        override fun buildClassMetadata(): RealmClassImpl {
            // ClassInfo takes className and the schema version from SchemaVersionProvider, which
            // is read again each time this method runs.
            val classInfo: ClassInfo = ClassInfo(className,"",6,0,SchemaVersionProvider.currentVersion(),0)
            // Six properties are declared in the same order as the Kotlin fields, and none is a
            // collection. The fifth argument is false for latitude and longitude and true for the
            // four nullable fields, which matches the Kotlin types and the null handling in the
            // accessors. timestampMillis is the only RLM_PROPERTY_TYPE_INT column.
            val properties: List<PropertyInfo> = listOf(PropertyFactory.createProperty("latitude",PropertyType2.RLM_PROPERTY_TYPE_DOUBLE, RealmCollectionType.RLM_COLLECTION_TYPE_NONE,null,false,false),PropertyFactory.createProperty("longitude",PropertyType2.RLM_PROPERTY_TYPE_DOUBLE, RealmCollectionType.RLM_COLLECTION_TYPE_NONE,null,false,false),PropertyFactory.createProperty("altitude",PropertyType2.RLM_PROPERTY_TYPE_DOUBLE, RealmCollectionType.RLM_COLLECTION_TYPE_NONE,null,true,false),PropertyFactory.createProperty("ellipsoidalAltitude",PropertyType2.RLM_PROPERTY_TYPE_DOUBLE, RealmCollectionType.RLM_COLLECTION_TYPE_NONE,null,true,false),PropertyFactory.createProperty("verticalAccuracy",PropertyType2.RLM_PROPERTY_TYPE_DOUBLE, RealmCollectionType.RLM_COLLECTION_TYPE_NONE,null,true,false),PropertyFactory.createProperty("timestampMillis",PropertyType2.RLM_PROPERTY_TYPE_INT, RealmCollectionType.RLM_COLLECTION_TYPE_NONE,null,true,false))
            return RealmClassImpl(classInfo, properties)
        }
        override fun createInstance(): Any {
            // Returns an unmanaged instance through the no-arg constructor, so no reference is
            // bound and the defaults apply.
            return VMLocation()
        }
    }
}
