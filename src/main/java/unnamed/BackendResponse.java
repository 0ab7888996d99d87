/*
 * Immutable value pairing an int-coded status with a wait time in milliseconds. A status of 0 is
 * treated as null and rejected at construction. equals and hashCode both combine the two fields,
 * and toString prints the status through a name table instead of its raw number.
 */
package unnamed;

public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // Status 0 stands for an absent value, so construction fails here instead of storing it.
        if (status == 0) {
            Preconditions.throwNullPointer("Null status");
            throw null;
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof BackendResponse) {
                BackendResponse backendResponse = (BackendResponse) other;
                // Status is compared through HashUtils.intEnumEquals rather than ==, and the wait
                // time is compared exactly.
                if (HashUtils.intEnumEquals(this.status, backendResponse.status) && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The status hash is mixed with the multiplier 1000003. The long wait time is folded to 32
        // bits by XOR-ing its high half into its low half before the final XOR.
        int i = (HashUtils.intEnumHash(this.status) ^ 1000003) * 1000003;
        long j = this.nextRequestWaitMillis;
        return ((int) (j ^ (j >>> 32))) ^ i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        sb.append(EnumNameTables.resultCodeName(this.status));
        sb.append(", nextRequestWaitMillis=");
        return Strings.appendLongAndString(this.nextRequestWaitMillis, "}", sb);
    }
}
