/*
 * Builds protobuf-lite messages on a mutable working copy of an immutable default instance, plus a
 * helper that appends elements into list fields. The constructor starts from a fresh mutable
 * instance. buildPartial freezes that instance in place and returns it, so any later write must
 * first go through ensureOwnCopy, as mergeFrom does. build adds an initialization check, and clone
 * hands the frozen instance to a new accessor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.UninitializedMessageException;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseMessageAccessor implements Cloneable {
    /**
     * Immutable prototype, used to create new mutable instances and to skip merges that would
     * change nothing.
     */
    public final GeneratedMessageLite defaultInstance;
    /**
     * Either the mutable working copy or, after buildPartial, the frozen message that was returned
     * to callers.
     */
    public GeneratedMessageLite instance;

    /**
     * Appends each element of iterable to list and rejects nulls: at the first null, everything
     * this call added is removed from the end and Checks.fail gets the offset. Example: list size
     * 3, iterable [a, b, null]; a and b go in, indexes 4 and 3 are removed, and the message is
     * "Element at index 2 is null."
     */
    public static void addAll(Iterable iterable, List list) {
        Charset charset = ByteUtils.UTF_8;
        // getClass() dereferences iterable, so a null iterable throws before the list is touched.
        iterable.getClass();
        // An ExtendedList2 source also casts the destination to ExtendedList2. ByteString4
        // elements go through registerObserver and all others are cast to String.
        if (iterable instanceof ExtendedList2) {
            List list2 = ((ExtendedList2) iterable).asList();
            ExtendedList2 extendedList2 = (ExtendedList2) list;
            int size = list.size();
            for (Object obj : list2) {
                if (obj == null) {
                    StringBuilder x = new StringBuilder("Element at index ");
                    x.append(extendedList2.size() - size);
                    x.append(" is null.");
                    String sb = x.toString();
                    for (int size2 = extendedList2.size() - 1; size2 >= size; size2--) {
                        extendedList2.remove(size2);
                    }
                    Checks.fail(sb);
                    return;
                } else if (obj instanceof ByteString4) {
                    extendedList2.registerObserver((ByteString4) obj);
                } else {
                    extendedList2.add((String) obj);
                }
            }
        } else if (iterable instanceof LazyList) {
            list.addAll((Collection) iterable);
        } else {
            // When the source size is known, pre-sizing an ArrayList destination avoids repeated
            // growth during the loop.
            if ((list instanceof ArrayList) && (iterable instanceof Collection)) {
                ((ArrayList) list).ensureCapacity(((Collection) iterable).size() + list.size());
            }
            int size3 = list.size();
            for (Object obj2 : iterable) {
                if (obj2 == null) {
                    StringBuilder x2 = new StringBuilder("Element at index ");
                    x2.append(list.size() - size3);
                    x2.append(" is null.");
                    String sb2 = x2.toString();
                    for (int size4 = list.size() - 1; size4 >= size3; size4--) {
                        list.remove(size4);
                    }
                    Checks.fail(sb2);
                    return;
                }
                list.add(obj2);
            }
        }
    }

    /**
     * A mutable default is rejected through Checks.illegalArgument; otherwise the accessor starts
     * from a fresh mutable instance.
     */
    public BaseMessageAccessor(GeneratedMessageLite gVar) {
        this.defaultInstance = gVar;
        if (gVar.isMutable()) {
            Checks.illegalArgument("Default instance must be immutable.");
            throw null;
        }
        this.instance = gVar.newMutableInstance();
    }

    /**
     * Returns an already frozen instance as it is. Otherwise the cached message schema makes its
     * nested fields immutable and the instance is marked immutable, so repeated calls return the
     * same object.
     */
    public final GeneratedMessageLite buildPartial() {
        boolean isMutable = this.instance.isMutable();
        GeneratedMessageLite gVar = this.instance;
        if (!isMutable) {
            return gVar;
        }
        gVar.getClass();
        MessageInfoCache.DEFAULT.messageInfoFor(gVar.getClass()).makeImmutable(gVar);
        gVar.markImmutable();
        return this.instance;
    }

    @Override
    public final Object clone() {
        // The new accessor comes from the default instance and receives the frozen instance. This
        // also freezes the original accessor's instance, so each accessor copies on its next
        // write.
        BaseMessageAccessor zVar = (BaseMessageAccessor) this.defaultInstance.dynamicMethod(5);
        zVar.instance = buildPartial();
        return zVar;
    }

    /**
     * Same result as buildPartial, but throws UninitializedMessageException when required fields
     * are unset; the instance is frozen in either case.
     */
    public final GeneratedMessageLite build() {
        GeneratedMessageLite buildPartial = buildPartial();
        buildPartial.getClass();
        if (!GeneratedMessageLite.isInitialized(buildPartial, true)) {
            throw new UninitializedMessageException();
        }
        return buildPartial;
    }

    /**
     * Copy-on-write: a frozen instance is replaced by a fresh mutable instance with its fields
     * merged in. A mutable instance is left alone.
     */
    public final void ensureOwnCopy() {
        if (!this.instance.isMutable()) {
            GeneratedMessageLite mutableCopy = this.defaultInstance.newMutableInstance();
            GeneratedMessageLite gVar = this.instance;
            MessageInfoCache.DEFAULT.messageInfoFor(mutableCopy.getClass()).merge(mutableCopy, gVar);
            this.instance = mutableCopy;
        }
    }

    public final void mergeFrom(GeneratedMessageLite gVar) {
        // Merging the default instance changes nothing, so it is skipped and no copy is made.
        if (!this.defaultInstance.equals(gVar)) {
            ensureOwnCopy();
            GeneratedMessageLite gVar2 = this.instance;
            MessageInfoCache.DEFAULT.messageInfoFor(gVar2.getClass()).merge(gVar2, gVar);
        }
    }
}
