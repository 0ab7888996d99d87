/*
 * Immutable value pairing a one-byte event type with a timestamp, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

public final class EventRecord {
  public final byte eventType;
  public final long eventTimestamp;

  public EventRecord(int eventType, long eventTimestamp) {
    // The int is narrowed to a byte, so types outside -128..127 wrap around; for example 300 is
    // stored as 44.
    this.eventType = (byte) eventType;
    this.eventTimestamp = eventTimestamp;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (other instanceof EventRecord) {
      EventRecord that = (EventRecord) other;
      return (this.eventType == that.eventType) && (this.eventTimestamp == that.eventTimestamp);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The long timestamp is folded to an int by XOR-ing its high and low 32 bits before it is
    // mixed with the type.
    return ((((int) eventType) ^ 1000003) * 1000003)
        ^ ((int) ((eventTimestamp >>> 32) ^ eventTimestamp));
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("EventRecord{eventType=")
        .append(eventType)
        .append(", eventTimestamp=");
    return StringBuilderUtils.appendWithSuffix(eventTimestamp, "}", builder);
  }
}
