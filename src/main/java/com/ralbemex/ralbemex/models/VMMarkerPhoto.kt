package com.ralbemex.ralbemex.models

import io.github.xilinjia.krdb.internal.interop.realm_timestamp_t
import io.github.xilinjia.krdb.internal.interop.realm_value_t
import io.github.xilinjia.krdb.internal.interop.realmcJNI
import io.github.xilinjia.krdb.types.`RealmInstant$Companion`

import java.util.Objects

import unnamed.AdapterFactory
import unnamed.ClassInfo
import unnamed.ClassMetadata
import unnamed.ClassifierInfo
import unnamed.ComposeParcelUtils
import unnamed.CounterSource
import unnamed.ErrorUtil
import unnamed.KeyStorageMode
import unnamed.ManagedRealmObject
import unnamed.MapFactory
import unnamed.MapStateHolder
import unnamed.MarkerOrderProperty
import kotlin.reflect.KMutableProperty1
import unnamed.NoteFieldAccessor
import unnamed.Pair2
import unnamed.PropertyFactory
import unnamed.PropertyType2
import unnamed.RealmClassImpl
import unnamed.RealmCollectionType
import unnamed.RealmCore
import unnamed.RealmInstantType
import unnamed.RelativePathProperty
import unnamed.ReportSource
import unnamed.SchemaVersionProvider
import unnamed.StringBuilderUtils
import unnamed.UuidPropertyReference
import unnamed.VMMarkerPhotoSha256Property

/**
 * A photo attached to a VMMarker: the file at relativePath, its lower-case SHA-256, a note, the
 * time it was added and its place (order) among the marker's photos. While realmObject is null,
 * every property lives in its own backing field. Once bound, reads and writes go to the native
 * object and the backing fields are ignored.
 */
