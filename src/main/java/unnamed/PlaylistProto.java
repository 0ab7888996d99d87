/*
 * Protocol buffer message with an int field 1 and four repeated fields, which is parsed from a
 * CodedInputStream, sized, checked and written back out in field-number order. The parsing
 * constructor fills mutable lists as tags arrive, then freezes them and keeps unrecognised fields
 * as raw bytes, whether parsing ends normally or fails. Serialized size and initialization state
 * are memoized in fields, so the message must not change after they are first computed. Extensions
 * are sized, checked and written through the superclass, and builders come from RuleSetBuilder.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class PlaylistProto extends ExtendableMessage {
    public static final Parser2 PARSER = new Parser2((byte) 9);
    /**
     * Shared default instance; the static block below gives it sourceId 6 and empty lists, because
     * the no-argument constructor leaves those fields unset.
     */
    public static final PlaylistProto DEFAULT_INSTANCE = new PlaylistProto();
    /**
     * Presence bits where only 0x1 is used; it marks that sourceId was read, and writeTo and
     * getSerializedSize emit field 1 only when it is set.
     */
    public int bitField0;
    public List tracks;
    public List playlists;
    public List ratings;
    public List albums;
    public int sourceId;
    public final UnknownFieldSet2 unknownFields;
    /**
     * -1 means not yet computed, 0 means not initialized and 1 means initialized; isInitialized
     * caches its answer here.
     */
    public byte memoizedIsInitialized;
    /**
     * Holds -1 until getSerializedSize first runs, then the cached byte count.
     */
    public int memoizedSerializedSize;

    static {
        PlaylistProto.DEFAULT_INSTANCE.sourceId = 6;
        PlaylistProto.DEFAULT_INSTANCE.tracks = Collections.emptyList();
        PlaylistProto.DEFAULT_INSTANCE.ratings = Collections.emptyList();
        PlaylistProto.DEFAULT_INSTANCE.playlists = Collections.emptyList();
        PlaylistProto.DEFAULT_INSTANCE.albums = Collections.emptyList();
    }

    public PlaylistProto() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Reads tags until tag 0, or until mergeFieldFrom returns false for a tag it does not take.
     * The local bit set n records which lists have been swapped from the shared empty list to a
     * fresh ArrayList: 0x2 for tracks, 0x4 for ratings, 0x8 for playlists and 0x10 for albums.
     */
    public PlaylistProto(final CodedInputStream codedInputStream, final RegistryMap registryMap) {
        try {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.sourceId = 6;
            this.tracks = Collections.emptyList();
            this.ratings = Collections.emptyList();
            this.playlists = Collections.emptyList();
            this.albums = Collections.emptyList();
            // Unknown fields that mergeFieldFrom copies out land in this buffer, and they become
            // unknownFields once parsing stops.
            final ByteStringOutput byteStringOutput = new ByteStringOutput();
            final CodedOutputStream instance = CodedOutputStream.newInstance(byteStringOutput, 1);
            boolean b = false;
            int n = 0;
            while (!b) {
                try {
                    try {
                        // Lets the compiler accept the checked exceptions caught below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        final int tag = codedInputStream.readTag();
                        switch (tag) {
                            // Unrecognised tags go to mergeFieldFrom; when it returns false, this
                            // case falls through to case 0 and parsing ends.
                            default: {
                                if (this.mergeFieldFrom(codedInputStream, instance, registryMap, tag)) {
                                    continue;
                                }
                            }
                            case 0: {
                                b = true;
                                continue;
                            }
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a plain varint.
                            case 8: {
                                this.bitField0 |= 0x1;
                                this.sourceId = codedInputStream.readInt32();
                                continue;
                            }
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2); the list is
                            // allocated on first use, so repeated tags append to one list.
                            case 18: {
                                if ((n & 0x2) != 0x2) {
                                    this.tracks = new ArrayList();
                                    n |= 2;
                                }
                                this.tracks.add(codedInputStream.readMessage(ClassProto2.PARSER, registryMap));
                                continue;
                            }
                            case 26: {
                                if ((n & 0x10) != 0x10) {
                                    this.albums = new ArrayList();
                                    n |= 16;
                                }
                                this.albums.add(codedInputStream.readMessage(NestedMessageList.PARSER, registryMap));
                                continue;
                            }
                            // Tag 250 is field 31 packed (31 << 3 | 2 = 250): a byte length, then
                            // varints until those bytes are used up. pushLimit confines reads to
                            // the block and popLimit restores the outer limit. An empty block
                            // leaves ratings unallocated.
                            case 250: {
                                final int pushLimit = codedInputStream.pushLimit(codedInputStream.readInt32());
                                if ((n & 0x4) != 0x4 && codedInputStream.getBytesUntilLimit() > 0) {
                                    this.ratings = new ArrayList();
                                    n |= 4;
                                }
                                while (codedInputStream.getBytesUntilLimit() > 0) {
                                    this.ratings.add(codedInputStream.readInt32());
                                }
                                codedInputStream.popLimit(pushLimit);
                                continue;
                            }
                            // Tag 248 is field 31 unpacked (31 << 3 = 248); it shares bit 0x4 with
                            // the packed case, so both encodings append to the same list.
                            case 248: {
                                if ((n & 0x4) != 0x4) {
                                    this.ratings = new ArrayList();
                                    n |= 4;
                                }
                                this.ratings.add(codedInputStream.readInt32());
                                continue;
                            }
                            // Tag 258 is field 32, length-delimited (32 << 3 | 2 = 258).
                            case 258: {
                                if ((n & 0x8) != 0x8) {
                                    this.playlists = new ArrayList();
                                    n |= 8;
                                }
                                this.playlists.add(codedInputStream.readMessage(Envelope.PARSER, registryMap));
                                continue;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException ex) {
                        // Attaches whatever has been parsed so far, so the caller can inspect the
                        // partial message.
                        ex.partialMessage = this;
                        throw ex;
                    }
                    catch (IOException ex2) {
                        // Other I/O failures are rewrapped as InvalidProtocolBufferException,
                        // carrying the same partial message.
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex2.getMessage());
                        wrapped.partialMessage = this;
                        throw wrapped;
                    }
                }
                catch (Throwable t) {
                    // On failure the lists are still frozen and the unknown fields saved, so the
                    // partial message attached to the exception has the same shape as a fully
                    // parsed one.
                    if ((n & 0x2) == 0x2) {
                        this.tracks = Collections.unmodifiableList((List<?>)this.tracks);
                    }
                    if ((n & 0x10) == 0x10) {
                        this.albums = Collections.unmodifiableList((List<?>)this.albums);
                    }
                    if ((n & 0x4) == 0x4) {
                        this.ratings = Collections.unmodifiableList((List<?>)this.ratings);
                    }
                    if ((n & 0x8) == 0x8) {
                        this.playlists = Collections.unmodifiableList((List<?>)this.playlists);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // A flush failure is ignored; the finally block still stores whatever
                        // bytes reached the buffer.
                        instance.flush();
                    }
                    catch (IOException ex3) {}
                    finally {
                        this.unknownFields = byteStringOutput.toByteString();
                    }
                    this.clear();
                    throw t;
                }
            }
            // Only lists that this parse allocated are wrapped; untouched ones remain the shared
            // empty list.
            if ((n & 0x2) == 0x2) {
                this.tracks = Collections.unmodifiableList(this.tracks);
            }
            if ((n & 0x10) == 0x10) {
                this.albums = Collections.unmodifiableList(this.albums);
            }
            if ((n & 0x4) == 0x4) {
                this.ratings = Collections.unmodifiableList(this.ratings);
            }
            if ((n & 0x8) == 0x8) {
                this.playlists = Collections.unmodifiableList(this.playlists);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                instance.flush();
            }
            catch (IOException ex4) {}
            finally {
                this.unknownFields = byteStringOutput.toByteString();
            }
            this.clear();
        }
        catch (Throwable thrown) {
            // Rethrows the throwable unchanged, so InvalidProtocolBufferException reaches the
            // caller without the constructor declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the message from a RuleSetBuilder and takes its unknown fields; both memo fields
     * start at -1, so size and initialization are computed afresh.
     */
    public PlaylistProto(final RuleSetBuilder ruleSetBuilder) {
        super(ruleSetBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ruleSetBuilder.unknownFields;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return RuleSetBuilder.create();
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) {
        // Computes and caches sizes first, including those of nested messages, because the length
        // prefixes that writeMessage writes depend on them.
        this.getSerializedSize();
        final MultiRoleHolder extensionWriter = new MultiRoleHolder(this);
        if ((this.bitField0 & 0x1) == 0x1) {
            codedOutputStream.writeInt32(1, this.sourceId);
        }
        for (int i = 0; i < this.tracks.size(); ++i) {
            codedOutputStream.writeMessage(2, (AbstractRouter) this.tracks.get(i));
        }
        for (int j = 0; j < this.albums.size(); ++j) {
            codedOutputStream.writeMessage(3, (AbstractRouter) this.albums.get(j));
        }
        for (int k = 0; k < this.ratings.size(); ++k) {
            // Ratings are written with one tag per value rather than packed, which matches the two
            // bytes per tag counted in getSerializedSize.
            codedOutputStream.writeInt32(31, (int) this.ratings.get(k));
        }
        for (int l = 0; l < this.playlists.size(); ++l) {
            codedOutputStream.writeMessage(32, (AbstractRouter) this.playlists.get(l));
        }
        // Extension entries are written after the regular fields and before the unknown fields.
        extensionWriter.writeEntriesBefore(19000, codedOutputStream);
        codedOutputStream.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final AbstractRouter getDefaultInstanceForType() {
        return PlaylistProto.DEFAULT_INSTANCE;
    }

    /**
     * Each repeated message field is checked in turn, and then the extensions; the first failure
     * caches 0 and returns false.
     */
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized != 1) {
            if (memoizedIsInitialized == 0) {
                return false;
            }
            for (int i = 0; i < this.tracks.size(); ++i) {
                if (!((ClassProto2) this.tracks.get(i)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int j = 0; j < this.playlists.size(); ++j) {
                if (!((Envelope) this.playlists.get(j)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int k = 0; k < this.albums.size(); ++k) {
                if (!((NestedMessageList) this.albums.get(k)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (!this.extensionsAreInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
        }
        return true;
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        if ((this.bitField0 & 0x1) == 0x1) {
            n = (0 + CodedOutputStream.computeInt32Size(1, this.sourceId));
        }
        for (int i = 0; i < this.tracks.size(); ++i) {
            n += CodedOutputStream.computeMessageSize(2, (AbstractRouter) this.tracks.get(i));
        }
        for (int j = 0; j < this.albums.size(); ++j) {
            n += CodedOutputStream.computeMessageSize(3, (AbstractRouter) this.albums.get(j));
        }
        int n2 = 0;
        for (int k = 0; k < this.ratings.size(); ++k) {
            n2 += CodedOutputStream.computeInt32SizeNoTag((int) this.ratings.get(k));
        }
        // Each rating carries its own tag 248, and that tag takes two varint bytes because 248 is
        // above 127. For example, ratings 1, 300 and 5 add 1 + 2 + 1 value bytes plus 3 × 2 tag
        // bytes, 10 bytes in all.
        final int n3 = n + n2 + this.ratings.size() * 2;
        int n4 = n3;
        for (int l = 0; l < this.playlists.size(); ++l) {
            n4 += CodedOutputStream.computeMessageSize(32, (AbstractRouter) this.playlists.get(l));
        }
        // The total adds the extension size and the raw unknown-field bytes, then is cached, so
        // later changes to the lists would not update it.
        final int serializedSize = n4 + this.extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final AbstractBuilder toBuilder() {
        final RuleSetBuilder builder = RuleSetBuilder.create();
        builder.mergeFromProto(this);
        return builder;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
