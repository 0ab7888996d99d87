package unnamed;

import java.util.List;

/**
 * How a message schema reaches the list of a repeated field stored at a field offset of a message
 * (ListFieldAccessor is the generated-message form).
 */
public abstract class ListFieldAccessorBase {
    /** The field's list, replaced first by a mutable copy when it is frozen. */
    public abstract List mutableList(long offset, Object message);

    /** Freezes the field's list (the message is being built). */
    public abstract void clearList(long offset, Object message);

    /** Appends the other message's list for the field to this message's list. */
    public abstract void mergeList(Object message, long offset, Object other);
}
