/*
 * Type handler named "sort" that keeps an array of sort fields. createReader streams the fields
 * through a TransformedFlow driven by a TaskInvoker. transformValues returns the values ordered by
 * a SortTransform built from the fields and the message. DEFAULT_SORT sorts ascending on
 * FieldRef.THROWS_REF with TypeConfig.EMPTY.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SortExpression extends AbstractTypeHandler {

    public static final SortExpression DEFAULT_SORT;
    public final TypeKey3[] sortFields;

    public SortExpression(TypeKey3[] sortFields, TypeConfig config) {
        super("sort", config);

        // Null checks: a null field array or config throws NullPointerException here.
        sortFields.getClass();
        config.getClass();
        this.sortFields = sortFields;
    }

    @Override
    public final IteratorProvider createReader(ConnectionFailedAdapter message) {
        IteratorProvider iterator = ArrayUtils.iteratorOf(sortFields);
        TaskInvoker invoker = new TaskInvoker(message, (byte) 4);
        return new TransformedFlow(iterator, invoker);
    }

    @Override
    public final List transformValues(TypedWrapper message, List values) {
        values.getClass();
        // values must not be null. The order comes from a SortTransform built from every sort
        // field and the given message.
        return (List) CollectionUtils.sortedWith(values, new SortTransform(sortFields, message));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SortExpression)) {
            return false;
        } else {
            SortExpression otherSort = (SortExpression) other;
            // Arrays.equals compares the fields element by element, so two separate arrays with
            // equal entries match.
            if (!Arrays.equals(this.sortFields, otherSort.sortFields)) {
                return false;
            } else {
                return ComposeParcelUtils.nullSafeEquals(this.config, otherSort.config);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(sortFields) * 31;
        this.config.getClass();

        // The hash adds the fixed hash of TypeConfig.EMPTY and not the hash of this config.
        // Objects that are equal have equal field arrays, so they still get equal hashes.
        return result + TypeConfig.EMPTY.hashCode();
    }

    @Override
    public final String getTypeName() {
        StringBuilder sb = new StringBuilder(name).append('(');

        DispatchFunction2 transform = new DispatchFunction2((byte) 29);
        // Produces the handler name, then "(", then the fields joined with "," after each one
        // passes through the transform, then ")". For example, "sort(" + joined fields + ")".
        return CommonUtils3.appendAndReturn(sb, ArrayUtils.joinToStringWithAffixes(sortFields, ",", null, null, transform, 30), ')');
    }

    static {
        // The default sort has a single ascending key on THROWS_REF.
        TypeKey3[] defaultFields = new TypeKey3[1];
        FieldRef field = FieldRef.THROWS_REF;
        
        field.getClass();
        defaultFields[0] = new TypeKey3(field, SortOrder4.ASCENDING);

        DEFAULT_SORT = new SortExpression(defaultFields, TypeConfig.EMPTY);
    }
}
