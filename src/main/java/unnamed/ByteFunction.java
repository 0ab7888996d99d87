package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * One Function for several stream and Optional steps, picked by kind:
 * 1 reads a crash session's profiling-info file (Optional of the info, empty when it cannot be
 * read), 2 makes a collected list unmodifiable, 3 gives a node's whole text (a text node's text,
 * a line break for a br element, nothing for other nodes), 4 gives a node's outer HTML, 5 finishes a joined text
 * (DelimitedBuilder) into its string.
 */
public final class ByteFunction implements Function {
    public final byte kind;

    public ByteFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1: {
                File file = (File) obj;
                try {
                    return Optional.ofNullable(EventSerializer.INSTANCE.parseProfilingInfo(EventStore.readFile(file)));
                } catch (IOException e) {
                    return Optional.empty();
                }
            }
            case 2:
                return Collections.unmodifiableList((List) obj);
            case 3: {
                ListItemNode node = (ListItemNode) obj;
                if (node instanceof TextNode) {
                    return ((TextNode) node).getValueString();
                }
                if (node instanceof Element && "br".equals(((Element) node).nodeName())) {
                    return "\n";
                }
                return "";
            }
            case 4:
                return ((ListItemNode) obj).outerHtml();
            default: {
                DelimitedBuilder builder = (DelimitedBuilder) obj;
                String text = TextUtils3.toStringAndRecycle(builder.buffer);
                // The builder is spent: its buffer went back to the pool.
                builder.buffer = null;
                return text;
            }
        }
    }
}
