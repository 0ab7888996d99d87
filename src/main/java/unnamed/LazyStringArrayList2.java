/*
 * Keeps a list of strings whose entries may be stored as String, ByteString4 or raw UTF-8 byte[],
 * converting them to String on read. get decodes an entry and writes the String back only when the
 * bytes are valid UTF-8, so later reads skip decoding; remove and set decode the displaced entry
 * without caching. Every mutator calls ensureMutable first. The ArrayList constructor passes true
 * to the superclass, the no-argument one false over an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList2 extends AbstractProtobufList implements ExtendedList2, RandomAccess {
    /**
     * Entries are String, ByteString4 or byte[]; get, remove and set cast any other type to byte[]
     * and fail.
     */
    public final List<Object> stringList;

    static {
        new LazyStringArrayList2();
    }

    public LazyStringArrayList2(ArrayList stringList) {
        super(true);
        this.stringList = stringList;
    }

    public LazyStringArrayList2() {
        super(false);
        this.stringList = Collections.EMPTY_LIST;
    }

    public LazyStringArrayList2(int capacity) {
        this(new ArrayList<>(capacity));
    }

    @Override
    public final void add(int i, Object string) {
        String str = (String) string;
        ensureMutable();
        this.stringList.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // Another ExtendedList2 is copied through its asList() view rather than through the
        // collection itself.
        if (collection instanceof ExtendedList2) {
            collection = ((ExtendedList2) collection).asList();
        }
        boolean addAll = this.stringList.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.stringList.clear();
        this.modCount++;
    }

    @Override
    public final Object getElement(int index) {
        return this.stringList.get(index);
    }

    @Override
    public final IndexedList mutableCopyWithCapacity(int capacity) {
        // The copy must hold every current entry: size 3 with capacity 10 gives a new mutable list
        // presized to 10 holding those 3 entries.
        if (capacity < this.stringList.size()) {
            Checks.fail();
            return null;
        }
        ArrayList arrayList = new ArrayList<>(capacity);
        arrayList.addAll(this.stringList);
        return new LazyStringArrayList2(arrayList);
    }

    @Override
    public final List asList() {
        return Collections.unmodifiableList(this.stringList);
    }

    @Override
    public final Object get(int index) {
        Object obj = this.stringList.get(index);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString4) {
            ByteString4 byteString = (ByteString4) obj;
            String stringUtf8 = byteString.size() == 0 ? "" : byteString.decodeString(ByteUtils.UTF_8);

            // Caching only valid UTF-8 keeps the original bytes when decoding would lose data; an
            // invalid entry is decoded again on each call.
            if (byteString.isValidUtf8()) {
                this.stringList.set(index, stringUtf8);
            }
            return stringUtf8;
        }
        byte[] bArr = (byte[]) obj;
        String str = new String(bArr, ByteUtils.UTF_8);
        if (Utf8Codec2.processor.isValidUtf8Range(bArr, 0, bArr.length)) {
            this.stringList.set(index, str);
        }
        return str;
    }

    @Override
    public final ExtendedList2 copy() {
        // A mutable list is wrapped in a StringListView; an immutable one is returned itself.
        if (isMutable) {
            return new StringListView(this);
        }
        return this;
    }

    @Override
    public final void registerObserver(ByteString4 value) {
        ensureMutable();
        this.stringList.add(value);
        this.modCount++;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        Object remove = this.stringList.remove(index);
        this.modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteString4) {
            ByteString4 byteString4 = (ByteString4) remove;
            if (byteString4.size() == 0) {
                return "";
            }
            return byteString4.decodeString(ByteUtils.UTF_8);
        }
        byte[] bytes = (byte[]) remove;
        return new String(bytes, ByteUtils.UTF_8);
    }

    @Override
    public final Object set(int index, Object string) {
        String str = (String) string;
        ensureMutable();
        // set is not a structural change, so modCount stays unchanged.
        Object orig = this.stringList.set(index, str);
        if (orig instanceof String) {
            return (String) orig;
        }
        if (orig instanceof ByteString4) {
            ByteString4 byteString = (ByteString4) orig;
            if (byteString.size() == 0) {
                return "";
            }
            return byteString.decodeString(ByteUtils.UTF_8);
        }
        byte[] bArr = (byte[]) orig;
        return new String(bArr, ByteUtils.UTF_8);
    }

    @Override
    public final int size() {
        return this.stringList.size();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the current end through the indexed addAll.
        return addAll(this.stringList.size(), collection);
    }

}
