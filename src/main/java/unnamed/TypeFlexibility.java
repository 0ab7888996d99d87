/*
 * Enumerates three flexibility states; declaration order fixes their ordinals 0 to 2.
 */
package unnamed;

public enum TypeFlexibility {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE;

    TypeFlexibility() {
    }
}
