package unnamed;

public final class Header {
   public static final BufferSource RESPONSE_STATUS;
   public static final BufferSource TARGET_AUTHORITY;
   public static final BufferSource TARGET_METHOD;
   public static final BufferSource TARGET_PATH;
   public static final BufferSource TARGET_SCHEME;
   public final BufferSource name;
   public final int size;
   public final BufferSource value;

   static {
      RESPONSE_STATUS = ValuePolicies.fromString(":status");
      TARGET_METHOD = ValuePolicies.fromString(":method");
      TARGET_PATH = ValuePolicies.fromString(":path");
      TARGET_SCHEME = ValuePolicies.fromString(":scheme");
      TARGET_AUTHORITY = ValuePolicies.fromString(":authority");
      ValuePolicies.fromString(":host");
      ValuePolicies.fromString(":version");
   }

   public Header(String name, String value) {
      this(ValuePolicies.fromString(name), ValuePolicies.fromString(value));
   }

   public Header(BufferSource name, String value) {
      this(name, ValuePolicies.fromString(value));
   }

   public Header(BufferSource name, BufferSource value) {
      this.name = name;
      this.value = value;
      // Entry size is name bytes plus value bytes plus 32. For example, a 5-byte name and a 3-byte
      // value give 40.
      this.size = value.size() + (name.size() + 32);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Header) {
         Header header = (Header) other;
         // size is left out of equality because it follows from name and value.
         if (this.name.equals(header.name) && this.value.equals(header.value)) {
            return true;
         }

         return false;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Equivalent to starting at 17, then h = 31*h + name hash, then h = 31*h + value hash.
      return this.value.hashCode() + (this.name.hashCode() + 527) * 31;
   }

   @Override
   public final String toString() {
      return StringConcat.concat(this.name.utf8(), ": ", this.value.utf8());
   }
}
