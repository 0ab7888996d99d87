/*
 * Subchannel picker that returns the same PickOutcome for every pick, rejecting a null outcome at
 * construction; the variant byte changes only how toString() formats the picker.
 */
package unnamed;

public final class FixedResultPicker extends SubchannelPicker {
    public final byte variant;
    public final PickOutcome result;

    public FixedResultPicker(PickOutcome result, byte b) {
        this.variant = b;
        this.result = result;
        // Both variants apply the same non-null check on the result.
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
    public final PickOutcome pick(PickArguments args) {
        // Every variant returns the stored result and ignores the pick arguments.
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
                // Variant 0 formats through ToStringHelper; other variants use the plain
                // FixedResultPicker(result) form.
                ToStringHelper builder = new ToStringHelper(FixedResultPicker.class.getSimpleName());
                builder.add(this.result, "result");
                return builder.toString();
            default:
                return "FixedResultPicker(" + this.result + ')';
        }
    }
}
