package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A path made of the non-empty segments of a slash-separated string, such as "a/b/c".
 */
public final class Path2 extends SegmentPath {
   public static final Path2 EMPTY = new Path2(Collections.EMPTY_LIST);
   
   /**
    * Parses a string into a path.
    * @param path is the string, such as "a/b"
    * @return the parsed path
    */
   public static Path2 parse(String path) {
      // A doubled slash would leave an empty segment inside the path, so it is rejected instead of
      // collapsed.
      if(!path.contains("//")) {
         String[] segments = path.split("/");
         ArrayList<String> parsedSegments = new ArrayList<>(segments.length);
         for(String segment : segments) {
            // Leading and trailing slashes give empty pieces, which are dropped: "/a/b/" parses as
            // [a, b], and "" as no segments.
            if(!segment.isEmpty()) {
               parsedSegments.add(segment);
            }
         }
         return new Path2(parsedSegments);
      } else {
         Logger2.fail("Invalid path (" + path + "). Paths must not contain // in them.");
         // Callers get null for any string containing "//".
         return null;
      }
   }
   
   public Path2(List segments) {
      super(segments);
   }

   @Override
   public final SegmentPath wrap(List slices) {
      return new Path2(slices);
   }
}
