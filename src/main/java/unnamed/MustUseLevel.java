/*
 * Three levels that say whether a result must be used, may be explicitly ignored, or is
 * unspecified.
 */
package unnamed;

public enum MustUseLevel {


    MustUse,
    ExplicitlyIgnorable,
    Unspecified

}
