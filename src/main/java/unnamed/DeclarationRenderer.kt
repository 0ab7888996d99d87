package unnamed

/** Which way property accessors are shown: as "getter for" the property, as whole functions, or not at all. */
enum class AccessorMode {
  PRETTY,
  DEBUG,
  NONE,
}

/** One switch of the renderer options; value is read back with a cast. */
class RendererOption(@JvmField var value: Any?)

/** What the declaration renderer shows and leaves out. */
class DeclarationRendererOptions {
  @JvmField var showContainer = false
  @JvmField var startFromName = false
  @JvmField var startFromDeclarationKeyword = false
  @JvmField var fullModifiers = true
  @JvmField var alwaysRenderModifiers = false
  @JvmField var verbose = false
  @JvmField var renderDefaultVisibility = true
  @JvmField var renderDefaultModality = true
  @JvmField var renderConstructorOwner = false
  @JvmField var receiverAfterName = false
  @JvmField var renderAnnotations = true
  /** Flexible types as (lower..upper), as the debug text shows them. */
  @JvmField var debugMode = false
  @JvmField var accessorMode = AccessorMode.PRETTY
  @JvmField var modifiers: MutableSet<ModifierKind> = java.util.EnumSet.allOf(ModifierKind::class.java)

  @JvmField val withoutReturnType = RendererOption(false)
  @JvmField val unitReturnType = RendererOption(true)
  @JvmField val renderCompanionOwner = RendererOption(true)
  @JvmField val renderPrimaryConstructor = RendererOption(false)
  @JvmField val withoutSuperTypes = RendererOption(false)
  @JvmField val renderConstructorKeyword = RendererOption(true)
  @JvmField val renderDelegationCall = RendererOption(false)

  fun showContainer(): Boolean = showContainer

  fun startFromName(): Boolean = startFromName

  fun startFromDeclarationKeyword(): Boolean = startFromDeclarationKeyword

  fun fullModifiers(): Boolean = fullModifiers

  fun alwaysRenderModifiers(): Boolean = alwaysRenderModifiers

  fun verbose(): Boolean = verbose

  fun accessorMode(): AccessorMode = accessorMode

  fun modifiers(): Set<ModifierKind> = modifiers

  fun renderDefaultVisibility(): Boolean = renderDefaultVisibility

  fun renderConstructorOwner(): Boolean = renderConstructorOwner

  fun isPublic(): Boolean = debugMode
}

/** Renders declarations (names, types, modifiers, parameters) into a StringBuilder as source-like text. */
class DeclarationRenderer(@JvmField val options: DeclarationRendererOptions) {

  // The renderer writes plain text, so keywords and qualified names are written as they are.
  fun keyword(keyword: String): String = keyword

  fun renderQualified(name: String): String = name

  fun renderSimpleName(name: Identifier, rootDeclaration: Boolean): String {
    val text = name.asString()
    return if (name.special || NamePath.isPlain(text)) text else "`$text`"
  }

  fun renderDeclarationName(descriptor: NamedDeclaration, builder: StringBuilder, rootDeclaration: Boolean) {
    builder.append(renderSimpleName(descriptor.getName(), rootDeclaration))
  }

  /** A flexible type renders its bounds; any other type renders itself. */
  fun renderType(type: TypeRef): String {
    val unwrapped = (type as? Element2)?.unwrap()
    return if (unwrapped is BoundedType) unwrapped.render(this, this) else type.toString()
  }

  /** One annotation, as @target:annotation. */
  fun render(annotation: Any?, target: Any?): String {
    val builder = StringBuilder("@")
    if (target != null) {
      builder.append(target).append(":")
    }
    return builder.append(annotation).toString()
  }

  /**
   * The bounds of a flexible type: bounds that differ only in nullability (a platform type) as
   * the lower one followed by '!', others as (lower..upper).
   */
  fun renderBounds(lower: String, upper: String, builtIns: BuiltInsHolder?): String {
    if (lower == upper.replace("?", "") || (upper.endsWith("?") && "$lower?" == upper) || "($lower)?" == upper) {
      return if (upper.startsWith("(")) "($lower)!" else "$lower!"
    }
    return "($lower..$upper)"
  }

