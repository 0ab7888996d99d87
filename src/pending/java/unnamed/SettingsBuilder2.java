/*
 * A mutable builder for SettingsMessage. bitField0 records which scalar fields are set (bits 1, 2,
 * 4 and 8) and whether each list is owned and mutable (bits 16 and 32). mergeFrom copies the set
 * fields and appends the lists. buildPartial moves the state into a message without checks, and
 * build adds the isInitialized check. Lists are shared until an append needs them, and frozen when
 * handed to a message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class SettingsBuilder2 extends AbstractBuilder implements HolderProvider {
    public int version;

    public int flags;

    public Object label;

    public ClassIdConversionMode mode3;

    public List entries;

    public List continues;

    public int bitField0;

    /**
     * The defaults are version 1, an empty label, mode NONE and two empty lists, with no bits set.
     */
    public static SettingsBuilder2 newDefaultInstance() {
        SettingsBuilder2 collect;
        collect = new SettingsBuilder2();
        collect.version = 1;
        collect.label = "";
        collect.mode3 = ClassIdConversionMode.NONE;
        collect.continues = collect.entries = Collections.emptyList();
        return collect;
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory other) {
        this.mergeFrom((SettingsMessage) other);
        return this;
    }

    @Override
    public final Object clone() {
        SettingsBuilder2 collect;
        collect = new SettingsBuilder2();
        collect.version = 1;
        collect.label = "";
        collect.mode3 = ClassIdConversionMode.NONE;
        collect.continues = collect.entries = Collections.emptyList();
        // Clone starts from the same defaults and merges a snapshot. The buildPartial call also
        // freezes this builder's lists, so its next append copies them first.
        collect.mergeFrom(this.buildPartial());
        return collect;
    }

    public final SettingsMessage buildPartial() {
        int fromBits = this.bitField0;
        SettingsMessage result = new SettingsMessage(this);
        // Presence bits are copied one at a time, but every value is copied whether or not its bit
        // is set.
        int toBits = (fromBits & 1) == 1 ? 1 : 0;
        result.version = this.version;
        if((fromBits & 2) == 2) {
            toBits |= 2;
        }
        result.flags = this.flags;
        if((fromBits & 4) == 4) {
            toBits |= 4;
        }
        result.label = this.label;
        if((fromBits & 8) == 8) {
            toBits |= 8;
        }
        result.mode3 = this.mode3;
        if((this.bitField0 & 16) == 16) {
            // Freezing the owned list and clearing bit 16 lets the message and the builder share
            // it. A later append sees the bit clear and copies first, so the built message never
            // changes. Bit 32 works the same way below.
            this.entries = Collections.unmodifiableList(this.entries);
            fromBits &= -17;
            this.bitField0 = fromBits;
        }
        result.entries = this.entries;
        if((fromBits & 0x20) == 0x20) {
            this.continues = Collections.unmodifiableList(this.continues);
            this.bitField0 &= -33;
        }
        result.continues = this.continues;
        result.bitField0 = toBits;
        return result;
    }

    @Override
    public final AbstractRouter build() {
        SettingsMessage result = buildPartial();
        if(!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    public final void mergeFrom(SettingsMessage other) {
        if(other == SettingsMessage.defaultInstance) {
            return;
        }
        int bits = other.bitField0;
        if((bits & 1) == 1) {
            int otherVersion = other.version;
            this.bitField0 |= 1;
            this.version = otherVersion;
        }
        if((bits & 2) == 2) {
            int otherFlags = other.flags;
            this.bitField0 |= 2;
            this.flags = otherFlags;
        }
        if((bits & 4) == 4) {
            this.bitField0 |= 4;
            this.label = other.label;
        }
        if((bits & 8) == 8) {
            ClassIdConversionMode otherMode3 = other.mode3;
            // getClass throws NullPointerException on a null mode before bit 8 or mode3 change.
            otherMode3.getClass();
            this.bitField0 |= 8;
            this.mode3 = otherMode3;
        }
        if(!other.entries.isEmpty()) {
            // An empty list is replaced by the other list itself, shared and not owned. Otherwise
            // it is copied into an ArrayList once, setting bit 16, and then appended to. For
            // example, [a] merged with [b, c] gives [a, b, c].
            if(this.entries.isEmpty()) {
                this.entries = other.entries;
                this.bitField0 &= -17;
            }
            else {
                if((this.bitField0 & 16) != 16) {
                    this.entries = new ArrayList(this.entries);
                    this.bitField0 |= 16;
                }
                this.entries.addAll(other.entries);
            }
        }
        if(!other.continues.isEmpty()) {
            if(this.continues.isEmpty()) {
                this.continues = other.continues;
                this.bitField0 &= -33;
            }
            else {
                if((this.bitField0 & 0x20) != 0x20) {
                    this.continues = new ArrayList(this.continues);
                    this.bitField0 |= 0x20;
                }
                this.continues.addAll(other.continues);
            }
        }
        this.mode = this.mode.concat(other.mode);
    }

    @Override
    public final AbstractBuilder mergeFromStream(qw0 input, RegistryMap registry) {
        try {
            SettingsMessage partial = null;
            SettingsMessage parsed;
            try {
                try {
                    // Lets the checked parse exception be caught below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    SettingsMessage.PARSER.getClass();
                    parsed = new SettingsMessage(input);
                } catch (InvalidProtocolBufferException e) {
                    partial = (SettingsMessage) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable e) {
                // Keep whatever was parsed before the failure
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw e;
            }
            // A successful parse is merged in full: set scalars overwrite and lists append.
            this.mergeFrom(parsed);
            return this;
        } catch (Throwable thrown) {
            // Checked exceptions, the parse error among them, pass out unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
