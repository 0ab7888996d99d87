package unnamed;

/** Visits one declaration node; data is passed through (the renderer passes its StringBuilder). */
public interface DeclarationVisitor {
    Object visitPackageView(PackageViewNode descriptor, Object data);

    Object visitPackageFragment(PackageFragmentNode descriptor, Object data);

    Object visitModule(ModuleNode descriptor, Object data);

    Object visitClass(ClassNode descriptor, Object data);

    Object visitTypeAlias(TypeAliasNode descriptor, Object data);

    Object visitConstructor(ClassConstructorNode constructor, Object data);

    Object visitFunction(FunctionSymbol descriptor, Object data);

    Object visitProperty(PropertyNode descriptor, Object data);

    Object visitGetter(GetterNode descriptor, Object data);

    Object visitSetter(SetterNode descriptor, Object data);

    Object visitValueParameter(ValueParameterNode descriptor, Object data);

    Object visitVariable(VariableNode descriptor, Object data);

    Object visitNamedDeclaration(NamedDeclaration descriptor, Object data);

    /** A package view is visited as a named declaration unless a visitor treats it apart. */
    default Object visitFragmentList(FragmentListNode descriptor, Object data) {
        return visitNamedDeclaration(descriptor, data);
    }
}
