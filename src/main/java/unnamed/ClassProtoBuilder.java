/*
 * Accumulates the fields of a ClassProto message and produces it, in the style of protobuf-lite
 * builders. Scalar and message fields carry a presence bit in bitField0. Each list field is either
 * shared with some message or owned here as a mutable ArrayList, and bitField0 records which.
 * mergeFrom folds a ClassProto into the builder; buildPartial freezes the owned lists and hands
 * them, with translated presence flags, to a new ClassProto; build also rejects a result that is
 * not initialized. mergeFromStream parses input and merges it, and keeps any partly parsed data
 * when parsing fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ClassProtoBuilder extends EntryMapBase {
    public List typeParameters;
    public List innerTypes;
    public List interfaces;
    public List exceptions;
    public List constructors;
    public int sourceOffset;
    public ProtoClass options;
    /**
     * Defaults to 6 in createDefault, but its presence bit (1) stays clear until mergeFrom copies
     * a set value, so the default reaches the result's declarationFlags without being marked
     * present.
     */
    public int version;
    public List recordComponents;
    public int nameIndex;
    public List superInterfaces;
    public List permittedTypes;
    public KindProto kind;
    public List methods;
    public List parameters;
    public int accessFlags;
    /**
     * Bits 1, 2, 4, 32768, 65536, 131072, 524288 and 2097152 mark version, packageIndex,
     * accessFlags, nameIndex, options, sourceOffset, visibility and kind as set. Bits 8 through
     * 16384, plus 262144, 1048576 and 4194304, mean the matching list is a mutable ArrayList owned
     * by this builder rather than a list shared with a message.
     */
    public int bitField0;
    public List typeAnnotations;
    public List nestedTypes;
    public VisibilityProto visibility;
    public List attributes;
    public List fields;
    public int packageIndex;
    public List annotations;

    /**
     * Every list starts as the shared immutable empty list, every message field as its type's
     * default instance, and bitField0 as zero, so nothing is present or owned; the first non-empty
     * list merged in is then adopted without a copy.
     */
    public static ClassProtoBuilder createDefault() {
        ClassProtoBuilder builder = new ClassProtoBuilder();
        builder.version = 6;
        builder.annotations = Collections.EMPTY_LIST;
        builder.fields = Collections.EMPTY_LIST;
        builder.constructors = Collections.EMPTY_LIST;
        builder.recordComponents = Collections.EMPTY_LIST;
        builder.parameters = Collections.EMPTY_LIST;
        builder.innerTypes = Collections.EMPTY_LIST;
        builder.typeAnnotations = Collections.EMPTY_LIST;
        builder.attributes = Collections.EMPTY_LIST;
        builder.exceptions = Collections.EMPTY_LIST;
        builder.interfaces = Collections.EMPTY_LIST;
        builder.typeParameters = Collections.EMPTY_LIST;
        builder.superInterfaces = Collections.EMPTY_LIST;
        builder.options = ProtoClass.defaultInstance;
        builder.methods = Collections.EMPTY_LIST;
        builder.visibility = VisibilityProto.defaultInstance;
        builder.nestedTypes = Collections.EMPTY_LIST;
        builder.kind = KindProto.DEFAULT_INSTANCE;
        builder.permittedTypes = Collections.EMPTY_LIST;
        return builder;
    }

    /**
     * Returns a fresh builder on each call rather than a shared one, so callers may change it
     * freely.
     */
    public static ClassProtoBuilder defaultInstance() {
        return ClassProtoBuilder.createDefault();
    }

    /**
     * Builds a ClassProto without checking required fields. Presence bits are renumbered into the
     * message's compact flags: 1, 2 and 4 keep their values, while 32768, 65536, 131072, 524288
     * and 2097152 become 8, 16, 32, 64 and 128. For example, bitField0 0x18003 (bits 1, 2, 32768
     * and 65536) yields flags 1|2|8|16 = 27.
     */
    public final ClassProto buildPartial() {
        int from_bitField0_;
        int to_bitField0_;
        ClassProto result;
        result = new ClassProto(this);
        from_bitField0_ = this.bitField0;
        to_bitField0_ = ((from_bitField0_ & 1) == 1 ? 1 : 0);
        // Values are copied whether or not their bit is set, so an unset field still carries its
        // default (version 6, zero, or a default instance).
        result.declarationFlags = this.version;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.fqName = this.packageIndex;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.companionObjectName = this.accessFlags;
        if ((from_bitField0_ & 8) == 8) {
            // An owned list is wrapped unmodifiable, given to the result, and its ownership bit is
            // cleared both locally and in this.bitField0. A later mergeFrom must then copy the
            // list before adding to it, so the built message never sees later changes. If the bit
            // stayed set, addAll would hit the unmodifiable wrapper and throw
            // UnsupportedOperationException.
            this.annotations = Collections.unmodifiableList(this.annotations);
            from_bitField0_ &= -9;
            this.bitField0 = from_bitField0_;
        }
        result.typeParams = this.annotations;
        if ((from_bitField0_ & 16) == 16) {
            this.fields = Collections.unmodifiableList(this.fields);
            from_bitField0_ &= -17;
            this.bitField0 = from_bitField0_;
        }
        result.supertypes = this.fields;
        if ((from_bitField0_ & 32) == 32) {
            this.constructors = Collections.unmodifiableList(this.constructors);
            from_bitField0_ &= -33;
            this.bitField0 = from_bitField0_;
        }
        result.supertypeIds = this.constructors;
        if ((from_bitField0_ & 64) == 64) {
            this.recordComponents = Collections.unmodifiableList(this.recordComponents);
            from_bitField0_ &= -65;
            this.bitField0 = from_bitField0_;
        }
        result.nestedClassNames = this.recordComponents;
        if ((from_bitField0_ & 128) == 128) {
            this.parameters = Collections.unmodifiableList(this.parameters);
            from_bitField0_ &= -129;
            this.bitField0 = from_bitField0_;
        }
        result.contextReceiverTypes = this.parameters;
        if ((from_bitField0_ & 256) == 256) {
            this.innerTypes = Collections.unmodifiableList(this.innerTypes);
            from_bitField0_ &= -257;
            this.bitField0 = from_bitField0_;
        }
        result.contextReceiverTypeIds = this.innerTypes;
        if ((from_bitField0_ & 512) == 512) {
            this.typeAnnotations = Collections.unmodifiableList(this.typeAnnotations);
            from_bitField0_ &= -513;
            this.bitField0 = from_bitField0_;
        }
        result.constructors = this.typeAnnotations;
        if ((from_bitField0_ & 1024) == 1024) {
            this.attributes = Collections.unmodifiableList(this.attributes);
            from_bitField0_ &= -1025;
            this.bitField0 = from_bitField0_;
        }
        result.functions = this.attributes;
        if ((from_bitField0_ & 2048) == 2048) {
            this.exceptions = Collections.unmodifiableList(this.exceptions);
            from_bitField0_ &= -2049;
            this.bitField0 = from_bitField0_;
        }
        result.properties = this.exceptions;
        if ((from_bitField0_ & 4096) == 4096) {
            this.interfaces = Collections.unmodifiableList(this.interfaces);
            from_bitField0_ &= -4097;
            this.bitField0 = from_bitField0_;
        }
        result.typeAliases = this.interfaces;
        if ((from_bitField0_ & 8192) == 8192) {
            this.typeParameters = Collections.unmodifiableList(this.typeParameters);
            from_bitField0_ &= -8193;
            this.bitField0 = from_bitField0_;
        }
        result.enumEntries = this.typeParameters;
        if ((from_bitField0_ & 16384) == 16384) {
            this.superInterfaces = Collections.unmodifiableList(this.superInterfaces);
            from_bitField0_ &= -16385;
            this.bitField0 = from_bitField0_;
        }
        result.sealedSubclassNames = this.superInterfaces;
        if ((from_bitField0_ & 32768) == 32768) {
            to_bitField0_ |= 8;
        }
        result.underlyingPropertyName = this.nameIndex;
        if ((from_bitField0_ & 65536) == 65536) {
            to_bitField0_ |= 16;
        }
        result.underlyingType = this.options;
        if ((from_bitField0_ & 131072) == 131072) {
            to_bitField0_ |= 32;
        }
        result.underlyingTypeId = this.sourceOffset;
        if ((from_bitField0_ & 262144) == 262144) {
            this.methods = Collections.unmodifiableList(this.methods);
            from_bitField0_ &= -262145;
            this.bitField0 = from_bitField0_;
        }
        result.annotations = this.methods;
        if ((from_bitField0_ & 524288) == 524288) {
            to_bitField0_ |= 64;
        }
        result.typeTable = this.visibility;
        if ((from_bitField0_ & 1048576) == 1048576) {
            this.nestedTypes = Collections.unmodifiableList(this.nestedTypes);
            from_bitField0_ &= -1048577;
            this.bitField0 = from_bitField0_;
        }
        result.versionRequirements = this.nestedTypes;
        if ((from_bitField0_ & 2097152) == 2097152) {
            to_bitField0_ |= 128;
        }
        result.typeProvider = this.kind;
        if ((from_bitField0_ & 4194304) == 4194304) {
            this.permittedTypes = Collections.unmodifiableList(this.permittedTypes);
            from_bitField0_ &= -4194305;
            this.bitField0 = from_bitField0_;
        }
        result.extraData = this.permittedTypes;
        // flags holds only presence bits; the list-ownership bits are consumed above and never
        // copied.
        result.flags = to_bitField0_;
        return result;
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory message) {
        this.mergeFrom((ClassProto) message);
        return this;
    }

    /**
     * Scalar fields present in other overwrite ours, other's list elements are appended after
     * ours, and a message field is merged field by field when both sides hold one. The identity
     * check skips all work when other is the default instance.
     */
    public final void mergeFrom(ClassProto other) {
        if (other == ClassProto.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.flags & 1) == 1) {
            this.version = other.declarationFlags;
            this.bitField0 = this.bitField0 | 1;
        }
        if ((other.flags & 2) == 2) {
            this.packageIndex = other.fqName;
            this.bitField0 = this.bitField0 | 2;
        }
        if ((other.flags & 4) == 4) {
            this.accessFlags = other.companionObjectName;
            this.bitField0 = this.bitField0 | 4;
        }
        if (!other.typeParams.isEmpty()) {
            // When our list is empty, other's list is adopted by reference and the ownership bit
            // is cleared. For example, merging [a] and then [b] first shares other's [a]; the
            // second merge copies it into a new ArrayList, sets bit 8 and appends b, leaving the
            // first message's list untouched.
            if (this.annotations.isEmpty()) {
                this.annotations = other.typeParams;
                this.bitField0 &= -9;
            } else {
                // Copy-on-write: a list not owned here may belong to a built message or be
                // immutable, so it is copied before addAll.
                if ((this.bitField0 & 8) != 8) {
                    this.annotations = new ArrayList(this.annotations);
                    this.bitField0 |= 8;
                }
                this.annotations.addAll(other.typeParams);
            }
        }
        if (!other.supertypes.isEmpty()) {
            if (this.fields.isEmpty()) {
                this.fields = other.supertypes;
                this.bitField0 &= -17;
            } else {
                if ((this.bitField0 & 16) != 16) {
                    this.fields = new ArrayList(this.fields);
                    this.bitField0 |= 16;
                }
                this.fields.addAll(other.supertypes);
            }
        }
        if (!other.supertypeIds.isEmpty()) {
            if (this.constructors.isEmpty()) {
                this.constructors = other.supertypeIds;
                this.bitField0 &= -33;
            } else {
                if ((this.bitField0 & 32) != 32) {
                    this.constructors = new ArrayList(this.constructors);
                    this.bitField0 |= 32;
                }
                this.constructors.addAll(other.supertypeIds);
            }
        }
        if (!other.nestedClassNames.isEmpty()) {
            if (this.recordComponents.isEmpty()) {
                this.recordComponents = other.nestedClassNames;
                this.bitField0 &= -65;
            } else {
                if ((this.bitField0 & 64) != 64) {
                    this.recordComponents = new ArrayList(this.recordComponents);
                    this.bitField0 |= 64;
                }
                this.recordComponents.addAll(other.nestedClassNames);
            }
        }
        if (!other.contextReceiverTypes.isEmpty()) {
            if (this.parameters.isEmpty()) {
                this.parameters = other.contextReceiverTypes;
                this.bitField0 &= -129;
            } else {
                if ((this.bitField0 & 128) != 128) {
                    this.parameters = new ArrayList(this.parameters);
                    this.bitField0 |= 128;
                }
                this.parameters.addAll(other.contextReceiverTypes);
            }
        }
        if (!other.contextReceiverTypeIds.isEmpty()) {
            if (this.innerTypes.isEmpty()) {
                this.innerTypes = other.contextReceiverTypeIds;
                this.bitField0 &= -257;
            } else {
                if ((this.bitField0 & 256) != 256) {
                    this.innerTypes = new ArrayList(this.innerTypes);
                    this.bitField0 |= 256;
                }
                this.innerTypes.addAll(other.contextReceiverTypeIds);
            }
        }
        if (!other.constructors.isEmpty()) {
            if (this.typeAnnotations.isEmpty()) {
                this.typeAnnotations = other.constructors;
                this.bitField0 &= -513;
            } else {
                if ((this.bitField0 & 512) != 512) {
                    this.typeAnnotations = new ArrayList(this.typeAnnotations);
                    this.bitField0 |= 512;
                }
                this.typeAnnotations.addAll(other.constructors);
            }
        }
        if (!other.functions.isEmpty()) {
            if (this.attributes.isEmpty()) {
                this.attributes = other.functions;
                this.bitField0 &= -1025;
            } else {
                if ((this.bitField0 & 1024) != 1024) {
                    this.attributes = new ArrayList(this.attributes);
                    this.bitField0 |= 1024;
                }
                this.attributes.addAll(other.functions);
            }
        }
        if (!other.properties.isEmpty()) {
            if (this.exceptions.isEmpty()) {
                this.exceptions = other.properties;
                this.bitField0 &= -2049;
            } else {
                if ((this.bitField0 & 2048) != 2048) {
                    this.exceptions = new ArrayList(this.exceptions);
                    this.bitField0 |= 2048;
                }
                this.exceptions.addAll(other.properties);
            }
        }
        if (!other.typeAliases.isEmpty()) {
            if (this.interfaces.isEmpty()) {
                this.interfaces = other.typeAliases;
                this.bitField0 &= -4097;
            } else {
                if ((this.bitField0 & 4096) != 4096) {
                    this.interfaces = new ArrayList(this.interfaces);
                    this.bitField0 |= 4096;
                }
                this.interfaces.addAll(other.typeAliases);
            }
        }
        if (!other.enumEntries.isEmpty()) {
            if (this.typeParameters.isEmpty()) {
                this.typeParameters = other.enumEntries;
                this.bitField0 &= -8193;
            } else {
                if ((this.bitField0 & 8192) != 8192) {
                    this.typeParameters = new ArrayList(this.typeParameters);
                    this.bitField0 |= 8192;
                }
                this.typeParameters.addAll(other.enumEntries);
            }
        }
        if (!other.sealedSubclassNames.isEmpty()) {
            if (this.superInterfaces.isEmpty()) {
                this.superInterfaces = other.sealedSubclassNames;
                this.bitField0 &= -16385;
            } else {
                if ((this.bitField0 & 16384) != 16384) {
                    this.superInterfaces = new ArrayList(this.superInterfaces);
                    this.bitField0 |= 16384;
                }
                this.superInterfaces.addAll(other.sealedSubclassNames);
            }
        }
        if ((other.flags & 8) == 8) {
            this.nameIndex = other.underlyingPropertyName;
            this.bitField0 |= 32768;
        }
        if ((other.flags & 16) == 16) {
            ProtoClass otherOptions = other.underlyingType;
            // Options are merged only if a value was explicitly set here and is not the default
            // instance; otherwise other's value replaces ours, which also covers the first merge.
            if ((this.bitField0 & 65536) == 65536 && this.options != ProtoClass.defaultInstance) {
                MessageBuilder6 optionsBuilder = ProtoClass.toBuilder(this.options);
                optionsBuilder.mergeFromMessage(otherOptions);
                this.options = optionsBuilder.buildPartial();
            } else {
                this.options = otherOptions;
            }
            this.bitField0 = this.bitField0 | 65536;
        }
        if ((other.flags & 32) == 32) {
            this.sourceOffset = other.underlyingTypeId;
            this.bitField0 |= 131072;
        }
        if (!other.annotations.isEmpty()) {
            if (this.methods.isEmpty()) {
                this.methods = other.annotations;
                this.bitField0 &= -262145;
            } else {
                if ((this.bitField0 & 262144) != 262144) {
                    this.methods = new ArrayList(this.methods);
                    this.bitField0 |= 262144;
                }
                this.methods.addAll(other.annotations);
            }
        }
        if ((other.flags & 64) == 64) {
            VisibilityProto otherVisibility = other.typeTable;
            // Same rule as options, merged through a VisibilityProto builder.
            if ((this.bitField0 & 524288) == 524288 && this.visibility != VisibilityProto.defaultInstance) {
                VisibilityProtoBuilder visibilityBuilder = VisibilityProto.newBuilder(this.visibility);
                visibilityBuilder.mergeFrom(otherVisibility);
                this.visibility = visibilityBuilder.buildPartial();
            } else {
                this.visibility = otherVisibility;
            }
            this.bitField0 = this.bitField0 | 524288;
        }
        if (!other.versionRequirements.isEmpty()) {
            if (this.nestedTypes.isEmpty()) {
                this.nestedTypes = other.versionRequirements;
                this.bitField0 &= -1048577;
            } else {
                if ((this.bitField0 & 1048576) != 1048576) {
                    this.nestedTypes = new ArrayList(this.nestedTypes);
                    this.bitField0 |= 1048576;
                }
                this.nestedTypes.addAll(other.versionRequirements);
            }
        }
        if ((other.flags & 128) == 128) {
            KindProto otherKind = other.typeProvider;
            // Both values are fed, ours first and then other's, into a fresh empty builder, and
            // its result replaces kind.
            if ((this.bitField0 & 2097152) == 2097152 && this.kind != KindProto.DEFAULT_INSTANCE) {
                MessageBuilder4 kindBuilder = MessageBuilder4.newEmptyBuilderType2();
                kindBuilder.mergeFromKindAccumulator(this.kind);
                kindBuilder.mergeFromKindAccumulator(otherKind);
                this.kind = kindBuilder.buildKind();
            } else {
                this.kind = otherKind;
            }
            // 0x200000 is 2097152, the same kind presence bit tested above.
            this.bitField0 = this.bitField0 | 0x200000;
        }
        if (!other.extraData.isEmpty()) {
            if (this.permittedTypes.isEmpty()) {
                this.permittedTypes = other.extraData;
                this.bitField0 &= -4194305;
            } else {
                if ((this.bitField0 & 4194304) != 4194304) {
                    this.permittedTypes = new ArrayList(this.permittedTypes);
                    this.bitField0 |= 4194304;
                }
                this.permittedTypes.addAll(other.extraData);
            }
        }
        // other is also passed to the inherited putAll, and unknown fields are concatenated with
        // ours first.
        this.putAll(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    /** As for the message: the fq name is set and every nested message is initialized. */
    @Override
    public final boolean isInitialized() {
        // Bit 2 belongs to packageIndex, which buildPartial copies to fqName. constructors,
        // recordComponents, innerTypes and nestedTypes are not inspected. options and visibility
        // are checked only when their presence bits are set.
        return (this.bitField0 & 2) == 2
                && ProtoProperty.allInitialized(this.annotations)
                && ProtoProperty.allInitialized(this.fields)
                && ProtoProperty.allInitialized(this.parameters)
                && ProtoProperty.allInitialized(this.typeAnnotations)
                && ProtoProperty.allInitialized(this.attributes)
                && ProtoProperty.allInitialized(this.exceptions)
                && ProtoProperty.allInitialized(this.interfaces)
                && ProtoProperty.allInitialized(this.typeParameters)
                && ((this.bitField0 & 65536) != 65536 || this.options.isInitialized())
                && ProtoProperty.allInitialized(this.methods)
                && ((this.bitField0 & 524288) != 524288 || this.visibility.isInitialized())
                && ProtoProperty.allInitialized(this.permittedTypes);
    }

    @Override
    public final AbstractRouter resolve() {
        // Delegates to build, so it throws on uninitialized data just as build does.
        return build();
    }

    @Override
    public final Object clone() {
        // Copies by building a partial message and merging it into a fresh builder. As a side
        // effect, buildPartial freezes this builder's owned lists and clears their bits, so both
        // builders share the same unmodifiable lists and each copies before its next append. In
        // the copy, scalars never marked present keep their createDefault values, since mergeFrom
        // copies only present scalars.
        ClassProtoBuilder copy = ClassProtoBuilder.createDefault();
        copy.mergeFrom(this.buildPartial());
        return copy;
    }

    @Override
    public final AbstractRouter build() {
        ClassProto result = this.buildPartial();
        // The built message is checked, not the builder; when this throws, buildPartial has
        // already frozen this builder's owned lists.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionLookup) {
        ClassProto unfinished = null;
        ClassProto parsed;
        try {
            // getClass throws NullPointerException if PARSER is null, before any input is read;
            // the ClassProto constructor below does the parsing itself.
            ClassProto.PARSER.getClass();
            parsed = new ClassProto(input, extensionLookup);
        } catch (Throwable error) {
            // a partly parsed message is still merged before the error is passed on
            if (error instanceof InvalidProtocolBufferException) {
                // unfinishedMessage may be null, in which case nothing is merged.
                unfinished = (ClassProto) ((InvalidProtocolBufferException) error).unfinishedMessage;
            }
            if (unfinished != null) {
                this.mergeFrom(unfinished);
            }
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable, checked or not, propagates unchanged.
            throw sneakyThrow(error);
        }
        this.mergeFrom(parsed);
        return this;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no runtime check happens and the throwable
        // is thrown as is.
        throw (T) thrown;
    }
}
