/*
 * Turns a list of headers into one flat byte array of alternating keys and values, then decodes
 * the values of binary headers from base64 text. Binary headers are those whose key ends in
 * MetadataUtil's binary suffix. A binary value without commas is decoded in place. A binary value
 * with commas is split, and each piece becomes its own key/value pair in a newly built array that
 * is returned instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.logging.Logger;

public abstract class CsvRecordFlattener {

  static {
    Logger.getLogger(CsvRecordFlattener.class.getName());
  }

  public static byte[][] splitValues(ArrayList headersList) {
    int size = headersList.size();
    // Two slots per header: an even index holds a key, and the next odd index holds its value.
    int total = size * 2;
    byte[][] original = new byte[total][];
    int index = 0;

    for (Object headerObj : headersList) {
      Header header = (Header) headerObj;
      original[index++] = header.name.toByteArray(); // Header key as bytes
      original[index++] = header.value.toByteArray(); // Header value as bytes
    }

    final byte[] BINARY_SUFFIX = MetadataUtil.BINARY_HEADER_SUFFIX;

    // Walks the array one key/value pair at a time, so i is always even.
    for (int i = 0; i < total; i += 2) {
      byte[] key = original[i];
      byte[] value = original[i + 1];

      // Only binary headers are decoded
      if (!MetadataUtil.endsWith(key, BINARY_SUFFIX)) {
        continue;
      }

      boolean hasComma = false;
      for (int j = 0; j < value.length; j++) {
        if (value[j] == ',') {
          hasComma = true;
          break;
        }
      }

      if (!hasComma) {
        // Single base64-encoded value
        String encodedValue = new String(value, Charsets.US_ASCII);
        byte[] decodedValue = MetadataDefaults.empty.decodeToBytes(encodedValue);
        original[i + 1] = decodedValue;
      } else {
        // Comma-separated base64-encoded values
        ArrayList expandedHeaders = new ArrayList(total + 10);
        // Copy all previous headers
        for (int k = 0; k < i; k++) {
          expandedHeaders.add(original[k]);
        }
        // Now expand all headers, decoding comma-separated values for binary headers
        for (int j = i; j < total; j += 2) {
          byte[] k = original[j];
          byte[] v = original[j + 1];
          if (!MetadataUtil.endsWith(k, BINARY_SUFFIX)) {
            expandedHeaders.add(k);
            expandedHeaders.add(v);
            continue;
          }
          int start = 0;
          // Letting m reach v.length closes the last segment. For example, the value "a,b" gives
          // the segments [0,1) and [2,3), and an empty value gives one empty segment.
          for (int m = 0; m <= v.length; m++) {
            if (m == v.length || v[m] == ',') {
              String encodedValue = new String(v, start, m - start, Charsets.US_ASCII);
              byte[] decodedValue = MetadataDefaults.empty.decodeToBytes(encodedValue);
              expandedHeaders.add(k);
              expandedHeaders.add(decodedValue);
              start = m + 1;
            }
          }
        }
        // This inner pass has covered every pair from i to the end, so the outer loop must not
        // resume.
        return (byte[][]) expandedHeaders.toArray(new byte[0][]);
      }
    }
    // No binary value had a comma, so the array keeps its size and only single values were
    // replaced.
    return original;
  }
}
