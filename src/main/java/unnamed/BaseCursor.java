package unnamed;

import com.google.android.gms.internal.measurement.zzafy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builder of a GeneratedMessage: keeps the immutable defaultInstance and a working instance that
 * is copied before the first write once it has been frozen.
 */
public abstract class BaseCursor implements Cloneable {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;

    public BaseCursor(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMemoizedSizeSet()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = (GeneratedMessage) defaultInstance.dynamicMethod(4);
    }

    /** Appends every element of values to list; on a null element the appended ones are removed. */
    public static void addAll(Iterable values, List list) {
        values.getClass();
        if ((list instanceof ArrayList) && (values instanceof Collection)) {
            ((ArrayList) list).ensureCapacity(((Collection) values).size() + list.size());
        }
        int start = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - start) + " is null.";
                for (int i = list.size() - 1; i >= start; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }

    public final void copyOnWrite() {
        if (!this.instance.isMemoizedSizeSet()) {
            GeneratedMessage copy = (GeneratedMessage) this.defaultInstance.dynamicMethod(4);
            SchemaCache2.INSTANCE.getSchema(copy.getClass()).copyInto(copy, this.instance);
            this.instance = copy;
        }
    }

    /** Freezes the working instance in place and returns it. */
    public final GeneratedMessage buildPartial() {
        GeneratedMessage message = this.instance;
        if (!message.isMemoizedSizeSet()) {
            return message;
        }
        SchemaCache2.INSTANCE.getSchema(message.getClass()).makeImmutable(message);
        message.resetMemoizedSize();
        return message;
    }

    public final GeneratedMessage build() {
        GeneratedMessage result = buildPartial();
        if (!GeneratedMessage.isInitialized(result, true)) {
            throw new zzafy();
        }
        return result;
    }

    public final void mergeFrom(GeneratedMessage message) {
        if (!this.defaultInstance.equals(message)) {
            copyOnWrite();
            GeneratedMessage target = this.instance;
            SchemaCache2.INSTANCE.getSchema(target.getClass()).copyInto(target, message);
        }
    }

    /** Starts from the fields of message; the builder works on its own copy. */
    public final void setMessage(GeneratedMessage message) {
        mergeFrom(message);
    }
}
