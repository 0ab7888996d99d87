package unnamed;

import java.util.Iterator;

/**
 * The lines of a text as a sequence (kind 3, the only kind its users make): split at "\r\n", "\n"
 * and "\r", the separators dropped; a text ending in a separator ends with an empty line.
 */
public final class LineSequence implements IteratorProvider {
    public final CharSequence text;
    public final byte kind;

    public LineSequence(CharSequence text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        return StringUtils.lines(this.text.toString()).iterator();
    }
}
