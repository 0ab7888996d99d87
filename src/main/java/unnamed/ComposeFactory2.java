/*
 * Four-argument function adapter that casts its arguments, in order, to a CoroutineContext,
 * Context, TextNodeType and LocaleListResult and builds a TextClassificationHelper from them; a
 * wrongly typed argument fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class ComposeFactory2 implements Function4 {

    public ComposeFactory2() {
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        CoroutineContext host = (CoroutineContext) first;
        Context context = (Context) second;
        TextNodeType nodeType = (TextNodeType) third;
        LocaleListResult localeListResult = (LocaleListResult) fourth;
        return new TextClassificationHelper(host, context, nodeType, localeListResult);
    }
}
