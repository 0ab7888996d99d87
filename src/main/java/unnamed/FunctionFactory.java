/*
 * A Kotlin one-argument function whose behaviour is fixed by the byte tag given at construction.
 * Tags 0 to 2 and 6 to 11 expect a list of exactly one function and wrap it in a ProtoValueMapper
 * with a tag of its own. Tags 4 and 5 expect exactly three functions and build a
 * DurationCheckFunction. Tag 3 passes the whole list to a RuleFunction. Any other tag treats the
 * argument as a QualifiedName and answers whether it differs from Annotations.EMPTY. Arity errors
 * go through Preconditions5.failWithFormat together with the actual count.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FunctionFactory implements Function1 {

    /**
     * Set once per instance. It chooses the branch in invoke and so the kind of object it builds.
     */
    public final byte switching_field;

    public FunctionFactory(final byte kind) {

        this.switching_field = kind;
    }

    @Override
    public final Object invoke(final Object p1) {

        // The argument's expected type depends on the tag: a List of Function1 for tags 0 to 11, a
        // QualifiedName otherwise. A mismatch fails with ClassCastException.
        switch (this.switching_field) {

            case 11: {

                final List list5 = (List) p1;

                // getClass acts as a null check, throwing NullPointerException for a null list
                // before its size is read.
                list5.getClass();

                // For example, a two-element list here is reported as "exactly 1 params, but 2
                // were given."
                if (list5.size() != 1) {

                    Preconditions5.failWithFormat(
                            "Function should have exactly 1 params, but %d were given.",
                            list5.size());
                    // Throwing null raises a NullPointerException, so this branch cannot fall
                    // through even if the failure helper returns.
                    throw null;
                }

                final Function1 firstFunction = (Function1) list5.get(0);

                // Tag 11 yields mapper tag 22. Across the one-function cases, tags 0 to 2 give 14
                // to 16 and tags 6 to 11 give 17 to 22.
                return new ProtoValueMapper(
                        firstFunction, (byte) 22);
            }
            case 10: {

                final List list4 = (List) p1;

                list4.getClass();

                if (list4.size() != 1) {

                    Preconditions5.failWithFormat(
                            "Function should have exactly 1 params, but %d were given.",
                            list4.size());
                    throw null;
                }

                final Function1 firstFunction = (Function1) list4.get(0);

                // Tag 10 yields mapper tag 21.
                return new ProtoValueMapper(
                        firstFunction, (byte) 21);
            }
            case 9: {

                final List list3 = (List) p1;

                list3.getClass();

                if (list3.size() != 1) {

                    Preconditions5.failWithFormat(
                            "Function should have exactly 1 params, but %d were given.",
                            list3.size());
                    throw null;
                }

                final Function1 firstFunction = (Function1) list3.get(0);

                // Tag 9 yields mapper tag 20.
                return new ProtoValueMapper(
                        firstFunction, (byte) 20);
            }
            case 8: {

                final List list2 = (List) p1;

                list2.getClass();

                if (list2.size() != 1) {

                    Preconditions5.failWithFormat(
                            "Function should have exactly 1 params, but %d were given.",
                            list2.size());
                    throw null;
                }

                final Function1 firstFunction = (Function1) list2.get(0);

                // Tag 8 yields mapper tag 19.
                return new ProtoValueMapper(
                        firstFunction, (byte) 19);
            }
            case 7: {

                final List list = (List) p1;

                list.getClass();

                if (list.size() != 1) {

                    Preconditions5.failWithFormat(
                            "Function should have exactly 1 params, but %d were given.",
                            list.size());
                    throw null;
                }

                final Function1 firstFunction = (Function1) list.get(0);

                // Tag 7 yields mapper tag 18.
                return new ProtoValueMapper(
                        firstFunction, (byte) 18);
            }
            case 6: {

                final List list = (List) p1;

                list.getClass();

                if (list.size() != 1) {

                    Preconditions5.failWithFormat(
                            "Function should have exactly 1 params, but %d were given.",
                            list.size());
                    throw null;
                }

                final Function1 firstFunction = (Function1) list.get(0);

                // Tag 6 yields mapper tag 17, the first of the contiguous 17 to 22 run.
                return new ProtoValueMapper(
                        firstFunction, (byte) 17);
            }
            case 5: {

                final List list = (List) p1;

                list.getClass();

                // The three-function cases demand exactly three entries. For example, a list of
                // two reports "exactly 3 params, but 2 were given."
                if (list.size() != 3) {

                    Preconditions5.failWithFormat(
                            "Function should have exactly 3 params, but %d were given.",
                            list.size());
                    throw null;
                }

                final Function1 firstFunction = (Function1) list.get(0);

                final Function1 secondFunction = (Function1) list.get(1);

                final Function1 thirdFunction = (Function1) list.get(2);

                // The three functions are passed in list order. Tag 5 builds DurationCheckFunction
                // tag 2.
                return new DurationCheckFunction(
                        firstFunction, secondFunction, thirdFunction, (byte) 2);
            }
            case 4: {

                final List list = (List) p1;

                list.getClass();

                if (list.size() != 3) {

                    Preconditions5.failWithFormat(
                            "Function should have exactly 3 params, but %d were given.",
                            list.size());
                    throw null;
                }

                final Function1 firstFunction = (Function1) list.get(0);

                final Function1 secondFunction = (Function1) list.get(1);

                final Function1 thirdFunction = (Function1) list.get(2);

                // Tag 4 builds DurationCheckFunction tag 1 from the same three positions.
                return new DurationCheckFunction(
                        firstFunction, secondFunction, thirdFunction, (byte) 1);
            }
            case 3: {

                final List list7 = (List) p1;

                list7.getClass();

                // Tag 3 checks no arity, so the list of any length, including an empty one, goes
                // to RuleFunction with tag 13 and false.
                return new RuleFunction(list7,
                        (byte) 13,
                        false);
            }
            case 2: {

                final List list6 = (List) p1;

                list6.getClass();

                if (list6.size() != 1) {

                    Preconditions5.failWithFormat(
                            "Function should have exactly 1 params, but %d were given.",
                            list6.size());
                    throw null;
                }

                final Function1 firstFunction = (Function1) list6.get(0);

                // Tag 2 yields mapper tag 16.
                return new ProtoValueMapper(
                        firstFunction, (byte) 16);
            }
            case 1: {

                final List list5 = (List) p1;

                list5.getClass();

                if (list5.size() != 1) {

                    Preconditions5.failWithFormat(
                            "Function should have exactly 1 params, but %d were given.",
                            list5.size());
                    throw null;
                }

                final Function1 firstFunction = (Function1) list5.get(0);

                // Tag 1 yields mapper tag 15.
                return new ProtoValueMapper(
                        firstFunction, (byte) 15);
            }
            case 0: {

                final List list4 = (List) p1;

                list4.getClass();

                if (list4.size() != 1) {

                    Preconditions5.failWithFormat(
                            "Function should have exactly 1 params, but %d were given.",
                            list4.size());
                    throw null;
                }

                final Function1 firstFunction = (Function1) list4.get(0);

                // Tag 0 yields mapper tag 14, the lowest mapper tag built here.
                return new ProtoValueMapper(
                        firstFunction, (byte) 14);
            }
            // Reached by every tag outside 0 to 11, for example tag 12.
            default: {

                final QualifiedName name = (QualifiedName) p1;

                if (name != null) {

                    // Returns a Boolean: true for any name not equal to Annotations.EMPTY, false
                    // for that one.
                    return !name.equals(Annotations.EMPTY);
                }

                // A null name is reported as a not-null parameter violation instead of being
                // compared.
                Preconditions.fail(
                        "Argument for @NotNull parameter"
                                + " 'name' of"
                                + " kotlin/reflect/jvm/internal/impl/types"
                                + "/TypeSubstitutor$1.invoke must not be null");
                return null;
            }
        }
    }
}
