package unnamed;

import java.util.ArrayList;

/**
 * A value parameter decoded from class metadata: flags, name, type, the element type when it is a
 * vararg, and the annotations on it.
 */
public final class ProtoBuf {
    public int flags;
    public final String name;
    public ClassifierNode type;
    public ClassifierNode varargElementType;
    public final ArrayList annotations = new ArrayList(0);

    public ProtoBuf(int flags, String name) {
        name.getClass();
        this.flags = flags;
        this.name = name;
    }
}
