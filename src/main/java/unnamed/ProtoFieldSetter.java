/*
 * Builder seeded with RecordMessage's default instance. Each setter calls ensureMutable before
 * writing into the held message, and setRecord stores the result of building the given
 * ItemBuilder.
 */
package unnamed;

public final class ProtoFieldSetter extends GeneratedBuilder {
   public ProtoFieldSetter() {
      super(RecordMessage.getDefaultInstance());
   }

   public final void setTimestamp(long value) {
      this.ensureMutable();
      RecordMessage.setTimestamp((RecordMessage)this.message, value);
   }

   public final void setRecord(ItemBuilder value) {
      this.ensureMutable();
      RecordMessage.setRecord((RecordMessage)this.message, (ConfigValue)value.build());
   }
}
