/*
 * Maps a recorded track onto an object in a native store reached through realmcJNI: title, date,
 * distance, duration, a route of VMLocation points, color, pin and resume flags, and
 * reverse-geocoded region fields. On a managed object, the getters resolve a property key from
 * reference.table by stored name, fill a realm_value_t with realm_get_value and convert it to a
 * Kotlin value. The scalar setters check validity, guard the primary key, build a transport value
 * with an allocator, call realm_set_value and then cleanupValues. The route accessors work through
 * a collection accessor from RealmTransport instead. The companion object supplies the schema, the
 * name-to-property map and fresh unmanaged instances.
 */
package com.ralbemex.ralbemex.models

import unnamed.Errors
import io.github.xilinjia.krdb.internal.interop.realm_value_t
import io.github.xilinjia.krdb.internal.interop.realmcJNI

import unnamed.EntryList
import unnamed.TrackDescriptionProperty
import unnamed.BsonDecimal128
import unnamed.RegionDisplayNameProperty
import unnamed.RealmTransport
import org.mongodb.kbson.BsonObjectId
import unnamed.PropertyType
import unnamed.RegionLocalityProperty
import unnamed.SourceBase
import unnamed.RealmCore
import unnamed.RealmUuid
import unnamed.WhenErrors
import unnamed.RegionSubAdministrativeAreaProperty
import unnamed.RealmAnyValue
import unnamed.RealmUuidImpl
import unnamed.RegionAdministrativeAreaProperty
import unnamed.ValueAllocator
import unnamed.RegionCountryCodeProperty
import unnamed.ReportSource
import unnamed.AdapterFactory
import unnamed.RealmCollectionType
import unnamed.RegionGeocodedAtProperty
import unnamed.CommonUtils3
import unnamed.ClassMetadata
import unnamed.RegionLookupLatitudeProperty
import unnamed.PropertyKey
import unnamed.FlexibleHolder
import unnamed.RegionLookupLongitudeProperty
import unnamed.VMTrackUuidProperty
import unnamed.RealmObjectInternal
import unnamed.RealmAnyPrimitiveSetter
import unnamed.ErrorPolicy2
import unnamed.TrackTitleProperty
import unnamed.VMTrackDescriptionProperty
import unnamed.TrackDateProperty
import unnamed.MapStateHolder
import unnamed.DistanceProperty
import unnamed.CompanionRegistry
import unnamed.DurationProperty
import unnamed.PropertyType2
import unnamed.Pair2
import unnamed.RouteProperty
import unnamed.RealmClassImpl
import unnamed.ManagedRealmObject
import unnamed.TrackColorProperty
import unnamed.KeyStorageMode
import unnamed.PinnedOnMapProperty
import unnamed.TypeCache
import unnamed.ManagedRealmList
import unnamed.PropertyFactory
import unnamed.ClassifierInfo
import unnamed.ComposeParcelUtils
import unnamed.ClassInfo
import unnamed.CounterSource
import unnamed.RealmInstantType
import kotlin.reflect.KMutableProperty1
import unnamed.RealmInstant
import unnamed.RealmValueSetter
import unnamed.CollectionUtils3
import unnamed.SchemaVersionProvider
import unnamed.CopyToRealmFunction
import unnamed.PreventsRecordingResumeProperty
import unnamed.MapFactory

/**
 * A track model with two storage modes. While realmObject is null, every accessor reads and writes
 * the backing fields below. Once bindState has attached a reference, every accessor goes to native
 * storage by property name and the backing fields are no longer read or written.
 */
open class VMTrack : ReportSource, MapStateHolder  {
    /**
     * These defaults matter only for unmanaged instances, such as the one createInstance creates. A managed
     * object's values come from storage.
     */
    private var uuid: String? = ""
    /**
     * Like uuid, title starts as an empty string rather than null. An unmanaged getTitle therefore
     * returns "" until setTitle runs, even though the stored property is nullable and a managed
     * read can return null.
     */
    private var title: String? = ""
    private var description : String? = null
    /**
     * date and regionGeocodedAt start as null. Unmanaged getters return these fields as they are,
     * while the managed getters build a new RealmInstant from storage on each call.
     */
    private var date: RealmInstantType? = null
    /**
     * Unmanaged reads of the primitive properties return these defaults directly: 0.0 for
     * distance, 0L for duration and false for both flags.
     */
    private var distance: Double = 0.0
    private var duration: Long = 0L
    /**
     * trackColor and trackDescription are non-null String fields and their setters take non-null
     * values. Their getters still return String?, because a managed read returns null when the
     * stored type code is 0.
     */
    private var trackColor: String = ""
    private var trackDescription: String = ""
    /**
     * The stored property for this field is named "isPinnedOnMap", not "pinnedOnMap". Both
     * setPinnedOnMap and isPinnedOnMap look it up by that stored name.
     */
    private var pinnedOnMap = false
    private var regionCountryCode: String? = null
    private var regionSubAdministrativeArea: String? = null
    private var regionAdministrativeArea: String? = null
    private var regionLocality: String? = null
    /**
     * regionDisplayName is the only region field declared non-null. Its schema entry has the
     * nullable flag false, and setRegionDisplayName has no null branch.
     */
    private var regionDisplayName: String = ""
    private var regionGeocodedAt: RealmInstantType? = null
    /**
     * The two lookup fields lack the "region" prefix that their accessors and stored property
     * names carry. For example, setRegionLookupLatitude writes lookupLatitude when unmanaged and
     * "regionLookupLatitude" when managed.
     */
    private var lookupLatitude: Double? = null
    private var lookupLongitude: Double? = null
    /**
     * On an unmanaged object, getRoute returns this same list reference, so a caller's changes to
     * it show up here. On a managed object this field is ignored and a new collection accessor is
     * built on each call.
     */
    private var route: EntryList<VMLocation>? = null
    private var preventsRecordingResume: Boolean = false

