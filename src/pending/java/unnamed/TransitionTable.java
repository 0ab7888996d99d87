/*
 * Builds a static lookup of color-space transforms keyed by packed id pairs, covering the source
 * space to itself, source to target, and target to source.
 */
package unnamed;

public abstract class TransitionTable {
    public static final GroupedHashMap TRANSITIONS;

    static {
        final ColorSpace sourceSpace = ColorSpaces.sourceSpace;
        final int id = sourceSpace.id;
        final IdentityLongTransform transform = new IdentityLongTransform(sourceSpace, sourceSpace, 1);
        final int sourceId = sourceSpace.id;
        final ColorSpace targetSpace = ColorSpaces.targetSpace;
        // Each key puts one id in the upper bits and the other in the low six bits; ids 2 and 1
        // give 2 << 6 | 1 = 129. Keys stay distinct only while ids are below 64.
        final int n = targetSpace.id << 6 | sourceId;
        final ColorInterpolator t = new ColorInterpolator(sourceSpace, targetSpace, 0);
        final int n2 = sourceId << 6 | targetSpace.id;
        final ColorInterpolator t2 = new ColorInterpolator(targetSpace, sourceSpace, 0);
        final GroupedHashMap table = DefaultRegistry.DEFAULT;

        final GroupedHashMap m = new GroupedHashMap();
        m.insertEntry(id | id << 6, transform);
        m.insertEntry(n, t);
        m.insertEntry(n2, t2);

        TRANSITIONS = m;
    }
}
