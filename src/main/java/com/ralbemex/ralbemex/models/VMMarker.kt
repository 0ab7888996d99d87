// The object pointer's address is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralbemex.ralbemex.models

import io.github.xilinjia.krdb.internal.interop.realm_value_t
import io.github.xilinjia.krdb.internal.interop.realmcJNI

import java.util.Objects

import unnamed.AdapterFactory
import unnamed.ClassInfo
import unnamed.CompanionRegistry
import unnamed.ClassMetadata
import unnamed.ClassifierInfo
import unnamed.PropertyType
import unnamed.ComposeParcelUtils
import unnamed.WhenErrors
import unnamed.CounterSource
import unnamed.EntryList
import unnamed.Preconditions
import unnamed.KeyStorageMode
import unnamed.LatitudeProperty2
import unnamed.LongitudeProperty2
import unnamed.RealmTransport
import unnamed.ManagedRealmObject
import unnamed.MapFactory
import unnamed.MapStateHolder
import unnamed.MarkerIconProperty
import unnamed.CommonUtils3
import kotlin.reflect.KMutableProperty1
import unnamed.Pair2
import unnamed.PhotosProperty
import unnamed.PropertyFactory
import unnamed.PropertyKey
import unnamed.PropertyType2
import unnamed.RealmAnyValue
import unnamed.RealmClassImpl
import unnamed.RealmCollectionType
import unnamed.RealmCore
import unnamed.RealmListFactory
import unnamed.ReportSource
import unnamed.SchemaVersionProvider
import unnamed.SnippetProperty
import unnamed.StringBuilderUtils
import unnamed.TitleProperty2
import unnamed.UuidProperty
import unnamed.RealmConstants

/**
 * Each stored property runs in one of two modes. While realmObject is null, the accessors read and
 * write their Kotlin backing fields. After bindState attaches a managed object, they go through
 * readString, readDouble, writeString and writeDouble to the native row, and the backing fields
 * are no longer read or updated. Values set before binding are not copied into the row by this
 * class.
 */
public open class VMMarker : ReportSource, MapStateHolder {
    @JvmField
    public var realmObject: ManagedRealmObject? = null

    /**
     * The schema below names uuid as the primary key. Assigning uuid on a managed marker therefore
     * takes the primary-key branch in writeString and writes nothing. equals and hashCode also
     * depend on uuid.
     */
    public var uuid: String? = ""
        get() {
            val ref = realmObject ?: return field
            return readString(ref, "uuid")
        }
        set(value) {
            val ref = realmObject
            if (ref == null) {
                field = value
                return
            }
            writeString(ref, "uuid", value)
        }

    public var title: String? = ""
        get() {
            val ref = realmObject ?: return field
            return readString(ref, "title")
        }
        set(value) {
            val ref = realmObject
            if (ref == null) {
                field = value
                return
            }
            writeString(ref, "title", value)
        }

    public var snippet: String? = ""
        get() {
            val ref = realmObject ?: return field
            return readString(ref, "snippet")
        }
        set(value) {
            val ref = realmObject
            if (ref == null) {
                field = value
                return
            }
            writeString(ref, "snippet", value)
        }

    /**
     * The double properties are non-nullable both here and in the schema (their first flag is
     * false). Unmanaged markers start at 0.0.
     */
    public var latitude: Double = 0.0
        get() {
            val ref = realmObject ?: return field
            return readDouble(ref, "latitude")
        }
        set(value) {
            val ref = realmObject
            if (ref == null) {
                field = value
                return
            }
            writeDouble(ref, "latitude", value)
        }

    public var longitude: Double = 0.0
        get() {
            val ref = realmObject ?: return field
            return readDouble(ref, "longitude")
        }
        set(value) {
            val ref = realmObject
            if (ref == null) {
                field = value
                return
            }
            writeDouble(ref, "longitude", value)
        }

