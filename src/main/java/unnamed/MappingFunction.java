/*
 * Function1 whose invoke branches on the type byte fixed at construction; the source classifier
 * supplies the members or supertypes that branches 0 and 1 read. Those two branches each return a
 * new ArrayList presized from the source collection, while 27 delegates to a shared property and
 * the default branch returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * One class for four mappings chosen by type: 0 maps members, 1 maps type elements, 27 lists a
 * class's superclasses, any other value resolves an owner path.
 */
public final class MappingFunction implements Function1 {

    public final byte type;
    public final AbstractClassifier source;

    /**
     * Fixes type at 2, which invoke handles in its default branch.
     */
    public MappingFunction(AbstractClassifier source, ProcessorBase scope, AnnotatedKotlinType annotated, JavaTypeAttributes attributes) {
        this.type = 2;
        this.source = source;
    }

    public MappingFunction(AbstractClassifier source, byte type) {
        this.type = type;
        this.source = source;
    }

    /**
     * Leaves source null, so a branch that reads source would throw NullPointerException; branch
     * 27 does not read it.
     */
    public MappingFunction(byte type) {
        this(null, type);
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.type) {
            case 0: {
                MutableCollectionKClass tClass = (MutableCollectionKClass) input;
                Iterable members = this.source.getMembers();
                // The list is presized through CollectionMath.sizeOrDefault with 10 as the
                // fallback argument.
                ArrayList list = new ArrayList<>(CollectionMath.sizeOrDefault(members, 10));
                for (TypeVariableDescriptor member : (Iterable<TypeVariableDescriptor>) members) {
                    // Each member is wrapped with the input class as its owner; a null member
                    // throws NullPointerException.
                    list.add(new KTypeParameterImpl(tClass, Objects.requireNonNull(member)));
                }
                return list;
            }
            case 1: {
                MutableCollectionKClass tClass = (MutableCollectionKClass) input;
                Collection elements = this.source.typeConstructor().getSupertypes();
                Iterable iterable = (Iterable) elements;
                ArrayList list = new ArrayList<>(CollectionMath.sizeOrDefault(iterable, 10));
                for (Element2 item : (Iterable<Element2>) iterable) {
                    // Each supertype becomes a TypeInfo with a null second argument.
                    list.add(new TypeInfo(item, null));
                }
                return list;
            }
            case 27:
                // The classes the supertypes of a reflected class name (the walk's neighbours).
                return SuperclassesProperty.SUPERCLASSES.get(input);
            default: {
                // The input must be an ObjectCaster or the cast throws; the owner path is looked
                // up for source and this branch always returns null.
                ObjectCaster objectCaster = (ObjectCaster) input;
                Descriptors.findOwnerPath(this.source);
                return null;
            }
        }
    }
}
