package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Reads a record: component values are collected by name and handed to the canonical constructor. */
public final class RecordAdapter extends ReflectiveFieldAdapter {
    public final Constructor constructor;
    public final HashMap componentIndices = new HashMap();
    public final Object[] defaults;

    public RecordAdapter(Class raw, FieldMapping mapping) {
        super(mapping);
        List types = new ArrayList();
        // Javac declares the component fields in component order.
        for (Field field : raw.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                componentIndices.put(field.getName(), types.size());
                types.add(field.getType());
            }
        }
        Class[] parameterTypes = (Class[]) types.toArray(new Class[0]);
        this.defaults = new Object[parameterTypes.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            // Primitive components missing from the JSON take their zero value.
            if (parameterTypes[i].isPrimitive()) {
                defaults[i] = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(parameterTypes[i], 1), 0);
            }
        }
        try {
            this.constructor = raw.getDeclaredConstructor(parameterTypes);
            this.constructor.setAccessible(true);
        } catch (NoSuchMethodException | RuntimeException e) {
            throw new JsonIOException("Failed making constructor of " + raw.getName() + " accessible", e);
        }
    }

    @Override
    public final Object createInstance() {
        return defaults.clone();
    }

    @Override
    public final void readField(Object instance, JsonReader2 reader, BoundField field) throws java.net.MalformedURLException, java.net.UnknownHostException, com.google.gson.stream.MalformedJsonException {
        Object value = field.readAdapter.read(reader);
        // As for fields, a null leaves a primitive component at its current value.
        if (value != null || !field.isPrimitive) {
            ((Object[]) instance)[(Integer) componentIndices.get(field.field.getName())] = value;
        }
    }

    @Override
    public final Object postProcess(Object args) {
        try {
            return constructor.newInstance((Object[]) args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke constructor " + ReflectionDescriber.constructorToString(constructor), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new JsonIOException("Failed to invoke constructor " + ReflectionDescriber.constructorToString(constructor), e);
        }
    }
}
