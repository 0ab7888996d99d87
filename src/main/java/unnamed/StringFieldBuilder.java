/*
 * Adds one path to the FieldPathsMessage being built on each setText call, after first making the
 * builder's copy its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StringFieldBuilder extends BaseMessageAccessor {

    public final void setText(String str) {
        ensureOwnCopy();
        ((FieldPathsMessage) instance).addFieldPaths(str);
    }

    public StringFieldBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
