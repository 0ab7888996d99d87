/*
 * Builder that collects the fields of a QueryRequest and turns them into a message. Four scalar
 * fields each have a presence bit in bits (0x1 to 0x8), and three lists each have an ownership bit
 * (0x10 to 0x40) that is set only while the builder holds its own mutable ArrayList. buildPartial
 * freezes those lists and clears their ownership bits, and mergeFromMessage copies a list before
 * its first append, so this builder's appends do not reach a list already handed to a built
 * message. clone, isInitialized, build and mergeFromStream all go through buildPartial or
 * mergeFromMessage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ConfigBuilder3 extends EntryMapBase
{
    public Direction kind;
    public List parameters;
    public List exceptions;
    public List annotations;
    public int bits;
    public int flags;
    public int access;
    public boolean hasDefault;

    /**
     * Lists start as the shared immutable empty list, so the first merge either adopts a message's
     * list or copies before appending, and the empty list itself is never appended to.
     */
    public static ConfigBuilder3 create()
    {
        ConfigBuilder3 builder = new ConfigBuilder3();
        builder.kind = Direction.INV;
        List empty = Collections.EMPTY_LIST;
        builder.parameters = empty;
        builder.exceptions = empty;
        builder.annotations = empty;
        return builder;
    }

    /**
     * Builds the message without checking initialization. Each scalar is copied whether or not its
     * bit is set; the bit only marks presence. For example bits 0x15 gives bitField0 0x05, wraps
     * parameters as unmodifiable and leaves this.bits at 0x05.
     */
    public final QueryRequest buildPartial()
    {
        QueryRequest result = new QueryRequest(this);
        int from = this.bits;
        int bits = 0;
        if ((from & 0x00000001) == 0x00000001)
        {
            bits |= 0x00000001;
        }
        result.offset = flags;
        if ((from & 0x00000002) == 0x00000002)
        {
            bits |= 0x00000002;
        }
        result.limit = access;
        if ((from & 0x00000004) == 0x00000004)
        {
            bits |= 0x00000004;
        }
        result.ascending = hasDefault;
        if ((from & 0x00000008) == 0x00000008)
        {
            bits |= 0x00000008;
        }
        result.direction = kind;
        if ((from & 0x00000010) == 0x00000010)
        {
            // Wrapping and clearing the bit makes the next merge copy the list instead of
            // appending to the one now shared with result.
            parameters = Collections.unmodifiableList(parameters);
            from = this.bits & 0xFFFFFFEF;
            this.bits = from;
        }
        result.filters = parameters;
        if ((from & 0x00000020) == 0x00000020)
        {
            exceptions = Collections.unmodifiableList(exceptions);
            from = this.bits & 0xFFFFFFDF;
            this.bits = from;
        }
        result.sortFields = exceptions;
        if ((from & 0x00000040) == 0x00000040)
        {
            annotations = Collections.unmodifiableList(annotations);
            this.bits &= 0xFFFFFFBF;
        }
        result.options = annotations;
        result.bitField0 = bits;
        return result;
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory other)
    {
        // The cast throws ClassCastException for any other message type.
        mergeFromMessage((QueryRequest) other);
        return this;
    }

    public final void mergeFromMessage(QueryRequest req)
    {
        int bits;
        // The default instance carries no set fields, so merging it would change nothing.
        if (req == QueryRequest.DEFAULT_INSTANCE)
        {
            return;
        }
        bits = req.bitField0;
        if ((bits & 0x00000001) == 0x00000001)
        {
            int value = req.offset;
            this.bits = 0x00000001 | this.bits;
            flags = value;
        }
        if ((bits & 0x00000002) == 0x00000002)
        {
            int value = req.limit;
            this.bits = 0x00000002 | this.bits;
            access = value;
        }
        if ((bits & 0x00000004) == 0x00000004)
        {
            boolean value = req.ascending;
            this.bits = 0x00000004 | this.bits;
            hasDefault = value;
        }
        if ((bits & 0x00000008) == 0x00000008)
        {
            Direction value = req.direction;
            // Throws NullPointerException when the message's direction is null, before this
            // field's bit is set.
            value.getClass();
            this.bits = 0x00000008 | this.bits;
            kind = value;
        }
        if (!req.filters.isEmpty())
        {
            // An empty builder list adopts the incoming list by reference; clearing the ownership
            // bit forces a copy before any later append.
            if (parameters.isEmpty())
            {
                parameters = req.filters;
                bits = this.bits;
                bits &= 0xFFFFFFEF;
                this.bits = bits;
            }
            else
            {
                bits = this.bits;
                // First append after adopting or freezing: copy into a private ArrayList and mark
                // it owned.
                if ((bits & 0x00000010) != 0x00000010)
                {
                    parameters = new ArrayList(parameters);
                    bits = this.bits;
                    bits |= 0x00000010;
                    this.bits = bits;
                }
                parameters.addAll(req.filters);
            }
        }
        if (!req.sortFields.isEmpty())
        {
            if (exceptions.isEmpty())
            {
                exceptions = req.sortFields;
                bits = this.bits;
                bits &= 0xFFFFFFDF;
                this.bits = bits;
            }
            else
            {
                bits = this.bits;
                if ((bits & 0x00000020) != 0x00000020)
                {
                    exceptions = new ArrayList(exceptions);
                    bits = this.bits;
                    bits |= 0x00000020;
                    this.bits = bits;
                }
                exceptions.addAll(req.sortFields);
            }
        }
        if (!req.options.isEmpty())
        {
            if (annotations.isEmpty())
            {
                annotations = req.options;
                bits = this.bits;
                bits &= 0xFFFFFFBF;
                this.bits = bits;
            }
            else
            {
                bits = this.bits;
                if ((bits & 0x00000040) != 0x00000040)
                {
                    annotations = new ArrayList(annotations);
                    bits = this.bits;
                    bits |= 0x00000040;
                    this.bits = bits;
                }
                annotations.addAll(req.options);
            }
        }
        putAll(req);
        // Unknown fields from req are appended after the builder's own.
        unknownFields = unknownFields.concat(req.unknownFields);
    }

    @Override
    public final Object clone()
    {
        // Starts from the same empty state as create, then merges a partial build; both builders
        // end up holding the same frozen lists, and each copies before appending. As a side effect
        // this builder's owned lists become frozen.
        ConfigBuilder3 newBuilder = new ConfigBuilder3();
        newBuilder.kind = Direction.INV;
        List empty = Collections.EMPTY_LIST;
        newBuilder.parameters = empty;
        newBuilder.exceptions = empty;
        newBuilder.annotations = empty;
        QueryRequest partial = buildPartial();
        newBuilder.mergeFromMessage(partial);
        return newBuilder;
    }

    /** As for the message: the id and name are set and the bounds and annotations complete. */
    @Override
    public final boolean isInitialized()
    {
        return buildPartial().isInitialized();
    }

    @Override
    public final AbstractRouter resolve()
    {
        return build();
    }

    @Override
    public final AbstractRouter build()
    {
        QueryRequest partial = buildPartial();
        // Throws UninitializedMessageException when the partial message reports itself not
        // initialized; otherwise the object from buildPartial is returned as is.
        boolean initialized = partial.isInitialized();
        if (initialized)
        {
            return partial;
        }
        else
        {
            throw new UninitializedMessageException();
        }
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap registry)
            throws InvalidProtocolBufferException
    {
        // Stays null unless construction succeeds or an InvalidProtocolBufferException carries an
        // unfinished message.
        QueryRequest parsed = null;
        try
        {
            try
            {
                // Throws NullPointerException if PARSER is null; the constructor, not the parser,
                // reads the stream.
                QueryRequest.PARSER.getClass();
                parsed = new QueryRequest(input, registry);
            }
            catch (Throwable e)
            {
                // keep whatever was read before the failure
                if (e instanceof InvalidProtocolBufferException)
                {
                    parsed = (QueryRequest) ((InvalidProtocolBufferException) e).getUnfinishedMessage();
                }
                throw e;
            }
        }
        finally
        {
            // Runs on success and on failure alike, so fields read before a parse error stay
            // merged even though the exception still propagates.
            if (parsed != null)
            {
                mergeFromMessage(parsed);
            }
        }
        return this;
    }
}