    /**
     * The default "red" maps to colour index 0 in getColorIndex. Once the marker is managed, the
     * stored value is read instead of this default.
     */
    public var icon: String? = "red"
        get() {
            val ref = realmObject ?: return field
            return readString(ref, "icon")
        }
        set(value) {
            val ref = realmObject
            if (ref == null) {
                field = value
                return
            }
            writeString(ref, "icon", value)
        }

    /**
     * When unmanaged, this returns the same list instance that was created with the object. When
     * managed, each get builds a new accessor over the "photos" column.
     */
    public val photos: EntryList<VMMarkerPhoto> = RealmListFactory.unmanagedListOf(*emptyArray<VMMarkerPhoto>())
        get() {
            val ref = realmObject ?: return field
            val factory = AdapterFactory.factory
            val elementClass = factory.classOf(VMMarkerPhoto::class.java)
            val companion = CompanionRegistry.findCompanion(elementClass)
            // The element type comes from VMMarkerPhoto's companion. With no companion, it is
            // REALM_ANY if the class is RealmAnyValue, otherwise PRIMITIVE. A companion reporting
            // EMBEDDED gives EMBEDDED_OBJECT. Any other companion gives REALM_OBJECT.
            val elementType = if (companion == null) {
                if (elementClass == factory.classOf(RealmAnyValue::class.java)) {
                    PropertyType.REALM_ANY
                } else {
                    PropertyType.PRIMITIVE
                }
            } else if (companion.objectType == KeyStorageMode.EMBEDDED) {
                PropertyType.EMBEDDED_OBJECT
            } else {
                PropertyType.REALM_OBJECT
            }
            return RealmTransport.createCollectionAccessor(ref, ref.table.getProperty("photos"), elementClass, elementType, false)
        }

    /**
     * The column key is looked up by property name through the table's property createdAt. The
     * value is fetched into a fresh realm_value_t, and a type of 0 is returned as null. Any other
     * type is read through the string getter, with no further type check.
     */
    private fun readString(ref: ManagedRealmObject, propertyName: String): String? {
        val key = ref.table.getProperty(propertyName).createdAt
        val pointer = ref.nativePointer
        val rawValue = realm_value_t()
        val address = pointer.ptr
        RealmConstants.initState
        realmcJNI.realm_get_value(address, key, rawValue.swigCPtr, rawValue)
        // Value type 0 marks a stored null.
        val isNull = if (realmcJNI.realm_value_t_type_get(rawValue.swigCPtr, rawValue) == 0) 1 else 0
        var value: realm_value_t? = rawValue
        if (isNull == 1) {
            value = null
        } else if (isNull != 0) {
            WhenErrors.noBranchMatched()
            return null
        }
        if (value != null) {
            val text: String = realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
            return text
        }
        return null
    }

    /**
     * This follows the same steps as readString. A stored null reaches missing!!, which throws
     * NullPointerException. The schema declares latitude and longitude non-nullable.
     */
    private fun readDouble(ref: ManagedRealmObject, propertyName: String): Double {
        val key = ref.table.getProperty(propertyName).createdAt
        val pointer = ref.nativePointer
        val rawValue = realm_value_t()
        val address = pointer.ptr
        RealmConstants.initState
        realmcJNI.realm_get_value(address, key, rawValue.swigCPtr, rawValue)
        // Value type 0 marks a stored null.
        val isNull = if (realmcJNI.realm_value_t_type_get(rawValue.swigCPtr, rawValue) == 0) 1 else 0
        val missing: Double? = null
        var value: realm_value_t? = rawValue
        if (isNull == 1) {
            value = null
        } else if (isNull != 0) {
            WhenErrors.noBranchMatched()
            return 0.0
        }
        return if (value != null) realmcJNI.realm_value_t_dnum_get(value.swigCPtr, value) else missing!!
    }

