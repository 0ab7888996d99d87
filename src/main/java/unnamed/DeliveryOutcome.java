/*
 * Four outcome constants. Declaration order fixes their ordinals, from PROCESSED at 0 to
 * MISCARRIED at 3.
 */
package unnamed;

public enum DeliveryOutcome
{
    PROCESSED, 
    REFUSED, 
    DROPPED, 
    MISCARRIED;
    
    DeliveryOutcome() {
    } 
}
