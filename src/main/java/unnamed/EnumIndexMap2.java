/*
 * Lookup table built once when the class loads. It maps CoroutineBuilders ordinals 0 to 6 to case
 * numbers 1 to 7, and any ordinal not set here keeps the default 0.
 */
package unnamed;

// Maps the ordinals of the protobuf message methods (CoroutineBuilders.values()) to case numbers.
public abstract class EnumIndexMap2
{
    /**
     * The array has one slot per enum constant, so it grows with the enum, and slots the static
     * block never writes stay 0.
     */
    public static final int[] caseIndices = new int[CoroutineBuilders.values().length];

    static
    {
        try
        {
            // Each write sits in its own try, so one failing entry does not stop the others. For
            // example, ordinal 3 gets case 1 and ordinal 0 gets case 6.
            caseIndices[3] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            caseIndices[4] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            caseIndices[2] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            caseIndices[5] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            caseIndices[6] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            caseIndices[0] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            caseIndices[1] = 7;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
