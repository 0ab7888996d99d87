/*
 * Plain mutable counters for traffic, errors, retries and timeouts, with no synchronization.
 */
package unnamed;

public final class TransferCounters {

    public long bytesSent;
    public long bytesReceived;
    public long packetsSent;
    public long packetsReceived;
    public long errors;
    public long retries;
    public long timeouts;
}