    /**
     * Validity is checked before anything else, so a detached or invalid object fails here. The
     * primary-key check comes before any native value is allocated.
     */
    private fun writeString(ref: ManagedRealmObject, propertyName: String, newValue: String?) {
        val pointer = ref.nativePointer
        val metadata = ref.table
        ref.checkValidOrThrow()
        val key = metadata.getProperty(propertyName).createdAt
        val primaryKey = metadata.primaryKeyProperty?.let { PropertyKey(it.createdAt) }
        // Example: setting uuid on a managed marker. The key of "uuid" equals the primary-key
        // property's key, so the call builds the message "Cannot update primary key property
        // '<className>.uuid'" and passes it to Preconditions.illegalArgument.
        if (primaryKey != null && PropertyKey.keyEquals(key, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)
            Preconditions.illegalArgument(
                CommonUtils3.concatFive("Cannot update primary key property '", ref.className, ".", property.name, "'")
            )
            return
        }
        val allocator = RealmCore.getInstance()
        // A null input becomes a native null value, and anything else becomes a string value. Both
        // come from the shared RealmCore allocator.
        val transport = if (newValue == null) allocator.newNullValue() else allocator.newStringValue(newValue)
        val address = pointer.ptr
        RealmConstants.initState
        realmcJNI.realm_set_value(address, key, transport.swigCPtr, transport, false)
        // This must run only after realm_set_value, because transport is still being passed to
        // that native call.
        allocator.cleanupValues()
    }

    private fun writeDouble(ref: ManagedRealmObject, propertyName: String, newValue: Double) {
        val metadata = ref.table
        val pointer = ref.nativePointer
        // newValue is a Double, so boxed is a boxed Double. The when below therefore resolves to
        // newDoubleValue for every call.
        val boxed: Any = newValue
        ref.checkValidOrThrow()
        val key = metadata.getProperty(propertyName).createdAt
        val primaryKey = metadata.primaryKeyProperty?.let { PropertyKey(it.createdAt) }
        if (primaryKey != null && PropertyKey.keyEquals(key, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)
            Preconditions.illegalArgument(
                CommonUtils3.concatFive("Cannot update primary key property '", ref.className, ".", property.name, "'")
            )
            return
        }
        val allocator = RealmCore.getInstance()
        val transport = when (boxed) {
            is ByteArray -> allocator.newBinaryValue(boxed)
            is CounterSource -> allocator.newTimestampValue(boxed)
            else -> allocator.newDoubleValue(newValue)
        }
        val address = pointer.ptr
        RealmConstants.initState
        realmcJNI.realm_set_value(address, key, transport.swigCPtr, transport, false)
        allocator.cleanupValues()
    }

    /**
     * This is the only method here that changes mode. Passing an object switches all accessors to
     * native reads and writes, and passing null switches them back.
     */
    override fun bindState(realmObject: ManagedRealmObject?): Unit {
        this.realmObject = realmObject
    }

    /**
     * This returns the same reference held in realmObject, not a copy.
     */
    override fun currentState(): ManagedRealmObject? {
        return realmObject
    }

    /**
     * Identity is the uuid alone. Two distinct markers with equal uuids compare equal whatever
     * their title, position, icon or photos. On managed markers, each comparison reads uuid from
     * the row.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VMMarker) return false
        return ComposeParcelUtils.nullSafeEquals(this.uuid, other.uuid)
    }

    /**
     * This hashes only uuid, matching equals. Changing the uuid of a marker that is already in a
     * hash-based collection changes its hash.
     */
    override fun hashCode(): Int = Objects.hash(uuid)

    /**
     * This maps the nine known icon names to 0 through 8. A null or unknown icon falls back to 0,
     * the same as "red". Matching is case-sensitive, so "teal" gives 8 but "Teal" gives 0.
     */
    public fun getColorIndex(): Int = when (icon) {
        "red" -> 0
        "green" -> 1
        "yellow" -> 2
        "blue" -> 3
        "black" -> 4
        "pink" -> 5
        "purple" -> 6
        "orange" -> 7
        "teal" -> 8
        else -> 0
    }

