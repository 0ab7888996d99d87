/*
 * Builds expression functions from their argument functions, choosing the shape by the kind byte
 * fixed at construction. For most kinds invoke gets a List of Function1 arguments and checks its
 * size against the arity the kind needs. It then wraps the arguments in BinaryOperator2 (two),
 * ProtoValueMapper (one), RuleFunction (the whole list) or DurationCheckFunction (three), each
 * with its own tag byte. Kinds 24 and 25 build no function: one returns a shared default instance,
 * and the other answers a yes-or-no question about a collection.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FunctionBuilder implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own cases, and every other byte,
     * negatives included, falls to the default.
     */
    public final byte kind;

    public FunctionBuilder(byte b) {
        this.kind = b;
    }

    /**
     * Each branch casts obj itself, so an argument of the wrong type for the kind fails with
     * ClassCastException before any arity check.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // Starts true and is lowered only by kind 25; no other kind reads it.
        boolean result = true;
        switch (kind) {
            // Kind 0 takes two arguments and gives BinaryOperator2 tag 1. Kinds 2, 4, 5, 7, 10 to
            // 12 and 15 to 20 follow the same path with tags 2 up to 14.
            case 0: {
                List list = (List) obj;
                // The arity check runs before any element is cast, so a list of the wrong length
                // is reported by its size; for example, three items here give the message with %d
                // set to 3.
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    // Ends the branch with an exception if raise returns, so no operator is built
                    // from a bad list.
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 1);
            }
            // Kind 1 takes one argument and gives ProtoValueMapper tag 1.
            case 1: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentErrors.raise("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                return new ProtoValueMapper(first, (byte) 1);
            }
            // Kind 2 gives BinaryOperator2 tag 2; the first list element becomes the first
            // operand.
            case 2: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 2);
            }
            // Kind 3 takes one argument and gives ProtoValueMapper tag 2.
            case 3: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentErrors.raise("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                return new ProtoValueMapper(first, (byte) 2);
            }
            // Kind 4 requires two arguments and gives BinaryOperator2 tag 3.
            case 4: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 3);
            }
            // Kind 5 requires two arguments and gives BinaryOperator2 tag 4.
            case 5: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 4);
            }
            // Kind 6 requires one argument and gives ProtoValueMapper tag 3.
            case 6: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentErrors.raise("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                return new ProtoValueMapper(first, (byte) 3);
            }
            // Kind 7 requires two arguments and gives BinaryOperator2 tag 5.
            case 7: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 5);
            }
            // Kind 8 passes the checked two-item list itself to RuleFunction with tag 0 and false,
            // without casting its elements here.
            case 8: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                return new RuleFunction(list, (byte) 0, false);
            }
            // Kind 9 works like kind 8 but uses RuleFunction tag 1.
            case 9: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                return new RuleFunction(list, (byte) 1, false);
            }
            // Kind 10 gives BinaryOperator2 tag 6; from here to kind 12 the tag is the kind minus
            // four.
            case 10: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 6);
            }
            // Kind 11 gives BinaryOperator2 tag 7.
            case 11: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 7);
            }
            // Kind 12 gives BinaryOperator2 tag 8.
            case 12: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 8);
            }
            // Kind 13 requires one argument and gives ProtoValueMapper tag 4.
            case 13: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentErrors.raise("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                return new ProtoValueMapper(first, (byte) 4);
            }
            // Kind 14 has no size check: any list, empty included, goes to the two-argument
            // RuleFunction constructor with tag 2.
            case 14: {
                List list = (List) obj;
                Object defaultPreset = FontPresetBase.DEFAULT;
                return new RuleFunction(list, (byte) 2);
            }
            // Kind 15 gives BinaryOperator2 tag 9; from here to kind 20 the tag is the kind minus
            // six, so kind 18 gives tag 12.
            case 15: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 9);
            }
            // Kind 16 gives BinaryOperator2 tag 10.
            case 16: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 10);
            }
            // Kind 17 gives BinaryOperator2 tag 11.
            case 17: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 11);
            }
            // Kind 18 gives BinaryOperator2 tag 12.
            case 18: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 12);
            }
            // Kind 19 gives BinaryOperator2 tag 13.
            case 19: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 13);
            }
            // Kind 20 gives BinaryOperator2 tag 14, the highest tag used for this operator.
            case 20: {
                List list = (List) obj;
                if (list.size() != 2) {
                    ArgumentErrors.raise("Function should have exactly 2 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                return new BinaryOperator2(first, second, (byte) 14);
            }
            // Kind 21 gives ProtoValueMapper tag 5; kinds 21 to 23 give tags 5 to 7.
            case 21: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentErrors.raise("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                return new ProtoValueMapper(first, (byte) 5);
            }
            // Kind 22 gives ProtoValueMapper tag 6.
            case 22: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentErrors.raise("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                return new ProtoValueMapper(first, (byte) 6);
            }
            // Kind 23 gives ProtoValueMapper tag 7.
            case 23: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentErrors.raise("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                return new ProtoValueMapper(first, (byte) 7);
            }
            // Kind 24 requires the argument to be a ClassRef, but only its type is checked; the
            // result is the shared default instance whatever the value.
            case 24: {
                ClassRef classRef = (ClassRef) obj;
                return ProtoDefaults.defaultInstance;
            }
            // Kind 25 returns a Boolean rather than a function.
            case 25: {
                ChainableCollection collection = (ChainableCollection) obj;
                // Only a collection with exactly one member can give true; a count of 0 or 2 gives
                // false without a lookup.
                if (collection.count() == 1) {
                    DeclarationDescriptor original = collection.getOriginal();
                    // The original declaration must be an AbstractClassifier, or the cast throws.
                    AbstractClassifier classifier = (AbstractClassifier) original;
                    String registryName = MetricRegistry.prefix;
                    Object descriptor = DescriptorLookup.qualifiedName(classifier);
                    // The classifier's qualified name must be a key in MetricRegistry.descriptors,
                    // or the result drops to false.
                    if (!MetricRegistry.descriptors.containsKey(descriptor)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            // Kind 26 gives ProtoValueMapper tag 9; kinds 26 and 27 give tags 9 and 10.
            case 26: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentErrors.raise("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                return new ProtoValueMapper(first, (byte) 9);
            }
            // Kind 27 gives ProtoValueMapper tag 10.
            case 27: {
                List list = (List) obj;
                if (list.size() != 1) {
                    ArgumentErrors.raise("Function should have exactly 1 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                return new ProtoValueMapper(first, (byte) 10);
            }
            // Kind 28 is the only three-argument kind; the elements keep list order as the first,
            // second and third inputs of a DurationCheckFunction with tag 0.
            case 28: {
                List list = (List) obj;
                if (list.size() != 3) {
                    ArgumentErrors.raise("Function should have exactly 3 params, but %d were given.", list.size());
                    throw null;
                }
                Function1 first = (Function1) list.get(0);
                Function1 second = (Function1) list.get(1);
                Function1 third = (Function1) list.get(2);
                return new DurationCheckFunction(first, second, third, (byte) 0);
            }
            // Any other kind, such as 29 or -1, passes the unchecked list to RuleFunction with tag
            // 5 and false.
            default: {
                List list = (List) obj;
                return new RuleFunction(list, (byte) 5, false);
            }
        }
    }

    /**
     * Builds the same kind-tagged function as the one-argument constructor; only b is stored.
     */
    public FunctionBuilder(Object o, byte b) {
        this.kind = b;
    }
}
