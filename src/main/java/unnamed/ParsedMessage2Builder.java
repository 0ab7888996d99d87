package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Builder of ParsedMessage2 (the JVM string table types: its records in items, the local name
 * indexes in numbers). Bit 1 of bitField: items is this builder's own list; bit 2: numbers is.
 */
public final class ParsedMessage2Builder extends AbstractBuilder implements HolderProvider {
    public int bitField;
    public List items = Collections.EMPTY_LIST;
    public List numbers = Collections.EMPTY_LIST;

    public static ParsedMessage2Builder create() {
        return new ParsedMessage2Builder();
    }

    public final ParsedMessage2 buildPartial() {
        ParsedMessage2 result = new ParsedMessage2(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= ~1;
        }
        result.items = this.items;
        if ((this.bitField & 2) == 2) {
            this.numbers = Collections.unmodifiableList(this.numbers);
            this.bitField &= ~2;
        }
        result.numbers = this.numbers;
        return result;
    }

    /** No field is required, so the built message is always complete. */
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
        mergeFrom((ParsedMessage2) other);
        return this;
    }

    /** Appends other's records and local names. */
    public final void mergeFrom(ParsedMessage2 other) {
        if (other == ParsedMessage2.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField &= ~1;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(other.items);
            }
        }
        if (!other.numbers.isEmpty()) {
            if (this.numbers.isEmpty()) {
                this.numbers = other.numbers;
                this.bitField &= ~2;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.numbers = new ArrayList(this.numbers);
                    this.bitField |= 2;
                }
                this.numbers.addAll(other.numbers);
            }
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) throws IOException {
        ParsedMessage2 parsed = null;
        try {
            parsed = new ParsedMessage2(input, extensionRegistry);
        } catch (Throwable e) {
            if (e instanceof InvalidProtocolBufferException) {
                parsed = (ParsedMessage2) ((InvalidProtocolBufferException) e).unfinishedMessage;
            }
            throw e;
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
        ParsedMessage2Builder copy = create();
        copy.mergeFrom(buildPartial());
        return copy;
    }
}
