package unnamed;

import java.util.List;

public interface ClassifierDescriptorInfo extends DeclarationNode, HasAnnotations {
    ClassifierRef getClassDescriptor();

    Object getDefaultType();

    ReceiverInfo getSupertype();

    List getArguments();

    boolean isPrivate();

    OwnerDeclaration getReturnDescriptor();

    ReceiverInfo getDispatchReceiver();

    /**
     * Yields a descriptor of this same interface, bound to the given owner and substitution
     * context.
     */
    ClassifierDescriptorInfo substitute(OwnerDeclaration owner, SubstitutionContext context);
}
