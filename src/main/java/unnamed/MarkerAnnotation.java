/*
 * Annotation with no members and no retention given, so it gets class retention.
 */
package unnamed;

public @interface MarkerAnnotation {}
