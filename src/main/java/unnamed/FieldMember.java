/*
 * Wraps a reflective Field and describes it by its BooleanBytes signature.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldMember extends AbstractKeyWriter {

  public final Field field;

  public FieldMember(Field field) {
    // getClass throws NullPointerException for a null field.
    field.getClass();
    this.field = field;
  }

  public final Field getField() {
    return field;
  }

  @Override
  public final String describe() {
    return BooleanBytes.signatureOf(field);
  }
}
