/*
 * Three-valued enum of filter choices, ALL, ONLY_NON_SYNTHESIZED and NONE, with no behavior of its
 * own.
 */
package unnamed;

public enum SynthesisFilter {
  ALL,
  ONLY_NON_SYNTHESIZED,
  NONE,
}
