package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/** Builder of StringTableRecord; presence bits as in the message. */
public final class StringTableRecordBuilder extends AbstractBuilder implements HolderProvider {
    public int bitField;
    public int range = 1;
    public int predefinedIndex;
    public String string = "";
    public ClassIdConversionMode operation = ClassIdConversionMode.NONE;
    public List<Integer> substringIndex = new ArrayList<>();
    public List<Integer> replaceChar = new ArrayList<>();

    public final StringTableRecord buildPartial() {
        StringTableRecord result = new StringTableRecord(this);
        result.bitField = this.bitField;
        result.range = this.range;
        result.predefinedIndex = this.predefinedIndex;
        result.string = this.string;
        result.operation = this.operation;
        result.substringIndex = Collections.unmodifiableList(new ArrayList<>(this.substringIndex));
        result.replaceChar = Collections.unmodifiableList(new ArrayList<>(this.replaceChar));
        return result;
    }

    /** No field is required, so the built record is always complete. */
    @Override
    public final AbstractRouter build() {
        return buildPartial();
    }

    @Override
    public final AbstractRouter resolve() {
        return build();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory other) {
        mergeFrom((StringTableRecord) other);
        return this;
    }

    /** Takes the fields other has set and appends its index and char lists. */
    public final void mergeFrom(StringTableRecord other) {
        if (other == StringTableRecord.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            this.range = other.range;
        }
        if ((other.bitField & 2) == 2) {
            this.predefinedIndex = other.predefinedIndex;
        }
        if ((other.bitField & 4) == 4) {
            this.string = other.string;
        }
        if ((other.bitField & 8) == 8) {
            this.operation = other.operation;
        }
        this.bitField |= other.bitField;
        this.substringIndex.addAll(other.substringIndex);
        this.replaceChar.addAll(other.replaceChar);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) throws IOException {
        StringTableRecord parsed = null;
        try {
            parsed = new StringTableRecord(input);
        } catch (InvalidProtocolBufferException e) {
            parsed = (StringTableRecord) e.unfinishedMessage;
            throw e;
        } finally {
            // The part read before a failure is merged too.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }
}
