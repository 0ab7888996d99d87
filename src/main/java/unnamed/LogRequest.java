/*
 * Value object for one batch of log events with its request times, client info and source, giving
 * field-by-field equality and hashing. The quality-of-service tier is not stored: toString, equals
 * and hashCode all use DataUsagePolicy.DEFAULT for it, so the tier never tells two requests apart.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
  public final long requestTimeMs;
  public final long requestUptimeMs;
  /**
   * equals and hashCode dereference clientInfo and logEvents without checking for null, so both
   * must be non-null; logSource and logSourceName may be null.
   */
  public final ClientInfo clientInfo;
  public final Integer logSource;
  public final String logSourceName;
  public final ArrayList logEvents;

  public LogRequest(
      long requestTimeMs,
      long requestUptimeMs,
      ClientInfo clientInfo,
      Integer logSource,
      String logSourceName,
      ArrayList logEvents) {
    this.requestTimeMs = requestTimeMs;
    this.requestUptimeMs = requestUptimeMs;
    this.clientInfo = clientInfo;
    this.logSource = logSource;
    this.logSourceName = logSourceName;
    this.logEvents = logEvents;
  }

  @Override
  public final String toString() {
    return "LogRequest{"
        + "requestTimeMs=" + requestTimeMs
        + ", requestUptimeMs=" + requestUptimeMs
        + ", clientInfo=" + clientInfo
        + ", logSource=" + logSource
        + ", logSourceName=" + logSourceName
        + ", logEvents=" + logEvents
        + ", qosTier=" + DataUsagePolicy.DEFAULT
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogRequestBase) {
      LogRequest that = (LogRequest) o;
      return (this.requestTimeMs == that.requestTimeMs)
          && (this.requestUptimeMs == that.requestUptimeMs)
          && (this.clientInfo.equals(that.clientInfo))
          && ((this.logSource == null) ? (that.logSource == null) : this.logSource.equals(that.logSource))
          && ((this.logSourceName == null) ? (that.logSourceName == null) : this.logSourceName.equals(that.logSourceName))
          && (this.logEvents.equals(that.logEvents))
          && (DataUsagePolicy.DEFAULT.equals(DataUsagePolicy.DEFAULT));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR makes the hash depend on the order of the fields.
    h$ *= 1000003;
    // Each long is folded to an int by XOR-ing its high and low 32-bit halves. For example,
    // 0x1_0000_0002 folds to 1 ^ 2 = 3.
    h$ ^= (int) ((this.requestTimeMs >>> 32) ^ this.requestTimeMs);
    h$ *= 1000003;
    h$ ^= (int) ((this.requestUptimeMs >>> 32) ^ this.requestUptimeMs);
    h$ *= 1000003;
    h$ ^= this.clientInfo.hashCode();
    h$ *= 1000003;
    // A null optional field contributes 0.
    h$ ^= (logSource == null) ? 0 : this.logSource.hashCode();
    h$ *= 1000003;
    h$ ^= (logSourceName == null) ? 0 : this.logSourceName.hashCode();
    h$ *= 1000003;
    h$ ^= this.logEvents.hashCode();
    h$ *= 1000003;
    h$ ^= DataUsagePolicy.DEFAULT.hashCode();
    return h$;
  }

}
