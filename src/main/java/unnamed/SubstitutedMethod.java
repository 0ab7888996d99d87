/*
 * Function descriptor owned by a type alias container that also keeps a separate substitutor and
 * carries it into every copy. createSubstitutedCopy rebuilds the instance with the same resolver,
 * container and substitutor. substitute runs the base substitution, then substitutes the kept
 * substitutor against the copy's return type. The name is always ReservedNames.CONSTRUCTOR, and
 * both getResult and getContainingDeclaration return the container.
 */
package unnamed;

public final class SubstitutedMethod extends BaseFunctionDescriptor implements ResultHolder4 {
   public static final InAppMessageFactory EMPTY_PROVIDER = new InAppMessageFactory(0);
   public final LockBasedStorageManager resolver;
   public final TypeAliasDescriptorImpl container;
   public ResultHolder4 substitutor;

   public SubstitutedMethod(LockBasedStorageManager resolver, TypeAliasDescriptorImpl container, ResultHolder4 substitutor, SubstitutedMethod original, ReadContext context, int kind, ProtoDefaults defaults) {
      super(kind, context, container, original, ReservedNames.CONSTRUCTOR, defaults);
      this.resolver = resolver;
      this.container = container;
      Callback7 callback = new Callback7(this, substitutor, (byte)14);
      resolver.getClass();
      new LazyValue(resolver, callback);
      this.substitutor = substitutor;
   }

   /**
    * This and withoutTypeArgs, copy, copyDefault and getOriginal all return the base copyDefault
    * result cast to SubstitutedMethod. The cast throws ClassCastException if the base returns
    * another type.
    */
   public final TableHolder getOriginal4() {
      FunctionSymbol symbol = super.copyDefault();
      symbol.getClass();
      return (SubstitutedMethod)symbol;
   }

   @Override
   public final BaseFunctionDescriptor createSubstitutedCopy(int kind, ReadContext context, DeclarationDescriptor owner, FunctionSymbol original, Identifier name, ProtoDefaults defaults) {
      owner.getClass();
      // Kind 0 throws. Any other kind yields a copy built with kind 1, with this instance as its
      // original and this container and substitutor.
      if(kind != 0) {
         context.getClass();
         TypeAliasDescriptorImpl container = this.container;
         ResultHolder4 substitutor = this.substitutor;
         return new SubstitutedMethod(this.resolver, container, substitutor, this, context, 1, defaults);
      } else {
         throw null;
      }
   }

   @Override
   public final ClassDescriptor2 getResult() {
      return this.container;
   }

   @Override
   public final CallableNode withoutTypeArgs() {
      FunctionSymbol symbol = super.copyDefault();
      symbol.getClass();
      return (SubstitutedMethod)symbol;
   }

   @Override
   public final DeclarationDescriptor getContainingDeclaration() {
      return this.container;
   }

   @Override
   public final ErrorInfo copy() {
      FunctionSymbol symbol = super.copyDefault();
      symbol.getClass();
      return (SubstitutedMethod)symbol;
   }

   @Override
   public final FunctionSymbol copyDefault() {
      FunctionSymbol symbol = super.copyDefault();
      symbol.getClass();
      return (SubstitutedMethod)symbol;
   }

   @Override
   public final DeclarationDescriptor getOriginal() {
      FunctionSymbol symbol = super.copyDefault();
      symbol.getClass();
      return (SubstitutedMethod)symbol;
   }

   @Override
   public final ErrorInfo copyTo(DeclarationDescriptor owner, ClassModifier modifier, EventFilter filter) {
      filter.getClass();
      // The builder starts from the empty substitutor, so only owner, modifier and filter change.
      // copyKind 2 and withTypeArgs false are set before builder.owner.substitute builds the
      // result.
      CopyConfiguration builder = this.newCopyBuilder(TypeSubstitutorImpl.EMPTY);
      builder.newOwner = owner;
      builder.newModifier = modifier;
      builder.newFilter = filter;
      builder.copyKind = 2;
      builder.withTypeArgs = false;
      BaseFunctionDescriptor copy = builder.owner.substitute(builder);
      copy.getClass();
      return (SubstitutedMethod)copy;
   }

   public final ResultHolder4 getSubstitutor() {
      return this.substitutor;
   }

   @Override
   public final SubstitutedMethod substitute(TypeSubstitutorImpl options) {
      options.getClass();
      FunctionSymbol symbol = super.substitute(options);
      symbol.getClass();
      SubstitutedMethod substituted = (SubstitutedMethod)symbol;
      // The copy's return type seeds a new substitutor, which is applied to a default copy of the
      // kept substitutor.
      Element2 returnType = substituted.returnType;
      returnType.getClass();
      TypeSubstitutorImpl typeOptions = TypeSubstitutorImpl.create(returnType);
      ResultHolder4 substitutedTarget = (ResultHolder4) this.substitutor.copyDefault().substitute(typeOptions);
      // If that second substitution yields null, the whole result is null even though the base
      // substitution succeeded, so callers must handle null.
      if(substitutedTarget == null) {
         return null;
      } else {
         substituted.substitutor = substitutedTarget;
         return substituted;
      }
   }

   public final TableHolder substituteAs(TypeSubstitutorImpl options) {
      return this.substitute(options);
   }

   @Override
   public final Element2 getReturnType() {
      // Return type is required: getClass() throws NullPointerException when it was never set.
      Element2 returnType = this.returnType;
      returnType.getClass();
      return returnType;
   }
}