public open class VMMarkerPhoto : ReportSource, MapStateHolder {
    @JvmField
    public var realmObject: ManagedRealmObject? = null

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
            writeValue(ref, "uuid", value)
        }

    public var relativePath: String? = ""
        get() {
            val ref = realmObject ?: return field
            return readString(ref, "relativePath")
        }
        set(value) {
            val ref = realmObject
            if (ref == null) {
                field = value
                return
            }
            writeValue(ref, "relativePath", value)
        }

    public var sha256: String? = ""
        get() {
            val ref = realmObject ?: return field
            return readString(ref, "sha256")
        }
        set(value) {
            val ref = realmObject
            if (ref == null) {
                field = value
                return
            }
            writeValue(ref, "sha256", value)
        }

    public var note: String? = null
        get() {
            val ref = realmObject ?: return field
            return readString(ref, "note")
        }
        set(value) {
            val ref = realmObject
            if (ref == null) {
                field = value
                return
            }
            writeValue(ref, "note", value)
        }

    public var createdAt: RealmInstantType? = null
        get() {
            val ref = realmObject ?: return field
            val value = readValue(ref, "createdAt") ?: return null
            val timestamp = realm_timestamp_t(realmcJNI.realm_value_t_timestamp_get(value.swigCPtr, value), false)
            return `RealmInstant$Companion`.fromNanosAndEpochSeconds(timestamp.getNanoseconds(), timestamp.getSeconds()) as RealmInstantType
        }
        set(value) {
            val ref = realmObject
            if (ref == null) {
                field = value
                return
            }
            writeValue(ref, "createdAt", value)
        }

    /** Zero-based place among the marker's photos. */
    public var order: Int = 0
        get() {
            val ref = realmObject ?: return field
            val value = readValue(ref, "order") ?: return 0
            return realmcJNI.realm_value_t_integer_get(value.swigCPtr, value).toInt()
        }
        set(value) {
            val ref = realmObject
            if (ref == null) {
                field = value
                return
            }
            writeValue(ref, "order", value.toLong())
        }

    /** The setter that the sha256 property reference uses. */
    public fun _setSha256(value: String?) {
        sha256 = value
    }

    private fun readValue(ref: ManagedRealmObject, propertyName: String): realm_value_t? {
        val key = ref.table.getProperty(propertyName).createdAt
        val value = realm_value_t()
        realmcJNI.realm_get_value(ref.nativePointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`(), key, value.swigCPtr, value)
        // Value type 0 marks a stored null.
        return if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == 0) null else value
    }

    private fun readString(ref: ManagedRealmObject, propertyName: String): String? {
        val value = readValue(ref, propertyName) ?: return null
        return realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
    }

    private fun writeValue(ref: ManagedRealmObject, propertyName: String, newValue: Any?) {
        val table = ref.table
        ref.checkValidOrThrow()
        val key = table.getProperty(propertyName).createdAt
        val primaryKey = table.primaryKeyProperty
        // Writes to the class's primary key property are refused, and nothing reaches
        // realm_set_value.
        if (primaryKey != null && primaryKey.createdAt == key) {
            ErrorUtil.fail(StringBuilderUtils.builderOf("Cannot update primary key property '", ref.className, ".", primaryKey.name, "'").toString())
            return
        }
        val core = RealmCore.getInstance()
        val transport = when (newValue) {
            null -> core.newNullValue()
            is String -> core.newStringValue(newValue)
            is Long -> core.newIntValue(newValue)
            else -> core.newTimestampValue(newValue as CounterSource)
        }
        realmcJNI.realm_set_value(ref.nativePointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`(), key, transport.swigCPtr, transport, false)
        // Released only after realm_set_value, because the transport value must stay alive
        // through the native call.
        core.cleanupValues()
    }

    override fun bindState(realmObject: ManagedRealmObject?): Unit {
        this.realmObject = realmObject
    }

    override fun currentState(): ManagedRealmObject? {
        return realmObject
    }

    /** Equality uses only uuid, as for VMMarker. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VMMarkerPhoto) return false
        return ComposeParcelUtils.nullSafeEquals(this.uuid, other.uuid)
    }

    override fun hashCode(): Int = Objects.hash(uuid)

    override fun toString(): String {
        val builder = StringBuilderUtils.builderOf("VMMarkerPhoto{uuid=", uuid, ", relativePath='", relativePath, "', order=")
        return builder.append(order).append("}").toString()
    }

    public companion object : ClassMetadata {
        override val klass: ClassifierInfo =
            AdapterFactory.factory.classOf(VMMarkerPhoto::class.java)

        override val className: String = "VMMarkerPhoto"

        /**
         * These keys must match the property names that the accessors look up, or lookups fail.
         */
        override val propertyMap: Map<String, Any> = MapFactory.mapOf(
            Pair2("uuid", Pair2(AdapterFactory.factory.classOf(String::class.java), UuidPropertyReference.UUID_PROPERTY)),
            Pair2("relativePath", Pair2(AdapterFactory.factory.classOf(String::class.java), RelativePathProperty.INSTANCE)),
            Pair2("sha256", Pair2(AdapterFactory.factory.classOf(String::class.java), VMMarkerPhotoSha256Property.SHA256)),
            Pair2("note", Pair2(AdapterFactory.factory.classOf(String::class.java), NoteFieldAccessor.INSTANCE)),
            Pair2("createdAt", Pair2(AdapterFactory.factory.classOf(RealmInstantType::class.java), VMMarkerPhoto::createdAt)),
            Pair2("order", Pair2(AdapterFactory.factory.classOf(Int::class.javaPrimitiveType!!), MarkerOrderProperty.ORDER_PROPERTY)),
        )

        override val helper: KMutableProperty1<*, *> = UuidPropertyReference.UUID_PROPERTY

        override val objectType: KeyStorageMode = KeyStorageMode.STANDARD

        override fun buildClassMetadata(): RealmClassImpl = RealmClassImpl(
            ClassInfo(
                "VMMarkerPhoto",
                "uuid",
                6,
                0,
                SchemaVersionProvider.currentVersion(),
                0,
            ),
            listOf(
                PropertyFactory.createProperty("uuid", PropertyType2.RLM_PROPERTY_TYPE_STRING,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    true, true),
                PropertyFactory.createProperty("relativePath", PropertyType2.RLM_PROPERTY_TYPE_STRING,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    true, false),
                PropertyFactory.createProperty("sha256", PropertyType2.RLM_PROPERTY_TYPE_STRING,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    true, false),
                PropertyFactory.createProperty("note", PropertyType2.RLM_PROPERTY_TYPE_STRING,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    true, false),
                PropertyFactory.createProperty("createdAt", PropertyType2.RLM_PROPERTY_TYPE_TIMESTAMP,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    true, false),
                PropertyFactory.createProperty("order", PropertyType2.RLM_PROPERTY_TYPE_INT,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    false, false),
            )
        )

        /**
         * Returns an unmanaged photo with uuid "", empty path and hash, no note or time, and
         * order 0.
         */
        override fun createInstance(): Any = VMMarkerPhoto()
    }
}
