/*
 * Serializable value pairing a process id with a uuid string, compared, hashed and printed on
 * both.
 */
package unnamed;

@Serializable2
public final class ProcessData {
    public static final ProcessDataCompanion Companion = new ProcessDataCompanion();
    public final int pid;
    public final String uuid;

    /**
     * Deserialization constructor: i is a bit set of fields present, and its low two bits must
     * both be set. A mask of 1 gives 1 & 3 = 1, so missing fields are reported, and the throw null
     * after that call ensures construction never proceeds.
     */
    public ProcessData(int i, int i2, String str) {
        if (3 != (i & 3)) {
            SerializationErrors.throwMissingFields(i, 3, ProcessDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pid = i2;
        this.uuid = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessData)) {
            return false;
        }
        ProcessData processData = (ProcessData) obj;
        return this.pid == processData.pid && ComposeParcelUtils.nullSafeEquals(this.uuid, processData.uuid);
    }

    @Override
    public final int hashCode() {
        // Works out to 31 * pid plus the uuid's hash, so uuid must be non-null.
        return this.uuid.hashCode() + (Integer.hashCode(this.pid) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessData(pid=");
        sb.append(this.pid);
        sb.append(", uuid=");
        return CommonUtils3.appendAndReturn(sb, this.uuid, ')');
    }

    /**
     * Direct constructor: the getClass call makes a null uuid fail at once.
     */
    public ProcessData(int i, String str) {
        str.getClass();
        this.pid = i;
        this.uuid = str;
    }
}
