/*
 * Represents a path as a list of string segments. append, concat, popFirst and popLast build new
 * lists or sublist views and pass them to wrap, which makes a FieldPath unless a subclass
 * overrides it. Paths are ordered segment by segment: "__id<n>__" segments come before all others
 * and compare by their number, and when one path is a prefix of the other the shorter one comes
 * first. equals is based on that ordering.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SegmentPath implements Comparable, Iterable {
  public final List segments;

  public SegmentPath(List segments) {
    this.segments = segments;
  }

  public final String last() {
    List segments = this.segments;
    // On an empty path this calls get(-1), which throws IndexOutOfBoundsException.
    return (String) segments.get(segments.size() - 1);
  }

  /**
   * Segments are joined with "/", so ["a", "b"] gives "a/b" and an empty path gives "".
   */
  public String join() {
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < segments.size(); i++) {
      if (i > 0) {
        result.append("/");
      }
      result.append(get(i));
    }
    return result.toString();
  }

  public final String get(int index) {
    return (String) segments.get(index);
  }

  public final int compareTo(Object obj) {
    return compareSegments((SegmentPath) obj);
  }

  public final int compareSegments(SegmentPath path) {
    int length = segments.size();
    int otherLength = path.segments.size();
    for (int i = 0; i < length && i < otherLength; ++i) {
      String thisElement = get(i);
      String otherElement = path.get(i);

      int comparisonResult;
      // Segments of the form "__id<number>__" sort before all others, by number.
      boolean thisHasId = thisElement.startsWith("__id") && thisElement.endsWith("__");
      boolean otherHasId = otherElement.startsWith("__id") && otherElement.endsWith("__");
      if (thisHasId && !otherHasId) {
        comparisonResult = -1;
      } else if (!thisHasId && otherHasId) {
        comparisonResult = 1;
      } else if (thisHasId && otherHasId) {
        // The substring removes the four-character prefix and the two-character suffix, so
        // "__id12__" yields 12; a segment such as "__id__" or "__idx__" makes parseLong throw
        // NumberFormatException.
        long thisNumId = Long.parseLong(thisElement.substring(4, thisElement.length() - 2));
        long otherNumId = Long.parseLong(otherElement.substring(4, otherElement.length() - 2));
        comparisonResult = Long.compare(thisNumId, otherNumId);
      } else {
        comparisonResult = ByteUtils2.compareUtf16(thisElement, otherElement);
      }

      if (comparisonResult != 0) {
        return comparisonResult;
      }
    }

    // When every shared segment ties, length decides: ["a"] against ["a", "b"] gives -1.
    return Integer.compare(length, otherLength);
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else {
      // Because equality goes through compareSegments, "__id7__" and "__id07__" count as equal
      // segments, since both parse to 7.
      return obj instanceof SegmentPath && compareSegments((SegmentPath) obj) == 0;
    }
  }

  public final int hashCode() {
    // The hash is (class hash + 37) * 37 plus the list's own hash.
    int result = (this.getClass().hashCode() + 37) * 37;
    return this.segments.hashCode() + result;
  }

  public final boolean isEmpty() {
    return segments.size() == 0;
  }

  public final Iterator iterator() {
    return segments.iterator();
  }

  public final SegmentPath append(String segment) {
    // The segments are copied first, so this path is left unchanged and the new path gets its own
    // list.
    ArrayList<Object> list = new ArrayList<>(segments);
    list.add(segment);
    return wrap(list);
  }

  public final SegmentPath concat(SegmentPath path) {
    ArrayList<Object> list = new ArrayList<>(segments);
    list.addAll(path.segments);
    return wrap(list);
  }

  public SegmentPath wrap(List segments) {
    return new FieldPath(segments);
  }

  public final SegmentPath popFirst() {
    List segments = this.segments;
    int length = segments.size();
    // popFirst always drops exactly five leading segments and needs at least five, so a 7-segment
    // path leaves 2; the result is a subList view backed by this path's list.
    Preconditions3.checkArgument(length >= 5, "Can't call popFirst with count > length() (%d > %d)", 5, length);
    List subList = segments.subList(5, length);
    return wrap(subList);
  }

  public final SegmentPath popLast() {
    // On an empty path subList(0, -1) throws; otherwise the result is a view without the last
    // segment.
    return wrap(segments.subList(0, segments.size() - 1));
  }

  public final String toString() {
    return this.join();
  }
}
