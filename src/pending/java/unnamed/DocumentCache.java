package unnamed;

import android.database.Cursor;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The persistence's SQLite target cache, built with the persistence and the local serializer it
 * reads and writes the targets table with.
 */
public final class DocumentCache {
    public final SQLitePersistence persistence;
    public final LocalSerializer serializer;

    public DocumentCache(SQLitePersistence persistence, LocalSerializer serializer) {
        this.persistence = persistence;
        this.serializer = serializer;
    }

    /**
     * The stored data of the target, or null when it has none. Rows are found by canonical id;
     * a row whose decoded target is another one with the same canonical id is skipped.
     */
    public final TargetData read(ParcelReader2 target) {
        TargetData found = null;
        try (Cursor cursor = this.persistence.newStatement("SELECT target_proto FROM targets WHERE canonical_id = ?")
                .bind(target.canonicalId()).query()) {
            while (cursor.moveToNext()) {
                TargetData data;
                try {
                    data = this.serializer.decodeTarget(TargetProto.parseFrom(cursor.getBlob(0)));
                } catch (InvalidProtocolBufferException e) {
                    Checks.hardAssert(false, "TargetData failed to parse: %s", e);
                    throw null;
                }
                if (target.equals(data.target)) {
                    found = data;
                }
            }
        }
        return found;
    }
}
