package com.ralbemex.ralbemex.models

import io.github.xilinjia.krdb.internal.interop.realm_timestamp_t
import io.github.xilinjia.krdb.internal.interop.realm_value_t
import io.github.xilinjia.krdb.internal.interop.realmcJNI
import io.github.xilinjia.krdb.types.`RealmInstant$Companion`

import java.util.Objects

import unnamed.AdapterFactory
import unnamed.ClassInfo
import unnamed.CompanionRegistry
import unnamed.ClassMetadata
import unnamed.ClassifierInfo
import unnamed.PropertyType
import unnamed.ComposeParcelUtils
import unnamed.CounterSource
import unnamed.DrawDateProperty
import unnamed.DrawDescriptionProperty
import unnamed.DrawShowOnMapProperty
import unnamed.EntryList
import unnamed.ErrorUtil
import unnamed.KeyStorageMode
import unnamed.LinesProperty
import unnamed.RealmTransport
import unnamed.ManagedRealmObject
import unnamed.MapFactory
import unnamed.MapStateHolder
import kotlin.reflect.KMutableProperty1
import unnamed.Pair2
import unnamed.PropertyFactory
import unnamed.PropertyType2
import unnamed.RealmClassImpl
import unnamed.RealmCollectionType
import unnamed.RealmCore
import unnamed.RealmInstantType
import unnamed.RealmListFactory
import unnamed.ReportSource
import unnamed.SchemaVersionProvider
import unnamed.SourceProperty
import unnamed.StringBuilderUtils
import unnamed.TitleProperty
import unnamed.UuidProperty2

/**
 * A drawing: a titled set of lines (each a VMTrack) shown on the map when isShowOnMap is set.
 * While realmObject is null, every property lives in its own backing field. Once bound, reads and
 * writes go to the native object and the backing fields are ignored. source is read and written
 * through SourceProperty, which keeps its unmanaged value in tableName.
 */
public open class VMDraw : ReportSource, MapStateHolder {
    @JvmField
    public var realmObject: ManagedRealmObject? = null

    private var uuid: String? = ""
    private var title: String? = ""
    private var description: String? = ""
    private var date: RealmInstantType? = null
    private var showOnMap: Boolean? = false

    /** Backing field of the source property while unmanaged. */
    @JvmField
    public var tableName: String? = null

    /**
     * Unmanaged drawings return this one backing list. Managed drawings build a new list view on
     * every access.
     */
    private var lines: EntryList<VMTrack> = RealmListFactory.unmanagedListOf(*emptyArray<VMTrack>())

    public fun getUuid(): String? {
        val ref = realmObject ?: return uuid
        return readString(ref, "uuid")
    }

    public fun setUuid(value: String?) {
        val ref = realmObject
        if (ref == null) {
            uuid = value
            return
        }
        writeValue(ref, "uuid", value)
    }

    public fun getTitle(): String? {
        val ref = realmObject ?: return title
        return readString(ref, "title")
    }

    public fun setTitle(value: String?) {
        val ref = realmObject
        if (ref == null) {
            title = value
            return
        }
        writeValue(ref, "title", value)
    }

    public fun getDescription(): String? {
        val ref = realmObject ?: return description
        return readString(ref, "description")
    }

    public fun setDescription(value: String?) {
        val ref = realmObject
        if (ref == null) {
            description = value
            return
        }
        writeValue(ref, "description", value)
    }

    /** The creation time of the drawing. */
    public fun getDate(): RealmInstantType? {
        val ref = realmObject ?: return date
        val value = readValue(ref, "date") ?: return null
        val timestamp = realm_timestamp_t(realmcJNI.realm_value_t_timestamp_get(value.swigCPtr, value), false)
        return `RealmInstant$Companion`.fromNanosAndEpochSeconds(timestamp.getNanoseconds(), timestamp.getSeconds()) as RealmInstantType
    }

    public fun setDate(value: RealmInstantType?) {
        val ref = realmObject
        if (ref == null) {
            date = value
            return
        }
        writeValue(ref, "date", value)
    }

    /** Stored as "isShowOnMap", the name the map's query filters on. */
    public fun getShowOnMap(): Boolean? {
        val ref = realmObject ?: return showOnMap
        val value = readValue(ref, "isShowOnMap") ?: return null
        return realmcJNI.realm_value_t__boolean_get(value.swigCPtr, value)
    }

    public fun setShowOnMap(value: Boolean?) {
        val ref = realmObject
        if (ref == null) {
            showOnMap = value
            return
        }
        writeValue(ref, "isShowOnMap", value)
    }

