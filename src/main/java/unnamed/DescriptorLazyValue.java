/*
 * Each instance binds one loaded class descriptor to a kind byte, and invoke switches on that byte
 * to build the requested value on demand. The branches draw on the class's proto, the descriptor's
 * context (name table, type table, member loader, options) and its scope. Kinds 0 to 5 each have a
 * branch, and any other kind falls to the default, which returns HeatmapUtils.getAllParameters for
 * the descriptor. The object holds only its two final fields, so invoking it twice repeats the
 * work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Computes one lazily needed value of a class descriptor read from metadata (LoadedClass), chosen
 * by kind.
 */
public final class DescriptorLazyValue implements Function0 {
    /**
     * Selects the branch of invoke; values outside 0 to 5 reach the default branch.
     */
    public final byte kind;
    public final LoadedClass descriptor;

    /**
     * Arguments come as descriptor then kind, the reverse of the field order.
     */
    public DescriptorLazyValue(LoadedClass descriptorImpl, byte b) {
        this.kind = b;
        this.descriptor = descriptorImpl;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        // Stays null unless a branch assigns it, which is how kinds 0, 2 and 4 report an absent
        // value.
        Object result = null;
        LoadedClass descriptorImpl = this.descriptor;
        switch (b) {
            case (byte) 0: {
                // Outside a singleton context, loads the first constructor not flagged secondary
                // (the primary) with flag true. It returns null when every one is secondary. A singleton
                // instead gets a default (private, parameterless) constructor whose return type is the
                // class's default type.
                if (!descriptorImpl.isSingleton()) {
                    Iterable members = descriptorImpl.proto.constructors;
                    Iterator it = members.iterator();
                    Object found;
                    PlaylistProto member;
                    // Picks the first constructor not flagged secondary.
                    do {
                        // Example: constructors [secondary A, B, secondary C] skip A, stop at B
                        // and load B; an empty list leaves found null.
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        member = (PlaylistProto) found;
                    } while (ProtoFlags.isSecondary.get(member.sourceId));
                    PlaylistProto messageFieldType = (PlaylistProto) found;
                    if (messageFieldType != null) {
                        result = ((MemberLoader) descriptorImpl.context.memberLoader).loadConstructor(messageFieldType, true);
                    }
                    return result;
                }
                DefaultConstructor constructor = new DefaultConstructor(descriptorImpl);
                result = constructor;
                // The return type is set on the new constructor after it is created and before it
                // is returned.
                constructor.returnType = descriptorImpl.getDefaultType();
                return result;
            }
            // Loads every secondary constructor with flag false, in member order. It then appends the
            // primary constructor when present, and finally whatever the transport collects for
            // this descriptor.
            case (byte) 1: {
                ClientConfig2 context = descriptorImpl.context;
                Iterable members = descriptorImpl.proto.constructors;
                ArrayList<PlaylistProto> visible = new ArrayList<>();
                for (Object item : members) {
                    PlaylistProto proto = (PlaylistProto) item;
                    // Only constructors flagged secondary are kept here; the primary is added
                    // separately below.
                    if (ProtoFlags.isSecondary.get(proto.sourceId)) {
                        visible.add(proto);
                    }
                }
                // Presized from the filtered list, with 10 passed as the fallback size.
                ArrayList mapped = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(visible, 10));
                for (PlaylistProto messageFieldType : visible) {
                    MemberLoader mapper = (MemberLoader) context.memberLoader;
                    mapped.add(mapper.loadConstructor(messageFieldType, false));
                }
                // Example: two secondary constructors, a present primary and one declared extra
                // give four entries in that order; a null primary adds nothing through
                // listOfNotNull.
                return CollectionUtils.plus(CollectionUtils.plus(mapped, ListUtils.listOfNotNull(descriptorImpl.getPrimaryConstructor())),
                        (Iterable) ((ClientOptions) context.options).transport.findDeclared(descriptorImpl));
            }
            case (byte) 2: {
                ClassProto proto = descriptorImpl.proto;
                // The companion's name is looked up only when bit 4 of the field bits is set; a
                // result that is not a class yields null.
                if ((proto.flags & 4) == 4) {
                    // The companion name is resolved through the context's name table, then looked
                    // up among the scope's classifiers.
                    Identifier name = TypeHelpers.getName((ScreenContext) descriptorImpl.context.nameTable, proto.companionObjectName);
                    NavigationContext classifier = descriptorImpl.getScope().getContributedClassifier(name, LookupLocation.FROM_DESERIALIZATION);
                    if (classifier instanceof AbstractClassifier) {
                        result = (AbstractClassifier) classifier;
                    }
                }
                return result;
            }
            case (byte) 3: {
                Object subclasses;
                // Only sealed classes list subclasses; any other modality returns the shared empty
                // list.
                if (descriptorImpl.modality != ClassModifier.SEALED) {
                    subclasses = EmptyList.INSTANCE;
                } else {
                    List indexes = descriptorImpl.proto.sealedSubclassNames;
                    // Each stored index becomes a class reference through the name table and is
                    // looked up in the module data. Indexes whose lookup returns null are skipped,
                    // so the result can be shorter than the index list.
                    if (!indexes.isEmpty()) {
                        ArrayList found = new ArrayList<>();
                        for (Integer index : (List<Integer>) indexes) {
                            ClientConfig2 context = descriptorImpl.context;
                            ClientOptions moduleData = (ClientOptions) context.options;
                            ScreenContext nameResolver = (ScreenContext) context.nameTable;
                            ClassRef classRef = ClassRef.readOffset(nameResolver, index);
                            RequestRunner lookup = moduleData.cookieJar;
                            Set sharedKeys = RequestRunner.SHARED_KEYS;
                            ResultData entry = lookup.lookup(classRef, null);
                            if (entry != null) {
                                found.add(entry);
                            }
                        }
                        subclasses = found;
                    } else {
                        // A sealed class with no recorded subclasses falls back to
                        // AbstractKeyWriter.buildEmpty for this descriptor rather than to an empty
                        // list.
                        subclasses = AbstractKeyWriter.buildEmpty(descriptorImpl);
                    }
                }
                return subclasses;
            }
            case (byte) 4: {
                // Classes that are neither inline nor value return null.
                if (descriptorImpl.isInline() || descriptorImpl.isValue()) {
                    // Picks the newer format when the version is at least 1.5.1, which decides
                    // whether the constructor fallback below may run.
                    boolean isNewFormat = descriptorImpl.version.isAtLeast(1, 5, 1);
                    ClassProto proto = descriptorImpl.proto;
                    ClientConfig2 context = descriptorImpl.context;
                    ValueClassRepresentation representation = HeatmapUtils.deserializeValueClass(proto, isNewFormat, (ScreenContext) context.nameTable,
                            (ConnectionFailedAdapter) context.typeTable, new StoredTypeLookup((ProtoTypeDeserializer) context.typeDeserializer), new DescriptorFunction(descriptorImpl, (byte) 5));
                    if (representation != null) {
                        result = representation;
                    } else if (!isNewFormat) {
                        ClassConstructorDescriptorImpl constructor = descriptorImpl.getPrimaryConstructor();
                        if (constructor != null) {
                            List parameters = constructor.valueParameters();
                            // The primary constructor is expected to have exactly one value
                            // parameter, whose name selects the underlying property.
                            Identifier name = ((IndexedParameter) CollectionUtils.single(parameters)).getName();
                            AnnotatedKotlinType type = descriptorImpl.findPropertyType(name);
                            if (type != null) {
                                result = new InlineClassRepresentation(name, type);
                            } else {
                                throw new IllegalStateException("Value class has no underlying property: " + descriptorImpl);
                            }
                        } else {
                            throw new IllegalStateException("Inline class has no primary constructor: " + descriptorImpl);
                        }
                    }
                }
                return result;
            }
            // The class's annotations, as the annotation loader reads them, as a list.
            case (byte) 5:
                return CollectionUtils.toList(((ClientOptions) descriptorImpl.context.options).formatter.getReturnSegments(descriptorImpl.thisAsProtoContainer));
            default:
                // Any kind above 5, or a negative one, ends here.
                return HeatmapUtils.getAllParameters(descriptorImpl);
        }
    }
}
