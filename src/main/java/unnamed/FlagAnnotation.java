/*
 * Annotation with no members; since no retention is given, it gets class retention.
 */
package unnamed;

public @interface FlagAnnotation {}
