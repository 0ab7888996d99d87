/*
 * Named type handler "where" that filters values through a predicate adapter. transformValues
 * keeps each list element whose predicate result reports a true typeface node. createReader
 * exposes the predicate's request as a single-element iterator. Equality compares the predicate
 * and the config.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WhereFilter extends AbstractTypeHandler {

    public final ClientAdapter predicate;

    public WhereFilter(ClientAdapter clientAdapter, TypeConfig ClassConfig) {
        super("where", ClassConfig);
        this.predicate = clientAdapter;
    }

    @Override
    public boolean equals(Object object) {
        return this == object || ((object instanceof WhereFilter) && this.predicate.equals(((WhereFilter) object).predicate) && ComposeParcelUtils.nullSafeEquals(this.config, ((WhereFilter) object).config));
    }


    @Override
    public IteratorProvider createReader(ConnectionFailedAdapter requestContext) {
        ClientAdapter adapter = this.predicate;

        ExpressionNode[] expressionNodeArr = new ExpressionNode[1];

        expressionNodeArr[0] = adapter.createRequest(requestContext);
        return ArrayUtils.iteratorOf(expressionNodeArr);
    }

    @Override
    public int hashCode() {
        // Only the predicate contributes a varying hash, with a constant in place of the config,
        // so objects that are equal still hash alike.
        return (this.predicate.hashCode()*31) + TypeConfig.EMPTY.hashCode();
    }

    @Override
    public String getTypeName() {
        // Example: a predicate named p gives the handler name followed by "(p)".
        return this.name + '(' + this.predicate.getName() + ')';
    }

    @Override
    public List transformValues(TypedWrapper typedWrapper, List list) {
        // The listener is created once per call and reused for every element.
        Function1 function = this.predicate.createListener(typedWrapper);
        ArrayList arrayList = new ArrayList<>();
        for (Object t : list) {
            ExpressionNode node = ((FontPresetBase) function.invoke(t)).getPreferredTypeface();
            // A null node counts as false, so that element is dropped; the input list is left
            // unchanged.
            if (node != null ? node.isTrue() : false) {
                arrayList.add(t);
            }
        }
        return arrayList;
    }

}
