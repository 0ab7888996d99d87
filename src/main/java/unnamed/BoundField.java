package unnamed;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** A field bound to its JSON name and adapters; a record component is read through its accessor. */
public final class BoundField {
    public final String name;
    public final Field field;
    public final Method accessor;
    public final TypeAdapter writeAdapter;
    public final TypeAdapter readAdapter;
    public final boolean isPrimitive;
    public final boolean isStaticFinal;

    public BoundField(String name, Field field, Method accessor, TypeAdapter writeAdapter, TypeAdapter readAdapter, boolean isPrimitive, boolean isStaticFinal) {
        this.name = name;
        this.field = field;
        this.accessor = accessor;
        this.writeAdapter = writeAdapter;
        this.readAdapter = readAdapter;
        this.isPrimitive = isPrimitive;
        this.isStaticFinal = isStaticFinal;
    }

    public final void write(JsonWriter out, Object source) throws IOException, IllegalAccessException {
        Object value;
        if (this.accessor != null) {
            try {
                value = this.accessor.invoke(source);
            } catch (InvocationTargetException e) {
                throw new JsonIOException("Accessor " + PlatformUtils.methodToString(this.accessor, false) + " threw exception", e.getCause());
            }
        } else {
            value = this.field.get(source);
        }
        // A field holding the object itself is left out, so writing does not recurse forever.
        if (value == source) {
            return;
        }
        out.name(this.name);
        this.writeAdapter.write(out, value);
    }
}
