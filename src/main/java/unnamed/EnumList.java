/*
 * Presents stored integers as a read-only list of CodedEnum values, decoding each element on
 * access instead of copying the whole list up front.
 */
package unnamed;

import java.util.AbstractList;

public final class EnumList extends AbstractList {
    public final TroubleshooterStateSource source;
    public final MessageInfo converter;

    public EnumList(TroubleshooterStateSource source, MessageInfo converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public final Object get(int i) {
        EmptyFieldInfos listProxy = (EmptyFieldInfos)this.source;

        int number = listProxy.getInt(i);
        ((FallbackPrimitiveHolder) this.converter).getClass();

        // A number with no matching constant becomes CodedEnum.UNKNOWN, so get never returns null.
        Object enum_ = CodedEnum.forNumber(number);
        if (enum_ == null) {
            enum_ = CodedEnum.UNKNOWN;
        }

        return enum_;
    }

    @Override
    public final int size() {
        return ((EmptyFieldInfos) this.source).size;
    }
}
