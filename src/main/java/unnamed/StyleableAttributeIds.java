/*
 * Two constant tables of seven consecutive int ids each, shared by every caller as the same array
 * instances.
 */
package unnamed;

/**
 * Styleable attribute id arrays.
 */
public abstract class StyleableAttributeIds {

    public static final int[] PRIMARY_ATTR_IDS = {
        2130969072,
        2130969073,
        2130969074,
        2130969075,
        2130969076,
        2130969077,
        2130969078
    };

    public static final int[] SECONDARY_ATTR_IDS = {
        2130969753,
        2130969754,
        2130969755,
        2130969756,
        2130969757,
        2130969758,
        2130969759
    };
}
