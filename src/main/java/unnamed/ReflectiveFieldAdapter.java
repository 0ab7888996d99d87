package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

/**
 * Base object adapter that creates instances and populates their fields reflectively.
 */
public abstract class ReflectiveFieldAdapter extends TypeAdapter {
  /**
   * attributes maps JSON names to fields for reading, and items gives the field order for writing.
   */
  public final FieldMapping mapping;

  public ReflectiveFieldAdapter(FieldMapping mapping) {
    this.mapping = mapping;
  }

  /**
   * Converts the populated object to the value returned by {@link #read(JsonReader2)}. By default this method
   * simply returns the passed object.
   *
   * @param object object populated by {@link #read(JsonReader2)}
   * @return result of {@link #read(JsonReader2)}
   */
  public Object postProcess(Object object) {
    return object;
  }

  /**
   * Creates the instance whose fields are then populated by {@link #read(JsonReader2)}.
   *
   * @return new instance of the bound class
   */
  public abstract Object createInstance();

  @Override
  public final Object read(JsonReader2 in) throws MalformedJsonException, MalformedURLException, UnknownHostException {
    // 9 is the NULL token
    if (in.peek() == 9) {
      in.nextNull();
      return null;
    }

    // The instance is created only after the null check, so a JSON null never creates an object.
    Object instance = createInstance();
    Map fields = this.mapping.attributes;

    try {
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        // Unknown names are skipped. If a name appears twice, the field is set twice and the last
        // value wins.
        BoundField field = (BoundField) fields.get(name);
        if (field == null) {
          in.skipValue();
          continue;
        }

        readField(instance, in, field);
      }
    } catch (IllegalStateException e) {
      throw new JsonSyntaxException(e);
    } catch (IllegalAccessException e) {
      ReflectionHelper support = ReflectionHelper.instance;
      Preconditions.failWithCause("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
          e);
      return null;
    }
    // The object is closed only after the loop completes normally.
    in.endObject();
    return postProcess(instance);
  }

  /** Reads a single field value into the corresponding Java field. */
  public void readField(Object instance, JsonReader2 reader, BoundField field) throws MalformedJsonException,
      IllegalAccessException, MalformedURLException, UnknownHostException {
    Field javaField = field.field;
    Object fieldValue = field.readAdapter.read(reader);

    // When isPrimitive is set, a null value leaves the instance's current field value in place.
    // Otherwise null is assigned.
    if (fieldValue != null || !field.isPrimitive) {
      // A 'static final' field cannot be set reflectively, so reading one fails with its name in
      // the message.
      if (field.isStaticFinal) {
        String fieldName = ReflectionHelper.describeField(javaField, false);
        throw new JsonIOException("Cannot set value of 'static final' ".concat(fieldName));
      } else {
        javaField.set(instance, fieldValue);
      }
    }
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    // A null value is written as JSON null rather than as an empty object.
    if (value == null) {
      out.nullValue();
      return;
    }

    out.beginObject();
    try {
      // Fields are written in the order of mapping.items.
      for (BoundField boundField : (List<BoundField>) mapping.items) {
        boundField.write(out, value);
      }
    } catch (IllegalAccessException e) {
      ReflectionHelper support = ReflectionHelper.instance;
      Preconditions.failWithCause("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
          e);
      return;
    }
    out.endObject();
  }
}