  fun renderModifier(modifier: String, builder: StringBuilder, value: Boolean) {
    if (value) {
      builder.append(keyword(modifier))
      builder.append(" ")
    }
  }

  fun renderAnnotations(builder: StringBuilder, descriptor: NamedDeclaration, target: Any?) {
    if (!options.renderAnnotations) {
      return
    }
    for (annotation in descriptor.annotations()) {
      builder.append("@")
      if (target != null) {
        builder.append(target).append(":")
      }
      builder.append(annotation).append(" ")
    }
  }

  /** Returns whether anything was written; public is left out unless default visibility is asked for. */
  fun renderVisibility(visibility: EventFilter, builder: StringBuilder): Boolean {
    val name = visibility.toString()
    if (!options.renderDefaultVisibility && name == "public") {
      return false
    }
    builder.append(keyword(name)).append(" ")
    return true
  }

  fun renderModality(modality: ClassModifier, builder: StringBuilder, defaultModality: ClassModifier) {
    if (options.renderDefaultModality || modality != defaultModality) {
      renderModifier(modality.name.lowercase(), builder, true)
    }
  }

  /** An overriding member is open by default, any other member final. */
  fun renderCallableModality(callable: ChainableCollection, builder: StringBuilder) {
    val implicit =
        if (callable.overriddenDescriptors().isEmpty()) ClassModifier.FINAL else ClassModifier.OPEN
    renderModality(callable.modality(), builder, implicit)
  }

  fun renderPlatformModifiers(descriptor: NamedDeclaration, builder: StringBuilder) {
    if (descriptor is FunctionSymbol) {
      renderModifier("expect", builder, descriptor.isExpect2())
      renderModifier("actual", builder, descriptor.isActual())
    }
  }

  fun renderOverride(callable: ChainableCollection, builder: StringBuilder) {
    val overridden = callable.overriddenDescriptors()
    if (!overridden.isEmpty()) {
      renderModifier("override", builder, true)
      if (options.verbose) {
        builder.append("/*").append(overridden.size).append("*/ ")
      }
    }
  }

  /** In verbose mode, a member that is not a plain declaration shows its kind in a comment. */
  fun renderMemberKind(callable: ChainableCollection, builder: StringBuilder) {
    if (options.verbose && callable is MemberDescriptor) {
      // The kind is 1 (declaration), 2 (fake override), 3 (delegation) or 4 (synthesized).
      val kind = when (callable.getKind()) { 2 -> "fake_override"; 3 -> "delegation"; 4 -> "synthesized"; else -> null }
      if (kind != null) {
        builder.append("/*").append(kind).append("*/ ")
      }
    }
  }

  fun renderContextList(builder: StringBuilder, receivers: List<*>) {
    if (receivers.isEmpty()) {
      return
    }
    builder.append("context(")
    receivers.forEachIndexed { index, receiver ->
      if (index > 0) {
        builder.append(", ")
      }
      builder.append(renderType(receiver as TypeRef))
    }
    builder.append(") ")
  }

  fun renderTypeParameters(builder: StringBuilder, typeParameters: List<*>, withSpace: Boolean) {
    if (typeParameters.isEmpty()) {
      return
    }
    builder.append("<")
    typeParameters.forEachIndexed { index, parameter ->
      if (index > 0) {
        builder.append(", ")
      }
      renderTypeParameter(parameter, builder)
    }
    builder.append(">")
    if (withSpace) {
      builder.append(" ")
    }
  }

  /** A single upper bound other than Any is written after the name; several go to the where clause. */
  private fun renderTypeParameter(parameter: Any?, builder: StringBuilder) {
    if (parameter !is TypeParameterNode) {
      builder.append(parameter)
      return
    }
    builder.append(renderSimpleName(Identifier.of(parameter.name), false))
    val bounds = parameter.upperBounds
    if (bounds.size == 1 && !isAnyBound(bounds[0])) {
      builder.append(" : ").append(bounds[0])
    }
  }

