/*
 * Exposes MatchResult.next as a one-argument Kotlin function reference shared through INSTANCE, so
 * it can step from one match to the following one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NextMatchFunction
extends FunctionReference implements Function1
{
    public static final NextMatchFunction INSTANCE = new NextMatchFunction(1, kotlin.text.MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public NextMatchFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.text.MatchResult sequence = (kotlin.text.MatchResult)object;
        // A null argument throws NullPointerException here; next returns null when no further
        // match exists.
        sequence.getClass();
        return sequence.next();
    }
}
