package com.ralbemex.ralbemex.models

import unnamed.Errors
import io.github.xilinjia.krdb.internal.interop.realm_value_t
import io.github.xilinjia.krdb.internal.interop.realmcJNI

import unnamed.ap6
import unnamed.ax8
import unnamed.be0
import unnamed.bx8
import unnamed.c72
import unnamed.cg0
import unnamed.cx0
import unnamed.cx8
import unnamed.d60
import unnamed.dc8
import unnamed.dq6
import unnamed.dw2
import unnamed.dx8
import unnamed.eo6
import unnamed.eq6
import unnamed.ex8
import unnamed.f38
import unnamed.fx8
import unnamed.gp6
import unnamed.gu6
import unnamed.gx0
import unnamed.gx8
import unnamed.h98
import unnamed.hp6
import unnamed.hx8
import unnamed.ie6
import unnamed.iw3
import unnamed.ix8
import unnamed.jx8
import unnamed.k8a
import unnamed.kp6
import unnamed.kt8
import unnamed.kx8
import unnamed.lx8
import unnamed.mx8
import unnamed.np6
import unnamed.nx8
import unnamed.op6
import unnamed.ox8
import unnamed.pe6
import unnamed.px5
import unnamed.px8
import unnamed.qo6
import unnamed.qp6
import unnamed.qx8
import unnamed.ro6
import unnamed.rx8
import unnamed.sx8
import unnamed.t91
import unnamed.tu4
import unnamed.ty4
import unnamed.u04
import unnamed.un3
import unnamed.ut0
import unnamed.wb8
import unnamed.wo6
import unnamed.x14
import unnamed.xo6
import unnamed.yv8
import unnamed.z23
import unnamed.zo6
import unnamed.zv8
import unnamed.zw8
import unnamed.zy4

/**
 * A track model with two storage modes. While realmObject is null, every accessor reads and writes
 * the backing fields below. Once catch_ has attached a reference, every accessor goes to native
 * storage by property name and the backing fields are no longer read or written.
 */
open class VMTrack : gp6, np6  {
    /**
     * These defaults matter only for unmanaged instances, such as the one goto_ creates. A managed
     * object's values come from storage.
     */
    private var uuid: String? = ""
    private var title: String? = ""
    private var description : String? = null
    private var date: wo6? = null
    private var distance: Double = 0.0
    private var duration: Long = 0L
    private var trackColor: String = ""
    private var trackDescription: String = ""
    private var pinnedOnMap = false
    private var regionCountryCode: String? = null
    private var regionSubAdministrativeArea: String? = null
    private var regionAdministrativeArea: String? = null
    private var regionLocality: String? = null
    private var regionDisplayName: String = ""
    private var regionGeocodedAt: wo6? = null
    private var lookupLatitude: Double? = null
    private var lookupLongitude: Double? = null
    private var route: ap6? = null
    private var preventsRecordingResume: Boolean = false

    /**
     * Null means unmanaged. Only catch_ sets it. Each accessor checks public_() first, so values
     * written to the fields before attachment are not what the getters return afterwards.
     */
    var realmObject: qp6? = null

