/*
 * Immutable holder pairing a key class and a value class with a KeyValidator; the constructor only
 * stores the three references.
 */
package unnamed;

public final class ClassBinding {
    public final KeyValidator provider;
    public final Class keyType;
    public final Class valueType;

    public ClassBinding(Class keyType, Class valueType, KeyValidator provider) {
      this.provider = provider;
      this.keyType = keyType;
      this.valueType = valueType;
    }

}
