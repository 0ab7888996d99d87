/*
 * Builds and merges a message of one int field and four lists, mapping schemaVersion,
 * includePatterns, excludePatterns, excludedRules and ignoredPaths onto sourceId, tracks, ratings,
 * playlists and albums. Lists use copy-on-write: a merge into an empty list adopts the incoming
 * list by reference, and the builder copies into its own ArrayList only before its first append.
 * buildPartial freezes the lists it owns and hands them to the message, clearing their ownership
 * bits, so later merges copy again and never change a built message. Parsing from a stream funnels
 * into the same merge.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class RuleSetBuilder extends EntryMapBase {
    // bit 1: schemaVersion is set; bits 2..16: the matching list is already a private mutable copy
    public int presenceBits;
    public int schemaVersion;
    public List includePatterns;
    public List excludePatterns;
    public List excludedRules;
    public List ignoredPaths;

    public static RuleSetBuilder create() {
        RuleSetBuilder builder = new RuleSetBuilder();
        // 6 is the version carried until a merged message supplies one; until then bit 1 stays
        // clear and the built message carries no presence bit for it.
        builder.schemaVersion = 6;
        List empty = Collections.EMPTY_LIST;
        builder.includePatterns = empty;
        builder.excludePatterns = empty;
        builder.excludedRules = empty;
        builder.ignoredPaths = empty;
        return builder;
    }

    @Override
    public final Object clone() {
        RuleSetBuilder builder = create();
        // buildPartial freezes the owned lists, so the clone and this builder share unmodifiable
        // lists, and either copies before its next append.
        builder.mergeFromProto(buildPartial());
        return builder;
    }

    public final PlaylistProto buildPartial() {
        PlaylistProto result = new PlaylistProto(this);
        int to_bitField0_ = 0;
        int from_bitField0_ = presenceBits;
        if ((from_bitField0_ & 1) == 1) {
            // Only presence of schemaVersion is carried into the message; the list ownership bits
            // are builder-only.
            to_bitField0_ = 0 | 1;
        }
        result.sourceId = schemaVersion;
        if ((presenceBits & 2) == 2) {
            // The owned list is frozen and ownership dropped, so the message gets a list this
            // builder will never append to again.
            includePatterns = Collections.unmodifiableList(includePatterns);
            presenceBits = (presenceBits & ~2);
        }
        result.tracks = includePatterns;
        if ((presenceBits & 4) == 4) {
            excludePatterns = Collections.unmodifiableList(excludePatterns);
            presenceBits = (presenceBits & ~4);
        }
        result.ratings = excludePatterns;
        if ((presenceBits & 8) == 8) {
            excludedRules = Collections.unmodifiableList(excludedRules);
            presenceBits = (presenceBits & ~8);
        }
        result.playlists = excludedRules;
        if ((presenceBits & 16) == 16) {
            ignoredPaths = Collections.unmodifiableList(ignoredPaths);
            presenceBits = (presenceBits & ~16);
        }
        result.albums = ignoredPaths;
        result.bitField0 = to_bitField0_;
        return result;
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory other) {
        mergeFromProto((PlaylistProto) other);
        return this;
    }

    public final void mergeFromProto(PlaylistProto other) {
        // The shared default instance is matched by identity and contributes nothing.
        if (other == PlaylistProto.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) == 1) {
            int sourceId = other.sourceId;
            presenceBits = 1 | presenceBits;
            schemaVersion = sourceId;
        }
        if (!other.tracks.isEmpty()) {
            // Example: includePatterns is [a] and not owned, and tracks is [b]. The list is first
            // copied to a new ArrayList [a], bit 2 is set, and then b is appended to give [a, b].
            // Had includePatterns been empty, tracks itself would be adopted.
            if (includePatterns.isEmpty()) {
                includePatterns = other.tracks;
                presenceBits &= ~2;
            } else {
                if ((presenceBits & 2) != 2) {
                    includePatterns = new ArrayList<>(includePatterns);
                    presenceBits |= 2;
                }
                includePatterns.addAll(other.tracks);
            }
        }
        if (!other.ratings.isEmpty()) {
            if (excludePatterns.isEmpty()) {
                excludePatterns = other.ratings;
                presenceBits &= ~4;
            } else {
                if ((presenceBits & 4) != 4) {
                    excludePatterns = new ArrayList<>(excludePatterns);
                    presenceBits |= 4;
                }
                excludePatterns.addAll(other.ratings);
            }
        }
        if (!other.playlists.isEmpty()) {
            if (excludedRules.isEmpty()) {
                excludedRules = other.playlists;
                presenceBits &= ~8;
            } else {
                if ((presenceBits & 8) != 8) {
                    excludedRules = new ArrayList<>(excludedRules);
                    presenceBits |= 8;
                }
                excludedRules.addAll(other.playlists);
            }
        }
        if (!other.albums.isEmpty()) {
            if (ignoredPaths.isEmpty()) {
                ignoredPaths = other.albums;
                presenceBits &= ~16;
            } else {
                if ((presenceBits & 16) != 16) {
                    ignoredPaths = new ArrayList<>(ignoredPaths);
                    presenceBits |= 16;
                }
                ignoredPaths.addAll(other.albums);
            }
        }
        // After the declared fields, the other message's map entries and unknown fields are merged
        // as well.
        putAll(other);
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) {
        PlaylistProto parsedMessage = null;
        try {
            // A full parse is merged normally. On failure, only an InvalidProtocolBufferException
            // can carry a partial message.
            parsedMessage = new PlaylistProto(input, extensionRegistry);
        } catch (Throwable e) {
            // a failed parse still hands over the fields read so far
            if (e instanceof InvalidProtocolBufferException) {
                parsedMessage = (PlaylistProto) ((InvalidProtocolBufferException) e).partialMessage;
            }
            if (parsedMessage != null) {
                mergeFromProto(parsedMessage);
            }
            // The original throwable is rethrown unchanged, checked or not, after any partial data
            // has been merged.
            throw sneakyThrow(e);
        }
        mergeFromProto(parsedMessage);
        return this;
    }

    /** As for the message: every value parameter and extension is complete. */
    @Override
    public final boolean isInitialized() {
        // Checks the elements of includePatterns, excludedRules and ignoredPaths.
        return ProtoProperty.allInitialized(includePatterns) && ProtoProperty.allInitialized(excludedRules) && ProtoProperty.allInitialized(ignoredPaths);
    }

    @Override
    public final AbstractRouter resolve() {
        return build();
    }

    @Override
    public final AbstractRouter build() {
        PlaylistProto result = buildPartial();
        // buildPartial runs first, so ownership bits are already cleared even when this check
        // throws.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
