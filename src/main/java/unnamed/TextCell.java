/*
 * Final subclass of ResponseListener that adds no members of its own.
 */
package unnamed;

public final class TextCell extends ResponseListener {}
