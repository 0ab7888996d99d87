package unnamed;

/**
 * The output a FieldWriter writes one numbered field to; its users call no member on it (the one
 * implementer appends the field number to its own text).
 */
public interface OutputWriter {
}
