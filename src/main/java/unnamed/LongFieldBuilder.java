/*
 * Builder setters that copy the message before writing, then store a long into the wrapped
 * TimestampedValue3 instance.
 */
package unnamed;

public final class LongFieldBuilder extends MessageBuilder12 {
  public final void setOffset(long value) {
    ensureOwnCopy();
    ((TimestampedValue3) this.instance).setValue(value);
  }

  /**
   * Despite its name, this method writes the value through setStartTimeEpoch.
   */
  public final void setLength(long value) {
    ensureOwnCopy();
    ((TimestampedValue3) this.instance).setStartTimeEpoch(value);
  }

  public LongFieldBuilder(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