    /**
     * Every field is read through its getter, so a managed marker performs one native read per
     * field. Latitude and longitude are appended separated by a single space and closed with "}".
     */
    override fun toString(): String {
        val builder = StringBuilderUtils.builderOf("VMMarker{uuid=", uuid, ", title='", title, "', snippet='")
        StringBuilderUtils.appendAll(builder, snippet, "', icon=", icon, ", position=")
        return builder.append(latitude).append(" ").append(longitude).append("}").toString()
    }

    /**
     * The companion supplies the schema and reflection data for VMMarker. The class name, the
     * ClassInfo name, and the property names in propertyMap and buildClassMetadata must all agree
     * with the strings the accessors pass to getProperty.
     */
    public companion object : ClassMetadata {
        override val klass: ClassifierInfo =
            AdapterFactory.factory.classOf(VMMarker::class.java)

        override val className: String = "VMMarker"

        /**
         * These keys must match the property names that the accessors pass to
         * table.getProperty, or lookups fail.
         */
        override val propertyMap: Map<String, Any> = MapFactory.mapOf(
            Pair2("uuid", Pair2(AdapterFactory.factory.classOf(String::class.java), UuidProperty.UUID)),
            Pair2("title", Pair2(AdapterFactory.factory.classOf(String::class.java), TitleProperty2.TITLE)),
            Pair2("snippet", Pair2(AdapterFactory.factory.classOf(String::class.java), SnippetProperty.SNIPPET_PROPERTY)),
            Pair2("latitude", Pair2(AdapterFactory.factory.classOf(Double::class.javaPrimitiveType!!), LatitudeProperty2.LATITUDE)),
            Pair2("longitude", Pair2(AdapterFactory.factory.classOf(Double::class.javaPrimitiveType!!), LongitudeProperty2.LONGITUDE)),
            Pair2("icon", Pair2(AdapterFactory.factory.classOf(String::class.java), MarkerIconProperty.ICON)),
            Pair2("photos", Pair2(AdapterFactory.factory.classOf(VMMarkerPhoto::class.java), PhotosProperty.PHOTOS)),
        )

        /**
         * This is the same property reference that propertyMap uses for uuid.
         */
        override val helper: KMutableProperty1<*, *> = UuidProperty.UUID

        /**
         * The photos getter compares a companion's objectType with EMBEDDED. This class reports
         * STANDARD.
         */
        override val objectType: KeyStorageMode = KeyStorageMode.STANDARD

        /**
         * The count 7 in ClassInfo equals the number of properties listed below. Only uuid has
         * true as its last flag, and ClassInfo names uuid as the primary key. photos is the only
         * list column, holding VMMarkerPhoto objects.
         */
        override fun buildClassMetadata(): RealmClassImpl = RealmClassImpl(
            ClassInfo(
                "VMMarker",
                "uuid",
                7,
                0,
                SchemaVersionProvider.currentVersion(),
                0,
            ),
            listOf(
                PropertyFactory.createProperty("uuid", PropertyType2.RLM_PROPERTY_TYPE_STRING,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    true, true),
                PropertyFactory.createProperty("title", PropertyType2.RLM_PROPERTY_TYPE_STRING,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    true, false),
                PropertyFactory.createProperty("snippet", PropertyType2.RLM_PROPERTY_TYPE_STRING,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    true, false),
                PropertyFactory.createProperty("latitude", PropertyType2.RLM_PROPERTY_TYPE_DOUBLE,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    false, false),
                PropertyFactory.createProperty("longitude", PropertyType2.RLM_PROPERTY_TYPE_DOUBLE,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    false, false),
                PropertyFactory.createProperty("icon", PropertyType2.RLM_PROPERTY_TYPE_STRING,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    true, false),
                PropertyFactory.createProperty("photos", PropertyType2.RLM_PROPERTY_TYPE_OBJECT,
                    RealmCollectionType.RLM_COLLECTION_TYPE_LIST,
                    AdapterFactory.factory.classOf(VMMarkerPhoto::class.java),
                    false, false),
            )
        )

        /**
         * This returns a fresh unmanaged marker whose accessors use backing fields until bindState
         * is called.
         */
        override fun createInstance(): Any = VMMarker()
    }
}
