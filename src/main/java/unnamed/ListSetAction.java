/*
 * Fills slot index of a native list with a nested collection built from the value passed to
 * invoke. When mode is 0, it sets the slot to a list, clears it and inserts the value's list items
 * starting at position 0. Any other mode sets the slot to a dictionary, clears it and imports the
 * value's entries. Both paths wrap the new native handle and build a view that shares the parent's
 * mediator, realm reference and issue callbacks. They pass sink and values through unchanged.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListSetAction implements Function1 {
    /**
     * Zero selects the nested-list path, and every other byte value falls through to the
     * dictionary path.
     */
    public final byte mode;
    public final RealmAnyList context;
    public final int index;
    public final ErrorPolicy2 sink;
    public final LinkedHashMap values;

    public ListSetAction(RealmAnyList context, int index, ErrorPolicy2 sink, LinkedHashMap values,
                         byte mode) {
        this.mode = mode;
        this.context = context;
        this.index = index;
        this.sink = sink;
        this.values = values;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                final ActionMessage element = (ActionMessage)o;
                ActionMessage realmValue = element;
                // Read only for its class-initialization side effect.
                int listStatus = RealmConstants.state;
                long result = realmcJNI.realm_list_set_list(context.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), index);
                LongPointerWrapper nestedListPointer = new LongPointerWrapper(result, false, 2, null);
                // Clearing before the insert leaves the nested list holding only the items added
                // below.
                realmcJNI.realm_list_clear(nestedListPointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
                new RealmAnyList(context.mediator, context.realmReference, nestedListPointer, context.issueDynamicObject, context.issueDynamicMutableObject)
                        .insertEachWithPolicy(0, ((RealmAnyValue)realmValue).getList(), sink, values);
                return Unit.INSTANCE;
            default:
                ActionMessage element1 = (ActionMessage)o;
                ActionMessage realmValue1 = element1;
                // Read only for its class-initialization side effect.
                int dictionaryStatus = RealmConstants.state;
                long dictionaryResult = realmcJNI.realm_list_set_dictionary(context.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), index);
                LongPointerWrapper nestedDictionaryPointer = new LongPointerWrapper(dictionaryResult, false, 2, null);
                realmcJNI.realm_dictionary_clear(nestedDictionaryPointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
                // Keys go through the converter looked up for String, so the dictionary's keys are
                // handled as strings.
                new RealmAnyMapOperator(context.mediator, context.realmReference, TypeCache.converterFor(AdapterFactory.factory.classifierOf(String.class)), nestedDictionaryPointer, context.issueDynamicObject, context.issueDynamicMutableObject)
                        .importAll(((RealmAnyValue)realmValue1).getDictionary(), sink, values);
                return Unit.INSTANCE;
        }
    }
}
