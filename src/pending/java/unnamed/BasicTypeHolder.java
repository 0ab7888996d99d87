/*
 * Declares a final AnnotatedType subclass that adds no members of its own.
 */
package unnamed;

public final class BasicTypeHolder extends AnnotatedType { }
