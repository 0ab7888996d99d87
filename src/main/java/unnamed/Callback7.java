package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * A deferred computation over two captured values (target and label), picked by mode:
 * <ul>
 * <li>0: the default type of a type parameter (target the parameter, label its name), whose members
 * are those of its upper bounds (CaseDispatcher2 kind 1 builds that scope);</li>
 * <li>8: the type of a Java annotation: the default type of the built-in class of its name
 * (target the resolution context, label the annotation);</li>
 * <li>11: the type of a parameter read from metadata (target the parameter, label the type
 * parameters its type is resolved against);</li>
 * <li>13: the supertypes of a captured type's projection, refined with a caster (target the
 * projection, label the caster);</li>
 * <li>14: the copy of a type-alias constructor with the underlying constructor (target the
 * constructor, label the underlying one).</li>
 * </ul>
 */
public final class Callback7 implements Function0 {
    public final Object target;
    public final Object label;
    public final byte mode;

    public Callback7(LazyCallableDescriptor parameter, LayerNode typeParameters, byte mode) {
        this.target = parameter;
        this.label = typeParameters;
        this.mode = mode;
    }

    public Callback7(CapturedType4 projection, ObjectCaster caster, byte mode) {
        this.target = projection;
        this.label = caster;
        this.mode = mode;
    }

    public Callback7(TypeParameterBase parameter, Identifier name, byte mode) {
        this.target = parameter;
        this.label = name;
        this.mode = mode;
    }

    public Callback7(SocketConnection context, LazyKotlinType annotation, byte mode) {
        this.target = context;
        this.label = annotation;
        this.mode = mode;
    }

    public Callback7(SubstitutedMethod constructor, ResultHolder4 underlying, byte mode) {
        this.target = constructor;
        this.label = underlying;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                TypeParameterBase parameter = (TypeParameterBase) this.target;
                LazyResultHolder scope = new LazyResultHolder(parameter.storageManager, new CaseDispatcher2(this, (byte) 1));
                return SimpleTypeWithEnhancement.create(Annotations2.EMPTY, parameter.getViewport(), Collections.emptyList(), false, scope, null);
            }
            case 8: {
                DataRepository module = (DataRepository) ((ClassDescriptorHolder) ((SocketConnection) this.target).components).module;
                return module.getFlow().lookup(((LazyKotlinType) this.label).declaration).getDefaultType();
            }
            case 11: {
                LazyCallableDescriptor parameter = (LazyCallableDescriptor) this.target;
                ClassLoader classLoader = parameter.callable.container().getJClass().getClassLoader();
                return Hashing.toTypeProjection(parameter.proto.type, classLoader, (LayerNode) this.label, null, 8);
            }
            case 13: {
                Collection supertypes = ((CapturedType4) this.target).getSupertypes();
                ArrayList refined = new ArrayList(supertypes.size());
                for (Object supertype : supertypes) {
                    refined.add(((ReplacingType) supertype).refine((ObjectCaster) this.label));
                }
                return refined;
            }
            case 14: {
                SubstitutedMethod constructor = (SubstitutedMethod) this.target;
                return new SubstitutedMethod(constructor.resolver, constructor.container, (ResultHolder4) this.label, constructor,
                        constructor.getAnnotations(), constructor.kind, constructor.source);
            }
            default:
                throw new IllegalStateException("Unknown mode " + this.mode);
        }
    }
}
