/*
 * Builder whose setters each call ensureMutable before writing the name, priority or payload into
 * the wrapped message through ConfigMessage6's static setters. Any new setter must also call
 * ensureMutable before its write.
 */
package unnamed;

public final class RecordBuilder2 extends LogWriterBase {

  public final void setName(final String name) {
    ensureMutable();
    ConfigMessage6.setName((ConfigMessage6) instance, name);
  }

  public final void setPriority(final int priority) {
    ensureMutable();
    ConfigMessage6.setPriority((ConfigMessage6) instance, priority);
  }

  public final void setPayload(final ByteString payload) {
    ensureMutable();
    ConfigMessage6.setPayload((ConfigMessage6) instance, payload);
  }

  public RecordBuilder2(final GeneratedMessage2 defaultInstance) {
    super(defaultInstance);
  }
}
