package unnamed;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the constants of one enum by name: the AliasedName value (and its alternates)
 * where a constant has one, else its name; reads also accept the constant's toString.
 */
public final class SharedTypeAdapters extends TypeAdapter {
    public static final EnumAdapterFactory instance = new EnumAdapterFactory();
    public final Map nameToConstant = new HashMap();
    public final Map stringToConstant = new HashMap();
    public final Map constantToName = new HashMap();

    public SharedTypeAdapters(Class cls) {
        try {
            List fields = new ArrayList();
            for (Field field : cls.getDeclaredFields()) {
                if (field.isEnumConstant()) {
                    fields.add(field);
                }
            }
            Field[] constantFields = (Field[]) fields.toArray(new Field[0]);
            AccessibleObject.setAccessible(constantFields, true);
            for (Field field : constantFields) {
                Enum constant = (Enum) field.get(null);
                String name = constant.name();
                String text = constant.toString();
                AliasedName annotation = field.getAnnotation(AliasedName.class);
                if (annotation != null) {
                    name = annotation.value();
                    for (String alternate : annotation.alternate()) {
                        this.nameToConstant.put(alternate, constant);
                    }
                }
                this.nameToConstant.put(name, constant);
                this.stringToConstant.put(text, constant);
                this.constantToName.put(constant, name);
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final Object read(JsonReader2 reader) {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String key = reader.nextString();
        Object constant = this.nameToConstant.get(key);
        return constant == null ? this.stringToConstant.get(key) : constant;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writer.value(value == null ? null : (String) this.constantToName.get(value));
    }
}
