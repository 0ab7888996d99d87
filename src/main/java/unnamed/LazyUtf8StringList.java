/*
 * A RandomAccess list of strings that keeps each entry as a String, an UnknownFieldSet2 byte
 * string or a byte[], and converts an entry only when it is read. get decodes to String and stores
 * the result back when the bytes are valid UTF-8. getValueAt turns entries into byte strings and
 * stores those back, so an entry can change form between calls. Each size-changing operation bumps
 * modCount so AbstractList iterators fail fast. CREATOR wraps an empty instance in a
 * ReadOnlyStringList.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyUtf8StringList extends AbstractList implements RandomAccess, ProtoList2 {
    public static final ReadOnlyStringList CREATOR;
    /**
     * Entries of mixed type; every reader branches on type and treats any entry that is neither
     * String nor UnknownFieldSet2 as byte[].
     */
    public final ArrayList elements;
    static { { LazyUtf8StringList emptyList = new LazyUtf8StringList();
        CREATOR = new ReadOnlyStringList(emptyList);}}

    @Override
    public final void add(int index, Object obj) {
        String string = (String)obj;
        this.elements.add(index, string);
        super.modCount++;}

    @Override
    public final void addValue(UnknownFieldSet2 value) {
        this.elements.add(value);
        super.modCount++;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        Collection source;
        // Another ProtoList2 is copied through getPrefix, which for this class is a view of the
        // raw entries, so bytes are copied without being decoded.
        if ((collection instanceof ProtoList2)) {
            source = ((ProtoList2)collection).getPrefix();} else {
            source = collection;}
        boolean changed = this.elements.addAll(index, source);
        // Counted as a change even when the source was empty.
        super.modCount++;
        return changed;
    }

    @Override
    public final void clear() {
        this.elements.clear();
        super.modCount++;}

    @Override
    public final List getPrefix() {
        ArrayList list = this.elements;
        List unmodifiable = Collections.unmodifiableList(list);
        return unmodifiable;}

    @Override
    public final Object get(int index) {
        ArrayList list = this.elements;
        Object obj = list.get(index);
        if ((obj instanceof String)) {
            String string = (String)obj;
            return string;}
        if ((obj instanceof UnknownFieldSet2)) {
            UnknownFieldSet2 bytes = (UnknownFieldSet2)obj;
            String str = bytes.toUtf8String();
            // Invalid bytes stay stored as bytes, so each get decodes them again and getValueAt
            // still returns the original bytes.
            if (bytes.isValidUtf8()) {
                list.set(index, str);}
            return str;}
        byte[] raw = (byte[])obj;
        byte[] emptyBytes = EmptyBytes2.EMPTY_BYTES;
        String str;
        try {
            str = new String(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            ActionDispatcher6.fail("UTF-8 not supported?", (Throwable)e);
            return null;
        }

        // Cache the decoded string only when the bytes are valid UTF-8.
        if (Utf8Codec.isValidUtf8(raw, 0, raw.length)) {
            list.set(index, str);
        }

        return str;

        }


    @Override
    public final ReadOnlyStringList getUnknownFields() {
        return new ReadOnlyStringList(this);}

    @Override
    public final UnknownFieldSet2 getValueAt(int position) {
        ArrayList list = this.elements;
        Object obj = list.get(position);
        UnknownFieldSet2 bytes;
        if ((obj instanceof UnknownFieldSet2)) {
            bytes = (UnknownFieldSet2)obj;} else {
            if ((obj instanceof String)) {
                String str = (String)obj;

                try {
                    bytes = new ArrayByteString(str.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    ActionDispatcher6.fail("UTF-8 not supported?", (Throwable)e);
                    return null;
                }

            } else {
                byte[] raw = (byte[])obj;
                int length = raw.length;
                byte[] copy = new byte[length];
                System.arraycopy(raw, 0, copy, 0, length);
                bytes = new ArrayByteString(copy);
            }
            if (bytes != obj) {
                list.set(position, bytes);
            }
        }
        return bytes;
    }

    @Override
    public final Object remove(int position) {
        ArrayList list = this.elements;
        // The removed entry is decoded only for the return value; nothing is cached.
        Object obj = list.remove(position);
        super.modCount++;
        if ((obj instanceof String)) {
            String string = (String) obj;
            return string;
        } else if ((obj instanceof UnknownFieldSet2)) {
            return ((UnknownFieldSet2)obj).toUtf8String();
        } else {
            byte[] raw = (byte[])obj;
            byte[] emptyBytes = EmptyBytes2.EMPTY_BYTES;

            try {
                String str = new String(raw, "UTF-8");
                return str;
            } catch (UnsupportedEncodingException e) {
                ActionDispatcher6.fail("UTF-8 not supported?", (Throwable)e);
                return null;
            }
        }
    }

    /**
     * Presized to the source's size, then filled by addAll, which appends at the end through the
     * indexed addAll.
     */
    public LazyUtf8StringList(ProtoList2 list) {
        ArrayList arrayList = new ArrayList(list.size());
        this.elements = arrayList;
        this.addAll(list);}

    public LazyUtf8StringList() {
        ArrayList list = new ArrayList();
        this.elements = list;}

    @Override
    public final Object set(int index, Object obj) {
        String string = (String)obj;
        Object previous = this.elements.set(index, string);
        if (previous instanceof String) {
            return (String)previous;}
        if (previous instanceof UnknownFieldSet2) {
            return ((UnknownFieldSet2)previous).toUtf8String();}
        byte[] raw = (byte[])previous;
        byte[] emptyBytes = EmptyBytes2.EMPTY_BYTES;

        try {
            String string1 = new String(raw, "UTF-8");
            return string1;
        } catch (UnsupportedEncodingException e) {
            ActionDispatcher6.fail("UTF-8 not supported?", (Throwable)e);
        }
        return null;
    }

    @Override
    public final int size() {
        ArrayList list = this.elements;
        int size = list.size();
        return size;}

    @Override
    public final boolean addAll(Collection collection) {
        return this.addAll(this.elements.size(), collection);}
}
