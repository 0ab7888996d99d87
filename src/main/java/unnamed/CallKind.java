package unnamed;

/** The backing field of a property, with the annotations written for it. */
public interface CallKind extends DeclarationDescriptor {
    /** The property the field stores. */
    FunctionDescriptor getCorrespondingProperty();
}
