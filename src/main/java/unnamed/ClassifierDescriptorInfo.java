/*
 * Declares accessors for a reflective function's modality, default type, supertype, arguments,
 * visibility, return container and dispatch receiver, plus substitute, which returns an instance
 * for a given owner and storage context.
 */
package unnamed;

import java.util.List;

public interface ClassifierDescriptorInfo extends ReflectiveFunction {
    Modality getClassDescriptor();

    Object getDefaultType();

    InvocableMember getSupertype();

    List getArguments();

    boolean isPrivate();

    DeclarationContainer getReturnDescriptor();

    InvocableMember getDispatchReceiver();

    ClassifierDescriptorInfo substitute(DeclarationContainer owner, CallableStorage context);
}
