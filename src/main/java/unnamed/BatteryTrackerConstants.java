/*
 * Holds a zero tag id and, when the class loads, passes a tracker name to ValuePolicies.workerTag.
 */
package unnamed;

public abstract class BatteryTrackerConstants {
   public static final int TAG_ID;

   static {
      TAG_ID = 0;
      ValuePolicies.workerTag("BatteryChrgTracker");
   }
}
