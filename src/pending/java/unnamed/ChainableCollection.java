package unnamed;

import java.util.Collection;
import java.util.List;

/** A callable member declaration: functions, accessors and constructors. */
public interface ChainableCollection extends NamedDeclaration {
    EventFilter getVisibility();

    ClassModifier modality();

    List contextReceivers();

    Collection overriddenDescriptors();

    boolean isTailrec();

    boolean isHiddenToOvercomeSignatureClash();

    boolean isHiddenForResolutionEverywhereBesideSupercalls();

    List getTypeParameters();

    List valueParameters();

    boolean hasSynthesizedParameterNames();

    /** The extension receiver type, or null for a member without one. */
    TypeRef extensionReceiverType();

    TypeRef getReturnType();
}