    /**
     * Null means unmanaged. Only bindState sets it. Each accessor checks currentState() first, so values
     * written to the fields before attachment are not what the getters return afterwards.
     */
    var realmObject: ManagedRealmObject? = null

    /**
     * A managed read takes four steps. It finds the property key by stored name, fills a fresh
     * realm_value_t with realm_get_value at the object's native address, treats type code 0 as
     * null, and otherwise reads the string out of the struct. The other scalar getters repeat
     * these steps and differ only in the property name and the final typed accessor.
     */
    fun getRegionCountryCode(): String? {
        if (currentState() != null) {
            val reference = currentState()
            // The key is looked up in the reference's table on every call and is not cached in the
            // object, so each read uses the key from the table the reference is bound to.
            val propertyKey = reference!!.table.getProperty("regionCountryCode").createdAt
            val objectPointer = reference.nativePointer
            // realm_get_value writes into this struct through its swigCPtr. The Kotlin object
            // serves as the output buffer and is also the handle passed to the later type and
            // string reads.
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            // Example: a country code that was never set, or was set to null, reads back with type
            // 0. That makes nullFlag 1 and the method returns null. A stored string gives nullFlag
            // 0 and is returned by realm_value_t_string_get.
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
            }
            return null
        }
        // The unmanaged path returns whatever the last unmanaged setRegionCountryCode call stored
        // in the field, or null by default.
        return regionCountryCode
    }

    /**
     * On a managed object the write runs through the validity check, the primary key guard,
     * transport value creation and realm_set_value, in that order. An unmanaged call only assigns
     * the field and touches no native state.
     */
    fun setRegionCountryCode(regionCountryCode: String?) {
        val reference = currentState()
        if (reference == null) {
            this.regionCountryCode = regionCountryCode
            return
        }
        val objectPointer = reference.nativePointer
        val metadata = reference.table

        // Every managed setter calls checkValidOrThrow() on the reference before it resolves keys or writes.
        // Keep that order when adding a setter.
        reference.checkValidOrThrow()

        // The key is resolved from the stored name "regionCountryCode". It is first compared
        // against the primary key, and only then used as the write target.
        val propertyKey = metadata.getProperty("regionCountryCode").createdAt

        // primaryKeyProperty is null for a class with no primary key, in which case primaryKey
        // stays null and the guard below never fires. If the bound table follows
        // buildClassMetadata, the primary key is uuid, so among these setters only setUuid can be
        // refused.
        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }

        // Writes to the primary key are refused. The error is raised through Errors.illegalArgument with a
        // message shaped like "Cannot update primary key property '<class>.<name>'", and nothing
        // is written.
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            // findPropertyByKey is used here only to get the property name for the message. The !!
            // assumes the table can resolve its own primary key.
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        // The allocator is fetched on each call from RealmCore.getInstance(), and the transport
        // values it creates are used until cleanupValues at the end of the method.
        val allocator = RealmCore.getInstance()

        // regionCountryCode is nullable in the schema, so a null argument is written as an
        // explicit null value rather than skipped. A later getRegionCountryCode then sees type 0
        // and returns null.
        if (regionCountryCode == null) {
            val transportValue = allocator.newNullValue()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            val transportValue = allocator.newStringValue(regionCountryCode)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        }

        // cleanupValues runs after realm_set_value, so the transport value stays alive while the
        // native call reads it. On the primary key branch above, the method returns before any
        // value is allocated.
        allocator.cleanupValues()
    }

    /**
     * Same read path as getRegionCountryCode, against the "regionSubAdministrativeArea" property.
     * A stored null or a value that was never set returns null.
     */
    fun getRegionSubAdministrativeArea(): String? {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("regionSubAdministrativeArea").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
            }
            return null
        }
        return regionSubAdministrativeArea
    }

    /**
     * Same write path as setRegionCountryCode. Null is accepted because the schema marks this
     * property nullable, and the unmanaged branch stores the argument as it is, null included.
     */
    fun setRegionSubAdministrativeArea(regionSubAdministrativeArea: String?) {
        val reference = currentState()
        if (reference == null) {
            this.regionSubAdministrativeArea = regionSubAdministrativeArea
            return
        }
        val objectPointer = reference.nativePointer
        val metadata = reference.table

        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("regionSubAdministrativeArea").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }

        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()

        if (regionSubAdministrativeArea == null) {
            val transportValue = allocator.newNullValue()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            val transportValue = allocator.newStringValue(regionSubAdministrativeArea)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        }

        allocator.cleanupValues()
    }

    /**
     * Reads "regionAdministrativeArea". Unmanaged objects return the field, which starts as null.
     */
    fun getRegionAdministrativeArea(): String? {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("regionAdministrativeArea").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
            }
            return null
        }
        return regionAdministrativeArea
    }

    /**
     * Writes "regionAdministrativeArea" with the null-or-string branches shared by the other
     * nullable region strings. An empty string is stored as a string, not as null.
     */
    fun setRegionAdministrativeArea(regionAdministrativeArea: String?) {
        val reference = currentState()
        if (reference == null) {
            this.regionAdministrativeArea = regionAdministrativeArea
            return
        }
        val objectPointer = reference.nativePointer
        val metadata = reference.table

        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("regionAdministrativeArea").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }

        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()

        if (regionAdministrativeArea == null) {
            val transportValue = allocator.newNullValue()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            val transportValue = allocator.newStringValue(regionAdministrativeArea)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        }

        allocator.cleanupValues()
    }

    /**
     * Reads "regionLocality" the same way, returning the stored string or null.
     */
    fun getRegionLocality(): String? {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("regionLocality").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
            }
            return null
        }
        return regionLocality
    }

    /**
     * Writes "regionLocality". On a managed object, a reference that fails checkValidOrThrow stops
     * the call before the key lookup and before any write.
     */
    fun setRegionLocality(regionLocality: String?) {
        val reference = currentState()
        if (reference == null) {
            this.regionLocality = regionLocality
            return
        }
        val objectPointer = reference.nativePointer
        val metadata = reference.table

        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("regionLocality").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }

        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()

        if (regionLocality == null) {
            val transportValue = allocator.newNullValue()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            val transportValue = allocator.newStringValue(regionLocality)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        }

        allocator.cleanupValues()
    }

    /**
     * The field is non-null, so an unmanaged read returns "" by default. The managed branch can
     * still return null when the stored type code is 0, and the nullable return type allows for
     * that.
     */
    fun getRegionDisplayName(): String? {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("regionDisplayName").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
            }
            return null
        }
        return regionDisplayName
    }

    /**
     * The parameter is non-null, so unlike the nullable region setters there is no newNullValue
     * branch. Every managed call that passes the guard writes a string, "" included.
     */
    fun setRegionDisplayName(regionDisplayName: String) {
        val reference = currentState()
        if (reference == null) {
            this.regionDisplayName = regionDisplayName
            return
        }
        val metadata = reference.table

        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("regionDisplayName").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }

        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()

        val transportValue = allocator.newStringValue(regionDisplayName)
        val pointer = reference.nativePointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
        realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)

        allocator.cleanupValues()
    }

    /**
     * The stored timestamp is wrapped with RealmInstant(SchemaVersionProvider.readTimestamp(...)) on each call, so two reads return
     * two distinct objects even when the stored value is unchanged.
     */
    fun getRegionGeocodedAt(): RealmInstantType? {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("regionGeocodedAt").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                // SchemaVersionProvider.readTimestamp converts the transport struct and the result
                // is wrapped in a RealmInstant. The caller gets a RealmInstantType even though the
                // schema stores the property as RLM_PROPERTY_TYPE_TIMESTAMP.
                return RealmInstant(SchemaVersionProvider.readTimestamp(value))
            }
            return null
        }
        // The unmanaged path returns the stored object itself, so repeated reads return the same
        // instance, unlike the managed path.
        return regionGeocodedAt
    }

    /**
     * This dispatches on the runtime type of the value. Null writes an explicit null. A value that
     * matches none of the listed types and is not an RealmAnyValue goes to WhenErrors.failUnsupportedValue, and nothing is
     * written.
     */
    fun setRegionGeocodedAt(regionGeocodedAt: RealmInstantType?) {
        // converter is used only by the BsonObjectId and RealmUuid branches. Every other branch
        // builds its transport value through the FlexibleHolder allocator created below.
        val converter = ValueAllocator.DEFAULT
        val reference = currentState()
        if (reference == null) {
            this.regionGeocodedAt = regionGeocodedAt
            return
        }
        val metadata = reference.table
        val objectPointer = reference.nativePointer
        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("regionGeocodedAt").createdAt
        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        // This map is created fresh on each call and handed to both RealmValueSetter and CopyToRealmFunction below, so those
        // handlers share the same entries.
        val map = linkedMapOf<Any?, RealmAnyValue?>()
        // This setter takes its allocator from FlexibleHolder rather than RealmCore.getInstance(), and cleanupValues() at
        // the end releases what it made.
        val allocator = FlexibleHolder(1.toByte())
        // Widening to Any? lets the if-chain below test the argument's runtime class. Which branch
        // runs depends on that class, not on the declared parameter type.
        val rawValue: Any? = regionGeocodedAt

        // The chain is checked top to bottom, so a value that matches several types takes the
        // first matching branch. Null is tested first and writes an explicit null, which a later
        // getRegionGeocodedAt reads back as null.
        if (rawValue == null) {
            val transportValue = allocator.newNullValue()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is String) {
            val transportValue = allocator.newStringValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is ByteArray) {
            val transportValue = allocator.newBinaryValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is Long) {
            val transportValue = allocator.newIntValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is Boolean) {
            val transportValue = allocator.newBooleanValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is CounterSource) {
            // A CounterSource value is written as a timestamp through newTimestampValue.
            val transportValue = allocator.newTimestampValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is Float) {
            val transportValue = allocator.newFloatValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is Double) {
            val transportValue = allocator.newDoubleValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is BsonDecimal128) {
            val transportValue = allocator.newDecimalValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is BsonObjectId) {
            // A BsonObjectId is passed to converter.objectIdValue in the byte form returned by
            // toByteArray.
            val transportValue = converter.objectIdValue(rawValue.toByteArray())
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is RealmUuid) {
            // The cast to RealmUuidImpl is what reaches the raw bytes. A RealmUuid that is not a
            // RealmUuidImpl throws ClassCastException here, before anything is written.
            val transportValue = converter.uuidValue((rawValue as RealmUuidImpl).bytes)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is ManagedRealmObject) {
            // A managed object argument is stored as a link, built by newLinkValue.
            val transportValue = allocator.newLinkValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            if (rawValue !is RealmAnyValue) {
                WhenErrors.failUnsupportedValue(rawValue, "Unsupported value for transport: ")
                return
            }
            // Only RealmAnyValue values reach this call. The byte tags passed to RealmAnyPrimitiveSetter, RealmValueSetter and CopyToRealmFunction here are
            // 5, 3, 6 and 7, while setDate passes 4, 2, 4 and 5. Keep each method's own tags when
            // editing.
            TypeCache.dispatchRealmAny(allocator, rawValue,
                RealmAnyPrimitiveSetter(reference, propertyKey, 5.toByte()),
                RealmValueSetter(reference, propertyKey, map, 3.toByte()),
                CopyToRealmFunction(reference, propertyKey, rawValue, map, 6.toByte()),
                CopyToRealmFunction(reference, propertyKey, rawValue, map, 7.toByte()),
            )
        }

        // Runs after whichever branch wrote, including the RealmAnyValue dispatch.
        allocator.cleanupValues()
    }

    /**
     * Like getRegionGeocodedAt, each managed read builds a new RealmInstant around the stored timestamp.
     */
    fun getDate(): RealmInstantType? {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("date").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                return RealmInstant(SchemaVersionProvider.readTimestamp(value))
            }
            return null
        }
        // The unmanaged path returns the field itself, which is null until setDate is called.
        return date
    }

    /**
     * Same runtime-type dispatch as setRegionGeocodedAt, applied to the "date" property. The two
     * methods differ only in the property name and in the byte tags handed to the RealmAnyValue
     * handlers.
     */
    fun setDate(date: RealmInstantType?) {
        val converter = ValueAllocator.DEFAULT
        val reference = currentState()
        if (reference == null) {
            this.date = date
            return
        }

        val metadata = reference.table
        val objectPointer = reference.nativePointer
        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("date").createdAt
        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        // As in setRegionGeocodedAt, a fresh map per call is shared by the RealmValueSetter and
        // both CopyToRealmFunction handlers. FlexibleHolder(1.toByte()) is used here instead of
        // RealmCore.getInstance().
        val map = linkedMapOf<Any?, RealmAnyValue?>()
        val allocator = FlexibleHolder(1.toByte())
        val rawValue: Any? = date

        // A null date writes an explicit null, and the schema marks "date" as nullable.
        if (rawValue == null) {
            val transportValue = allocator.newNullValue()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is String) {
            val transportValue = allocator.newStringValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is ByteArray) {
            val transportValue = allocator.newBinaryValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is Long) {
            val transportValue = allocator.newIntValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is Boolean) {
            val transportValue = allocator.newBooleanValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is CounterSource) {
            val transportValue = allocator.newTimestampValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is Float) {
            val transportValue = allocator.newFloatValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is Double) {
            val transportValue = allocator.newDoubleValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is BsonDecimal128) {
            val transportValue = allocator.newDecimalValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is BsonObjectId) {
            val transportValue = converter.objectIdValue(rawValue.toByteArray())
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is RealmUuid) {
            val transportValue = converter.uuidValue((rawValue as RealmUuidImpl).bytes)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is ManagedRealmObject) {
            val transportValue = allocator.newLinkValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            if (rawValue !is RealmAnyValue) {
                WhenErrors.failUnsupportedValue(rawValue, "Unsupported value for transport: ")
                return
            }
            // RealmAnyValue arguments go to TypeCache.dispatchRealmAny with this method's own tag
            // set. No other write happens in setDate for that case.
            TypeCache.dispatchRealmAny(allocator, rawValue,
                RealmAnyPrimitiveSetter(reference, propertyKey, 4.toByte()),
                RealmValueSetter(reference, propertyKey, map, 2.toByte()),
                CopyToRealmFunction(reference, propertyKey, rawValue, map, 4.toByte()),
                CopyToRealmFunction(reference, propertyKey, rawValue, map, 5.toByte()),
            )
        }

        allocator.cleanupValues()
    }

    /**
     * Example: setDistance(12.5) on a managed object boxes 12.5 as a Double, falls through to the
     * last branch and writes it with newDoubleValue under the "distance" key.
     */
    fun setDistance(distance: Double) {
        val reference = currentState()
        if (reference == null) {
            this.distance = distance
            return
        }
        val metadata = reference.table
        val objectPointer = reference.nativePointer
        // The primitive is boxed to Any so the branches below can test it with is-checks, as the
        // other setters do.
        val boxedValue: Any = distance
        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("distance").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()

        if (boxedValue is ByteArray) {
            val transportValue = allocator.newBinaryValue(boxedValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (boxedValue is CounterSource) {
            val transportValue = allocator.newTimestampValue(boxedValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            val transportValue = allocator.newDoubleValue(boxedValue as Double)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        }

        allocator.cleanupValues()
    }
    /**
     * The managed path reads the stored double with realm_value_t_dnum_get. The unmanaged path
     * returns the field, which is 0.0 until set.
     */
    fun getDistance(): Double {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("distance").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return 0.0
            }
            if (value != null) {
                return realmcJNI.realm_value_t_dnum_get(value.swigCPtr, value)
            }
            // a stored null cannot be returned as a primitive
            throw NullPointerException()
        }
        return distance
    }

    /**
     * The Long is written with newIntValue and stored as RLM_PROPERTY_TYPE_INT per the schema.
     * getDuration reads it back with realm_value_t_integer_get.
     */
    fun setDuration(duration: Long) {
        val reference = currentState()
        if (reference == null) {
            this.duration = duration
            return
        }
        val metadata = reference.table
        val objectPointer = reference.nativePointer
        val boxedValue: Any = duration
        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("duration").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()

        if (boxedValue is ByteArray) {
            val transportValue = allocator.newBinaryValue(boxedValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            val transportValue = allocator.newIntValue(boxedValue as Long)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        }

        allocator.cleanupValues()
    }
    /**
     * Reads "duration" as an integer with realm_value_t_integer_get. Unmanaged objects return the
     * field, which is 0L until setDuration is called.
     */
    fun getDuration(): Long {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("duration").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return 0L
            }
            if (value != null) {
                return realmcJNI.realm_value_t_integer_get(value.swigCPtr, value)
            }
            // a stored null cannot be returned as a primitive
            throw NullPointerException()
        }
        return duration
    }

    /**
     * trackColor is non-null both in the parameter and in the schema, so each managed call that
     * passes the guard writes a string. An empty color "" is stored as it is.
     */
    fun setTrackColor(trackColor: String) {
        val reference = currentState()
        if (reference == null) {
            this.trackColor = trackColor
            return
        }
        val metadata = reference.table
        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("trackColor").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()

        val transportValue = allocator.newStringValue(trackColor)
        val pointer = reference.nativePointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
        realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)

        allocator.cleanupValues()
    }
    /**
     * The return type is nullable although setTrackColor never writes null. A null comes back only
     * when the stored type code is 0.
     */
    fun getTrackColor(): String? {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("trackColor").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
            }
            return null
        }
        return trackColor
    }
    /**
     * Same shape as setTrackColor, for the "trackDescription" property. This is a separate
     * property from the nullable "description", which setDescription writes.
     */
    fun setTrackDescription(trackDescription: String) {
        val reference = currentState()
        if (reference == null) {
            this.trackDescription = trackDescription
            return
        }
        val metadata = reference.table
        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("trackDescription").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()

        val transportValue = allocator.newStringValue(trackDescription)
        val pointer = reference.nativePointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
        realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)

        allocator.cleanupValues()
    }
    /**
     * Reads "trackDescription", not "description". getDescription is the accessor for the nullable
     * property.
     */
    fun getTrackDescription(): String? {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("trackDescription").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
            }
            return null
        }
        return trackDescription
    }

    /**
     * Looks up the stored name "isPinnedOnMap". Renaming either the field or the stored property
     * means updating both accessors and the matching entries in sin_reino and buildClassMetadata.
     */
    fun setPinnedOnMap(pinnedOnMap: Boolean) {
        val reference = currentState()
        if (reference == null) {
            this.pinnedOnMap = pinnedOnMap
            return
        }
        val metadata = reference.table
        val objectPointer = reference.nativePointer
        val boxedValue: Any = pinnedOnMap
        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("isPinnedOnMap").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()

        if (boxedValue is ByteArray) {
            val transportValue = allocator.newBinaryValue(boxedValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            val transportValue = allocator.newBooleanValue(boxedValue as Boolean)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        }

        allocator.cleanupValues()
    }
    /**
     * The getter is named isPinnedOnMap rather than getPinnedOnMap. It reads the bool with
     * realm_value_t__boolean_get, and when unmanaged it returns the field, which defaults to
     * false.
     */
    fun isPinnedOnMap(): Boolean {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("isPinnedOnMap").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return false
            }
            if (value != null) {
                return realmcJNI.realm_value_t__boolean_get(value.swigCPtr, value)
            }
            // a stored null cannot be returned as a primitive
            throw NullPointerException()
        }
        return pinnedOnMap
    }
    /**
     * Reads the nullable "description" property. Unmanaged objects return the field, which starts
     * as null.
     */
    fun getDescription(): String? {
        if (currentState()  != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("description").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
            }
            return null
        }
        return description
    }
    /**
     * Writes "description" as a string or as an explicit null, using the same two branches as
     * setTitle.
     */
    fun setDescription(description: String?) {
        val reference = currentState()
        if (reference == null) {
            this.description = description
            return
        }
        val objectPointer = reference.nativePointer
        val metadata = reference.table
        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("description").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()

        if (description == null) {
            val transportValue = allocator.newNullValue()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            val transportValue = allocator.newStringValue(description)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        }

        allocator.cleanupValues()
    }

    /**
     * The managed branch replaces the contents of the stored list, not the list object. It builds
     * an accessor for "route", clears it, and inserts the argument's elements.
     */
    fun setRoute(route: EntryList<VMLocation>?) {
        val reference = currentState()
        if (reference == null) {
            this.route = route
            return
        }

        // The map is created empty on each call and passed, with ErrorPolicy2.ALL, to
        // insertEachWithPolicy.
        val map = linkedMapOf<Any?, RealmAnyValue?>()

        val reflection = AdapterFactory.factory
        val elementClass = reflection.classOf(VMLocation::class.java)
        val elementCompanion = CompanionRegistry.findCompanion(elementClass)
        // The element handling comes from VMLocation's companion. With no companion it is
        // REALM_ANY when the class is RealmAnyValue and PRIMITIVE otherwise. An EMBEDDED companion gives
        // EMBEDDED_OBJECT, and any other companion gives REALM_OBJECT. getRoute makes the same
        // choice, and the two must agree.
        val operatorType = if (elementCompanion == null) {
            if (elementClass == reflection.classOf(RealmAnyValue::class.java)) PropertyType.REALM_ANY else PropertyType.PRIMITIVE
        } else if (elementCompanion.objectType == KeyStorageMode.EMBEDDED) {
            PropertyType.EMBEDDED_OBJECT
        } else {
            PropertyType.REALM_OBJECT
        }
        // The element class VMLocation matches the "route" entry in buildClassMetadata, which is
        // declared as RLM_PROPERTY_TYPE_OBJECT with RLM_COLLECTION_TYPE_LIST.
        val list = RealmTransport.createCollectionAccessor<VMLocation>(reference, reference.table.getProperty("route"), elementClass, operatorType, false)

        // assigning the list to itself leaves it unchanged
        if (route is ManagedRealmList<*>) {
            // realm_equals compares the two native list handles. Without this check, clear() below
            // would also empty the argument when it is the same stored list, so nothing would be
            // left to insert.
            val listPointer = list.nativePointer
            val otherPointer = route.nativePointer
            val listAddress = listPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            val otherAddress = otherPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            if (realmcJNI.realm_equals(listAddress, otherAddress)) {
                return
            }
        }

        // Replacement is clear-then-insert. After clear(), nativeSize() gives the insertion index,
        // so the argument's elements are appended in their order. Example: a stored list of 3
        // points set from a 5-point list ends up holding those 5 points.
        list.clear()
        list.operator.insertEachWithPolicy(list.nativeSize(), route, ErrorPolicy2.ALL, map)
    }

    /**
     * Passing null puts the object back in unmanaged mode. Accessors then see the backing fields
     * as they were last written before binding, not the stored values.
     */
    override fun bindState(reference: ManagedRealmObject?) {
        this.realmObject = reference
    }

    /**
     * Getters call this twice per read, once for the null test and once for the reference, and
     * rely on both calls returning the same object.
     */
    override fun currentState(): ManagedRealmObject? {
        return realmObject
    }

    /**
     * The Boolean is written with newBooleanValue. The schema marks this property non-nullable, so there
     * is no null branch.
     */
    fun setPreventsRecordingResume(preventsRecordingResume: Boolean) {
        val reference = currentState()
        if (reference == null) {
            this.preventsRecordingResume = preventsRecordingResume
            return
        }
        val metadata = reference.table
        val objectPointer = reference.nativePointer
        val boxedValue: Any = preventsRecordingResume
        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("preventsRecordingResume").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()

        if (boxedValue is ByteArray) {
            val transportValue = allocator.newBinaryValue(boxedValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            val transportValue = allocator.newBooleanValue(boxedValue as Boolean)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        }

        allocator.cleanupValues()
    }
    /**
     * Reads the bool with realm_value_t__boolean_get. Unmanaged objects return the field, which is
     * false until set.
     */
    fun getPreventsRecordingResume(): Boolean {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("preventsRecordingResume").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return false
            }
            if (value != null) {
                return realmcJNI.realm_value_t__boolean_get(value.swigCPtr, value)
            }
            // a stored null cannot be returned as a primitive
            throw NullPointerException()
        }
        return preventsRecordingResume
    }

    /**
     * Example: setRegionLookupLongitude(null) on an unmanaged object clears lookupLongitude, while
     * on a managed one it writes a null value. A non-null 13.4 is cast to Double and written with
     * newDoubleValue.
     */
    fun setRegionLookupLongitude(regionLookupLongitude: Double?) {
        val reference = currentState()
        if (reference == null) {
            this.lookupLongitude = regionLookupLongitude
            return
        }
        val metadata = reference.table
        val objectPointer = reference.nativePointer
        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("regionLookupLongitude").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()
        val rawValue: Any? = regionLookupLongitude

        if (rawValue == null) {
            val transportValue = allocator.newNullValue()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is ByteArray) {
            val transportValue = allocator.newBinaryValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is CounterSource) {
            val transportValue = allocator.newTimestampValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            val transportValue = allocator.newDoubleValue(rawValue as Double)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        }

        allocator.cleanupValues()
    }
    /**
     * Returns the stored double, or null. The unmanaged path reads lookupLongitude, since there is
     * no field named regionLookupLongitude.
     */
    fun getRegionLookupLongitude(): Double? {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("regionLookupLongitude").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_dnum_get(value.swigCPtr, value)
            }
            return null
        }
        return lookupLongitude
    }
    /**
     * Mirrors setRegionLookupLongitude for the latitude pair: the field is lookupLatitude and the
     * stored name is "regionLookupLatitude".
     */
    fun setRegionLookupLatitude(regionLookupLatitude: Double?) {
        val reference = currentState()
        if (reference == null) {
            this.lookupLatitude = regionLookupLatitude
            return
        }
        val metadata = reference.table
        val objectPointer = reference.nativePointer
        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("regionLookupLatitude").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()
        val rawValue: Any? = regionLookupLatitude

        if (rawValue == null) {
            val transportValue = allocator.newNullValue()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is ByteArray) {
            val transportValue = allocator.newBinaryValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else if (rawValue is CounterSource) {
            val transportValue = allocator.newTimestampValue(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            val transportValue = allocator.newDoubleValue(rawValue as Double)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        }

        allocator.cleanupValues()
    }
    /**
     * A stored null reads back as null here, unlike getDistance, because the return type is
     * Double?.
     */
    fun getRegionLookupLatitude(): Double? {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("regionLookupLatitude").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_dnum_get(value.swigCPtr, value)
            }
            return null
        }
        return lookupLatitude
    }
    /**
     * The title is nullable in the schema. A null title writes an explicit null, and an empty
     * string is stored as a string.
     */
    fun setTitle(title: String?) {
        val reference = currentState()
        if (reference == null) {
            this.title = title
            return
        }
        val objectPointer = reference.nativePointer
        val metadata = reference.table
        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("title").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()

        if (title == null) {
            val transportValue = allocator.newNullValue()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            val transportValue = allocator.newStringValue(title)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        }

        allocator.cleanupValues()
    }
    /**
     * The unmanaged path returns the field, which is "" until set. Managed reads return the stored
     * string or null.
     */
    fun getTitle(): String? {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("title").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
            }
            return null
        }
        return title
    }

    /**
     * Each managed call builds a new accessor from RealmTransport.createCollectionAccessor, so two
     * calls return distinct objects over the same stored "route" list.
     */
    fun getRoute(): EntryList<VMLocation>? {
        if (currentState() != null) {
            val reference = currentState()

            val reflection = AdapterFactory.factory
            val elementClass = reflection.classOf(VMLocation::class.java)
            val elementCompanion = CompanionRegistry.findCompanion(elementClass)
            val operatorType = if (elementCompanion == null) {
                if (elementClass == reflection.classOf(RealmAnyValue::class.java)) PropertyType.REALM_ANY else PropertyType.PRIMITIVE
            } else if (elementCompanion.objectType == KeyStorageMode.EMBEDDED) {
                PropertyType.EMBEDDED_OBJECT
            } else {
                PropertyType.REALM_OBJECT
            }
            // The !! is reached only after the null test above. getProperty("route") supplies the
            // list property from the bound table.
            return RealmTransport.createCollectionAccessor(reference!!, reference.table.getProperty("route"), elementClass, operatorType, false)
        }
        // The unmanaged path returns the field reference, which is null until setRoute stores a
        // list.
        return route
    }

    /**
     * uuid is the primary key in buildClassMetadata. With a table built from that schema, a
     * managed call resolves a key equal to the primary key and takes the refusal branch, so the
     * uuid can in practice be set only while the object is unmanaged.
     */
    fun setUuid(uuid: String?) {
        val reference = currentState()
        if (reference == null) {
            this.uuid = uuid
            return
        }
        val objectPointer = reference.nativePointer
        val metadata = reference.table
        reference.checkValidOrThrow()

        val propertyKey = metadata.getProperty("uuid").createdAt

        val primaryKeyProperty = metadata.primaryKeyProperty
        var primaryKey: PropertyKey? = null
        if (primaryKeyProperty != null) {
            primaryKey = PropertyKey(primaryKeyProperty.createdAt)
        }
        if (primaryKey != null && PropertyKey.keyEquals(propertyKey, primaryKey)) {
            val property = metadata.findPropertyByKey(primaryKey.key)!!
            val propertyName = property.name

            Errors.illegalArgument(CommonUtils3.concatFive("Cannot update primary key property '", reference.className, ".", propertyName, "'"))
            return
        }

        val allocator = RealmCore.getInstance()

        if (uuid == null) {
            val transportValue = allocator.newNullValue()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        } else {
            val transportValue = allocator.newStringValue(uuid)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.swigCPtr, transportValue, false)
        }

        allocator.cleanupValues()
    }

    /**
     * Reads the "uuid" string. An unmanaged object from createInstance returns "" until setUuid
     * runs.
     */
    fun getUuid(): String? {
        if (currentState() != null) {
            val reference = currentState()
            val propertyKey = reference!!.table.getProperty("uuid").createdAt
            val objectPointer = reference.nativePointer
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.swigCPtr, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                WhenErrors.failNoBranch()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.swigCPtr, value)
            }
            return null
        }
        return uuid
    }

    /**
     * Objects are equal only when their runtime classes match, so a subclass instance never equals
     * a base instance. Apart from identity, the result is true only when RealmObjectInternal.isValid(other)
     * holds and RealmObjectInternal.versionOf agrees for both. After that, the RealmObjectInternal.objectKeyOf results decide.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SourceBase
        if (RealmObjectInternal.isValid(other) && RealmObjectInternal.versionOf(this) == RealmObjectInternal.versionOf(other)) {
            return ComposeParcelUtils.nullSafeEquals(RealmObjectInternal.objectKeyOf(this), RealmObjectInternal.objectKeyOf(other))
        }
        return false
    }

    /**
     * This delegates to RealmTransport.computeObjectHash. If the equality rule above changes, this has to stay
     * consistent with it.
     */
    override fun hashCode(): Int {
        return RealmTransport.computeObjectHash(this)
    }

    /**
     * Built from the public getters, so it prints stored values for a managed object and field
     * values for an unmanaged one. The route size falls back to the text "zero" only when getRoute
     * returns null, which happens for an unmanaged object with no route set. Distance, duration,
     * the resume flag and the region fields other than the display name are left out.
     */
    override fun toString(): String = "VMTrack{" +
            "uuid=${getUuid()}" +
            ", title='${getTitle()}'" +
            ", description='${getDescription()}'" +
            ", date=${getDate()}" +
            ", color=${getTrackColor()}" +
            ", pinned=${isPinnedOnMap()}" +
            ", region='${getRegionDisplayName()}'" +
            ", routeSize=${getRoute()?.size ?: "zero"}" +
            "}"

    /**
     * Serves as the ClassMetadata for VMTrack. The overrides below expose the class name,
     * classifier, primary key property, property map, storage mode, schema builder and instance
     * factory to callers of that interface.
     */
    companion object : ClassMetadata {
        /**
         * mundo_de_dragones holds the classifier for VMTrack, taken from
         * AdapterFactory.factory.classOf, and klass returns it.
         */
        val mundo_de_dragones = AdapterFactory.factory.classOf(VMTrack::class.java)
        /**
         * db is returned by className and equals the class name passed to ClassInfo in
         * buildClassMetadata. Keep the two strings equal when renaming.
         */
        const val db = "VMTrack"
        /**
         * There is one entry per stored property, keyed by the stored name ("isPinnedOnMap",
         * "regionLookupLatitude"), not by the Kotlin field name. It holds the same 19 names in the
         * same order as the list in buildClassMetadata.
         */
        val sin_reino = MapFactory.mapOf(
            Pair2("uuid", Pair2(AdapterFactory.factory.classOf(String::class.java), VMTrackUuidProperty.uuidProperty)),
            Pair2("title", Pair2(AdapterFactory.factory.classOf(String::class.java), TrackTitleProperty.INSTANCE)),
            Pair2("description", Pair2(AdapterFactory.factory.classOf(String::class.java), VMTrackDescriptionProperty.INSTANCE)),
            Pair2("date", Pair2(AdapterFactory.factory.classOf(RealmInstantType::class.java), TrackDateProperty.dateProperty)),
            Pair2("distance", Pair2(AdapterFactory.factory.classOf(Double::class.java), DistanceProperty.INSTANCE)),
            Pair2("duration", Pair2(AdapterFactory.factory.classOf(Long::class.java), DurationProperty.INSTANCE)),
            Pair2("route", Pair2(AdapterFactory.factory.classOf(VMLocation::class.java), RouteProperty.ROUTE)),
            Pair2("trackColor", Pair2(AdapterFactory.factory.classOf(String::class.java), TrackColorProperty.INSTANCE)),
            Pair2("isPinnedOnMap", Pair2(AdapterFactory.factory.classOf(Boolean::class.java), PinnedOnMapProperty.INSTANCE)),
            Pair2("preventsRecordingResume", Pair2(AdapterFactory.factory.classOf(Boolean::class.java), PreventsRecordingResumeProperty.INSTANCE)),
            Pair2("trackDescription", Pair2(AdapterFactory.factory.classOf(String::class.java), TrackDescriptionProperty.INSTANCE)),
            Pair2("regionDisplayName", Pair2(AdapterFactory.factory.classOf(String::class.java), RegionDisplayNameProperty.INSTANCE)),
            Pair2("regionLocality", Pair2(AdapterFactory.factory.classOf(String::class.java), RegionLocalityProperty.INSTANCE)),
            Pair2("regionSubAdministrativeArea", Pair2(AdapterFactory.factory.classOf(String::class.java), RegionSubAdministrativeAreaProperty.INSTANCE)),
            Pair2("regionAdministrativeArea", Pair2(AdapterFactory.factory.classOf(String::class.java), RegionAdministrativeAreaProperty.INSTANCE)),
            Pair2("regionCountryCode", Pair2(AdapterFactory.factory.classOf(String::class.java), RegionCountryCodeProperty.REGION_COUNTRY_CODE)),
            Pair2("regionGeocodedAt", Pair2(AdapterFactory.factory.classOf(RealmInstantType::class.java), RegionGeocodedAtProperty.REGION_GEOCODED_AT)),
            Pair2("regionLookupLatitude", Pair2(AdapterFactory.factory.classOf(Double::class.java), RegionLookupLatitudeProperty.INSTANCE)),
            Pair2("regionLookupLongitude", Pair2(AdapterFactory.factory.classOf(Double::class.java), RegionLookupLongitudeProperty.INSTANCE)),
        )

        /**
         * This is the uuid property reference that helper returns. uuid is also the primary key
         * name in ClassInfo and the only schema entry whose last flag is true.
         */
        val primaryKey = VMTrackUuidProperty.uuidProperty

        /**
         * STANDARD, in contrast to the EMBEDDED mode that setRoute and getRoute test for on a
         * companion. objectType returns this value.
         */
        val classKind = KeyStorageMode.STANDARD

        override val objectType: KeyStorageMode get() = classKind

        /**
         * Builds the native schema: a ClassInfo header naming "uuid" as primary key, followed by
         * one property per stored field, in the same order as sin_reino.
         */
        override fun buildClassMetadata(): RealmClassImpl {
            // The class key is read from SchemaVersionProvider.currentVersion() on each call.
            val classKey = SchemaVersionProvider.currentVersion()
            // The 19L equals the number of createProperty entries below. Adding or removing a
            // property means updating this count, the list and sin_reino together.
            val classInfo = ClassInfo("VMTrack", "uuid", 19L, 0L, classKey, 0)
            val stringType = PropertyType2.RLM_PROPERTY_TYPE_STRING
            val noCollection = RealmCollectionType.RLM_COLLECTION_TYPE_NONE
            val timestampType = PropertyType2.RLM_PROPERTY_TYPE_TIMESTAMP
            val doubleType = PropertyType2.RLM_PROPERTY_TYPE_DOUBLE
            val boolType = PropertyType2.RLM_PROPERTY_TYPE_BOOL
            // Among the scalar entries, the fifth flag is true exactly where the matching setter
            // accepts null, and the sixth flag is true only for uuid. "route" is the only
            // list-typed entry and the only one that names a linked class, VMLocation.
            val properties = CollectionUtils3.asList(
                PropertyFactory.createProperty("uuid", stringType, noCollection, null, true, true),
                PropertyFactory.createProperty("title", stringType, noCollection, null, true, false),
                PropertyFactory.createProperty("description", stringType, noCollection, null, true, false),
                PropertyFactory.createProperty("date", timestampType, noCollection, null, true, false),
                PropertyFactory.createProperty("distance", doubleType, noCollection, null, false, false),
                PropertyFactory.createProperty("duration", PropertyType2.RLM_PROPERTY_TYPE_INT, noCollection, null, false, false),
                PropertyFactory.createProperty("route", PropertyType2.RLM_PROPERTY_TYPE_OBJECT, RealmCollectionType.RLM_COLLECTION_TYPE_LIST,
                    AdapterFactory.factory.classOf(VMLocation::class.java), false, false),
                PropertyFactory.createProperty("trackColor", stringType, noCollection, null, false, false),
                PropertyFactory.createProperty("isPinnedOnMap", boolType, noCollection, null, false, false),
                PropertyFactory.createProperty("preventsRecordingResume", boolType, noCollection, null, false, false),
                PropertyFactory.createProperty("trackDescription", stringType, noCollection, null, false, false),
                PropertyFactory.createProperty("regionDisplayName", stringType, noCollection, null, false, false),
                PropertyFactory.createProperty("regionLocality", stringType, noCollection, null, true, false),
                PropertyFactory.createProperty("regionSubAdministrativeArea", stringType, noCollection, null, true, false),
                PropertyFactory.createProperty("regionAdministrativeArea", stringType, noCollection, null, true, false),
                PropertyFactory.createProperty("regionCountryCode", stringType, noCollection, null, true, false),
                PropertyFactory.createProperty("regionGeocodedAt", timestampType, noCollection, null, true, false),
                PropertyFactory.createProperty("regionLookupLatitude", doubleType, noCollection, null, true, false),
                PropertyFactory.createProperty("regionLookupLongitude", doubleType, noCollection, null, true, false),
            )
            // The class info and property list are paired into a RealmClassImpl and returned.
            // Nothing is cached, so each call builds a new one.
            return RealmClassImpl(classInfo, properties)
        }

        override val className: String get() = db

        /**
         * Returns a new unmanaged VMTrack whose fields hold the defaults declared at the top of
         * the class. Its realmObject stays null until bindState is called on it.
         */
        override fun createInstance(): Any = VMTrack()

        override val klass: ClassifierInfo get() = mundo_de_dragones

        /**
         * helper returns the uuid property reference kept in primaryKey.
         */
        override val helper: KMutableProperty1<*, *> get() = primaryKey

        /**
         * propertyMap exposes sin_reino, which is keyed by stored property names.
         */
        override val propertyMap get() = sin_reino
    }
}
