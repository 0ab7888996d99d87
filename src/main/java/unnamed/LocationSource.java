/*
 * Lists two location sources, LOCATION and GEO_IP, in that ordinal order.
 */
package unnamed;

public enum LocationSource
{
    LOCATION, 
    GEO_IP;
}