    /**
     * On a managed object this reads the stored value. A transport whose type reads back as 0
     * counts as a stored null, so a missing country code comes back as null, not as an empty
     * string.
     */
    fun getRegionCountryCode(): String? {
        if (public_() != null) {
            val reference = public_()
            // The property key is resolved by name on every call. The string must match the name
            // in the companion's schema exactly.
            val propertyKey = reference!!.package_.new_("regionCountryCode").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            // Type 0 in the transport marks a stored null. Any other type is read below with the
            // getter matching this property.
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.for_, value)
            }
            return null
        }
        return regionCountryCode
    }

    /**
     * On an unmanaged object this only stores the field. On a managed object it writes through,
     * and null is written as an explicit null value, so it clears a previous code instead of
     * leaving it.
     */
    fun setRegionCountryCode(regionCountryCode: String?) {
        val reference = public_()
        if (reference == null) {
            this.regionCountryCode = regionCountryCode
            return
        }
        val objectPointer = reference.finally_
        val metadata = reference.package_

        // Every managed setter calls for_() on the reference before it resolves keys or writes.
        // Keep that order when adding a setter.
        reference.for_()

        val propertyKey = metadata.new_("regionCountryCode").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }

        // Writes to the primary key are refused. The error is raised through Errors.illegalArgument with a
        // message shaped like "Cannot update primary key property '<class>.<name>'", and nothing
        // is written.
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        // The allocator is taken only after the primary-key check, so the refusing return above
        // has nothing to release.
        val allocator = dc8.return_()

        if (regionCountryCode == null) {
            val transportValue = allocator.implements_()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            val transportValue = allocator.d(regionCountryCode)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        }

        // This runs after realm_set_value, so the transport value made by the allocator is still
        // held during the write.
        allocator.default_()
    }

    fun getRegionSubAdministrativeArea(): String? {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("regionSubAdministrativeArea").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.for_, value)
            }
            return null
        }
        return regionSubAdministrativeArea
    }

    /**
     * This uses the same write path as setRegionCountryCode, and null clears the stored value.
     */
    fun setRegionSubAdministrativeArea(regionSubAdministrativeArea: String?) {
        val reference = public_()
        if (reference == null) {
            this.regionSubAdministrativeArea = regionSubAdministrativeArea
            return
        }
        val objectPointer = reference.finally_
        val metadata = reference.package_

        reference.for_()

        val propertyKey = metadata.new_("regionSubAdministrativeArea").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }

        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()

        if (regionSubAdministrativeArea == null) {
            val transportValue = allocator.implements_()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            val transportValue = allocator.d(regionSubAdministrativeArea)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        }

        allocator.default_()
    }

    fun getRegionAdministrativeArea(): String? {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("regionAdministrativeArea").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.for_, value)
            }
            return null
        }
        return regionAdministrativeArea
    }

    /**
     * This uses the same write path as setRegionCountryCode, and null clears the stored value.
     */
    fun setRegionAdministrativeArea(regionAdministrativeArea: String?) {
        val reference = public_()
        if (reference == null) {
            this.regionAdministrativeArea = regionAdministrativeArea
            return
        }
        val objectPointer = reference.finally_
        val metadata = reference.package_

        reference.for_()

        val propertyKey = metadata.new_("regionAdministrativeArea").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }

        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()

        if (regionAdministrativeArea == null) {
            val transportValue = allocator.implements_()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            val transportValue = allocator.d(regionAdministrativeArea)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        }

        allocator.default_()
    }

    fun getRegionLocality(): String? {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("regionLocality").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.for_, value)
            }
            return null
        }
        return regionLocality
    }

    /**
     * This uses the same write path as setRegionCountryCode, and null clears the stored value.
     */
    fun setRegionLocality(regionLocality: String?) {
        val reference = public_()
        if (reference == null) {
            this.regionLocality = regionLocality
            return
        }
        val objectPointer = reference.finally_
        val metadata = reference.package_

        reference.for_()

        val propertyKey = metadata.new_("regionLocality").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }

        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()

        if (regionLocality == null) {
            val transportValue = allocator.implements_()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            val transportValue = allocator.d(regionLocality)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        }

        allocator.default_()
    }

    /**
     * The return type is nullable even though the field and the schema property are not, because
     * the managed read still maps a type-0 transport to null.
     */
    fun getRegionDisplayName(): String? {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("regionDisplayName").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.for_, value)
            }
            return null
        }
        return regionDisplayName
    }

    /**
     * The parameter is non-null and the schema marks this property non-nullable, so there is no
     * null branch. The value always goes through allocator.d.
     */
    fun setRegionDisplayName(regionDisplayName: String) {
        val reference = public_()
        if (reference == null) {
            this.regionDisplayName = regionDisplayName
            return
        }
        val metadata = reference.package_

        reference.for_()

        val propertyKey = metadata.new_("regionDisplayName").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }

        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()

        val transportValue = allocator.d(regionDisplayName)
        val pointer = reference.finally_.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
        realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)

        allocator.default_()
    }

    /**
     * The stored timestamp is wrapped with xo6(zo6.new_(...)) on each call, so two reads return
     * two distinct objects even when the stored value is unchanged.
     */
    fun getRegionGeocodedAt(): wo6? {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("regionGeocodedAt").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return xo6(zo6.new_(value))
            }
            return null
        }
        return regionGeocodedAt
    }

    /**
     * This dispatches on the runtime type of the value. Null writes an explicit null. A value that
     * matches none of the listed types and is not an eo6 goes to dw2.while_, and nothing is
     * written.
     */
    fun setRegionGeocodedAt(regionGeocodedAt: wo6?) {
        val converter = f38.private_
        val reference = public_()
        if (reference == null) {
            this.regionGeocodedAt = regionGeocodedAt
            return
        }
        val metadata = reference.package_
        val objectPointer = reference.finally_
        reference.for_()

        val propertyKey = metadata.new_("regionGeocodedAt").case_
        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        // This map is created fresh on each call and handed to both yv8 and zv8 below, so those
        // handlers share the same entries.
        val map = linkedMapOf<Any?, eo6?>()
        // This setter takes its allocator from iw3 rather than dc8.return_(), and default_() at
        // the end releases what it made.
        val allocator = iw3(1.toByte())
        val rawValue: Any? = regionGeocodedAt

        if (rawValue == null) {
            val transportValue = allocator.implements_()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is String) {
            val transportValue = allocator.d(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is ByteArray) {
            val transportValue = allocator.native_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is Long) {
            val transportValue = allocator.protected_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is Boolean) {
            val transportValue = allocator.import_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is wb8) {
            val transportValue = allocator.e(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is Float) {
            val transportValue = allocator.throws_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is Double) {
            val transportValue = allocator.return_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is be0) {
            val transportValue = allocator.public_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is cg0) {
            val transportValue = converter.return_(rawValue.case_())
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is dq6) {
            val transportValue = converter.default_((rawValue as eq6).for_)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is qp6) {
            val transportValue = allocator.synchronized_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            if (rawValue !is eo6) {
                dw2.while_(rawValue, "Unsupported value for transport: ")
                return
            }
            // Only eo6 values reach this call. The byte tags passed to kp6, yv8 and zv8 here are
            // 5, 3, 6 and 7, while setDate passes 4, 2, 4 and 5. Keep each method's own tags when
            // editing.
            t91.new_(allocator, rawValue,
                kp6(reference, propertyKey, 5.toByte()),
                yv8(reference, propertyKey, map, 3.toByte()),
                zv8(reference, propertyKey, rawValue, map, 6.toByte()),
                zv8(reference, propertyKey, rawValue, map, 7.toByte()),
            )
        }

        allocator.default_()
    }

    /**
     * Like getRegionGeocodedAt, each managed read builds a new xo6 around the stored timestamp.
     */
    fun getDate(): wo6? {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("date").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return xo6(zo6.new_(value))
            }
            return null
        }
        return date
    }

    /**
     * This has the same type dispatch as setRegionGeocodedAt, but it writes the "date" property.
     */
    fun setDate(date: wo6?) {
        val converter = f38.private_
        val reference = public_()
        if (reference == null) {
            this.date = date
            return
        }

        val metadata = reference.package_
        val objectPointer = reference.finally_
        reference.for_()

        val propertyKey = metadata.new_("date").case_
        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val map = linkedMapOf<Any?, eo6?>()
        val allocator = iw3(1.toByte())
        val rawValue: Any? = date

        if (rawValue == null) {
            val transportValue = allocator.implements_()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is String) {
            val transportValue = allocator.d(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is ByteArray) {
            val transportValue = allocator.native_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is Long) {
            val transportValue = allocator.protected_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is Boolean) {
            val transportValue = allocator.import_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is wb8) {
            val transportValue = allocator.e(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is Float) {
            val transportValue = allocator.throws_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is Double) {
            val transportValue = allocator.return_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is be0) {
            val transportValue = allocator.public_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is cg0) {
            val transportValue = converter.return_(rawValue.case_())
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is dq6) {
            val transportValue = converter.default_((rawValue as eq6).for_)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is qp6) {
            val transportValue = allocator.synchronized_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            if (rawValue !is eo6) {
                dw2.while_(rawValue, "Unsupported value for transport: ")
                return
            }
            // The byte tags here are 4, 2, 4 and 5, not the ones used in setRegionGeocodedAt.
            t91.new_(allocator, rawValue,
                kp6(reference, propertyKey, 4.toByte()),
                yv8(reference, propertyKey, map, 2.toByte()),
                zv8(reference, propertyKey, rawValue, map, 4.toByte()),
                zv8(reference, propertyKey, rawValue, map, 5.toByte()),
            )
        }

        allocator.default_()
    }

    /**
     * There is no null branch, because the parameter is a plain Double and the schema marks
     * "distance" non-nullable.
     */
    fun setDistance(distance: Double) {
        val reference = public_()
        if (reference == null) {
            this.distance = distance
            return
        }
        val metadata = reference.package_
        val objectPointer = reference.finally_
        // Boxing to Any lets the type checks below run on the value.
        val boxedValue: Any = distance
        reference.for_()

        val propertyKey = metadata.new_("distance").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()

        if (boxedValue is ByteArray) {
            val transportValue = allocator.native_(boxedValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (boxedValue is wb8) {
            val transportValue = allocator.e(boxedValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            val transportValue = allocator.return_(boxedValue as Double)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        }

        allocator.default_()
    }
    /**
     * Unmanaged instances return the field, which is 0.0 until set. A managed read uses
     * realm_value_t_dnum_get.
     */
    fun getDistance(): Double {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("distance").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return 0.0
            }
            if (value != null) {
                return realmcJNI.realm_value_t_dnum_get(value.for_, value)
            }
            // a stored null cannot be returned as a primitive
            throw NullPointerException()
        }
        return distance
    }

    /**
     * The Long is written with protected_ and stored as RLM_PROPERTY_TYPE_INT per the schema.
     * getDuration reads it back with realm_value_t_integer_get.
     */
    fun setDuration(duration: Long) {
        val reference = public_()
        if (reference == null) {
            this.duration = duration
            return
        }
        val metadata = reference.package_
        val objectPointer = reference.finally_
        val boxedValue: Any = duration
        reference.for_()

        val propertyKey = metadata.new_("duration").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()

        if (boxedValue is ByteArray) {
            val transportValue = allocator.native_(boxedValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            val transportValue = allocator.protected_(boxedValue as Long)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        }

        allocator.default_()
    }
    /**
     * Unmanaged instances return 0 until set.
     */
    fun getDuration(): Long {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("duration").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return 0L
            }
            if (value != null) {
                return realmcJNI.realm_value_t_integer_get(value.for_, value)
            }
            // a stored null cannot be returned as a primitive
            throw NullPointerException()
        }
        return duration
    }

    /**
     * This takes a non-null String only. The schema marks "trackColor" non-nullable.
     */
    fun setTrackColor(trackColor: String) {
        val reference = public_()
        if (reference == null) {
            this.trackColor = trackColor
            return
        }
        val metadata = reference.package_
        reference.for_()

        val propertyKey = metadata.new_("trackColor").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()

        val transportValue = allocator.d(trackColor)
        val pointer = reference.finally_.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
        realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)

        allocator.default_()
    }
    /**
     * The return type is nullable for the same reason as getRegionDisplayName, even though
     * setTrackColor takes only a non-null String.
     */
    fun getTrackColor(): String? {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("trackColor").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.for_, value)
            }
            return null
        }
        return trackColor
    }
    /**
     * This takes a non-null String only. The schema marks "trackDescription" non-nullable.
     */
    fun setTrackDescription(trackDescription: String) {
        val reference = public_()
        if (reference == null) {
            this.trackDescription = trackDescription
            return
        }
        val metadata = reference.package_
        reference.for_()

        val propertyKey = metadata.new_("trackDescription").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()

        val transportValue = allocator.d(trackDescription)
        val pointer = reference.finally_.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
        realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)

        allocator.default_()
    }
    /**
     * The return type is nullable while setTrackDescription takes only a non-null String. A type-0
     * transport still reads back as null.
     */
    fun getTrackDescription(): String? {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("trackDescription").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.for_, value)
            }
            return null
        }
        return trackDescription
    }

    /**
     * The stored property is named "isPinnedOnMap" while the field is pinnedOnMap. This string,
     * the one in isPinnedOnMap() and both lists in the companion must stay identical.
     */
    fun setPinnedOnMap(pinnedOnMap: Boolean) {
        val reference = public_()
        if (reference == null) {
            this.pinnedOnMap = pinnedOnMap
            return
        }
        val metadata = reference.package_
        val objectPointer = reference.finally_
        val boxedValue: Any = pinnedOnMap
        reference.for_()

        // The native key is looked up by this exact name. A spelling that differs from the
        // companion's schema fails the lookup.
        val propertyKey = metadata.new_("isPinnedOnMap").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()

        if (boxedValue is ByteArray) {
            val transportValue = allocator.native_(boxedValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            val transportValue = allocator.import_(boxedValue as Boolean)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        }

        allocator.default_()
    }
    /**
     * This reads the stored "isPinnedOnMap". Unmanaged instances return false until set.
     */
    fun isPinnedOnMap(): Boolean {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("isPinnedOnMap").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return false
            }
            if (value != null) {
                return realmcJNI.realm_value_t__boolean_get(value.for_, value)
            }
            // a stored null cannot be returned as a primitive
            throw NullPointerException()
        }
        return pinnedOnMap
    }
    fun getDescription(): String? {
        if (public_()  != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("description").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.for_, value)
            }
            return null
        }
        return description
    }
    /**
     * This uses the same write path as setRegionCountryCode, and null clears the stored
     * description.
     */
    fun setDescription(description: String?) {
        val reference = public_()
        if (reference == null) {
            this.description = description
            return
        }
        val objectPointer = reference.finally_
        val metadata = reference.package_
        reference.for_()

        val propertyKey = metadata.new_("description").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()

        if (description == null) {
            val transportValue = allocator.implements_()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            val transportValue = allocator.d(description)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        }

        allocator.default_()
    }

    /**
     * On a managed object this replaces the stored list's contents with the elements of route. On
     * an unmanaged object it keeps the reference as given, so later changes to that list show
     * through getRoute.
     */
    fun setRoute(route: ap6?) {
        val reference = public_()
        if (reference == null) {
            this.route = route
            return
        }

        val map = linkedMapOf<Any?, eo6?>()

        val reflection = gu6.for_
        val elementClass = reflection.new_(VMLocation::class.java)
        val elementCompanion = op6.for_(elementClass)
        // The element handling comes from VMLocation's companion. With no companion it is
        // REALM_ANY when the class is eo6 and PRIMITIVE otherwise. An EMBEDDED companion gives
        // EMBEDDED_OBJECT, and any other companion gives REALM_OBJECT. getRoute makes the same
        // choice, and the two must agree.
        val operatorType = if (elementCompanion == null) {
            if (elementClass == reflection.new_(eo6::class.java)) cx0.REALM_ANY else cx0.PRIMITIVE
        } else if (elementCompanion.case_() == ro6.EMBEDDED) {
            cx0.EMBEDDED_OBJECT
        } else {
            cx0.REALM_OBJECT
        }
        val list = c72.class_(reference, reference.package_.new_("route"), elementClass, operatorType, false)

        // assigning the list to itself leaves it unchanged
        if (route is tu4) {
            val listPointer = list.throws_
            val otherPointer = route.throws_
            val listAddress = listPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            val otherAddress = otherPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            if (realmcJNI.realm_equals(listAddress, otherAddress)) {
                return
            }
        }

        // Clearing first turns the write into a replacement rather than an append. The
        // self-assignment return above exists so that clear() never empties route before its
        // elements are copied back in.
        list.clear()
        list.default_.throw_(list.switch_(), route, kt8.ALL, map)
    }

    /**
     * This attaches the managed reference, and from here on all accessors bypass the backing
     * fields. Nothing here copies the current field values into storage.
     */
    override fun catch_(reference: qp6) {
        this.realmObject = reference
    }

    /**
     * Every accessor calls this on each access rather than caching it, so a reference attached
     * later takes effect at once.
     */
    override fun public_(): qp6? {
        return realmObject
    }

    /**
     * The Boolean is written with import_. The schema marks this property non-nullable, so there
     * is no null branch.
     */
    fun setPreventsRecordingResume(preventsRecordingResume: Boolean) {
        val reference = public_()
        if (reference == null) {
            this.preventsRecordingResume = preventsRecordingResume
            return
        }
        val metadata = reference.package_
        val objectPointer = reference.finally_
        val boxedValue: Any = preventsRecordingResume
        reference.for_()

        val propertyKey = metadata.new_("preventsRecordingResume").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()

        if (boxedValue is ByteArray) {
            val transportValue = allocator.native_(boxedValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            val transportValue = allocator.import_(boxedValue as Boolean)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        }

        allocator.default_()
    }
    /**
     * Unmanaged instances return false until set.
     */
    fun getPreventsRecordingResume(): Boolean {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("preventsRecordingResume").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return false
            }
            if (value != null) {
                return realmcJNI.realm_value_t__boolean_get(value.for_, value)
            }
            // a stored null cannot be returned as a primitive
            throw NullPointerException()
        }
        return preventsRecordingResume
    }

    /**
     * The stored name is "regionLookupLongitude" while the field is lookupLongitude. A null
     * argument writes an explicit null, which clears a previous coordinate.
     */
    fun setRegionLookupLongitude(regionLookupLongitude: Double?) {
        val reference = public_()
        if (reference == null) {
            this.lookupLongitude = regionLookupLongitude
            return
        }
        val metadata = reference.package_
        val objectPointer = reference.finally_
        reference.for_()

        val propertyKey = metadata.new_("regionLookupLongitude").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()
        val rawValue: Any? = regionLookupLongitude

        if (rawValue == null) {
            val transportValue = allocator.implements_()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is ByteArray) {
            val transportValue = allocator.native_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is wb8) {
            val transportValue = allocator.e(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            val transportValue = allocator.return_(rawValue as Double)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        }

        allocator.default_()
    }
    /**
     * Unlike getDistance, a stored null stays null here, because the return type is nullable.
     */
    fun getRegionLookupLongitude(): Double? {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("regionLookupLongitude").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_dnum_get(value.for_, value)
            }
            return null
        }
        return lookupLongitude
    }
    /**
     * The stored name is "regionLookupLatitude" while the field is lookupLatitude. A null argument
     * writes an explicit null.
     */
    fun setRegionLookupLatitude(regionLookupLatitude: Double?) {
        val reference = public_()
        if (reference == null) {
            this.lookupLatitude = regionLookupLatitude
            return
        }
        val metadata = reference.package_
        val objectPointer = reference.finally_
        reference.for_()

        val propertyKey = metadata.new_("regionLookupLatitude").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()
        val rawValue: Any? = regionLookupLatitude

        if (rawValue == null) {
            val transportValue = allocator.implements_()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is ByteArray) {
            val transportValue = allocator.native_(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else if (rawValue is wb8) {
            val transportValue = allocator.e(rawValue)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            val transportValue = allocator.return_(rawValue as Double)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        }

        allocator.default_()
    }
    /**
     * A stored null comes back as null, matching the nullable flag this property has in the
     * schema.
     */
    fun getRegionLookupLatitude(): Double? {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("regionLookupLatitude").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_dnum_get(value.for_, value)
            }
            return null
        }
        return lookupLatitude
    }
    /**
     * This uses the same write path as setRegionCountryCode, and null clears the stored title.
     */
    fun setTitle(title: String?) {
        val reference = public_()
        if (reference == null) {
            this.title = title
            return
        }
        val objectPointer = reference.finally_
        val metadata = reference.package_
        reference.for_()

        val propertyKey = metadata.new_("title").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()

        if (title == null) {
            val transportValue = allocator.implements_()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            val transportValue = allocator.d(title)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        }

        allocator.default_()
    }
    /**
     * Unmanaged instances start with an empty title. Managed ones return null for a stored null.
     */
    fun getTitle(): String? {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("title").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.for_, value)
            }
            return null
        }
        return title
    }

    /**
     * On a managed object this returns a list bound to the stored "route" property, built anew on
     * each call, and edits through it go to storage. On an unmanaged object it returns the field,
     * which may be null.
     */
    fun getRoute(): ap6? {
        if (public_() != null) {
            val reference = public_()

            val reflection = gu6.for_
            val elementClass = reflection.new_(VMLocation::class.java)
            val elementCompanion = op6.for_(elementClass)
            val operatorType = if (elementCompanion == null) {
                if (elementClass == reflection.new_(eo6::class.java)) cx0.REALM_ANY else cx0.PRIMITIVE
            } else if (elementCompanion.case_() == ro6.EMBEDDED) {
                cx0.EMBEDDED_OBJECT
            } else {
                cx0.REALM_OBJECT
            }
            return c72.class_(reference!!, reference.package_.new_("route"), elementClass, operatorType, false)
        }
        return route
    }

    /**
     * The schema passes "uuid" with the class name and gives it the only second flag set to true.
     * When the metadata reports it as the primary key, a managed object refuses this write through
     * the check below, so only unmanaged objects change their uuid here.
     */
    fun setUuid(uuid: String?) {
        val reference = public_()
        if (reference == null) {
            this.uuid = uuid
            return
        }
        val objectPointer = reference.finally_
        val metadata = reference.package_
        reference.for_()

        val propertyKey = metadata.new_("uuid").case_

        val primaryKeyProperty = metadata.goto_
        var primaryKey: ie6? = null
        if (primaryKeyProperty != null) {
            primaryKey = ie6(primaryKeyProperty.case_)
        }
        // For uuid this is the branch a managed object takes whenever uuid is the reported primary
        // key.
        if (primaryKey != null && ie6.for_(propertyKey, primaryKey)) {
            val property = metadata.for_(primaryKey.for_)!!
            val propertyName = property.new_

            Errors.illegalArgument(h98.throw_("Cannot update primary key property '", reference.switch_, ".", propertyName, "'"))
            return
        }

        val allocator = dc8.return_()

        if (uuid == null) {
            val transportValue = allocator.implements_()
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        } else {
            val transportValue = allocator.d(uuid)
            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, transportValue.for_, transportValue, false)
        }

        allocator.default_()
    }

    /**
     * Unmanaged instances start with an empty uuid. Managed ones return null for a stored null.
     */
    fun getUuid(): String? {
        if (public_() != null) {
            val reference = public_()
            val propertyKey = reference!!.package_.new_("uuid").case_
            val objectPointer = reference.finally_
            val transport = realm_value_t()

            val pointer = objectPointer.`getPtr$io_github_xilinjia_krdb_cinterop_release`()
            realmcJNI.realm_get_value(pointer, propertyKey, transport.for_, transport)
            val nullFlag = if (realmcJNI.realm_value_t_type_get(transport.for_, transport) == 0) 1 else 0
            var value: realm_value_t? = transport
            if (nullFlag == 1) {
                value = null
            } else if (nullFlag != 0) {
                dw2.final_()
                return null
            }
            if (value != null) {
                return realmcJNI.realm_value_t_string_get(value.for_, value)
            }
            return null
        }
        return uuid
    }

    /**
     * Objects are equal only when their runtime classes match, so a subclass instance never equals
     * a base instance. Apart from identity, the result is true only when k8a.volatile_(other)
     * holds and k8a.transient_ agrees for both. After that, the z23.static_ results decide.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as d60
        if (k8a.volatile_(other) && k8a.transient_(this) == k8a.transient_(other)) {
            return un3.this_(z23.static_(this), z23.static_(other))
        }
        return false
    }

    /**
     * This delegates to c72.final_. If the equality rule above changes, this has to stay
     * consistent with it.
     */
    override fun hashCode(): Int {
        return c72.final_(this)
    }

    /**
     * This goes through the getters, so each value on a managed object is read from storage.
     * routeSize prints "zero" only when getRoute() returns null, which means an unmanaged track
     * with no route. An empty list prints 0.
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
     * This holds the class-level schema and factory. db is the stored class name. Every property
     * name string here must match the ones the accessors use.
     */
    companion object : hp6 {
        val mundo_de_dragones = gu6.for_.new_(VMTrack::class.java)
        const val db = "VMTrack"
        /**
         * There is one entry per stored property, keyed by the stored name ("isPinnedOnMap",
         * "regionLookupLatitude"), not by the Kotlin field name. It holds the same 19 names in the
         * same order as the list in else_.
         */
        val sin_reino = zy4.h(
            px5("uuid", px5(gu6.for_.new_(String::class.java), jx8.throws_)),
            px5("title", px5(gu6.for_.new_(String::class.java), kx8.throws_)),
            px5("description", px5(gu6.for_.new_(String::class.java), lx8.throws_)),
            px5("date", px5(gu6.for_.new_(wo6::class.java), mx8.throws_)),
            px5("distance", px5(gu6.for_.new_(Double::class.java), nx8.throws_)),
            px5("duration", px5(gu6.for_.new_(Long::class.java), ox8.throws_)),
            px5("route", px5(gu6.for_.new_(VMLocation::class.java), px8.throws_)),
            px5("trackColor", px5(gu6.for_.new_(String::class.java), qx8.throws_)),
            px5("isPinnedOnMap", px5(gu6.for_.new_(Boolean::class.java), rx8.throws_)),
            px5("preventsRecordingResume", px5(gu6.for_.new_(Boolean::class.java), zw8.throws_)),
            px5("trackDescription", px5(gu6.for_.new_(String::class.java), ax8.throws_)),
            px5("regionDisplayName", px5(gu6.for_.new_(String::class.java), bx8.throws_)),
            px5("regionLocality", px5(gu6.for_.new_(String::class.java), cx8.throws_)),
            px5("regionSubAdministrativeArea", px5(gu6.for_.new_(String::class.java), dx8.throws_)),
            px5("regionAdministrativeArea", px5(gu6.for_.new_(String::class.java), ex8.throws_)),
            px5("regionCountryCode", px5(gu6.for_.new_(String::class.java), fx8.throws_)),
            px5("regionGeocodedAt", px5(gu6.for_.new_(wo6::class.java), gx8.throws_)),
            px5("regionLookupLatitude", px5(gu6.for_.new_(Double::class.java), hx8.throws_)),
            px5("regionLookupLongitude", px5(gu6.for_.new_(Double::class.java), ix8.throws_)),
        )

        val primaryKey = sx8.throws_

        val classKind = ro6.STANDARD

        override fun case_(): ro6 = classKind

        override fun else_(): qo6 {
            val classKey = zo6.try_()
            // The class name is passed together with "uuid". uuid is also the only property whose
            // second flag is set in the list below.
            val classInfo = ut0("VMTrack", "uuid", 19L, 0L, classKey, 0)
            val stringType = pe6.RLM_PROPERTY_TYPE_STRING
            val noCollection = gx0.RLM_COLLECTION_TYPE_NONE
            val timestampType = pe6.RLM_PROPERTY_TYPE_TIMESTAMP
            val doubleType = pe6.RLM_PROPERTY_TYPE_DOUBLE
            val boolType = pe6.RLM_PROPERTY_TYPE_BOOL
            // Each entry gives the name, storage type, collection type and linked class, where
            // only route has a linked class, followed by two flags. The first flag is true exactly
            // where the setter accepts null. The properties marked false (distance, duration, the
            // two booleans) are the ones whose getters throw on a stored null, and route is a list
            // of VMLocation.
            val properties = z23.interface_(
                ty4.static_("uuid", stringType, noCollection, null, true, true),
                ty4.static_("title", stringType, noCollection, null, true, false),
                ty4.static_("description", stringType, noCollection, null, true, false),
                ty4.static_("date", timestampType, noCollection, null, true, false),
                ty4.static_("distance", doubleType, noCollection, null, false, false),
                ty4.static_("duration", pe6.RLM_PROPERTY_TYPE_INT, noCollection, null, false, false),
                ty4.static_("route", pe6.RLM_PROPERTY_TYPE_OBJECT, gx0.RLM_COLLECTION_TYPE_LIST,
                    gu6.for_.new_(VMLocation::class.java), false, false),
                ty4.static_("trackColor", stringType, noCollection, null, false, false),
                ty4.static_("isPinnedOnMap", boolType, noCollection, null, false, false),
                ty4.static_("preventsRecordingResume", boolType, noCollection, null, false, false),
                ty4.static_("trackDescription", stringType, noCollection, null, false, false),
                ty4.static_("regionDisplayName", stringType, noCollection, null, false, false),
                ty4.static_("regionLocality", stringType, noCollection, null, true, false),
                ty4.static_("regionSubAdministrativeArea", stringType, noCollection, null, true, false),
                ty4.static_("regionAdministrativeArea", stringType, noCollection, null, true, false),
                ty4.static_("regionCountryCode", stringType, noCollection, null, true, false),
                ty4.static_("regionGeocodedAt", timestampType, noCollection, null, true, false),
                ty4.static_("regionLookupLatitude", doubleType, noCollection, null, true, false),
                ty4.static_("regionLookupLongitude", doubleType, noCollection, null, true, false),
            )
            return qo6(classInfo, properties)
        }

        override fun for_(): String = db

        /**
         * This returns an unmanaged instance, so realmObject is null and the field defaults apply.
         */
        override fun goto_(): Any = VMTrack()

        override fun new_(): u04 = mundo_de_dragones

        override fun this_(): x14 = primaryKey

        override fun try_() = sin_reino
    }
}
