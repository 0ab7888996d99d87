package unnamed;

import java.util.Collection;
import java.util.List;

/** A callable member declaration: functions, accessors and constructors. */
public interface ChainableCollection extends NamedDeclaration, DeclarationDescriptor {
    EventFilter getVisibility();

    ClassModifier modality();

    List contextReceivers();

    Collection overriddenDescriptors();

    boolean isTailrec();

    boolean isHiddenToOvercomeSignatureClash();

    boolean isHiddenForResolutionEverywhereBesideSupercalls();

    List getTypeParameters();

    List valueParameters();

    /** The same list under the name the annotation loader (ConnectivityMonitor) reads it by. */
    default List getValueParameters() {
        return valueParameters();
    }

    boolean hasSynthesizedParameterNames();

    /** The extension receiver type, or null for a member without one. */
    TypeRef extensionReceiverType();

    TypeRef getReturnType();

    /** How it came into its owner; 2 is a fake override (see ErrorInfo). */
    int count();
}
