/*
 * Holds three preset result values built from NameUtil constants, plus default answers that
 * subclasses can override: not dismissable, enabled, and no preferred typeface.
 */
package unnamed;

public abstract class FontPresetBase {

    public static final EvaluateResultValue DEFAULT;
    public static final EvaluateResultValue COMPACT;
    public static final EvaluateResultValue WIDE;

    static {
        DEFAULT = new EvaluateResultValue(NameUtil.PUBLIC);
        COMPACT = new EvaluateResultValue(NameUtil.RETURN);
        WIDE = new EvaluateResultValue(NameUtil.TRY);

        // Class loading also runs AppUtils.fromDouble and builds an ExpressionNode with value 0
        // through the builder.
        AppUtils.fromDouble(0.0D);
        FieldValueBuilder builder = ExpressionNode.builder();

        builder.setValue(0L);

        ExpressionNode node = (ExpressionNode) builder.build();

        new EvaluateResultValue(node);
    }


    public boolean isDismissable() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public ExpressionNode getPreferredTypeface() {
        return null;
    }
}
