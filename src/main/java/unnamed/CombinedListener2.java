/*
 * Joins Provider4 and Property2 into one type and adds no members.
 */
package unnamed;

public interface CombinedListener2 extends Provider4, Property2 {}
