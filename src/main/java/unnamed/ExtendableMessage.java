/*
 * Base for messages that carry extension fields in an ExtensionFieldSet keyed by OrderedEntry
 * descriptors. Parsing feeds each tag to mergeFieldFrom, which finds the registered extension for
 * this message's default instance and field number, checks the wire type, and stores or appends
 * the decoded value. getExtension and hasExtension read values back, after verifyContainingType
 * confirms the extension targets this message type. The initialization check and the size sum both
 * walk the field map's indexed entries first, then its overflow entries. clear freezes the set
 * once parsing ends.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ExtendableMessage extends MessageInfo {
    /**
     * Extension values keyed by descriptor; repeated fields hold a list, singular fields hold one
     * value.
     */
    public final ExtensionFieldSet extensions;

    public ExtendableMessage() {
        this.extensions = new ExtensionFieldSet();
    }

    /**
     * Stops at the first entry that fails isEntryInitialized; an empty set has nothing to fail and
     * yields true.
     */
    public final boolean extensionsAreInitialized() {
        FieldMap fields = extensions.fields;
        for (int i = 0; i < fields.entries.size(); i++) {
            if (!ExtensionFieldSet.isEntryInitialized((Map.Entry) fields.entries.get(i))) {
                return false;
            }
        }
        Iterator iterator = fields.overflowEntries().iterator();
        while (iterator.hasNext()) {
            if (!ExtensionFieldSet.isEntryInitialized((Map.Entry) iterator.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds computeFieldSize for every stored extension, so an empty set gives 0.
     */
    public final int extensionsSerializedSize() {
        FieldMap fields = extensions.fields;
        int res = 0;
        for (int i = 0; i < fields.entries.size(); i++) {
            Map.Entry e = (Map.Entry) fields.entries.get(i);
            res += ExtensionFieldSet.computeFieldSize((OrderedEntry) e.getKey(), e.getValue());
        }
        for (Map.Entry e2 : (Iterable<Map.Entry>) fields.overflowEntries()) {
            res += ExtensionFieldSet.computeFieldSize((OrderedEntry) e2.getKey(), e2.getValue());
        }
        return res;
    }

    /**
     * A missing value yields the extension's default. A singular field (enabled false) is passed
     * through convert. A repeated non-enum field returns the stored list itself. A repeated enum
     * field gets a new list, with each element converted.
     */
    public final Object getExtension(NameResolverType extension) {
        verifyContainingType(extension);
        OrderedEntry descriptor = extension.descriptor;
        Object field = extensions.fields.get(descriptor);
        if (field == null) {
            return extension.defaultValue;
        }
        if (!descriptor.enabled) {
            return extension.convert(field);
        }
        if (descriptor.payload != FieldType.ENUM) {
            return field;
        }
        Iterable list = (List) field;
        List arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            arrayList.add(extension.convert(item));
        }
        return arrayList;
    }

    /**
     * Presence is only defined for singular fields: a non-null stored value counts as present. The
     * enabled flag is the one the failure message rejects as repeated.
     */
    public final boolean hasExtension(NameResolverType extension) {
        verifyContainingType(extension);
        OrderedEntry codecType = extension.descriptor;
        ExtensionFieldSet r = this.extensions;
        if (!codecType.enabled) {
            return r.fields.get(codecType) != null;
        }
        Checks.fail("hasField() can only be called on non-repeated fields.");
        return false;
    }

    /** Called when parsing ends: the extensions read are frozen, not dropped. */
    public final void clear() {
        this.extensions.makeImmutable();
    }

    /**
     * The low three bits of the tag are the wire type and the rest is the field number. For
     * example, tag 26 gives wire type 2 and field 3, and the registry is searched by (default
     * instance, 3). An unregistered field, or one whose wire type fits neither the declared type
     * nor the packed form, is skipped into unknownFields. Other fields return true.
     */
    public final boolean mergeFieldFrom(CodedInputStream input, CodedOutputStream unknownFields, RegistryMap extensionRegistry, int tag) throws IOException {
        AbstractRouter defaultInstanceForType = getDefaultInstanceForType();
        int wireType = tag & 7;
        NameResolverType extension = (NameResolverType) extensionRegistry.entries.get(new IdentityKey(defaultInstanceForType, tag >>> 3));
        boolean unknown;
        boolean packed;
        if (extension != null) {
            OrderedEntry codecType = extension.descriptor;
            FieldType payload = codecType.payload;
                        if (wireType == payload.wireType) {
                unknown = false;
                packed = false;
            } else if (codecType.enabled && isPackable(payload) && wireType == 2) {
                packed = true;
                unknown = false;
            } else {
                unknown = true;
                packed = false;
            }
        } else {
            unknown = true;
            packed = false;
        }
        if (unknown) {
            return input.skipField(tag, unknownFields);
        }
        AbstractBuilder builder = null;
        if (packed) {
            // The length prefix becomes a temporary limit, and elements are read until it is used
            // up. popLimit must follow, or the outer message would stay capped at this field's
            // end.
            int oldLimit = input.pushLimit(input.readRawVarint32());
            OrderedEntry codecType = extension.descriptor;
            if (codecType.payload == FieldType.ENUM) {
                if (input.getBytesUntilLimit() > 0) {
                    input.readRawVarint32();
                    throw null;
                }
            } else {
                while (input.getBytesUntilLimit() > 0) {
                    extensions.add(codecType, ExtensionFieldSet.readPrimitiveField(input, codecType.payload));
                }
            }
            input.popLimit(oldLimit);
            return true;
        }
        OrderedEntry descriptor = extension.descriptor;
        FieldType containingType = descriptor.payload;
        boolean enabled = descriptor.enabled;
        if (containingType == FieldType.ENUM) {
            input.readRawVarint32();
            throw null;
        }
        Object value;
        if (containingType != FieldType.MESSAGE && containingType != FieldType.GROUP) {
            value = ExtensionFieldSet.readPrimitiveField(input, containingType);
        } else {
            // message-typed field: merge into the existing value's builder or a fresh one
            if (!enabled) {
                // For a singular message field, a second occurrence merges into the builder of the
                // value already stored instead of replacing it.
                AbstractRouter existing = (AbstractRouter) extensions.fields.get(descriptor);
                if (existing != null) {
                    builder = existing.toBuilder();
                }
            }
            if (builder == null) {
                builder = extension.messageDefault.newBuilderForType();
            }
            // Groups have no length prefix and end at an end-group tag with the field number in
            // descriptor.priority. For field 5, the expected last tag is 5 << 3 | 4 = 44.
            if (containingType == FieldType.GROUP) {
                short number = descriptor.priority;
                // The depth is checked and raised around the nested parse so deeply nested input
                // hits the recursion limit. It is lowered again afterwards.
                input.checkRecursionLimit();
                input.recursionDepth++;
                builder.mergeFromStream(input, extensionRegistry);
                input.checkLastTagWas(number << 3 | 4);
                input.recursionDepth--;
            } else {
                int length = input.readRawVarint32();
                input.checkRecursionLimit();
                int oldLimit = input.pushLimit(length);
                input.recursionDepth++;
                builder.mergeFromStream(input, extensionRegistry);
                // checkLastTagWas(0) requires the nested message to end at the pushed limit rather
                // than on a stray end-group tag.
                input.checkLastTagWas(0);
                input.recursionDepth--;
                input.popLimit(oldLimit);
            }
            value = builder.build();
        }
        // Repeated fields append with add; singular fields overwrite with put.
        if (enabled) {
            extensions.add(descriptor, extension.toStorageValue(value));
            return true;
        }
        extensions.put(descriptor, extension.toStorageValue(value));
        return true;
    }

    /** The message's shared empty instance, the containing type its extensions are registered for. */
    public abstract AbstractRouter getDefaultInstanceForType();

    /** Scalar types may come packed: all but strings, bytes, groups and messages. */
    private static boolean isPackable(FieldType type) {
        return type != FieldType.STRING && type != FieldType.BYTES && type != FieldType.GROUP && type != FieldType.MESSAGE;
    }

    public final void verifyContainingType(NameResolverType extension) {
        // Identity comparison: the extension must name this message's own default instance as its
        // containing type.
        if (extension.containingType != getDefaultInstanceForType()) {
            Checks.fail("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    public ExtendableMessage(EntryMapBase extensions) {
        this.extensions = EntryMapBase.detachEntries(extensions);
    }
}