  private fun isAnyBound(bound: Any?): Boolean {
    val text = bound.toString()
    return text == BuiltinNames.ANY || text == "Any"
  }

  fun renderWhereClause(builder: StringBuilder, typeParameters: List<*>) {
    val constraints = ArrayList<String>()
    for (parameter in typeParameters) {
      if (parameter is TypeParameterNode && parameter.upperBounds.size > 1) {
        val name = renderSimpleName(Identifier.of(parameter.name), false)
        for (bound in parameter.upperBounds) {
          constraints.add("$name : $bound")
        }
      }
    }
    if (!constraints.isEmpty()) {
      builder.append(" ").append(keyword("where")).append(" ")
      builder.append(constraints.joinToString(", "))
    }
  }

  /** In verbose mode, the type parameters taken from outer declarations are noted in a comment. */
  fun renderCapturedParameters(descriptor: NamedDeclaration, builder: StringBuilder) {
    if (!options.verbose) {
      return
    }
    val all: List<*>
    val declared: List<*>
    when (descriptor) {
      is ClassNode -> {
        all = descriptor.getTypeParameters()
        declared = descriptor.declaredTypeParameters()
      }
      is TypeAliasNode -> {
        all = descriptor.getTypeParameters()
        declared = descriptor.declaredTypeParameters()
      }
      else -> return
    }
    if (all.size > declared.size) {
      builder.append(" /*captured type parameters: ")
      renderTypeParameters(builder, all.subList(declared.size, all.size), false)
      builder.append("*/")
    }
  }

  fun renderReceiverType(callable: ChainableCollection, builder: StringBuilder) {
    val receiver = callable.extensionReceiverType()
    if (receiver != null && !options.receiverAfterName) {
      builder.append(renderType(receiver)).append(".")
    }
  }

  fun renderReceiverAfterName(callable: ChainableCollection, builder: StringBuilder) {
    val receiver = callable.extensionReceiverType()
    if (receiver != null && options.receiverAfterName) {
      builder.append(" on ").append(renderType(receiver))
    }
  }

  fun renderValueParameters(builder: StringBuilder, parameters: List<*>, synthesizedNames: Boolean) {
    builder.append("(")
    parameters.forEachIndexed { index, parameter ->
      if (index > 0) {
        builder.append(", ")
      }
      renderValueParameter(parameter as ValueParameterNode, !synthesizedNames, builder, false)
    }
    builder.append(")")
  }

  fun renderValueParameter(
      parameter: ValueParameterNode,
      includeName: Boolean,
      builder: StringBuilder,
      topLevel: Boolean
  ) {
    if (topLevel) {
      builder.append(keyword("value-parameter")).append(" ")
    }
    renderAnnotations(builder, parameter, null)
    val varargType = parameter.varargElementType()
    renderModifier("vararg", builder, varargType != null)
    if (includeName) {
      renderDeclarationName(parameter, builder, topLevel)
      builder.append(": ")
    }
    builder.append(renderType(varargType ?: parameter.getType()))
    if (parameter.declaresDefaultValue()) {
      builder.append(" = ...")
    }
  }

  fun renderVariable(variable: VariableNode, builder: StringBuilder, topLevel: Boolean) {
    renderAnnotations(builder, variable, null)
    builder.append(keyword(if (variable.isVar()) "var" else "val")).append(" ")
    renderDeclarationName(variable, builder, topLevel)
    builder.append(": ").append(renderType(variable.getType()))
  }

  /** A property is rendered like a variable; without a type only its name is shown. */
  fun renderProperty(property: PropertyNode, builder: StringBuilder) {
    when (property) {
      is VariableNode -> renderVariable(property, builder, true)
      is NamedDeclaration -> renderDeclarationName(property, builder, true)
      else -> builder.append(property)
    }
  }

