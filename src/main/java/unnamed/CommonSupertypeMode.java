/*
 * Names two choices, SUPERTYPE and COMMON, that carry no data.
 */
package unnamed;

public enum CommonSupertypeMode
{
    SUPERTYPE, 
    COMMON;
}
