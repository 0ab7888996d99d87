/*
 * Fixed Alignment3 choices for three priority levels: high is CENTER_START, normal is TOP_END, and
 * low is TOP_CENTER.
 */
package unnamed;

public abstract class PriorityConstants
{
    public static final Alignment3 highPriority = Alignment3.CENTER_START;
    public static final Alignment3 lowPriority = Alignment3.TOP_CENTER;
    public static final Alignment3 normalPriority = Alignment3.TOP_END;
}
