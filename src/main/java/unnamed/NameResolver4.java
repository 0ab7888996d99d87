package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.metadata.internal.metadata.jvm.deserialization.JvmNameResolverBase;

/**
 * Resolves the string indices of JVM class metadata: the string table message (types) says for
 * each index whether the string is one of the predefined ones, a string of its own, or the entry
 * of the same index in strings (the metadata's d2 array), and how to trim and rewrite it (a
 * substring, a replaced character, an internal or descriptor name turned into a class id). Local
 * class names are listed by index in the message.
 */
public final class NameResolver4 implements ScreenContext {
    /** The predefined string table shared by every resolver (served kotlin-metadata-jvm's). */
    public static final List DEFAULT = JvmNameResolverBase.Companion.getPREDEFINED_STRINGS();

    public final ParsedMessage2 types;
    public final String[] strings;
    /** One record per string index: each message record stands for range consecutive indices. */
    public final List<StringTableRecord> records;
    public final Set localNameIndices;

    public NameResolver4(ParsedMessage2 types, String[] strings) {
        this.types = types;
        this.strings = strings;
        ArrayList<StringTableRecord> expanded = new ArrayList<>();
        for (Object item : types.items) {
            StringTableRecord record = (StringTableRecord) item;
            for (int i = 0; i < record.range; i++) {
                expanded.add(record);
            }
        }
        expanded.trimToSize();
        this.records = expanded;
        this.localNameIndices = new HashSet(types.numbers);
    }

    @Override
    public String getString(int index) {
        StringTableRecord record = this.records.get(index);
        String string;
        if ((record.bitField & 4) == 4) {
            string = record.string;
        } else if ((record.bitField & 2) == 2 && record.predefinedIndex >= 0 && record.predefinedIndex < DEFAULT.size()) {
            string = (String) DEFAULT.get(record.predefinedIndex);
        } else {
            string = this.strings[index];
        }
        if (record.substringIndex.size() >= 2) {
            int begin = record.substringIndex.get(0);
            int end = record.substringIndex.get(1);
            if (begin >= 0 && begin <= end && end <= string.length()) {
                string = string.substring(begin, end);
            }
        }
        if (record.replaceChar.size() >= 2) {
            string = string.replace((char) record.replaceChar.get(0).intValue(), (char) record.replaceChar.get(1).intValue());
        }
        ClassIdConversionMode operation = record.operation != null ? record.operation : ClassIdConversionMode.NONE;
        switch (operation) {
            case INTERNAL_TO_CLASS_ID:
                string = string.replace('$', '.');
                break;
            case DESC_TO_CLASS_ID:
                // "Lpkg/Outer$Inner;" gives "pkg/Outer.Inner".
                if (string.length() >= 2) {
                    string = string.substring(1, string.length() - 1);
                }
                string = string.replace('$', '.');
                break;
            default:
                break;
        }
        return string;
    }

    @Override
    public String getQualifiedName(int index) {
        return getString(index);
    }

    @Override
    public boolean isLocal(int index) {
        return this.localNameIndices.contains(index);
    }
}
