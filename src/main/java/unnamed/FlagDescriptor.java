/*
 * Builds a named descriptor whose position also carries boolean bits. The constructor first checks
 * that the setter and getter layouts are both one-bit flags with value 1, failing otherwise. It
 * then writes one bit through the FLAGS accessor and always creates the setter delegate. The
 * getter delegate is created only when another bit reads back as set. Finally it allocates empty
 * lists and one binding per registered module.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class FlagDescriptor {

    /**
     * Holds property references for _hasSetter and _hasGetter; the constructor null-checks index 1
     * before writing flags and index 0 before reading them back.
     */
    public static final ClassifierType[] PROPERTIES = {new PropertyReference2(FlagDescriptor.class, "_hasSetter", "get_hasSetter()Z", 0), new PropertyReference2(FlagDescriptor.class, "_hasGetter", "get_hasGetter()Z", 0)};
    public final ArrayList children;
    public final ArrayList extras;
    public final ArrayList filters;
    public final BooleanFlagDelegate getterFlag;
    public final ArrayList handlers;
    public final ArrayList listeners;
    public final String name;
    public ClassifierNode trueState;
    public ClassifierNode falseState;
    public final ArrayList options;
    public final LinkedHashMap indexMap;
    public int position;
    public ProtoBuf parent;
    public final ArrayList values;
    public final ArrayList descriptors;
    public final BooleanFlagDelegate setterFlag;

    public FlagDescriptor(int position, int setterId, int getterId, String name) {
        // Throws NullPointerException for a null name before any field is set.
        name.getClass();
        this.position = position;
        this.name = name;

        // The setter layout must describe a one-bit flag with value 1 (endValue 1 and stepValue
        // 1); any other layout falls through to the failure at the end.
        LayoutSpec layout = new LayoutSpec(Objects.requireNonNull(FlagSpecs.SETTER), 1);
        FlagsProperty10 accessor = FlagsProperty10.FLAGS;
        BooleanFlagDelegate noGetter = null;

        int endValue = layout.endValue;
        if (endValue == 1) {
            int stepValue = layout.stepValue;
            if (stepValue == 1) {

                // The getter layout gets the same one-bit check, with its own failure message
                // naming that layout.
                LayoutSpec valueLayout = new LayoutSpec(Objects.requireNonNull(FlagSpecs.GETTER), 1);
                if (valueLayout.endValue != 1 || valueLayout.stepValue != 1) {
                    Preconditions.fail(HashUtils.concat("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", valueLayout, " was passed"));
                    throw null;
                }

                // mask | position is written through the FLAGS accessor; for example, startValue 2
                // gives mask 4, so position 1 becomes 5.
                int mask = 1 << valueLayout.startValue;
                BooleanFlagDelegate setter = new BooleanFlagDelegate(setterId);
                ClassifierType[] properties = PROPERTIES;
                properties[1].getClass();
                accessor.set(this, mask | this.position);
                this.setterFlag = setter;

                properties[0].getClass();
                // Reads the flags back and extracts endValue bits starting at the setter layout's
                // startValue. For example, with startValue 0 and endValue 1, (flags >>> 0) & 1
                // must equal 1 for a getter delegate to exist; otherwise getterFlag stays null.
                if ((((Number) accessor.get(this)).intValue() >>> layout.startValue & (1 << endValue) - 1) == stepValue) {
                    noGetter = new BooleanFlagDelegate(getterId);
                }
                this.getterFlag = noGetter;

                // Every list starts empty; only descriptors is filled in the constructor.
                children = new ArrayList(0);
                values = new ArrayList(0);
                new ArrayList(0);
                extras = new ArrayList();
                options = new ArrayList(0);
                indexMap = new LinkedHashMap(0);
                listeners = new ArrayList(0);
                filters = new ArrayList(0);
                handlers = new ArrayList(0);
                ModuleEntry.REGISTRY.getClass();
                Iterable iterable = ModuleRegistry.getModules();
                // Adds one FlagBinding per module from ModuleRegistry; the list's initial capacity
                // comes from CollectionMath.computeCapacity with the modules and 10.
                ArrayList list = new ArrayList(CollectionMath.computeCapacity(iterable, 10));
                for (ModuleEntry entry : (Iterable<ModuleEntry>) iterable) {
                    ((NoOpMarker) entry).getClass();
                    list.add(new FlagBinding());
                }
                descriptors = list;
                return;
            }
        }

        // Reached when the setter layout check fails; if Preconditions.fail returns, throw null
        // still ends the constructor.
        Preconditions.fail(HashUtils.concat("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", layout, " was passed"));
        throw null;
    }
}
