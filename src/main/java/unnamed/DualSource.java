/*
 * A marker type joining AnnotatedDeclaration and Nameable, with no members of its own.
 */
package unnamed;

public interface DualSource
  extends AnnotatedDeclaration, Nameable
{}
