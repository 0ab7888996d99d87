/*
 * Iterates one of seven sources, chosen by constructor and remembered in kind. One is an attribute
 * store, which yields Attribute objects; the other six are byte containers, which yield boxed
 * bytes from index 0 up to the size read at construction. Every method switches on kind, and the
 * meaning of position and limit changes with it. For the attribute store, hasNext skips internal
 * keys, and both hasNext and next compare the live size with the size recorded at construction,
 * throwing ConcurrentModificationException on a mismatch. remove works only for the attribute
 * store and keeps that recorded size in step.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class ValueIterator implements Iterator {
    public final byte kind;
    public final Object source;
    // For an attribute store this is the expected size, otherwise the next index.
    public int position;
    // For an attribute store this is the next index, otherwise the end index.
    public int limit;

    public ValueIterator(Attributes attributes) {
        this.kind = (byte) 0;
        this.source = attributes;
        // Records the current size so that later size changes not made through remove are
        // detected.
        this.position = attributes.size;
        this.limit = 0;
    }

    public ValueIterator(ByteArrayWrapper byteArrayWrapper) {
        this.kind = (byte) 2;
        this.source = byteArrayWrapper;
        this.position = 0;
        // Byte containers iterate the half-open range from 0 to their size; a size change after
        // construction is not noticed.
        this.limit = byteArrayWrapper.bytes.length;
    }

    public ValueIterator(ByteArrays2 byteArrays2) {
        this.kind = (byte) 6;
        this.source = byteArrays2;
        this.position = 0;
        this.limit = byteArrays2.size();
    }

    public ValueIterator(ByteString2 byteString2) {
        this.kind = (byte) 1;
        this.source = byteString2;
        this.position = 0;
        this.limit = byteString2.size();
    }

    public ValueIterator(ByteString3 byteString3) {
        this.kind = (byte) 3;
        this.source = byteString3;
        this.position = 0;
        this.limit = byteString3.size();
    }

    public ValueIterator(ByteSequence byteSequence) {
        this.kind = (byte) 4;
        this.source = byteSequence;
        this.position = 0;
        this.limit = byteSequence.size();
    }

    public ValueIterator(ByteString5 byteString5) {
        this.kind = (byte) 5;
        this.source = byteString5;
        this.position = 0;
        this.limit = byteString5.size();
    }

    @Override
    public final boolean hasNext() {
        ValueIterator firstAnimation;
        byte b = this.kind;
        boolean z = false;
        Object iterable = this.source;
        switch (b) {
            case (byte) 0:
                Attributes attributes = (Attributes) iterable;
                if (attributes.size != this.position) {
                    throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
                }
                // Advances past internal keys. Example: keys [internal, a] with size 2 move the
                // index from 0 to 1, and hasNext returns true for a.
                while (true) {
                    int i = this.limit;
                    if (i >= attributes.size || !Attributes.isInternalKey(attributes.keys[i])) {
                        if (this.limit < attributes.size) {
                            z = true;
                        }
                        return z;
                    }
                    this.limit++;
                }
            case (byte) 1:
                firstAnimation = this;
                // Byte kinds only compare the two indices, so calling hasNext never moves the
                // position.
                if (firstAnimation.position < firstAnimation.limit) {
                    z = true;
                }
                return z;
            case (byte) 2:
                firstAnimation = this;
                if (firstAnimation.position < firstAnimation.limit) {
                    z = true;
                }
                return z;
            case (byte) 3:
                firstAnimation = this;
                if (firstAnimation.position < firstAnimation.limit) {
                    z = true;
                }
                return z;
            case (byte) 4:
                firstAnimation = this;
                if (firstAnimation.position < firstAnimation.limit) {
                    z = true;
                }
                return z;
            case (byte) 5:
                firstAnimation = this;
                if (firstAnimation.position < firstAnimation.limit) {
                    z = true;
                }
                return z;
            default:
                firstAnimation = this;
                if (firstAnimation.position < firstAnimation.limit) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                Attributes attributes = (Attributes) this.source;
                int size = attributes.size;
                int expected = this.position;
                // next does not skip internal keys itself; they are passed over only when hasNext
                // runs first, as in a for-each loop.
                if (size == expected) {
                    int index = this.limit;
                    // A matching size is not enough; the index must also be below the size, or
                    // exhaustion is signalled.
                    if (index < size) {
                        String str = attributes.keys[index];
                        // The value is read at the same index, and the Attribute keeps a reference
                        // to the store.
                        Attribute attribute = new Attribute(str, (String) attributes.values[this.limit], attributes);
                        this.limit++;
                        return attribute;
                    }
                    // Signals exhaustion through the shared no-such-element helper.
                    FirestoreErrorMapper.throwNoSuchElement();
                    return null;
                }
                throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
            }
            // Kinds 3 to 6 share this bounds check against the end index before reading.
            case 3: {
                ByteString3 byteString3 = (ByteString3) this.source;
                int index = this.position;
                if (index < this.limit) {
                    this.position = index + 1;
                    return byteString3.byteAt(index);
                }
                FirestoreErrorMapper.throwNoSuchElement();
                return null;
            }
            case 4: {
                ByteSequence byteSequence = (ByteSequence) this.source;
                int index = this.position;
                if (index < this.limit) {
                    this.position = index + 1;
                    return Byte.valueOf(byteSequence.byteAt(index));
                }
                FirestoreErrorMapper.throwNoSuchElement();
                return Byte.valueOf((byte) 0);
            }
            case 5: {
                ByteString5 byteString5 = (ByteString5) this.source;
                int index = this.position;
                if (index < this.limit) {
                    this.position = index + 1;
                    return byteString5.byteAt(index);
                }
                FirestoreErrorMapper.throwNoSuchElement();
                return null;
            }
            case 6: {
                ByteArrays2 byteArrays2 = (ByteArrays2) this.source;
                int index = this.position;
                if (index < this.limit) {
                    this.position = index + 1;
                    return byteArrays2.byteAt(index);
                }
                FirestoreErrorMapper.throwNoSuchElement();
                return null;
            }
            default:
                // Kinds 1 and 2 are served by nextByte and come back boxed.
                return nextByte();
        }
    }

    @Override
    public final void remove() {
        byte b = this.kind;
        Object iterable = this.source;
        switch (b) {
            case (byte) 0:
                // Steps the next index back by one, removes the entry there and lowers the
                // expected size to match. Example: size 3 after one next has index 1 and expected
                // 3; remove leaves index 0 and expected 2.
                int i = this.limit - 1;
                this.limit = i;
                ((Attributes) iterable).remove(i);
                this.position--;
                return;
            default:
                // Byte sources are read-only through this iterator.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns an unboxed byte. next reaches it only for kinds 1 and 2, and its default branch
     * casts the source to ByteArrayWrapper.
     */
    public byte nextByte() {
        byte z = (byte) 0;
        switch (this.kind) {
            case 1: {
                ByteString2 byteString2 = (ByteString2) this.source;
                int index = this.position;
                if (index < this.limit) {
                    this.position = index + 1;
                    z = byteString2.byteAt(index);
                } else {
                    FirestoreErrorMapper.throwNoSuchElement();
                }
                return z;
            }
            default:
                try {
                    ByteArrayWrapper byteArrayWrapper = (ByteArrayWrapper) this.source;
                    int i = this.position;
                    this.position = i + 1;
                    // Kind 2 has no explicit bounds check: reading past the array raises
                    // ArrayIndexOutOfBoundsException, which is turned into a no-such-element error
                    // below.
                    z = byteArrayWrapper.bytes[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    ThrowHelper.throwNoSuchElement(e.getMessage());
                }
                return z;
        }
    }
}
