/*
 * Singleton descriptor whose presence is the point: getEncoder, getOptions and getCodec all throw
 * IllegalStateException, while getDecoder resolves a class through Descriptors and toString
 * returns a fixed label.
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements ComponentBindings {
  public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

  @Override
  public final Element2 getEncoder() {
    throw new IllegalStateException(
        "No methods should be called on this descriptor. Only its presence matters");
  }

  @Override
  public final QualifiedName getDecoder() {
    // Returns null when no classifier is found or it is an error type; otherwise returns
    // findSuperClassOrSelf of that classifier.
    AbstractClassifier klass = Descriptors.getFirstTimerTask(this);
    if (klass != null) {
      if (ErrorTypes.isErrorType(klass)) {
        klass = null;
      }
      if (klass != null) {
        return Descriptors.findSuperClassOrSelf(klass);
      }
    }
    return null;
  }

  @Override
  public final Map getOptions() {
    throw new IllegalStateException(
        "No methods should be called on this descriptor. Only its presence matters");
  }

  @Override
  public final ProtoDefaults getCodec() {
    throw new IllegalStateException(
        "No methods should be called on this descriptor. Only its presence matters");
  }

  @Override
  public final String toString() {
    return "[EnhancedType]";
  }
}
