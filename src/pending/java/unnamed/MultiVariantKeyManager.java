/*
 * Three shared converters, told apart by a variant byte, turn a keyset registry and a key builder
 * into a primitive object. Variant 0 requires a primary key, builds a primitive for each enabled
 * entry and groups the entries by an output prefix of 0 or 5 bytes, then builds the primary's
 * primitive; variant 1 hands off to BooleanBytes and any other variant to
 * CommonUtils2.getPrimaryKeyset. getKeyClass and getPrimitiveClass report the same class for each
 * variant.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MultiVariantKeyManager implements TypeConverter {
    public static final MultiVariantKeyManager TINK_MANAGER = new MultiVariantKeyManager((byte) 0);
    public static final ClassBinding TINK_FACTORY = new ClassBinding(KeyFormatAdapter.class, ManagedKey.class, new PrefixEntry((byte) 19));
    public static final MultiVariantKeyManager LEGACY_MANAGER = new MultiVariantKeyManager((byte) 1);
    public static final ClassBinding LEGACY_FACTORY = new ClassBinding(KeyFormatAdapter.class, KeyedTransform.class, new FallbackPrimitiveHolder((byte) 9));
    public static final MultiVariantKeyManager RAW_MANAGER = new MultiVariantKeyManager((byte) 2);
    public static final ClassBinding RAW_FACTORY = new ClassBinding(KeyFormatAdapter.class, PrimaryKey.class, new FallbackPrimitiveHolder((byte) 10));
    public final byte variant;

    public MultiVariantKeyManager(byte b) {
        this.variant = b;
    }

    @Override // unnamed.TypeConverter
    public final Object createPrimitive(final KeysetRegistry2 keysetRegistry2, KeyTemplateBuilder keyBox) throws GeneralSecurityException {
        switch (this.variant) {
            case 0:
                // The keyset must pass hasPrimary. Otherwise it is rejected with "keyset doesn't
                // contain a valid primary key".
                if (KeysetChecks.hasPrimary(keysetRegistry2)) {
                    // Groups are keyed by prefix: two enabled keys sharing one 5-byte prefix add
                    // two PrefixEntry objects to a single list, and a key with a 0-byte prefix
                    // goes into the 0-byte group.
                    HashMap map = new HashMap();
                    List list = (List) keysetRegistry2.getEntries();
                    for (int i = 0; i < list.size(); i++) {
                        IndexConfig entry = keysetRegistry2.entryAt(i);
                        // Only entries whose access mode is ENABLED are built and grouped; others
                        // are skipped, and a failure in keyBox.createPrimitive propagates and ends
                        // the whole call.
                        if (entry.accessMode == KeyStatus.ENABLED) {
                            JobFactory owner = entry.owner;
                            ManagedKey managedKey = (ManagedKey) keyBox.createPrimitive(entry);
                            ByteString2 outputPrefix;
                            // IndexedKey owners supply their prefix directly and KeyFormatAdapter
                            // owners through getPrimitive; any other owner class ends the call
                            // with a GeneralSecurityException naming the class and its parameters.
                            if (owner instanceof IndexedKey) {
                                outputPrefix = ((IndexedKey) owner).extra;
                            } else {
                                if (!(owner instanceof KeyFormatAdapter)) {
                                    String message = StringHelper.concat("Cannot get output prefix for key of class ",
                                            owner.getClass().getName(), " with parameters ",
                                            String.valueOf(owner.getDelegate()));
                                    throw new GeneralSecurityException(message);
                                }
                                outputPrefix = ((KeyFormatAdapter) owner).getPrimitive();
                            }
                            PrefixEntry prefixEntry = new PrefixEntry((byte) 24);
                            // A prefix of any other length, such as 4 bytes, is rejected.
                            if (outputPrefix.bytes.length != 0 && outputPrefix.bytes.length != 5) {
                                FirestoreErrorMapper.throwGeneralSecurity("PrefixMap only supports 0 and 5 byte prefixes");
                                return null;
                            }
                            // An existing group list is reused and put stores that same list
                            // again, so only a new prefix adds a map entry.
                            List arrayList = map.containsKey(outputPrefix) ? (List) map.get(outputPrefix) : new ArrayList();
                            map.put(outputPrefix, arrayList);
                            arrayList.add(prefixEntry);
                        }
                    }
                    // The annotations are read only after every enabled entry has been grouped.
                    keysetRegistry2.annotations();
                    // The primary entry's primitive is built only after the loop has handled every
                    // enabled entry.
                    ManagedKey primaryKey = (ManagedKey) keyBox.createPrimitive(keysetRegistry2.primary());
                    IndexConfig primaryEntry = keysetRegistry2.primary();
                    Object obj = PrefixIndex.EMPTY_KEY;
                    return new PrimitiveSet();
                }
                FirestoreErrorMapper.throwGeneralSecurity("keyset doesn't contain a valid primary key");
                return null;
            case 1:
                return BooleanBytes.createPrimitive(keysetRegistry2, keyBox);
            default:
                return CommonUtils2.getPrimaryKeyset(keysetRegistry2, keyBox);
        }
    }

    @Override // unnamed.TypeConverter
    public final Class getKeyClass() {
        // Variant 0 reports ManagedKey, 1 reports KeyedTransform and any other value PrimaryKey,
        // the same mapping getPrimitiveClass uses.
        switch (this.variant) {
            case 0:
                return ManagedKey.class;
            case 1:
                return KeyedTransform.class;
            default:
                return PrimaryKey.class;
        }
    }

    @Override // unnamed.TypeConverter
    public final Class getPrimitiveClass() {
        switch (this.variant) {
            case 0:
                return ManagedKey.class;
            case 1:
                return KeyedTransform.class;
            default:
                return PrimaryKey.class;
        }
    }
}
