package unnamed;

/**
 * All fields are final and set once: a value, its label and a kind byte.
 */
public final class TaggedValue {
  public final byte kind;
  public final KeysetPrimitiveIds value;
  public final String label;

  public TaggedValue(KeysetPrimitiveIds value, String label, byte kind) {
    this.kind = kind;
    this.value = value;
    this.label = label;
  }

  /** An instance that carries only its kind, with no value and no label. */
  public TaggedValue(byte kind) {
    this(null, null, kind);
  }
}
