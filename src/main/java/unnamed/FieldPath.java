package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Path of a field inside a document, one segment per nesting level. Its text form joins the
 * segments with dots, quoting a segment in backticks unless it is a plain identifier.
 */
public final class FieldPath extends SegmentPath {
    /** The path that names the document key. */
    public static final FieldPath KEY_PATH = fromSingleSegment("__name__");
    public static final FieldPath THROWS = KEY_PATH;
    /** The document's create and update times. */
    public static final FieldPath SECOND_PATH = fromSingleSegment("__create_time__");
    public static final FieldPath THIRD_PATH = fromSingleSegment("__update_time__");
    public static final FieldPath EMPTY_PATH = new FieldPath(Collections.EMPTY_LIST);

    public FieldPath(List segments) {
        super(segments);
    }

    public static FieldPath fromSingleSegment(String segment) {
        return new FieldPath(Collections.singletonList(segment));
    }

    @Override
    public final SegmentPath wrap(List segments) {
        return new FieldPath(segments);
    }

    public final boolean isKeyField() {
        return equals(KEY_PATH);
    }

    /** A segment is written bare when it is an identifier: a letter or '_', then letters, digits or '_'. */
    private static boolean isValidIdentifier(String segment) {
        if (segment.isEmpty()) {
            return false;
        }
        char first = segment.charAt(0);
        if (first != '_' && (first < 'a' || first > 'z') && (first < 'A' || first > 'Z')) {
            return false;
        }
        for (int i = 1; i < segment.length(); i++) {
            char c = segment.charAt(i);
            if (c != '_' && (c < 'a' || c > 'z') && (c < 'A' || c > 'Z') && (c < '0' || c > '9')) {
                return false;
            }
        }
        return true;
    }

    /** The dotted text form, e.g. a.b.`c-d`; backslashes and backticks in a quoted segment are escaped. */
    public final String canonicalString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.segments.size(); i++) {
            if (i > 0) {
                builder.append(".");
            }
            String segment = get(i).replace("\\", "\\\\").replace("`", "\\`");
            if (!isValidIdentifier(segment)) {
                segment = '`' + segment + '`';
            }
            builder.append(segment);
        }
        return builder.toString();
    }

    public final String getPath() {
        return canonicalString();
    }

    public final String asString() {
        return canonicalString();
    }

    @Override
    public final String join() {
        return canonicalString();
    }
}
