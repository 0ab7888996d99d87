/*
 * Combines several lookups into one. Both methods scan factories in array order, and the first
 * factory that reports an adapter for the type wins.
 */
package unnamed;

public final class CompositeMessageFactory implements ClassInstanceLookup {
  /**
   * Must be set before either method runs. Order decides which factory answers when two accept the
   * same type.
   */
  public ClassInstanceLookup[] factories;

  @Override
  public boolean hasAdapter(Class type) {
    ClassInstanceLookup[] array;
    int count = (array = this.factories).length;

    for(int i = 0; i < count; ++i) {
      ClassInstanceLookup factory = array[i];
      if (factory.hasAdapter(type)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public ProtoRawInfo getAdapter(Class type) {
    ClassInstanceLookup[] array;
    int count = (array = this.factories).length;

    for(int i = 0; i < count; ++i) {
      ClassInstanceLookup factory = array[i];
      // getAdapter is only called on a factory that has just confirmed it can handle this type.
      if (factory.hasAdapter(type)) {
        return factory.getAdapter(type);
      }
    }

    // Reached only when no factory accepts the type; the message names that type's class.
    DispatchHelper.throwUnsupportedOperation("No factory is available for message type: " + type.getName());
    return null;
  }
}
