/*
 * Describes a type alias declaration in two phases. The constructor stores the storage manager,
 * visibility, source, module and owners. initialize later supplies the declared type parameters
 * and the underlying and expanded types, then derives the full parameter list and a default type.
 * Accessors for these late values throw an uninitialized-property error if they are read before
 * initialize. substitute makes a new descriptor from the same constructor arguments and
 * initializes it with substituted types. getClassDescriptor finds the class behind the expanded
 * type, and initialize uses it to pick a member scope.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TypeAliasDescriptorImpl extends AbstractTypeAliasDescriptor implements ConfigHolder5, ClassDescriptor2 {
  public final LockBasedStorageManager storageManager;
  public final EventFilter visibility;
  public final SerializedClass source;
  public final ScreenContext module;
  public final ConnectionFailedAdapter typeSubstitutor;
  public final ListHolder annotationsOwner;
  public final LabeledItem kind;

  /**
   * Set only by initialize; getMembers returns it and throws while it is still null.
   */
  public List declaredTypeParameters;
  public AnnotatedKotlinType underlyingType;
  public AnnotatedKotlinType expandedType;
  public AnnotatedKotlinType defaultType;
  public List typeParameters;

  /**
   * Created once in the constructor; getViewport returns it, and initialize copies its parameters
   * into the default type.
   */
  public final TypeAliasTypeConstructor constructor;

  public TypeAliasDescriptorImpl(
      LockBasedStorageManager storageManager,
      DeclarationDescriptor containingDeclaration,
      ReadContext annotations,
      Identifier identifier,
      EventFilter visibility,
      SerializedClass source,
      ScreenContext module,
      ConnectionFailedAdapter typeSubstitutor,
      ListHolder annotationsOwner,
      LabeledItem kind) {
    super(containingDeclaration, annotations, identifier, ProtoDefaults.defaultInstance);
    this.storageManager = storageManager;
    this.visibility = visibility;

    storageManager.createLazyValue(new CaseDispatcher2(this, (byte) 0));
    this.constructor = new TypeAliasTypeConstructor(this);

    this.source = source;
    this.module = module;
    this.typeSubstitutor = typeSubstitutor;
    this.annotationsOwner = annotationsOwner;
    this.kind = kind;
  }

  @Override
  public final AliasDescriptor getOriginal2() {
    return this;
  }

  @Override
  public final EventFilter getVisibility() {
    return this.visibility;
  }

  @Override
  public final ConnectionFailedAdapter getTransport() {
    return this.typeSubstitutor;
  }

  @Override
  public final LabeledItem getCache() {
    return this.kind;
  }

  @Override
  public final List getMembers() {
    List members = this.declaredTypeParameters;
    if (members != null) {
      return members;
    }
    ComposeParcelUtils.throwUninitializedProperty("declaredTypeParametersImpl");
    throw null;
  }

  @Override
  public final MethodDescriptor getViewport() {
    return this.constructor;
  }

  public final AnnotatedKotlinType getUnderlyingType() {
    AnnotatedKotlinType type;
    type = this.underlyingType;
    if (type == null) {
      ComposeParcelUtils.throwUninitializedProperty("underlyingType");
      throw null;
    }
    return type;
  }

  public final void initialize(List declaredTypeParameters, AnnotatedKotlinType underlyingType,
                               AnnotatedKotlinType expandedType) {
    this.declaredTypeParameters = declaredTypeParameters;
    this.underlyingType = underlyingType;
    this.expandedType = expandedType;
    // Computed from this descriptor after declaredTypeParameters has been assigned.
    this.typeParameters = HeatmapUtils.getAllParameters(this);

    // getClassDescriptor reads getExpandedType, which throws while expandedType is null, so the
    // assignments above must come first.
    AbstractClassifier classDescriptor = this.getClassDescriptor();
    SelectorIndex memberScope = classDescriptor != null ? classDescriptor.getDefaultScope() : null;
    // If no class lies behind the expanded type, or that class gives no scope, the default type
    // uses EmptyLookupScope.
    if (memberScope == null) {
      memberScope = EmptyLookupScope.INSTANCE;
    }
    ElementMapper typeConstructor = new ElementMapper(this);

    AnnotatedKotlinType defaultType;
    // The error type's argument is this descriptor's toString; for an alias named Foo, that is
    // "typealias Foo".
    if (ErrorTypes.isErrorType(this)) {
      defaultType = ErrorTypes.createErrorType(
          ErrorKind.UNABLE_TO_SUBSTITUTE_TYPE, new String[] {this.toString()});
    } else {
      MethodDescriptor vn = this.getViewport();
      if (vn == null) {
        ClassNullChecks.reportNull(12);
        throw null;
      }

      List elems = TypeUtils.copyParameters(((TypeAliasTypeConstructor) vn).getParameters());
      defaultType = SimpleTypeWithEnhancement.create(Annotations2.DEFAULT, vn, elems, false, memberScope, typeConstructor);
    }
    this.defaultType = defaultType;
  }

  @Override
  public final AliasDescriptor substitute(TypeSubstitutorImpl substitutor) {
    // An empty substitutor returns this same instance and allocates nothing.
    if (substitutor.isEmpty()) {
      return this;
    }
    DeclarationDescriptor dl = Objects.requireNonNull(getOriginal());
    ReadContext annotations = Objects.requireNonNull(getAnnotations());
    Identifier name = Objects.requireNonNull(getName());
    ListHolder descriptors = this.annotationsOwner;
    LabeledItem kind = this.kind;
    TypeAliasDescriptorImpl output =
            new TypeAliasDescriptorImpl(
                    this.storageManager, dl, annotations, name, this.visibility, this.source,
                    this.module, this.typeSubstitutor, descriptors, kind);
    // The declared parameters are reused as they are; only the underlying and expanded types pass
    // through safeSubstitute with INVARIANT variance and asSimpleType. Both getters throw on an
    // uninitialized descriptor, so substitute requires initialize to have run.
    List list = getMembers();
    Element2 s = substitutor.safeSubstitute(getUnderlyingType(), VarianceKind.INVARIANT);
    Element2 e = substitutor.safeSubstitute(getExpandedType(), VarianceKind.INVARIANT);

    output
        .initialize(list, CommonUtils2.asSimpleType(s),
                CommonUtils2.asSimpleType(e));
    return output;
  }

  public final AbstractClassifier getClassDescriptor() {
    // The result is null when the expanded type is an error type or its constructor's declaration
    // is not an AbstractClassifier.
    if (!CommonUtils2
        .isErrorType(this.getExpandedType())) {
      NavigationContext descriptor2 =
          this.getExpandedType().getConstructor().getVisibility();
      if (descriptor2 instanceof AbstractClassifier) {
        return (AbstractClassifier) descriptor2;
      }
    }
    return null;
  }

  @Override
  public final NavigationContext copy() {
    return this;
  }

  @Override
  public final SerializedClass getLogger() {
    return this.source;
  }

  @Override
  public final String toString() {
    return "typealias " + this.getName().asString();
  }

  @Override
  public final boolean isExpect() {
    return false;
  }

  @Override
  public final boolean isExternal() {
    return false;
  }

  @Override
  public final boolean isSuspend2() {
    return false;
  }

  @Override
  public final ScreenContext getSettings() {
    return this.module;
  }

  @Override
  public final AnnotatedKotlinType getCamera() {
    // Returns the default type built by initialize and throws before initialize has run.
    AnnotatedKotlinType defaultType;
    defaultType = this.defaultType;
    if (defaultType == null) {
      ComposeParcelUtils.throwUninitializedProperty("defaultTypeImpl");
      throw null;
    }
    return defaultType;
  }

  @Override
  public final boolean isConstant() {
    // The answer comes from searching the underlying type with a SwitchFunction1 predicate bound
    // to this descriptor, so it also requires initialize first.
    return TypeUtils.contains(this.getUnderlyingType(),
        new SwitchFunction1(this, (byte) 1), null);
  }

  @Override
  public final DeclarationDescriptor getContainingDeclaration() {
    return this;
  }

  public final AnnotatedKotlinType getExpandedType() {
    AnnotatedKotlinType type;
    type = this.expandedType;
    if (type == null) {
      ComposeParcelUtils.throwUninitializedProperty("expandedType");
      throw null;
    }
    return type;
  }

  @Override
  public final Object accept(DescriptorVisitor visitor, Object obj) {
    // Double dispatch: the visitor's type-alias method receives this descriptor and the caller's
    // extra argument.
    return visitor.visitTypeAliasDescriptor(this, obj);
  }
}
