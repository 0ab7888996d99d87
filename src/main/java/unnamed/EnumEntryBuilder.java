package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/** Builder of EnumEntry. Bit 1 of bitField: nameIndex is set; bit 2: annotations is this builder's own list. */
public final class EnumEntryBuilder extends EntryMapBase {
    public int bitField;
    public int nameIndex;
    public List annotations = Collections.EMPTY_LIST;

    public final EnumEntry buildPartial() {
        EnumEntry result = new EnumEntry(this);
        result.nameIndex = this.nameIndex;
        if ((this.bitField & 2) == 2) {
            this.annotations = Collections.unmodifiableList(this.annotations);
            this.bitField &= ~2;
        }
        result.annotations = this.annotations;
        result.bitField = this.bitField & 1;
        return result;
    }

    @Override
    public final AbstractRouter build() {
        EnumEntry result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    @Override
    public final AbstractRouter resolve() {
        return build();
    }

    @Override
    public final boolean isInitialized() {
        return ProtoProperty.allInitialized(this.annotations);
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory other) {
        mergeFrom((EnumEntry) other);
        return this;
    }

    /** Takes other's name when set and appends its annotations and extensions. */
    public final void mergeFrom(EnumEntry other) {
        if (other == EnumEntry.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            this.nameIndex = other.nameIndex;
            this.bitField |= 1;
        }
        if (!other.annotations.isEmpty()) {
            if (this.annotations.isEmpty()) {
                this.annotations = other.annotations;
                this.bitField &= ~2;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.annotations = new ArrayList(this.annotations);
                    this.bitField |= 2;
                }
                this.annotations.addAll(other.annotations);
            }
        }
        this.putAll(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) throws IOException {
        EnumEntry parsed = null;
        try {
            parsed = new EnumEntry(input, extensionRegistry);
        } catch (Throwable e) {
            if (e instanceof InvalidProtocolBufferException) {
                parsed = (EnumEntry) ((InvalidProtocolBufferException) e).unfinishedMessage;
            }
            throw rethrowUnchecked(e);
        } finally {
            // The part read before a failure is merged too.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final Object clone() {
        EnumEntryBuilder copy = new EnumEntryBuilder();
        copy.mergeFrom(buildPartial());
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
