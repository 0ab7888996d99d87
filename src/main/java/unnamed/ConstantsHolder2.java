/*
 * Extends TypeCheckerHolder and exposes DefaultValues.INSTANCE as the implicitly static constant
 * defaultValue.
 */
package unnamed;

public interface ConstantsHolder2 extends TypeCheckerHolder {
    DefaultValues defaultValue = DefaultValues.INSTANCE;
}
