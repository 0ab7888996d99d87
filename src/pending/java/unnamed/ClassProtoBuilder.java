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
    public int version;
    public List recordComponents;
    public int nameIndex;
    public List superInterfaces;
    public List permittedTypes;
    public KindProto kind;
    public List methods;
    public List parameters;
    public int accessFlags;
    public int bitField0;
    public List typeAnnotations;
    public List nestedTypes;
    public VisibilityProto visibility;
    public List attributes;
    public List fields;
    public int packageIndex;
    public List annotations;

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
        builder.options = ProtoClass.DEFAULT_INSTANCE;
        builder.methods = Collections.EMPTY_LIST;
        builder.visibility = VisibilityProto.PRIVATE;
        builder.nestedTypes = Collections.EMPTY_LIST;
        builder.kind = KindProto.DEFAULT;
        builder.permittedTypes = Collections.EMPTY_LIST;
        return builder;
    }

    public static ClassProtoBuilder defaultInstance() {
        return ClassProtoBuilder.createDefault();
    }

    public final ClassProto buildPartial() {
        int from_bitField0_;
        int to_bitField0_;
        ClassProto result;
        result = new ClassProto(this);
        from_bitField0_ = this.bitField0;
        to_bitField0_ = ((from_bitField0_ & 1) == 1 ? 1 : 0);
        result.version = this.version;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.packageIndex = this.packageIndex;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.accessFlags = this.accessFlags;
        if ((from_bitField0_ & 8) == 8) {
            this.annotations = Collections.unmodifiableList(this.annotations);
            from_bitField0_ &= -9;
            this.bitField0 = from_bitField0_;
        }
        result.annotations = this.annotations;
        if ((from_bitField0_ & 16) == 16) {
            this.fields = Collections.unmodifiableList(this.fields);
            from_bitField0_ &= -17;
            this.bitField0 = from_bitField0_;
        }
        result.fields = this.fields;
        if ((from_bitField0_ & 32) == 32) {
            this.constructors = Collections.unmodifiableList(this.constructors);
            from_bitField0_ &= -33;
            this.bitField0 = from_bitField0_;
        }
        result.constructors = this.constructors;
        if ((from_bitField0_ & 64) == 64) {
            this.recordComponents = Collections.unmodifiableList(this.recordComponents);
            from_bitField0_ &= -65;
            this.bitField0 = from_bitField0_;
        }
        result.recordComponents = this.recordComponents;
        if ((from_bitField0_ & 128) == 128) {
            this.parameters = Collections.unmodifiableList(this.parameters);
            from_bitField0_ &= -129;
            this.bitField0 = from_bitField0_;
        }
        result.parameters = this.parameters;
        if ((from_bitField0_ & 256) == 256) {
            this.innerTypes = Collections.unmodifiableList(this.innerTypes);
            from_bitField0_ &= -257;
            this.bitField0 = from_bitField0_;
        }
        result.innerTypes = this.innerTypes;
        if ((from_bitField0_ & 512) == 512) {
            this.typeAnnotations = Collections.unmodifiableList(this.typeAnnotations);
            from_bitField0_ &= -513;
            this.bitField0 = from_bitField0_;
        }
        result.typeAnnotations = this.typeAnnotations;
        if ((from_bitField0_ & 1024) == 1024) {
            this.attributes = Collections.unmodifiableList(this.attributes);
            from_bitField0_ &= -1025;
            this.bitField0 = from_bitField0_;
        }
        result.attributes = this.attributes;
        if ((from_bitField0_ & 2048) == 2048) {
            this.exceptions = Collections.unmodifiableList(this.exceptions);
            from_bitField0_ &= -2049;
            this.bitField0 = from_bitField0_;
        }
        result.exceptions = this.exceptions;
        if ((from_bitField0_ & 4096) == 4096) {
            this.interfaces = Collections.unmodifiableList(this.interfaces);
            from_bitField0_ &= -4097;
            this.bitField0 = from_bitField0_;
        }
        result.interfaces = this.interfaces;
        if ((from_bitField0_ & 8192) == 8192) {
            this.typeParameters = Collections.unmodifiableList(this.typeParameters);
            from_bitField0_ &= -8193;
            this.bitField0 = from_bitField0_;
        }
        result.typeParameters = this.typeParameters;
        if ((from_bitField0_ & 16384) == 16384) {
            this.superInterfaces = Collections.unmodifiableList(this.superInterfaces);
            from_bitField0_ &= -16385;
            this.bitField0 = from_bitField0_;
        }
        result.superInterfaces = this.superInterfaces;
        if ((from_bitField0_ & 32768) == 32768) {
            to_bitField0_ |= 8;
        }
        result.nameIndex = this.nameIndex;
        if ((from_bitField0_ & 65536) == 65536) {
            to_bitField0_ |= 16;
        }
        result.options = this.options;
        if ((from_bitField0_ & 131072) == 131072) {
            to_bitField0_ |= 32;
        }
        result.sourceOffset = this.sourceOffset;
        if ((from_bitField0_ & 262144) == 262144) {
            this.methods = Collections.unmodifiableList(this.methods);
            from_bitField0_ &= -262145;
            this.bitField0 = from_bitField0_;
        }
        result.methods = this.methods;
        if ((from_bitField0_ & 524288) == 524288) {
            to_bitField0_ |= 64;
        }
        result.visibility = this.visibility;
        if ((from_bitField0_ & 1048576) == 1048576) {
            this.nestedTypes = Collections.unmodifiableList(this.nestedTypes);
            from_bitField0_ &= -1048577;
            this.bitField0 = from_bitField0_;
        }
        result.nestedTypes = this.nestedTypes;
        if ((from_bitField0_ & 2097152) == 2097152) {
            to_bitField0_ |= 128;
        }
        result.kind = this.kind;
        if ((from_bitField0_ & 4194304) == 4194304) {
            this.permittedTypes = Collections.unmodifiableList(this.permittedTypes);
            from_bitField0_ &= -4194305;
            this.bitField0 = from_bitField0_;
        }
        result.permittedTypes = this.permittedTypes;
        result.bitField0 = to_bitField0_;
        return result;
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory message) {
        this.mergeFrom((ClassProto) message);
        return this;
    }

    public final void mergeFrom(ClassProto other) {
        if (other == ClassProto.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            this.version = other.version;
            this.bitField0 = this.bitField0 | 1;
        }
        if ((other.bitField0 & 2) == 2) {
            this.packageIndex = other.packageIndex;
            this.bitField0 = this.bitField0 | 2;
        }
        if ((other.bitField0 & 4) == 4) {
            this.accessFlags = other.accessFlags;
            this.bitField0 = this.bitField0 | 4;
        }
        if (!other.annotations.isEmpty()) {
            if (this.annotations.isEmpty()) {
                this.annotations = other.annotations;
                this.bitField0 &= -9;
            } else {
                if ((this.bitField0 & 8) != 8) {
                    this.annotations = new ArrayList(this.annotations);
                    this.bitField0 |= 8;
                }
                this.annotations.addAll(other.annotations);
            }
        }
        if (!other.fields.isEmpty()) {
            if (this.fields.isEmpty()) {
                this.fields = other.fields;
                this.bitField0 &= -17;
            } else {
                if ((this.bitField0 & 16) != 16) {
                    this.fields = new ArrayList(this.fields);
                    this.bitField0 |= 16;
                }
                this.fields.addAll(other.fields);
            }
        }
        if (!other.constructors.isEmpty()) {
            if (this.constructors.isEmpty()) {
                this.constructors = other.constructors;
                this.bitField0 &= -33;
            } else {
                if ((this.bitField0 & 32) != 32) {
                    this.constructors = new ArrayList(this.constructors);
                    this.bitField0 |= 32;
                }
                this.constructors.addAll(other.constructors);
            }
        }
        if (!other.recordComponents.isEmpty()) {
            if (this.recordComponents.isEmpty()) {
                this.recordComponents = other.recordComponents;
                this.bitField0 &= -65;
            } else {
                if ((this.bitField0 & 64) != 64) {
                    this.recordComponents = new ArrayList(this.recordComponents);
                    this.bitField0 |= 64;
                }
                this.recordComponents.addAll(other.recordComponents);
            }
        }
        if (!other.parameters.isEmpty()) {
            if (this.parameters.isEmpty()) {
                this.parameters = other.parameters;
                this.bitField0 &= -129;
            } else {
                if ((this.bitField0 & 128) != 128) {
                    this.parameters = new ArrayList(this.parameters);
                    this.bitField0 |= 128;
                }
                this.parameters.addAll(other.parameters);
            }
        }
        if (!other.innerTypes.isEmpty()) {
            if (this.innerTypes.isEmpty()) {
                this.innerTypes = other.innerTypes;
                this.bitField0 &= -257;
            } else {
                if ((this.bitField0 & 256) != 256) {
                    this.innerTypes = new ArrayList(this.innerTypes);
                    this.bitField0 |= 256;
                }
                this.innerTypes.addAll(other.innerTypes);
            }
        }
        if (!other.typeAnnotations.isEmpty()) {
            if (this.typeAnnotations.isEmpty()) {
                this.typeAnnotations = other.typeAnnotations;
                this.bitField0 &= -513;
            } else {
                if ((this.bitField0 & 512) != 512) {
                    this.typeAnnotations = new ArrayList(this.typeAnnotations);
                    this.bitField0 |= 512;
                }
                this.typeAnnotations.addAll(other.typeAnnotations);
            }
        }
        if (!other.attributes.isEmpty()) {
            if (this.attributes.isEmpty()) {
                this.attributes = other.attributes;
                this.bitField0 &= -1025;
            } else {
                if ((this.bitField0 & 1024) != 1024) {
                    this.attributes = new ArrayList(this.attributes);
                    this.bitField0 |= 1024;
                }
                this.attributes.addAll(other.attributes);
            }
        }
        if (!other.exceptions.isEmpty()) {
            if (this.exceptions.isEmpty()) {
                this.exceptions = other.exceptions;
                this.bitField0 &= -2049;
            } else {
                if ((this.bitField0 & 2048) != 2048) {
                    this.exceptions = new ArrayList(this.exceptions);
                    this.bitField0 |= 2048;
                }
                this.exceptions.addAll(other.exceptions);
            }
        }
        if (!other.interfaces.isEmpty()) {
            if (this.interfaces.isEmpty()) {
                this.interfaces = other.interfaces;
                this.bitField0 &= -4097;
            } else {
                if ((this.bitField0 & 4096) != 4096) {
                    this.interfaces = new ArrayList(this.interfaces);
                    this.bitField0 |= 4096;
                }
                this.interfaces.addAll(other.interfaces);
            }
        }
        if (!other.typeParameters.isEmpty()) {
            if (this.typeParameters.isEmpty()) {
                this.typeParameters = other.typeParameters;
                this.bitField0 &= -8193;
            } else {
                if ((this.bitField0 & 8192) != 8192) {
                    this.typeParameters = new ArrayList(this.typeParameters);
                    this.bitField0 |= 8192;
                }
                this.typeParameters.addAll(other.typeParameters);
            }
        }
        if (!other.superInterfaces.isEmpty()) {
            if (this.superInterfaces.isEmpty()) {
                this.superInterfaces = other.superInterfaces;
                this.bitField0 &= -16385;
            } else {
                if ((this.bitField0 & 16384) != 16384) {
                    this.superInterfaces = new ArrayList(this.superInterfaces);
                    this.bitField0 |= 16384;
                }
                this.superInterfaces.addAll(other.superInterfaces);
            }
        }
        if ((other.bitField0 & 8) == 8) {
            this.nameIndex = other.nameIndex;
            this.bitField0 |= 32768;
        }
        if ((other.bitField0 & 16) == 16) {
            ProtoClass otherOptions = other.options;
            if ((this.bitField0 & 65536) == 65536 && this.options != ProtoClass.DEFAULT_INSTANCE) {
                ProtoClassBuilder optionsBuilder = ProtoClass.toBuilder(this.options);
                optionsBuilder.mergeFromMessage(otherOptions);
                this.options = optionsBuilder.buildPartial();
            } else {
                this.options = otherOptions;
            }
            this.bitField0 = this.bitField0 | 65536;
        }
        if ((other.bitField0 & 32) == 32) {
            this.sourceOffset = other.sourceOffset;
            this.bitField0 |= 131072;
        }
        if (!other.methods.isEmpty()) {
            if (this.methods.isEmpty()) {
                this.methods = other.methods;
                this.bitField0 &= -262145;
            } else {
                if ((this.bitField0 & 262144) != 262144) {
                    this.methods = new ArrayList(this.methods);
                    this.bitField0 |= 262144;
                }
                this.methods.addAll(other.methods);
            }
        }
        if ((other.bitField0 & 64) == 64) {
            VisibilityProto otherVisibility = other.visibility;
            if ((this.bitField0 & 524288) == 524288 && this.visibility != VisibilityProto.PRIVATE) {
                VisibilityProtoBuilder visibilityBuilder = VisibilityProto.newBuilder(this.visibility);
                visibilityBuilder.mergeFrom(otherVisibility);
                this.visibility = visibilityBuilder.buildPartial();
            } else {
                this.visibility = otherVisibility;
            }
            this.bitField0 = this.bitField0 | 524288;
        }
        if (!other.nestedTypes.isEmpty()) {
            if (this.nestedTypes.isEmpty()) {
                this.nestedTypes = other.nestedTypes;
                this.bitField0 &= -1048577;
            } else {
                if ((this.bitField0 & 1048576) != 1048576) {
                    this.nestedTypes = new ArrayList(this.nestedTypes);
                    this.bitField0 |= 1048576;
                }
                this.nestedTypes.addAll(other.nestedTypes);
            }
        }
        if ((other.bitField0 & 128) == 128) {
            KindProto otherKind = other.kind;
            if ((this.bitField0 & 2097152) == 2097152 && this.kind != KindProto.DEFAULT) {
                KindProtoBuilder kindBuilder = KindProtoBuilder.create();
                kindBuilder.mergeFrom(this.kind);
                kindBuilder.mergeFrom(otherKind);
                this.kind = kindBuilder.buildPartial();
            } else {
                this.kind = otherKind;
            }
            this.bitField0 = this.bitField0 | 0x200000;
        }
        if (!other.permittedTypes.isEmpty()) {
            if (this.permittedTypes.isEmpty()) {
                this.permittedTypes = other.permittedTypes;
                this.bitField0 &= -4194305;
            } else {
                if ((this.bitField0 & 4194304) != 4194304) {
                    this.permittedTypes = new ArrayList(this.permittedTypes);
                    this.bitField0 |= 4194304;
                }
                this.permittedTypes.addAll(other.permittedTypes);
            }
        }
        this.putAll(other);
        this.unknownFields = this.unknownFields.mergeFrom(other.unknownFields);
    }

    @Override
    public final Object clone() {
        ClassProtoBuilder copy = ClassProtoBuilder.createDefault();
        copy.mergeFrom(this.buildPartial());
        return copy;
    }

    @Override
    public final ProtoMessage build() {
        ClassProto result = this.buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public final AbstractBuilder mergeFrom(ProtoInput input, ExtensionLookup extensionLookup) {
        ClassProto unfinished = null;
        ClassProto parsed;
        try {
            ClassProto.PARSER.getClass();
            parsed = new ClassProto(input, extensionLookup);
        } catch (Throwable error) {
            // a partly parsed message is still merged before the error is passed on
            if (error instanceof InvalidProtocolBufferException) {
                unfinished = (ClassProto) ((InvalidProtocolBufferException) error).unfinishedMessage;
            }
            if (unfinished != null) {
                this.mergeFrom(unfinished);
            }
            throw sneakyThrow(error);
        }
        this.mergeFrom(parsed);
        return this;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
