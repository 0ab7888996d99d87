/*
 * Double-valued FlagProvider. parseValue uses Double.parseDouble, and storeValue keeps the value
 * in a volatile field that fallbackValue returns.
 */
package unnamed;

public final class DoubleValueType extends FlagProvider {
  public volatile double value;

  public DoubleValueType(String key, ErrorDomain valueType) {
    super(key, valueType);
  }

  @Override
  public final Object fallbackValue() {
    return this.value;
  }

  @Override
  public final void storeValue(Object value) {
    // This is an unboxing cast: a non-Double throws ClassCastException and null throws
    // NullPointerException.
    this.value = (double) value;
  }

  @Override
  public final Object parseValue(String value) {
    return Double.parseDouble(value);
  }

  @Override
  public final Object castValue(Object value) {
    return (Double) value;
  }
}
