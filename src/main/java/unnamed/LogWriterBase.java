package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Builder of one message type, started from that type's default instance (see AuthException for
 * the copy-on-write step). mergeFrom takes over the fields a prototype has set.
 */
public abstract class LogWriterBase extends AuthException {

    public LogWriterBase(GeneratedMessage2 defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Copies into this builder's message every field of the prototype that differs from the
     * default instance; plain list fields are appended, as a protobuf merge does, and other fields
     * take the prototype's value.
     */
    @SuppressWarnings("unchecked")
    public final LogWriterBase mergeFrom(GeneratedMessage2 prototype) {
        copyOnWrite();
        try {
            for (Class<?> cls = prototype.getClass(); cls != GeneratedMessage2.class && cls != null; cls = cls.getSuperclass()) {
                for (Field field : cls.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(prototype);
                    Object unset = field.get(this.defaultInstance);
                    if (value == null || value.equals(unset)) {
                        continue;
                    }
                    Object current = field.get(this.instance);
                    if (value instanceof List && current instanceof List && field.getType().isAssignableFrom(ArrayList.class)) {
                        List merged = new ArrayList((List) current);
                        merged.addAll((List) value);
                        value = merged;
                    }
                    field.set(this.instance, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }
}
