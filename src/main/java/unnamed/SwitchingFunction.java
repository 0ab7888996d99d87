/*
 * Decodes package members stored as serialized bytes under an Identifier: kind 0 yields functions,
 * kind 1 yields properties, and any other kind yields a single type alias descriptor or null.
 * Lists are parsed from length-delimited messages, turned into descriptors through the scope's
 * member loader, handed to the scope's collect step and then compacted; aliases are parsed as one
 * message and deserialized with their annotations, visibility and types.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class SwitchingFunction implements Function1 {

    public final byte kind;
    public final ProtoSource source;

    public SwitchingFunction(ProtoSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        // Starts empty so a name with no stored bytes still runs through the collect step below
        // and yields a compacted empty result.
        List protos = EmptyList.INSTANCE;
        TypeAliasDescriptorImpl typeAlias = null;
        ProtoSource source = this.source;
        switch (this.kind) {
            case 0: {
                Identifier name = (Identifier) arg;
                // Kind 0 reads function bytes and parses them as ClassMessage protos; kind 1 below
                // uses encodedVariables with ProtoProperty.
                LinkedHashMap functionBytes = source.encodedFunctions;
                Parser2 parser = ClassMessage.PARSER;
                PackageMemberScope scope = source.schema;
                byte[] bytes = (byte[]) functionBytes.get(name);
                if (bytes != null) {
                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                    // generateSequence keeps calling the reader and stops at its first null
                    // result; the messages read up to then form the list, in stream order.
                    protos = SequencesKt.toList(SequencesKt.generateSequence(new DelimitedMessageReader(parser, stream, scope, (byte) 0)));
                }
                // Sized to the parsed count, the upper bound after visibility filtering.
                ArrayList functions = new ArrayList<>(protos.size());
                for (ClassMessage proto : (List<ClassMessage>) protos) {
                    MemberLoader loader = (MemberLoader) scope.components.memberLoader;
                    DeserializedCallable function = loader.loadFunction(proto);
                    // Functions the scope reports as not visible are dropped; properties below get
                    // no such filter.
                    if (!scope.isVisibleFunction(function)) {
                        function = null;
                    }
                    if (function != null) {
                        functions.add(function);
                    }
                }
                // The scope gets the mutable list before compaction, so whatever it changes
                // becomes part of the result.
                scope.collectFunctions(name, functions);
                return Hashing.compact(functions);
            }
            case 1: {
                Identifier name = (Identifier) arg;
                LinkedHashMap propertyBytes = source.encodedVariables;
                Parser2 parser = ProtoProperty.PARSER;
                PackageMemberScope scope = source.schema;
                byte[] bytes = (byte[]) propertyBytes.get(name);
                if (bytes != null) {
                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                    protos = SequencesKt.toList(SequencesKt.generateSequence(new DelimitedMessageReader(parser, stream, scope, (byte) 0)));
                }
                ArrayList properties = new ArrayList<>(protos.size());
                for (ProtoProperty proto : (List<ProtoProperty>) protos) {
                    MemberLoader loader = (MemberLoader) scope.components.memberLoader;
                    // Each property proto is loaded with the flag false and kept unconditionally.
                    properties.add(loader.loadProperty(proto, false));
                }
                scope.collectProperties(name, properties);
                return Hashing.compact(properties);
            }
            default: {
                Identifier name = (Identifier) arg;
                ClientConfig2 context = source.schema.components;
                // Aliases come from encodedNames as a single message, read with one reader call
                // rather than a sequence.
                byte[] bytes = (byte[]) source.encodedNames.get(name);
                if (bytes != null) {
                    SerializedClass alias = (SerializedClass) new DelimitedMessageReader(SerializedClass.PARSER, new ByteArrayInputStream(bytes),
                            source.schema, (byte) 0).invoke();
                    // Missing bytes or a null parse leave typeAlias null, which is returned as is.
                    if (alias != null) {
                        MemberLoader loader = (MemberLoader) context.memberLoader;
                        ClientConfig2 loaderContext = loader.context;
                        ScreenContext nameTable = (ScreenContext) loaderContext.nameTable;
                        ConnectionFailedAdapter typeTable = (ConnectionFailedAdapter) loaderContext.typeTable;
                        Iterable annotationProtos = alias.functionList;
                        ArrayList annotations = new ArrayList<>(CollectionHelpers.sizeOrDefault(annotationProtos, 10));
                        // Each annotation proto is resolved against the loader context's name
                        // table.
                        for (NestedMessageList annotationProto : (Iterable<NestedMessageList>) annotationProtos) {
                            ConnectivityMonitor annotationLoader = loader.annotationLoader;
                            annotations.add(annotationLoader.loadAnnotation(annotationProto, nameTable));
                        }
                        // An empty result maps to the shared empty annotations instead of a
                        // new list.
                        ReadContext annotationList = annotations.isEmpty() ? ValuePolicies.uncheckedErrors : new MatcherList(annotations, (byte) 0);
                        // Visibility is read from the alias flags through FlagFields.VISIBILITY.
                        VisibilityFlag visibility = (VisibilityFlag) FlagFields.VISIBILITY.get(alias.getFlags());
                        EventFilter visibilityKind;
                        // A missing flag maps to -1 and any unlisted ordinal falls to default, so
                        // both end up PRIVATE, the same as case 2.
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
                        // The descriptor is created before its types because the child
                        // deserializer context below is built around it as the owner.
                        typeAlias = new TypeAliasDescriptorImpl(((ClientOptions) loaderContext.options).codec,
                                (DeclarationDescriptor) loaderContext.declaration, annotationList,
                                TypeHelpers.getName(nameTable, alias.getNameId()), visibilityKind, alias,
                                (ScreenContext) loaderContext.nameTable, typeTable,
                                (ListHolder) loaderContext.versionRequirements,
                                (LabeledItem) loaderContext.containerSource);
                        List typeParameters = alias.constructorList;
                        // The child context is scoped to typeAlias with alias.constructorList as
                        // its type parameter list; its deserializer then resolves the alias's own
                        // type parameters and both types.
                        ProtoTypeDeserializer typeResolver = (ProtoTypeDeserializer) DeserializerContext.childContext(loaderContext, typeAlias, typeParameters).typeDeserializer;
                        // Underlying and expanded types are each looked up through the type table
                        // and deserialized with the flag false.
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