    public fun getSource(): String? = SourceProperty.SOURCE.get(this) as String?

    public fun setSource(value: String?) {
        SourceProperty.SOURCE.set(this, value)
    }

    public fun getLines(): EntryList<VMTrack> {
        val ref = realmObject ?: return lines
        val factory = AdapterFactory.factory
        val elementClass = factory.classOf(VMTrack::class.java)
        val companion = CompanionRegistry.findCompanion(elementClass)
        // VMTrack's companion decides the element kind, as for VMMarker's photos.
        val elementType = if (companion == null) {
            PropertyType.PRIMITIVE
        } else if (companion.objectType == KeyStorageMode.EMBEDDED) {
            PropertyType.EMBEDDED_OBJECT
        } else {
            PropertyType.REALM_OBJECT
        }
        return RealmTransport.createCollectionAccessor(ref, ref.table.getProperty("lines"), elementClass, elementType, false)
    }

    /**
     * A managed drawing keeps its list and takes the given lines into it; assigning the list to
     * itself leaves it unchanged.
     */
    public fun setLines(value: EntryList<VMTrack>) {
        if (realmObject == null) {
            lines = value
            return
        }
        val managed = getLines()
        if (managed === value) return
        val copy = ArrayList<VMTrack>(value)
        managed.clear()
        managed.addAll(copy)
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
            is Boolean -> core.newBooleanValue(newValue)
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
        if (other !is VMDraw) return false
        return ComposeParcelUtils.nullSafeEquals(getUuid(), other.getUuid())
    }

    override fun hashCode(): Int = Objects.hash(getUuid())

    override fun toString(): String {
        val builder = StringBuilderUtils.builderOf("VMDraw{uuid=", getUuid(), ", title='", getTitle(), "', description='")
        return builder.append(getDescription()).append("', lines=").append(getLines().size).append("}").toString()
    }

    public companion object : ClassMetadata {
        override val klass: ClassifierInfo =
            AdapterFactory.factory.classOf(VMDraw::class.java)

        override val className: String = "VMDraw"

        /**
         * These keys must match the property names that the accessors look up, or lookups fail.
         */
        override val propertyMap: Map<String, Any> = MapFactory.mapOf(
            Pair2("uuid", Pair2(AdapterFactory.factory.classOf(String::class.java), UuidProperty2.INSTANCE)),
            Pair2("title", Pair2(AdapterFactory.factory.classOf(String::class.java), TitleProperty.TITLE_PROPERTY)),
            Pair2("description", Pair2(AdapterFactory.factory.classOf(String::class.java), DrawDescriptionProperty.DESCRIPTION)),
            Pair2("date", Pair2(AdapterFactory.factory.classOf(RealmInstantType::class.java), DrawDateProperty.DATE)),
            Pair2("isShowOnMap", Pair2(AdapterFactory.factory.classOf(Boolean::class.java), DrawShowOnMapProperty.SHOW_ON_MAP)),
            Pair2("source", Pair2(AdapterFactory.factory.classOf(String::class.java), SourceProperty.SOURCE)),
            Pair2("lines", Pair2(AdapterFactory.factory.classOf(VMTrack::class.java), LinesProperty.INSTANCE)),
        )

        override val helper: KMutableProperty1<*, *> = UuidProperty2.INSTANCE

        override val objectType: KeyStorageMode = KeyStorageMode.STANDARD

        override fun buildClassMetadata(): RealmClassImpl = RealmClassImpl(
            ClassInfo(
                "VMDraw",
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
                PropertyFactory.createProperty("description", PropertyType2.RLM_PROPERTY_TYPE_STRING,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    true, false),
                PropertyFactory.createProperty("date", PropertyType2.RLM_PROPERTY_TYPE_TIMESTAMP,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    true, false),
                PropertyFactory.createProperty("isShowOnMap", PropertyType2.RLM_PROPERTY_TYPE_BOOL,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    true, false),
                PropertyFactory.createProperty("source", PropertyType2.RLM_PROPERTY_TYPE_STRING,
                    RealmCollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    true, false),
                PropertyFactory.createProperty("lines", PropertyType2.RLM_PROPERTY_TYPE_OBJECT,
                    RealmCollectionType.RLM_COLLECTION_TYPE_LIST,
                    AdapterFactory.factory.classOf(VMTrack::class.java),
                    false, false),
            )
        )

        /**
         * Returns an unmanaged drawing with uuid "", empty title and description, no date, not
         * shown on the map and no lines.
         */
        override fun createInstance(): Any = VMDraw()
    }
}
