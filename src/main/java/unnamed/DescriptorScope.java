package unnamed;

/** The field that holds the delegate of a delegated property, with the annotations written for it. */
public interface DescriptorScope extends DeclarationDescriptor {
    /** The property the delegate serves. */
    FunctionDescriptor getCorrespondingProperty();
}
