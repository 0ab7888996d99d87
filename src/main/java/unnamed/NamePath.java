package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A dotted path of names, such as a package name; EMPTY is the root. */
public final class NamePath {
    public static final NamePath EMPTY = new NamePath(Collections.emptyList());

    public final List segments;

    public NamePath(List segments) {
        this.segments = segments;
    }

    /** The last name of the path. */
    public Identifier shortName() {
        return (Identifier) segments.get(segments.size() - 1);
    }

    /** The path without its last name. */
    public NamePath getContainer() {
        return segments.isEmpty() ? EMPTY : new NamePath(new ArrayList(segments.subList(0, segments.size() - 1)));
    }

    /** Joins the names with dots, each one in backticks when it is not a plain identifier. */
    public static String render(List segments) {
        StringBuilder builder = new StringBuilder();
        for (Object segment : segments) {
            if (builder.length() > 0) {
                builder.append('.');
            }
            Identifier name = (Identifier) segment;
            String text = name.asString();
            builder.append(name.special || isPlain(text) ? text : "`" + text + "`");
        }
        return builder.toString();
    }

    /** Whether the text can stand as a name without backticks. */
    public static boolean isPlain(String text) {
        if (text.isEmpty() || !Character.isJavaIdentifierStart(text.charAt(0))) {
            return false;
        }
        for (int i = 1; i < text.length(); i++) {
            if (!Character.isJavaIdentifierPart(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return render(segments);
    }
}
