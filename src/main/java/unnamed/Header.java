/*
 * Pairs a header name and value as encoded byte strings and keeps the pseudo-header names as
 * shared constants; equality and hashing use both name and value.
 */
package unnamed;

public final class Header {
   public static final ByteString6 RESPONSE_STATUS;
   public static final ByteString6 TARGET_AUTHORITY;
   public static final ByteString6 TARGET_METHOD;
   public static final ByteString6 TARGET_PATH;
   public static final ByteString6 TARGET_SCHEME;
   public final ByteString6 name;
   public final int size;
   public final ByteString6 value;

   static {
      RESPONSE_STATUS = ByteString6.encodeUtf8(":status");
      TARGET_METHOD = ByteString6.encodeUtf8(":method");
      TARGET_PATH = ByteString6.encodeUtf8(":path");
      TARGET_SCHEME = ByteString6.encodeUtf8(":scheme");
      TARGET_AUTHORITY = ByteString6.encodeUtf8(":authority");
      ByteString6.encodeUtf8(":host");
      ByteString6.encodeUtf8(":version");
   }

   public Header(String name, String value) {
      this(ByteString6.encodeUtf8(name), ByteString6.encodeUtf8(value));
   }

   public Header(ByteString6 name, String value) {
      this(name, ByteString6.encodeUtf8(value));
   }

   public Header(ByteString6 name, ByteString6 value) {
      this.name = name;
      this.value = value;
      // size is the name bytes plus the value bytes plus 32; for example ":path" with "/" gives 5
      // + 1 + 32 = 38.
      this.size = value.size() + (name.size() + 32);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Header) {
         Header header = (Header) other;
         if (this.name.equals(header.name) && this.value.equals(header.value)) {
            return true;
         }

         return false;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Computes 31 * (527 + name hash) + value hash, consistent with equals since both use name
      // and value.
      return this.value.hashCode() + (this.name.hashCode() + 527) * 31;
   }

   @Override
   public final String toString() {
      // Decodes both as UTF-8 and joins them with ": ".
      return StringConcat.concat(this.name.utf8(), ": ", this.value.utf8());
   }
}