  companion object {
    /** The renderer the toString of types and annotations use. */
    @JvmField
    val DEFAULT = DeclarationRenderer(DeclarationRendererOptions().apply { debugMode = true })

    /** Interfaces are abstract by default, every other class final. */
    @JvmStatic
    fun defaultModality(descriptor: ClassNode): ClassModifier =
        if (descriptor.kind() == ClassKind2.INTERFACE) ClassModifier.ABSTRACT else ClassModifier.FINAL

    /** Adds a space unless the text is empty or already ends with one. */
    @JvmStatic
    fun appendSpace(builder: StringBuilder) {
      if (builder.length > 0 && builder[builder.length - 1] != ' ') {
        builder.append(' ')
      }
    }
  }
}

/** Renders each element of a joined list: kind 1 renders a type with the renderer. */
class TypeRendererFn(@JvmField val renderer: DeclarationRenderer, @JvmField val kind: Byte) :
    (Any?) -> Any? {
  override fun invoke(item: Any?): Any? =
      when (kind.toInt()) {
        1 -> renderer.renderType(item as TypeRef)
        else -> renderer.renderSimpleName((item as NamedDeclaration).getName(), false)
      }
}

/** Renders the value parameters passed on in a delegation call: SHORT writes just the name. */
object ParameterFormatters {
  @JvmField
  val SHORT: (Any?) -> Any? = { parameter ->
    (parameter as ValueParameterNode).getName().asString()
  }
}

/** Names of the built-in classes the renderer tests types against. */
object BuiltinNames {
  const val UNIT = "kotlin.Unit"
  const val ANY = "kotlin.Any"
  const val NOTHING = "kotlin.Nothing"
}

/** Tests on types by the class they are written with. */
object TypeChecks {
  /** Whether the type is the class named by fqName, not nullable; its short name also matches. */
  @JvmStatic
  fun isOfClass(type: TypeRef, fqName: String): Boolean {
    val text = type.toString()
    return text == fqName || text == fqName.substringAfterLast('.')
  }

  @JvmStatic fun isNothingType(type: TypeRef): Boolean = isOfClass(type, BuiltinNames.NOTHING)

  @JvmStatic fun isAnyType(type: TypeRef): Boolean = isOfClass(type, BuiltinNames.ANY)

  /** Whether a type of the model in TypeNodes.kt is an error type, or a flexible type with one as a bound. */
  @JvmStatic
  fun isError(type: UnwrappedNode): Boolean =
      type is UnresolvedType || (type is FlexibleNode && (isError(type.lowerBound) || isError(type.upperBound)))

  /** The upper bound of a flexible type; any other type is its own. */
  @JvmStatic
  fun upperBoundOf(type: UnwrappedNode): SimpleTypeNode =
      if (type is FlexibleNode) type.upperBound else type as SimpleTypeNode

  /**
   * The substitutor of the type's own arguments, with which the arguments of an expanded type
   * alias are checked against the bounds of its parameters.
   */
  @JvmStatic fun verify(type: Element2): TypeSubstitutorImpl = TypeSubstitutorImpl.create(type)
}

/** Tests on class declarations. */
object DescriptorChecks {
  @JvmStatic
  fun isCompanion(descriptor: ClassNode): Boolean =
      descriptor.kind() == ClassKind2.OBJECT && descriptor.isCompanionObject()

  /** Whether the declaration is a class of that kind; anything else (or null) is not. */
  @JvmStatic
  fun isKind(descriptor: Any?, kind: ClassKind2): Boolean =
      descriptor is ClassNode && descriptor.kind() == kind

  /** Whether the declaration is a companion object. */
  @JvmStatic
  fun isCompanionObject(descriptor: Any?): Boolean =
      descriptor is ClassNode && isCompanion(descriptor)
}

/** The unsafe (unchecked) form of a qualified name: its dotted text. */
val QualifiedName.unsafe: String
  get() = toString()

/** Splits a dotted name into its names; the root (empty) name has none. */
object UnsafeName {
  @JvmStatic
  fun pathSegments(name: String): List<Identifier> =
      if (name.isEmpty()) emptyList() else name.split('.').map { Identifier.of(it) }
}
