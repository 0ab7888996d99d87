package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * The order of a sort stage over documents: each sort field's expression is evaluated on both
 * documents and the values compared in NameUtil's value order, reversed for DESCENDING; the
 * first field that differs decides. A value that is missing (unset or an error) sorts first.
 */
public final class SortTransform implements Comparator {
    public final TypeKey3[] sortFields;
    public final Function1[] evaluators;

    public SortTransform(TypeKey3[] sortFields, TypedWrapper context) {
        this.sortFields = sortFields;
        this.evaluators = new Function1[sortFields.length];
        for (int i = 0; i < sortFields.length; i++) {
            this.evaluators[i] = sortFields[i].first.createListener(context);
        }
    }

    @Override
    public final int compare(Object a, Object b) {
        for (int i = 0; i < this.sortFields.length; i++) {
            ExpressionNode left = ((FontPresetBase) this.evaluators[i].invoke(a)).getPreferredTypeface();
            ExpressionNode right = ((FontPresetBase) this.evaluators[i].invoke(b)).getPreferredTypeface();
            int result;
            if (left == null || right == null) {
                result = left == right ? 0 : (left == null ? -1 : 1);
            } else {
                result = NameUtil.compareExpressions(left, right);
            }
            if (result != 0) {
                return this.sortFields[i].second == SortOrder4.DESCENDING ? -result : result;
            }
        }
        return 0;
    }
}
