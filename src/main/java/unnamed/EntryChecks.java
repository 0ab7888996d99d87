package unnamed;

import kotlin.jvm.functions.Function1;

/** Checks on a member the override resolution adds to a scope. */
public final class EntryChecks {
    private EntryChecks() {
    }

    /**
     * A member whose visibility is still INHERITED takes the widest visibility of the members it
     * overrides; when they cannot be compared it becomes public and onUnresolved, if given, is told
     * of the member.
     */
    public static void checkEntry(ChainableCollection member, Function1 onUnresolved) {
        if (member.getVisibility() != VisibilityKinds.INHERITED) {
            return;
        }
        EventFilter widest = null;
        for (Object overridden : member.overriddenDescriptors()) {
            ChainableCollection inherited = (ChainableCollection) overridden;
            checkEntry(inherited, onUnresolved);
            EventFilter visibility = inherited.getVisibility();
            if (widest == null) {
                widest = visibility;
                continue;
            }
            Integer order = Comparison.compare(visibility, widest);
            if (order == null) {
                widest = null;
                break;
            }
            if (order > 0) {
                widest = visibility;
            }
        }
        if (widest == null) {
            if (onUnresolved != null) {
                onUnresolved.invoke(member);
            }
            widest = VisibilityKinds.PUBLIC;
        }
        if (member instanceof BaseFunctionDescriptor) {
            ((BaseFunctionDescriptor) member).visibility = widest;
        }
    }
}
