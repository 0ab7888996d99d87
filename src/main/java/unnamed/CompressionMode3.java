/*
 * Enumerates three compression modes; the constructor takes no arguments and does nothing.
 */
package unnamed;

public enum CompressionMode3 {
  UNCOMPRESSED, COMPRESSED,
  DO_NOT_USE_CRUNCHY_UNCOMPRESSED;

  CompressionMode3() {
  }
}
