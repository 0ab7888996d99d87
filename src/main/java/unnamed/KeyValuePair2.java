package unnamed;

/**
 * A pair of key and value.
 */
public final class KeyValuePair2 {

  /**
   * Both fields are mutable and unset by default; nothing here validates them.
   */
  public String key;
  public String value;
}
