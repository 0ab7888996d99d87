/*
 * A node keyed by a qualified name within a scope. Its three values are computed lazily through
 * the storage manager, each by the same provider type told apart by a byte. Equality uses only the
 * key and scope. The original is the scope's entry for the parent name, or null at the root.
 */
package unnamed;

public final class FragmentListNode extends NamedDescriptorBase {
    // Property references for the lazily computed "fragments" and "empty" values.
    public static final ClassifierType[] PROPERTIES = {
            new PropertyReference2(FragmentListNode.class, "fragments", "getFragments()Ljava/util/List;", 0),
            new PropertyReference2(FragmentListNode.class, "empty", "getEmpty()Z", 0)
    };

    public final ValueFactory scope;
    public final QualifiedName key;
    public final LazyValue fragments;
    public final LazyValue empty;
    public final LazyResultHolder state;
    public FragmentListNode(ValueFactory scope, QualifiedName key, LockBasedStorageManager storageManager) {
        // The root key gets the shared root name, and any other key gets its short name.
        super(ValuePolicies.uncheckedErrors, key.name.isRoot() ? ClassDescriptor.ROOT_NAME : key.name.shortName());
        this.scope = scope;
        this.key = key;
        this.fragments = new LazyValue(storageManager, new PackageViewsProvider(this,(byte) 0));
        this.empty = new LazyValue(storageManager, new PackageViewsProvider(this,(byte) 1));
        this.state = new LazyResultHolder(storageManager,new PackageViewsProvider(this,(byte) 2));
    }


    @Override
    public final boolean equals(Object o){
        FragmentListNode that = o instanceof FragmentListNode ? (FragmentListNode) o : null;
        if (that == null){
            return false;
        }
        return ComposeParcelUtils.nullSafeEquals(this.key,that.key)
                && ComposeParcelUtils.nullSafeEquals(this.scope, that.scope);
    }


    @Override
    public final NamedDeclaration getOriginal(){
        // A root has no parent name, so there is no entry to look up.
        if (this.key.name.isRoot()){
            return null;
        }
        return this.scope.findEntry(this.key.parent());
    }


    @Override
    public final int hashCode(){
        int result = this.scope.hashCode();
        // Computed as key hash + 31 × scope hash, so scope hash 2 and key hash 5 give 67. These
        // are the same two fields equals compares.
        return this.key.hashCode() + result * 31;
    }


    @Override
    public final Object accept(DeclarationVisitor visitor, Object code){
        return visitor.visitFragmentList(this, code);
    }
}
