package unnamed;

import io.github.xilinjia.krdb.internal.interop.Timestamp;
import io.github.xilinjia.krdb.internal.interop.realm_link_t;
import io.github.xilinjia.krdb.internal.interop.realm_timestamp_t;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

/**
 * Values that a model class's schema starts from before a realm has seen it.
 */
public final class SchemaVersionProvider {

    private SchemaVersionProvider() {
    }

    /**
     * The class key of a class not yet stored in a realm: the engine's invalid class key, which
     * the realm replaces with the real key when it opens the schema.
     */
    public static long currentVersion() {
        return realmcJNI.RLM_INVALID_CLASS_KEY_get();
    }

    /** The timestamp held by a native value of timestamp type. */
    public static Timestamp readTimestamp(realm_value_t value) {
        return new realm_timestamp_t(realmcJNI.realm_value_t_timestamp_get(value.swigCPtr, value), true);
    }

    /**
     * The link held by a native value of link type: the target's class key in startOffset, its
     * object key in endOffset.
     */
    public static OffsetRange readLink(realm_value_t value) {
        realm_link_t native_ = new realm_link_t(realmcJNI.realm_value_t_link_get(value.swigCPtr, value), true);
        OffsetRange link = new OffsetRange();
        link.startOffset = native_.getTarget_table();
        link.endOffset = native_.getTarget();
        native_.delete();
        return link;
    }
}
