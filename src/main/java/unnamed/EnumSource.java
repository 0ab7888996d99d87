package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * The member scope of a Java class read through reflection (LazyMemberScope): besides its
 * functions and properties it knows the names of the class's nested classes, those the synthetic
 * parts add, and for an enum its entry fields by name. The searches of functions by name are the
 * subclass's.
 */
public abstract class EnumSource extends LazyMemberScope {
    public final AbstractClassifier owner;
    public final JavaClassWrapper javaClass;
    /** The class a nested class is looked up in (the same Java class). */
    public final JavaClassWrapper outerClassName;
    public final SocketConnection context;
    public final LazyValue nestedClassNames;
    public final LazyValue generatedClassNames;
    public final LazyValue attributesByName;

    public EnumSource(SocketConnection c, AbstractClassifier owner, JavaClassWrapper javaClass, MemberScopeBase mainScope) {
        super(c, mainScope);
        this.owner = owner;
        this.javaClass = javaClass;
        this.outerClassName = javaClass;
        this.context = c;
        LockBasedStorageManager storage = (LockBasedStorageManager) ((ClassDescriptorHolder) c.components).storage;
        this.nestedClassNames = new LazyValue(storage, () -> new LinkedHashSet((Collection) new EnumReflectionSupplier(this, (byte) 0).invoke()));
        // The synthetic parts (DefaultExtension) generate no classes.
        this.generatedClassNames = new LazyValue(storage, () -> EmptySets.INSTANCE);
        this.attributesByName = new LazyValue(storage, new EnumReflectionSupplier(this, (byte) 1));
    }

    /** The names of its functions. */
    public final Collection getValues() {
        return getVariableNames();
    }

    /** The names of its properties. */
    public final Collection getExtraValues() {
        return getPropertyNames();
    }

    /** The class's own receiver, the dispatch receiver of its members. */
    @Override
    public final ReceiverDescriptor getReceiver() {
        return new ReceiverParameterImpl((DeclarationDescriptor) this.owner, this.owner.getDefaultType());
    }

    /**
     * Adds the parameter of an annotation class's constructor for one of its methods at index: its
     * types are never nullable, and it has a default where the method declares one.
     */
    public final void addValueParameter(ArrayList parameters, ClassConstructorDescriptorImpl constructor, int index, JavaMember method, Element2 returnType, Element2 varargElementType) {
        boolean hasDefault = ((Method) method.getMember()).getDefaultValue() != null;
        Element2 elementType = varargElementType != null ? varargElementType.unwrap().makeNullableAsSpecified(false) : null;
        parameters.add(new IndexedParameter(constructor, null, index, ValuePolicies.uncheckedErrors, method.getKotlinName(), returnType.unwrap().makeNullableAsSpecified(false), hasDefault, false, false, elementType, SourceElements.sourceOf(method)));
    }

    /** Its member functions of that name. */
    public abstract Collection findMembers(Identifier name);

    /** Its static functions of that name. */
    public abstract Collection findStaticMembers(Identifier name);

    /** The functions of that name that SwitchInvoker mode 0 hands on. */
    public abstract Collection transform(Identifier name);

    /** The functions of that name that SwitchInvoker's other modes hand on. */
    public abstract Collection transformAlternate(Identifier name);
}
