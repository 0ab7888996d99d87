package unnamed;

/**
 * Returns the same result for every call whatever args hold; the variant only changes the toString
 * format.
 */
public final class FixedResultPicker extends el4 {
    public final byte variant;
    public final cl4 result;

    public FixedResultPicker(cl4 result, byte b) {
        this.variant = b;
        this.result = result;
        // Both variants reject a null result at construction.
        switch (b) {
            case 1:
                NullChecks.checkNotNull(result, "result");
                return;
            default:
                NullChecks.checkNotNull(result, "result");
                return;
        }
    }

    @Override
    public final cl4 for_(j26 args) {
        switch (this.variant) {
            case 0:
                return this.result;
            default:
                return this.result;
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                // Variant 0 formats through FieldStringBuilder; other variants use the plain
                // FixedResultPicker(result) form.
                FieldStringBuilder builder = new FieldStringBuilder(FixedResultPicker.class.getSimpleName());
                builder.addField(this.result, "result");
                return builder.toString();
            default:
                return "FixedResultPicker(" + this.result + ')';
        }
    }
}
