/*
 * One Function1 class standing for many unrelated single-argument functions, chosen by a byte kind
 * fixed at construction. invoke switches on that kind, casts the argument to the type that case
 * expects, and returns either a mapped value or a boxed Boolean test result. Shared instances live
 * in the static fields, several also under a second name. The kinds cover descriptor types and
 * nullability, JVM descriptor strings, built-in primitive types, type-alias and type-variable
 * checks, built-in members that Java sees under other names, and factories that wrap one or two
 * function arguments. An argument of the wrong type for the kind throws ClassCastException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ElementMapper implements Function1 {
  /**
   * Shared instances for kinds 0 to 26; the byte constructor is public, so instances of other
   * kinds can be built as well.
   */
  public static final ElementMapper ELEMENT_KIND_0 = new ElementMapper((byte)0);
  public static final ElementMapper ELEMENT_KIND_1 = new ElementMapper((byte)1);
  public static final ElementMapper ELEMENT_KIND_2 = new ElementMapper((byte)2);
  public static final ElementMapper ELEMENT_KIND_3 = new ElementMapper((byte)3);
  public static final ElementMapper ELEMENT_KIND_4 = new ElementMapper((byte)4);
  public static final ElementMapper ELEMENT_KIND_5 = new ElementMapper((byte)5);
  public static final ElementMapper ELEMENT_KIND_6 = new ElementMapper((byte)6);
  public static final ElementMapper ELEMENT_KIND_7 = new ElementMapper((byte)7);
  public static final ElementMapper ELEMENT_KIND_8 = new ElementMapper((byte)8);
  public static final ElementMapper ELEMENT_KIND_9 = new ElementMapper((byte)9);
  public static final ElementMapper ELEMENT_KIND_10 = new ElementMapper((byte)10);
  public static final ElementMapper ELEMENT_KIND_11 = new ElementMapper((byte)11);
  public static final ElementMapper ELEMENT_KIND_12 = new ElementMapper((byte)12);
  public static final ElementMapper ELEMENT_KIND_13 = new ElementMapper((byte)13);
  public static final ElementMapper ELEMENT_KIND_14 = new ElementMapper((byte)14);
  public static final ElementMapper ELEMENT_KIND_15 = new ElementMapper((byte)15);
  public static final ElementMapper ELEMENT_KIND_16 = new ElementMapper((byte)16);
  public static final ElementMapper ELEMENT_KIND_17 = new ElementMapper((byte)17);
  public static final ElementMapper ELEMENT_KIND_18 = new ElementMapper((byte)18);
  public static final ElementMapper ELEMENT_KIND_19 = new ElementMapper((byte)19);
  public static final ElementMapper ELEMENT_KIND_20 = new ElementMapper((byte)20);
  public static final ElementMapper ELEMENT_KIND_21 = new ElementMapper((byte)21);
  public static final ElementMapper ELEMENT_KIND_22 = new ElementMapper((byte)22);
  public static final ElementMapper ELEMENT_KIND_23 = new ElementMapper((byte)23);
  public static final ElementMapper ELEMENT_KIND_24 = new ElementMapper((byte)24);
  public static final ElementMapper ELEMENT_KIND_25 = new ElementMapper((byte)25);
  public static final ElementMapper ELEMENT_KIND_26 = new ElementMapper((byte)26);
  // The return-type mappers of the Boolean and Int "must return" rules (kinds 4 and 5).
  public static final ElementMapper BOOLEAN_MAPPER = ELEMENT_KIND_4;
  public static final ElementMapper DEFAULT_MAPPER = ELEMENT_KIND_5;
  // The type-alias expander's checks: kind 24 (the type names a type alias or a type parameter)
  // and kind 23 (the type names a type parameter of a type alias).
  public static final ElementMapper EXPANSION_CHECK = ELEMENT_KIND_24;
  public static final ElementMapper ARGUMENT_CHECK = ELEMENT_KIND_23;
  // The overridden-member searches of AppUtils2.findSpecialMapping: kind 15 (a built-in function
  // the JVM knows under another name) and kind 16 (a built-in member whose value parameters Java
  // sees erased).
  public static final ElementMapper forFunction = ELEMENT_KIND_15;
  public static final ElementMapper forRenamedMethod = ELEMENT_KIND_16;
  // The built-in special-property searches: kind 29 (the declaration, or the property of an
  // accessor, is a special built-in property) and kind 30 (the declaration itself is one).
  public static final ElementMapper forProperty = new ElementMapper((byte)29);
  public static final ElementMapper forGetter = new ElementMapper((byte)30);
  // The member search of kind 16: kind 31 (a function whose value parameters Java sees erased).
  public static final ElementMapper ERASED_PARAMETERS_CHECK = new ElementMapper((byte)31);
  // The identity selectors of the most specific members of an intersection scope
  // (PartitionedSource): kind 18 functions, kind 19 properties, kind 20 any callable member.
  public static final ElementMapper FIRST_KIND = ELEMENT_KIND_18;
  public static final ElementMapper SECOND_KIND = ELEMENT_KIND_19;
  public static final ElementMapper THIRD_KIND = ELEMENT_KIND_20;
  // The Java static scope's filters (LazyClassMemberScope): kind 32 keeps static members for its
  // member index, kind 33 gives a supertype static scope's variable names.
  public static final ElementMapper STATIC_MEMBERS = new ElementMapper((byte)32);
  public static final ElementMapper VARIABLE_NAMES = new ElementMapper((byte)33);
  /**
   * Selects the branch of invoke; any kind without its own case falls to the default branch, which
   * wraps a single function.
   */
  public final byte element$kind;

  // Mapper of kind 27, which ignores its argument and yields null.
  public ElementMapper(TypeAliasDescriptorImpl descriptor) {
    this.element$kind = 27;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (this.element$kind) {
      // Kinds 0 and 1 share one branch: the callable's type with nullability turned off.
      case 0:
      case 1:
         CallableDescriptor callable = (CallableDescriptor)arg;
         return TypeNullability.withNullability(callable.getType(), false);
      case 2:
         Identifier identifier = (Identifier)arg;
         return CommonUtils3.escapeIdentifier(identifier);
      case 3:
         // Kind 3 returns the string unchanged; the cast still rejects anything that is not a
         // String.
         String text = (String)arg;
         return text;
      case 4:
         BuiltInsHolder booleanBuiltIns = (BuiltInsHolder)arg;
         BooleanType booleanType = BooleanType.BOOLEAN;
         // Kind 4 returns the holder's Boolean primitive type, and kind 5 its Int primitive type.
         return booleanBuiltIns.getPrimitiveType(PrimitiveKind.BOOLEAN);
      case 5:
         BuiltInsHolder intBuiltIns = (BuiltInsHolder)arg;
         IntKind intKind = IntKind.INT;
         return intBuiltIns.getPrimitiveType(PrimitiveKind.INT);
      case 6:
         BuiltInsHolder listBuiltIns = (BuiltInsHolder)arg;
         ListType listType = ListType.INSTANCE;
         // Kind 6 returns the holder's unit type.
         return listBuiltIns.getUnitType();
      case 7:
      case 8:
         Class javaClass = (Class)arg;
         // Kinds 7 and 8 both map a Java class to its JVM descriptor through ReflectionTypes.
         return ReflectionTypes.jvmDescriptorOf(javaClass);
      case 9:
         String descriptorText = (String)arg;
         String wrapped;
         // A string longer than one character is combined with "L" and ';' into class-descriptor
         // form. A one-character string such as "I" passes through unchanged, so single-letter
         // primitive descriptors are left alone.
         if (descriptorText.length() > 1) {
            wrapped = TextConcat.concatWithChar(';', "L", descriptorText);
         } else {
            wrapped = descriptorText;
         }

         return wrapped;
      case 10:
         ErrorInfo annotatedMember = (ErrorInfo)arg;
         ReadContext annotations = annotatedMember.getAnnotations();
         // Kind 10 turns a member's annotations into a list, and kind 11 yields its return type.
         return CollectionUtils.toList(annotations);
      case 11:
         ErrorInfo returningMember = (ErrorInfo)arg;
         TypeRef returnType = returningMember.getReturnType();
         return returnType;
      case 12:
         ReplacingType replacingType = (ReplacingType)arg;
         // Kind 12 tests only whether the type is a SpecialType.
         return replacingType instanceof SpecialType;
      case 13:
         // Kind 13 gives false when the type's constructor has no declaration. Otherwise it needs
         // two things: the declaration's short name must equal the short name of
         // FUNCTION_N_FQ_NAME, and findSuperClassOrSelf of the declaration must equal that full
         // qualified name.
         DeclarationDescriptor declaration = ((ReplacingType)arg).getTypeConstructor().getVisibility();
         Boolean isRootMember;
         if (declaration == null) {
            isRootMember = false;
         } else {
            Identifier declarationName = declaration.getName();
            QualifiedName rootName = MetricRegistry.FUNCTION_N_FQ_NAME;
            boolean matches = ComposeParcelUtils.nullSafeEquals(declarationName, rootName.name.shortName());
            // A matching short name alone is not enough; if the class lookup differs from the full
            // name, the result is turned back to false.
            if (matches && !ComposeParcelUtils.nullSafeEquals(Descriptors.findSuperClassOrSelf(declaration), rootName)) {
               matches = false;
            }

            isRootMember = matches;
         }

         return isRootMember;
      case 14:
         ErrorInfo delegating = (ErrorInfo)arg;
         // Kind 14 computes the JVM signature of the member after unwrapping any delegate.
         return JvmSignatures.computeJvmSignature(Descriptors.unwrapDelegate(delegating));
      case 15:
         ErrorInfo candidate = (ErrorInfo)arg;
         int noFlags = Flags2.NO_FLAGS;
         SimpleFunctionDescriptor function = (SimpleFunctionDescriptor)candidate;
         // Kind 15 is true only for a built-in function for which Descriptors.firstMatching finds
         // something under a SwitchFunction1 of kind 5; any other member gives false.
         if (BuiltInsHolder.isBuiltIn(function)) {
            return Descriptors.firstMatching(function, new SwitchFunction1(function, (byte)5)) != null;
         } else {
            return false;
         }
      case 16:
         ErrorInfo member = (ErrorInfo)arg;
         ParameterKind parameterKind = null;
         boolean isCollectionMethod = false;
         // Kind 16 gives false at once for a member that is not built in, or whose name is not in
         // DescriptorNames.STANDARD.
         if (BuiltInsHolder.isBuiltIn(member)) {
            int flags = Flags3.NO_FLAGS;
            if (DescriptorNames.STANDARD.contains(member.getName())) {
               // Searches with the kind 31 mapper. The signature of the member found picks the
               // parameter kind: first ONE_COLLECTION membership, then a NULL result from looking
               // it up in NULLABLE for the generic object case, otherwise non-generic.
               ErrorInfo transformedMember = (ErrorInfo) Descriptors.firstMatching(member, ERASED_PARAMETERS_CHECK);
               if (transformedMember != null) {
                  String signature = JvmSignatures.computeJvmSignature(transformedMember);
                  if (signature != null) {
                     if (DescriptorNames.ONE_COLLECTION.contains(signature)) {
                        parameterKind = ParameterKind.ONE_COLLECTION_PARAMETER;
                     } else if ((NullabilityKind)Checks3.lookup(signature, DescriptorNames.NULLABLE) == NullabilityKind.NULL) {
                        parameterKind = ParameterKind.OBJECT_PARAMETER_GENERIC;
                     } else {
                        parameterKind = ParameterKind.OBJECT_PARAMETER_NON_GENERIC;
                     }
                  }
               }
            }

            // Any chosen parameter kind makes the result true. No match, or a null signature,
            // leaves it false.
            if (parameterKind != null) {
               isCollectionMethod = true;
            }
         }

         return isCollectionMethod;
      case 17:
         ProtoClass protoClass = (ProtoClass)arg;
         // Kind 17 counts the proto class's members.
         return protoClass.members_.size();
      case 18:
         // Kinds 18 to 20 return the argument itself, and differ only in the cast, which rejects
         // arguments of other types.
         SimpleFunctionDescriptor simpleFunction = (SimpleFunctionDescriptor)arg;
         return simpleFunction;
      case 19:
         FunctionDescriptor descriptorBase = (FunctionDescriptor)arg;
         return descriptorBase;
      case 20:
         MemberDescriptor memberDescriptor = (MemberDescriptor)arg;
         return memberDescriptor;
      case 21:
         DeclarationDescriptor checked = (DeclarationDescriptor)arg;
         // Kind 21 is true for any declaration that is not a ResultHolder4.
         return !(checked instanceof ResultHolder4);
      case 22:
         DeclarationDescriptor parameterized = (DeclarationDescriptor)arg;
         // Kind 22 casts to MemberDescriptor, so a declaration of another kind throws
         // ClassCastException; it wraps the type parameters in a TypedIterable of kind 1.
         List typeParameters = ((MemberDescriptor)parameterized).getTypeParameters();
         return new TypedIterable(typeParameters, (byte)1);
      case 23:
         NodeHolder aliasType = (ReplacingType)arg;
         NavigationContext aliasTarget = aliasType.getTypeConstructor().getVisibility();
         // Both conditions must hold: the constructor's declaration is a TypeVariableDescriptor,
         // and that variable's original is a TypeAliasDescriptorImpl.
         return aliasTarget instanceof TypeVariableDescriptor && ((TypeVariableDescriptor)aliasTarget).getOriginal() instanceof TypeAliasDescriptorImpl;
      case 24:
         NodeHolder variableType = (ReplacingType)arg;
         NavigationContext variableTarget = variableType.getTypeConstructor().getVisibility();
         // Unlike kind 23, kind 24 checks no original: either descriptor type is accepted as it
         // stands.
         return variableTarget instanceof TypeAliasDescriptorImpl || variableTarget instanceof TypeVariableDescriptor;
      case 25:
         ListHolder2 holder = (ListHolder2)arg;
         QualifiedName baseName = DeserializerUtil.BASE_NAME;
         // Kind 25 extracts the holder's items through DeserializerUtil.
         return DeserializerUtil.extractItems(holder);
      case 26:
         List unusedArgs = (List)arg;
         throw new kotlin.NotImplementedError();
      case 27:
         ObjectCaster ignored = (ObjectCaster)arg;
         return null;
      case 29:
         // Kind 29 tests the member after unwrapping its delegate, and kind 30 tests the member as
         // given.
         return isSpecialProperty(Descriptors.unwrapDelegate((ChainableCollection)arg));
      case 30:
         return isSpecialProperty((ChainableCollection)arg);
      case 31:
         ChainableCollection erasedCandidate = (ChainableCollection)arg;
         // Kind 31 needs a SimpleFunctionDescriptor whose JVM signature is in
         // DescriptorNames.names; a member of any other type gives false without computing a
         // signature.
         return erasedCandidate instanceof SimpleFunctionDescriptor
               && DescriptorNames.names.contains(JvmSignatures.computeJvmSignature(erasedCandidate));
      case 32:
         // Kind 32 asks a Java member whether it is static, and kind 33 returns a scope's property
         // names.
         return ((JavaMember)arg).isStatic();
      case 33:
         return ((MemberScopeBase)arg).getPropertyNames();
      case 28:
         // Kind 28 takes a list of exactly two functions and wraps them, in list order, in a
         // BinaryOperator2 of kind 0. A list of any other size goes to Preconditions3.require,
         // with its size in the message.
         List pairArgs = (List)arg;
         int pairCount = pairArgs.size();
         if (pairCount != 2) {
            Preconditions3.require("Function should have exactly 2 params, but %d were given.", pairArgs.size());
            throw null;
         } else {
            Function1 first = (Function1)pairArgs.get(0);
            Function1 second = (Function1)pairArgs.get(1);
            BinaryOperator2 binaryOperator2 = new BinaryOperator2(first, second, (byte)0);
            return binaryOperator2;
         }
      default:
         // Every kind without a case of its own wraps exactly one function in a ProtoValueMapper
         // of kind 0; an empty list, or one with two or more items, goes to Preconditions3.require
         // instead.
         List singleArgs = (List)arg;
         int singleCount = singleArgs.size();
         if (singleCount != 1) {
            Preconditions3.require("Function should have exactly 1 params, but %d were given.", singleArgs.size());
            throw null;
         } else {
            Function1 mapperFunction = (Function1)singleArgs.get(0);
            ProtoValueMapper mapper = new ProtoValueMapper(mapperFunction, (byte)0);
            return mapper;
         }
   }
   }

  /**
   * Builds a mapper of any kind; the static fields hold the shared ones.
   */
  public ElementMapper(byte kind) {
    this.element$kind = kind;
  }

  /**
   * A built-in property the JVM reads under another getter name: its short name is one of those,
   * and it is one itself (by fq name, taking no value parameters) or, when built in, overrides one.
   */
  public static boolean isSpecialProperty(ChainableCollection member) {
    // The cheap name check comes first, so a member whose short name is not in memberNames skips
    // the fq-name and override work.
    if (!MetricFieldMapping.memberNames.contains(member.getName())) {
      return false;
    }
    // A direct hit needs both the fq name in memberKeys and an empty value-parameter list, so an
    // overload that takes parameters falls through to the checks below.
    if (MetricFieldMapping.memberKeys.contains(BuiltInsHolder.fqNameOf(member)) && member.getValueParameters().isEmpty()) {
      return true;
    }
    // Only built-in members go on to the override search; the recursion stops at members with no
    // overridden descriptors.
    if (!BuiltInsHolder.isBuiltIn(member)) {
      return false;
    }
    // True as soon as any overridden descriptor qualifies, checked recursively up its own
    // overrides.
    for (Object overridden : member.overriddenDescriptors()) {
      if (isSpecialProperty((ChainableCollection)overridden)) {
        return true;
      }
    }
    return false;
  }
}
