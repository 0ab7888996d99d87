package unnamed;

import java.util.List;

/**
 * The JVM signature of a member function of a named class, as the tables of built-in members
 * renamed or special on the JVM key them: the owner's internal name (a built-in mapped to its Java
 * class), '.', the name, the erased parameter types and the return type ("java/lang/Number.toByte()B").
 */
public final class JvmSignatures {
    private JvmSignatures() {
    }

    /** Null for a local function or one whose owner is not a class with a plain name. */
    public static String computeJvmSignature(ChainableCollection function) {
        DeclarationDescriptor owner = function.getContainingDeclaration();
        if (!(owner instanceof NavigationContext) || owner.getName().special) {
            return null;
        }
        String ownerName = internalName(owner);
        if (ownerName == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(ownerName).append('.');
        sb.append(function instanceof ConstructorNode ? "<init>" : function.getName().asString()).append('(');
        TypeRef receiverType = function.extensionReceiverType();
        if (receiverType instanceof Element2) {
            sb.append(descriptorOf((Element2) receiverType));
        }
        for (Object parameter : function.getValueParameters()) {
            sb.append(descriptorOf(((ParameterSpec) parameter).getType()));
        }
        sb.append(')');
        TypeRef returnType = function.getReturnType();
        if (!(returnType instanceof Element2) || "kotlin.Unit".equals(fqName((Element2) returnType))) {
            sb.append('V');
        } else {
            sb.append(descriptorOf((Element2) returnType));
        }
        return sb.toString();
    }

    /**
     * The JVM descriptor of a function: its name and erased parameter types ("remove(I)"), then its
     * return type when withReturnType is set.
     */
    public static String computeJvmDescriptor(ChainableCollection function, boolean withReturnType) {
        StringBuilder sb = new StringBuilder(function instanceof ConstructorNode ? "<init>" : function.getName().asString()).append('(');
        TypeRef receiverType = function.extensionReceiverType();
        if (receiverType instanceof Element2) {
            sb.append(descriptorOf((Element2) receiverType));
        }
        for (Object parameter : function.getValueParameters()) {
            sb.append(descriptorOf(((ParameterSpec) parameter).getType()));
        }
        sb.append(')');
        if (withReturnType) {
            TypeRef returnType = function.getReturnType();
            sb.append(!(returnType instanceof Element2) || "kotlin.Unit".equals(fqName((Element2) returnType)) ? "V" : descriptorOf((Element2) returnType));
        }
        return sb.toString();
    }

    /**
     * Whether sub, a method of a Java class, takes a JVM primitive at some parameter where the
     * function it overrides takes a reference type, or the reverse.
     */
    public static boolean hasIncompatibleParameterKinds(Object superMember, Object sub) {
        if (!(sub instanceof ChainableCollection) || !(superMember instanceof FunctionSymbol)
                || !(((ChainableCollection) sub).getContainingDeclaration() instanceof JavaClassNode)) {
            return false;
        }
        List subParameters = ((ChainableCollection) ((ChainableCollection) sub).getOriginal()).getValueParameters();
        List superParameters = ((ChainableCollection) ((FunctionSymbol) superMember).getOriginal()).getValueParameters();
        for (int i = 0; i < Math.min(subParameters.size(), superParameters.size()); i++) {
            if (isPrimitive((ParameterSpec) subParameters.get(i)) != isPrimitive((ParameterSpec) superParameters.get(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isPrimitive(ParameterSpec parameter) {
        return descriptorOf(parameter.getType()).length() == 1;
    }

    /**
     * The internal name of a class: its Java class's for a built-in the JVM maps (kotlin.Number to
     * java/lang/Number), else its package path and its nesting joined by '$'; null outside a package.
     */
    private static String internalName(DeclarationDescriptor classifier) {
        QualifiedName fqName = BuiltInsHolder.fqNameOf(classifier);
        if (fqName == null) {
            return null;
        }
        ClassRef javaClass = MetricRegistry.mapToJava(fqName.name);
        if (javaClass != null) {
            String packagePath = javaClass.packageFqName.name.isRoot() ? "" : javaClass.packageFqName.name.text.replace('.', '/') + '/';
            return packagePath + javaClass.relativeName.name.text.replace('.', '$');
        }
        StringBuilder nesting = new StringBuilder(classifier.getName().asString());
        DeclarationDescriptor container = classifier.getContainingDeclaration();
        while (container instanceof NavigationContext && !(container instanceof PackageFragmentNode)) {
            nesting.insert(0, container.getName().asString() + '$');
            container = container.getContainingDeclaration();
        }
        if (!(container instanceof PackageFragmentNode)) {
            return null;
        }
        QualifiedName packageName = ((PackageFragmentNode) container).getFqName();
        return packageName.name.isRoot() ? nesting.toString() : packageName.name.text.replace('.', '/') + '/' + nesting;
    }

    private static String fqName(Element2 type) {
        QualifiedName fqName = BuiltInsHolder.fqNameOf(type.getTypeConstructor().getVisibility());
        return fqName == null ? null : fqName.name.text;
    }

    /**
     * The erased JVM type: a non-null built-in primitive as its letter (boxed when nullable), an
     * array as '[' and its element, a type parameter as its first bound, any other class as
     * L internal-name ;.
     */
    private static String descriptorOf(Element2 type) {
        NavigationContext declaration = type.getTypeConstructor().getVisibility();
        if (declaration instanceof TypeVariableDescriptor) {
            List bounds = ((TypeVariableDescriptor) declaration).getUpperBounds();
            return bounds.isEmpty() ? "Ljava/lang/Object;" : descriptorOf((Element2) bounds.get(0));
        }
        String name = fqName(type);
        if (name == null) {
            return "Ljava/lang/Object;";
        }
        if (!type.isMarkedNullable()) {
            String primitive = primitiveDescriptor(name);
            if (primitive != null) {
                return primitive;
            }
        }
        if (name.equals("kotlin.Array")) {
            List arguments = type.getArguments();
            return "[" + (arguments.isEmpty() ? "Ljava/lang/Object;" : descriptorOf(((TypeProjection) arguments.get(0)).getType()));
        }
        if (name.startsWith("kotlin.") && name.endsWith("Array")) {
            String primitive = primitiveDescriptor(name.substring(0, name.length() - "Array".length()));
            if (primitive != null) {
                return "[" + primitive;
            }
        }
        String internal = internalName((DeclarationDescriptor) declaration);
        return "L" + (internal == null ? "java/lang/Object" : internal) + ";";
    }

    private static String primitiveDescriptor(String fqName) {
        switch (fqName) {
            case "kotlin.Boolean":
                return "Z";
            case "kotlin.Char":
                return "C";
            case "kotlin.Byte":
                return "B";
            case "kotlin.Short":
                return "S";
            case "kotlin.Int":
                return "I";
            case "kotlin.Float":
                return "F";
            case "kotlin.Long":
                return "J";
            case "kotlin.Double":
                return "D";
            default:
                return null;
        }
    }
}
