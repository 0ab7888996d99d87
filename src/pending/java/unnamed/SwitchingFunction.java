package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Loads declarations for the MemberName argument, choosing by kind. Kind 0 loads functions, 1
 * loads properties, and any other value loads a single type alias.
 */
public final class SwitchingFunction implements Function1 {

    public final byte kind;
    public final ProtoSource source;

    public SwitchingFunction(ProtoSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        // These defaults mean a name with no stored bytes gives an empty list for kinds 0 and 1,
        // and null for a type alias.
        List protos = EmptyList.INSTANCE;
        LoadedTypeAlias typeAlias = null;
        ProtoSource source = this.source;
        switch (this.kind) {
            case 0: {
                MemberName name = (MemberName) arg;
                LinkedHashMap functionBytes = source.encodedFunctions;
                MessageParser parser = FunctionMessage.PARSER;
                DeserializedScope scope = source.scope;
                byte[] bytes = (byte[]) functionBytes.get(name);
                if (bytes != null) {
                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                    // The whole byte block is read through a delimited reader into a list before
                    // any function is loaded.
                    protos = SequenceHelpers.toList(SequenceHelpers.generate(new DelimitedMessageReader(parser, stream, scope, (byte) 0)));
                }
                // Sized to the number of parsed messages, so adding never grows the list.
                ArrayList functions = new ArrayList<>(protos.size());
                for (FunctionMessage proto : (List<FunctionMessage>) protos) {
                    MemberLoader loader = (MemberLoader) scope.context.memberLoader;
                    LoadedFunction function = loader.loadFunction(proto);
                    // Functions the scope reports unavailable are dropped. Properties in kind 1
                    // have no such filter.
                    if (!scope.isAvailable(function)) {
                        function = null;
                    }
                    if (function != null) {
                        functions.add(function);
                    }
                }
                // The scope adds its own functions for the name before the list is compacted, so
                // those additions are included in the result.
                scope.addNonDeclaredFunctions(name, functions);
                return ListHelpers.compact(functions);
            }
            case 1: {
                MemberName name = (MemberName) arg;
                LinkedHashMap propertyBytes = source.encodedVariables;
                MessageParser parser = PropertyMessage.PARSER;
                DeserializedScope scope = source.scope;
                byte[] bytes = (byte[]) propertyBytes.get(name);
                if (bytes != null) {
                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                    protos = SequenceHelpers.toList(SequenceHelpers.generate(new DelimitedMessageReader(parser, stream, scope, (byte) 0)));
                }
                ArrayList properties = new ArrayList<>(protos.size());
                for (PropertyMessage proto : (List<PropertyMessage>) protos) {
                    MemberLoader loader = (MemberLoader) scope.context.memberLoader;
                    properties.add(loader.loadProperty(proto, false));
                }
                // As with functions, the scope's additions come before compacting.
                scope.addNonDeclaredProperties(name, properties);
                return ListHelpers.compact(properties);
            }
            default: {
                MemberName name = (MemberName) arg;
                DeserializerContext context = source.scope.context;
                byte[] bytes = (byte[]) source.encodedNames.get(name);
                // A missing name, or a parse that returns null, gives null.
                if (bytes != null) {
                    TypeAliasMessage alias = TypeAliasMessage.parseDelimitedFrom(new ByteArrayInputStream(bytes),
                            ((DeserializerComponents) context.components).extensionRegistry);
                    if (alias != null) {
                        MemberLoader loader = (MemberLoader) context.memberLoader;
                        DeserializerContext loaderContext = loader.context;
                        NameTable nameTable = (NameTable) loaderContext.nameResolver;
                        TypeLookupTable typeTable = (TypeLookupTable) loaderContext.typeTable;
                        Iterable annotationProtos = alias.getAnnotationList();
                        // The initial capacity is the annotation count when the iterable reports
                        // one, and 10 otherwise.
                        ArrayList annotations = new ArrayList<>(CollectionHelpers.sizeOrDefault(annotationProtos, 10));
                        for (AnnotationMessage annotationProto : (Iterable<AnnotationMessage>) annotationProtos) {
                            AnnotationLoader annotationLoader = loader.annotationLoader;
                            annotations.add(annotationLoader.load(annotationProto, nameTable));
                        }
                        // An empty result maps to the shared NoAnnotations instance instead of a
                        // new list.
                        AnnotationList annotationList = annotations.isEmpty() ? NoAnnotations.INSTANCE : new AnnotationListImpl(annotations, (byte) 0);
                        VisibilityFlag visibility = (VisibilityFlag) FlagFields.VISIBILITY.get(alias.getFlags());
                        EventFilter visibilityKind;
                        // A null visibility maps to -1. It falls through to default along with any
                        // unlisted value, so both become PRIVATE.
                        switch (visibility == null ? -1 : VisibilitySwitch.$SwitchMap$unnamed$VisibilityFlag[visibility.ordinal()]) {
                            case 1:
                                visibilityKind = VisibilityKinds.INTERNAL;
                                break;
                            case 2:
                                visibilityKind = VisibilityKinds.PRIVATE;
                                break;
                            case 3:
                                visibilityKind = VisibilityKinds.PRIVATE_TO_THIS;
                                break;
                            case 4:
                                visibilityKind = VisibilityKinds.PROTECTED;
                                break;
                            case 5:
                                visibilityKind = VisibilityKinds.PUBLIC;
                                break;
                            case 6:
                                visibilityKind = VisibilityKinds.LOCAL;
                                break;
                            default:
                                visibilityKind = VisibilityKinds.PRIVATE;
                                break;
                        }
                        // The alias is created before its type parameters are resolved, because
                        // the child context below is built with the alias itself.
                        typeAlias = new LoadedTypeAlias(((DeserializerComponents) loaderContext.components).storageManager,
                                (ContainingDeclaration) loaderContext.containingDeclaration, annotationList,
                                NameLookups.getName(nameTable, alias.getName()), visibilityKind, alias,
                                (NameTable) loaderContext.nameResolver, typeTable,
                                (VersionRequirementList) loaderContext.versionRequirements,
                                (ContainerSourceInfo) loaderContext.containerSource);
                        List typeParameters = alias.getTypeParameterList();
                        TypeResolver typeResolver = (TypeResolver) DeserializerContext.childContext(loaderContext, typeAlias, typeParameters).typeResolver;
                        // Both types are resolved in the child context, which carries the alias's
                        // own type parameters. initialize completes the alias created above.
                        typeAlias.initialize(typeResolver.ownTypeParameters(),
                                typeResolver.type(TypeAliasTypes.underlyingType(alias, typeTable), false),
                                typeResolver.type(TypeAliasTypes.expandedType(alias, typeTable), false));
                    }
                }
                return typeAlias;
            }
        }
    }
}
