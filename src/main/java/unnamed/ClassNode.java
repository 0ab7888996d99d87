package unnamed;

import java.util.List;

/** A class, interface, enum, enum entry, annotation class or object declaration. */
public interface ClassNode extends NamedDeclaration {
    ClassKind2 kind();

    List contextReceiverList();

    EventFilter getVisibility();

    ClassModifier modality();

    boolean isInner();

    boolean isData();

    boolean isInline();

    boolean isValue();

    boolean isFun();

    boolean isCompanionObject();

    NamedDeclaration containingDeclaration();

    /** The type parameters written on this class. */
    List declaredTypeParameters();

    /** All type parameters, the declared ones first and then those captured from outer classes. */
    List getTypeParameters();

    ConstructorNode primaryConstructor();

    TypeRef defaultType();

    SupertypeSource typeConstructor();

    ClassifierScope2 innerScope();
}
