package unnamed;

/**
 * View of length elements of delegate, starting at offset, sharing the delegate's backing array.
 */
public final class OffsetList2 extends yd9 {
    public final yd9 delegate;
    public final transient int offset;
    public final transient int length;


    public OffsetList2(yd9 delegate, int offset, int length) {
        super((byte) 0);
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int case_() {
        return this.delegate.case_() + this.offset;
    }

    @Override
    public final Object[] else_() {
        return this.delegate.else_();
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against this view's length, so reads cannot run past the window into
        // the delegate.
        pja.else_(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final yd9 subList(int start, int end) {
        pja.break_(start, end, this.length);
        yd9 list = this.delegate;
        int i = this.offset;
        // Translates bounds to the delegate: offset 5, range 1..3 becomes 6..8.
        return list.subList(start + i, end + i);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int try_() {
        // End position: delegate start plus offset plus length.
        return (this.delegate.case_() + this.offset) + this.length;
    }
}
