/*
 * Calls ValuePolicies.workerTag with "InputMerger" when the class loads; TAG stays 0.
 */
package unnamed;

public abstract class InputMergerTags
{
    public static final int TAG;

    static {
        TAG = 0;
        ValuePolicies.workerTag("InputMerger");
    }
}
