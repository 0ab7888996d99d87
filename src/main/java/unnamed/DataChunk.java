/*
 * Holds one chunk's index, its byte content and whether that content is compressed.
 */
package unnamed;

public final class DataChunk {
   public final int index;
   public final byte[] bytes;
   public final boolean compressed;

   public DataChunk(int index, byte[] bytes, boolean compressed) {
      this.index = index;
      this.bytes = bytes;
      this.compressed = compressed;
   }
}
