/*
 * Immutable record describing one target: its id, sequence number, purpose, snapshot versions,
 * resume token and an optional expected count. Changes go through the with-methods, which return
 * new instances and leave this one untouched. equals compares all eight fields and requires the
 * exact TargetData class. hashCode mixes the same fields in a multiply-by-31 chain.
 */
package unnamed;

import java.util.Objects;

public final class TargetData {
    public final ParcelReader2 target;
    public final int targetId;
    public final long sequenceNumber;
    public final TargetPurpose purpose;
    public final SnapshotVersion snapshotVersion;
    public final SnapshotVersion lastLimboFreeSnapshotVersion;
    public final ByteString4 resumeToken;
    public final Integer expectedCount;

    /**
     * Starting state for a target: both snapshot versions are SnapshotVersion.NONE, the resume
     * token is ByteString4.EMPTY, and there is no expected count.
     */
    public TargetData(ParcelReader2 target, int targetId, long sequenceNumber, TargetPurpose purpose) {
        this(target, targetId, sequenceNumber, purpose, SnapshotVersion.NONE, SnapshotVersion.NONE, ByteString4.EMPTY, (Integer) null);
    }

    public TargetData(ParcelReader2 target, int targetId, long sequenceNumber, TargetPurpose purpose, SnapshotVersion snapshotVersion, SnapshotVersion lastLimboFreeSnapshotVersion, ByteString4 resumeToken, Integer expectedCount) {
        // getClass() makes a null target, snapshotVersion or resumeToken throw
        // NullPointerException here. purpose, lastLimboFreeSnapshotVersion and expectedCount are
        // stored without a check.
        target.getClass();
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
        this.purpose = purpose;
        snapshotVersion.getClass();
        this.snapshotVersion = snapshotVersion;
        resumeToken.getClass();
        this.resumeToken = resumeToken;
        this.expectedCount = expectedCount;
    }

    /**
     * Replaces the token and snapshot version together and resets expectedCount to null; every
     * other field is copied.
     */
    public TargetData withResumeToken(ByteString4 resumeToken, SnapshotVersion snapshotVersion) {
        return new TargetData(this.target, this.targetId, this.sequenceNumber, this.purpose, snapshotVersion, this.lastLimboFreeSnapshotVersion, resumeToken, (Integer) null);
    }

    /**
     * Unlike withResumeToken, this keeps expectedCount and changes only the sequence number.
     */
    public TargetData withSequenceNumber(long sequenceNumber) {
        return new TargetData(this.target, this.targetId, sequenceNumber, this.purpose, this.snapshotVersion, this.lastLimboFreeSnapshotVersion, this.resumeToken, this.expectedCount);
    }

    @Override
    public boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        } else if (otherObj == null || TargetData.class != otherObj.getClass()) {
            return false;
        } else {
            TargetData other = (TargetData) otherObj;
            return this.target.equals(other.target) && this.targetId == other.targetId && this.sequenceNumber == other.sequenceNumber && this.purpose.equals(other.purpose) && this.snapshotVersion.equals(other.snapshotVersion) && this.lastLimboFreeSnapshotVersion.equals(other.lastLimboFreeSnapshotVersion) && this.resumeToken.equals(other.resumeToken) && Objects.equals(this.expectedCount, other.expectedCount);
        }
    }

    @Override
    public int hashCode() {
        int result = this.target.hashCode();
        result = result * 31 + this.targetId;
        // The cast keeps only the low 32 bits, so sequence numbers 5 and 4294967301 add the same
        // amount.
        result = result * 31 + (int) this.sequenceNumber;
        result = result * 31 + this.purpose.hashCode();
        // Both versions are hashed through their timestamps rather than through the version
        // objects themselves.
        result = result * 31 + this.snapshotVersion.timestamp.hashCode();
        result = result * 31 + this.lastLimboFreeSnapshotVersion.timestamp.hashCode();
        result = result * 31 + this.resumeToken.hashCode();
        result = result * 31 + Objects.hashCode(this.expectedCount);
        return result;
    }

    @Override
    public String toString() {
        return "TargetData{target=" + this.target + ", targetId=" + this.targetId + ", sequenceNumber=" + this.sequenceNumber + ", purpose=" + this.purpose + ", snapshotVersion=" + this.snapshotVersion + ", lastLimboFreeSnapshotVersion=" + this.lastLimboFreeSnapshotVersion + ", resumeToken=" + this.resumeToken + ", expectedCount=" + this.expectedCount + "}";
    }
}
