package unnamed;

import android.database.Cursor;

import com.google.firebase.Timestamp;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * The persistence's SQLite target cache, built with the persistence and the local serializer it
 * reads and writes the targets table with.
 */
public final class DocumentCache {
    public final SQLitePersistence persistence;
    public final LocalSerializer serializer;

    /** The target_globals row, read from the database when first needed. */
    public boolean metadataLoaded;
    public int highestTargetId;
    public long highestSequenceNumber;
    public long targetCount;
    public SnapshotVersion lastRemoteSnapshotVersion = SnapshotVersion.NONE;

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

    private void loadMetadata() {
        if (this.metadataLoaded) {
            return;
        }
        try (Cursor cursor = this.persistence.newStatement("SELECT highest_target_id, highest_listen_sequence_number, "
                + "last_remote_snapshot_version_seconds, last_remote_snapshot_version_nanos, target_count FROM target_globals LIMIT 1")
                .query()) {
            Checks.hardAssert(cursor.moveToFirst(), "Missing target_globals entry");
            this.highestTargetId = cursor.getInt(0);
            this.highestSequenceNumber = cursor.getLong(1);
            this.lastRemoteSnapshotVersion = new SnapshotVersion(new Timestamp(cursor.getLong(2), cursor.getInt(3)));
            this.targetCount = cursor.getLong(4);
        }
        this.metadataLoaded = true;
    }

    /** The snapshot version of the last remote event applied, NONE before the first. */
    public final SnapshotVersion getLastRemoteSnapshotVersion() {
        loadMetadata();
        return this.lastRemoteSnapshotVersion;
    }

    /** Writes the highest target id and sequence number, the last remote version and the target count back. */
    public final void writeMetadata() {
        loadMetadata();
        Timestamp version = this.lastRemoteSnapshotVersion.timestamp;
        this.persistence.execute("UPDATE target_globals SET highest_target_id = ?, highest_listen_sequence_number = ?, "
                        + "last_remote_snapshot_version_seconds = ?, last_remote_snapshot_version_nanos = ?, target_count = ?",
                this.highestTargetId, this.highestSequenceNumber, version.seconds, version.nanoseconds, this.targetCount);
    }

    /**
     * Stores a newly allocated target: its row under its id and canonical id, with a target_proto
     * of its id, versions, resume token and sequence number. The target here is known only by its
     * canonical id, so no query or documents part can be written for it. The caller moves the
     * highest id and sequence number, the target count and writes them back.
     */
    public final void addTarget(TargetData targetData) {
        int targetId = targetData.targetId;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] resumeToken = targetData.resumeToken.toByteArray();
        DocumentProtos.writeVarintField(out, 1, targetId);
        DocumentProtos.writeBytesField(out, 2, DocumentProtos.encodeVersion(targetData.snapshotVersion));
        DocumentProtos.writeBytesField(out, 3, resumeToken);
        DocumentProtos.writeVarintField(out, 4, targetData.sequenceNumber);
        DocumentProtos.writeBytesField(out, TargetProto.LAST_LIMBO_FREE_SNAPSHOT_VERSION,
                DocumentProtos.encodeVersion(targetData.lastLimboFreeSnapshotVersion));
        Timestamp version = targetData.snapshotVersion.timestamp;
        this.persistence.execute("INSERT OR REPLACE INTO targets (target_id, canonical_id, snapshot_version_seconds, "
                        + "snapshot_version_nanos, resume_token, last_listen_sequence_number, target_proto) VALUES (?, ?, ?, ?, ?, ?, ?)",
                targetId, targetData.target.canonicalId(), version.seconds, version.nanoseconds, resumeToken,
                targetData.sequenceNumber, out.toByteArray());
        loadMetadata();
    }

    /**
     * Stores the new state of a target already in the cache: its stored target_proto keeps its
     * query or documents part and takes the new id, versions, resume token and sequence number.
     * The highest target id and sequence number follow it.
     */
    public final void updateTargetData(TargetData targetData) {
        int targetId = targetData.targetId;
        byte[] stored = null;
        try (Cursor cursor = this.persistence.newStatement("SELECT target_proto FROM targets WHERE target_id = ?")
                .bind(targetId).query()) {
            if (cursor.moveToFirst()) {
                stored = cursor.getBlob(0);
            }
        }
        Checks.hardAssert(stored != null, "No stored target for target id %s", targetId);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] resumeToken = targetData.resumeToken.toByteArray();
        DocumentProtos.writeVarintField(out, 1, targetId);
        DocumentProtos.writeBytesField(out, 2, DocumentProtos.encodeVersion(targetData.snapshotVersion));
        DocumentProtos.writeBytesField(out, 3, resumeToken);
        DocumentProtos.writeVarintField(out, 4, targetData.sequenceNumber);
        try {
            for (Object[] field : TargetProto.parseFrom(stored).fields) {
                int number = (Integer) field[0];
                // The query (5) or documents (6) part is kept as stored.
                if (number == 5 || number == 6) {
                    byte[] encoded = (byte[]) field[1];
                    out.write(encoded, 0, encoded.length);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            Checks.hardAssert(false, "TargetData failed to parse: %s", e);
            throw null;
        }
        DocumentProtos.writeBytesField(out, TargetProto.LAST_LIMBO_FREE_SNAPSHOT_VERSION,
                DocumentProtos.encodeVersion(targetData.lastLimboFreeSnapshotVersion));
        Timestamp version = targetData.snapshotVersion.timestamp;
        this.persistence.execute("INSERT OR REPLACE INTO targets (target_id, canonical_id, snapshot_version_seconds, "
                        + "snapshot_version_nanos, resume_token, last_listen_sequence_number, target_proto) VALUES (?, ?, ?, ?, ?, ?, ?)",
                targetId, targetData.target.canonicalId(), version.seconds, version.nanoseconds, resumeToken,
                targetData.sequenceNumber, out.toByteArray());
        loadMetadata();
        boolean changed = false;
        if (targetId > this.highestTargetId) {
            this.highestTargetId = targetId;
            changed = true;
        }
        if (targetData.sequenceNumber > this.highestSequenceNumber) {
            this.highestSequenceNumber = targetData.sequenceNumber;
            changed = true;
        }
        if (changed) {
            writeMetadata();
        }
    }
}
