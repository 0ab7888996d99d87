/*
 * A Function1 whose action is picked by kind. Kinds 0 to 18 treat the argument as a ClassBuilder,
 * add parameter and return types built from JavaTypes.OBJECT, WILDCARD and TYPE_VAR, and return
 * Unit.INSTANCE. Kinds 19 to 28, and every other value including negative bytes, treat it as a
 * List of functions. These branches check the list's length and wrap the entries in a
 * ProtoValueMapper, RuleFunction or BinaryOperator2 that carries a further code.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JavaTypeSignatures
        implements Function1 {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final byte kind;

    public JavaTypeSignatures(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            // default is listed first but matches only when no case label fits, for example kind
            // 29 or -1. It has the same one-function shape as kinds 28 and 27, with code 13.
            default: {
                List it = (List)p0;
                if (it.size() != 1) {
                    // On a wrong count, for example two functions, the message ends "but 2 were
                    // given." If throwFormatted returns, throw null raises a NullPointerException,
                    // so the branch never returns normally.
                    Preconditions5.throwFormatted("Function should have exactly 1 params, but %d were given.", it.size());
                    throw null;
                }
                // The single entry is cast to Function1 and wrapped with code 13; an entry that is
                // not a Function1 fails the cast.
                return new ProtoValueMapper((Function1) it.get(0), (byte)13);
            }
            case 28: {
                List it = (List)p0;
                if (it.size() != 1) {
                    Preconditions5.throwFormatted("Function should have exactly 1 params, but %d were given.", it.size());
                    throw null;
                }
                // Kinds 28 and 27 differ from default only in the code passed: 12 and 11 instead
                // of 13.
                return new ProtoValueMapper((Function1) it.get(0), (byte)12);
            }
            case 27: {
                List it = (List)p0;
                if (it.size() != 1) {
                    Preconditions5.throwFormatted("Function should have exactly 1 params, but %d were given.", it.size());
                    throw null;
                }
                return new ProtoValueMapper((Function1) it.get(0), (byte)11);
            }
            case 26: {
                List it = (List)p0;
                // Kinds 26 down to 19 all require exactly two entries.
                if (it.size() != 2) {
                    Preconditions5.throwFormatted("Function should have exactly 2 params, but %d were given.", it.size());
                    throw null;
                }
                // Unlike the one-function kinds, the whole list is handed over rather than its
                // unpacked entries, with false as the third argument; kinds 26, 25 and 24 give
                // codes 12, 11 and 10.
                return new RuleFunction(it, (byte)12, false);
            }
            case 25: {
                List it = (List)p0;
                if (it.size() != 2) {
                    Preconditions5.throwFormatted("Function should have exactly 2 params, but %d were given.", it.size());
                    throw null;
                }
                return new RuleFunction(it, (byte)11, false);
            }
            case 24: {
                List it = (List)p0;
                if (it.size() != 2) {
                    Preconditions5.throwFormatted("Function should have exactly 2 params, but %d were given.", it.size());
                    throw null;
                }
                return new RuleFunction(it, (byte)10, false);
            }
            case 23: {
                List it = (List)p0;
                if (it.size() != 2) {
                    Preconditions5.throwFormatted("Function should have exactly 2 params, but %d were given.", it.size());
                    throw null;
                }
                // Kinds 23 down to 19 pass the two entries separately with code kind - 3; for
                // example, kind 21 with [f, g] builds BinaryOperator2(f, g, 18).
                return new BinaryOperator2((Function1) it.get(0), (Function1) it.get(1), (byte)20);
            }
            case 22: {
                List it = (List)p0;
                if (it.size() != 2) {
                    Preconditions5.throwFormatted("Function should have exactly 2 params, but %d were given.", it.size());
                    throw null;
                }
                return new BinaryOperator2((Function1) it.get(0), (Function1) it.get(1), (byte)19);
            }
            case 21: {
                List it = (List)p0;
                if (it.size() != 2) {
                    Preconditions5.throwFormatted("Function should have exactly 2 params, but %d were given.", it.size());
                    throw null;
                }
                return new BinaryOperator2((Function1) it.get(0), (Function1) it.get(1), (byte)18);
            }
            case 20: {
                List it = (List)p0;
                if (it.size() != 2) {
                    Preconditions5.throwFormatted("Function should have exactly 2 params, but %d were given.", it.size());
                    throw null;
                }
                return new BinaryOperator2((Function1) it.get(0), (Function1) it.get(1), (byte)17);
            }
            case 19: {
                List it = (List)p0;
                if (it.size() != 2) {
                    Preconditions5.throwFormatted("Function should have exactly 2 params, but %d were given.", it.size());
                    throw null;
                }
                return new BinaryOperator2((Function1) it.get(0), (Function1) it.get(1), (byte)16);
            }
            // Kinds 18, 17 and 12 set only an Object return type and add no parameter.
            case 18: {
                ClassBuilder builder = (ClassBuilder)p0;
                builder.setReturnType("java/lang/Object", JavaTypes.OBJECT);
                return Unit.INSTANCE;
            }
            case 17: {
                ClassBuilder builder = (ClassBuilder)p0;
                builder.setReturnType("java/lang/Object", JavaTypes.OBJECT);
                return Unit.INSTANCE;
            }
            // Kinds 16, 15 and 7 add a single Object parameter and leave the return type alone.
            case 16: {
                ClassBuilder builder = (ClassBuilder)p0;
                builder.addParameter("java/lang/Object", JavaTypes.OBJECT);
                return Unit.INSTANCE;
            }
            case 15: {
                ClassBuilder builder = (ClassBuilder)p0;
                builder.addParameter("java/lang/Object", JavaTypes.OBJECT);
                return Unit.INSTANCE;
            }
            // The only kind that adds a UnaryOperator parameter, with OBJECT as both type
            // arguments.
            case 14: {
                ClassBuilder builder = (ClassBuilder)p0;
                TypeRef[] types = new TypeRef[2];
                TypeRef type = JavaTypes.OBJECT; types[0] = type;
                type = JavaTypes.OBJECT; types[1] = type;
                builder.addParameter("java/util/function/UnaryOperator", types);
                return Unit.INSTANCE;
            }
            // Kinds 13 and 8 build the same Stream return type with two OBJECT entries.
            case 13: {
                ClassBuilder builder = (ClassBuilder)p0;
                TypeRef[] types = new TypeRef[2];
                TypeRef type = JavaTypes.OBJECT; types[0] = type;
                type = JavaTypes.OBJECT; types[1] = type;
                builder.setReturnType("java/util/stream/Stream", types);
                return Unit.INSTANCE;
            }
            case 12: {
                ClassBuilder builder = (ClassBuilder)p0;
                builder.setReturnType("java/lang/Object", JavaTypes.OBJECT);
                return Unit.INSTANCE;
            }
            // One OBJECT TypeRef fills three separate one-element arrays; the calls run first
            // parameter, second parameter, then return type.
            case 11: {
                ClassBuilder builder = (ClassBuilder)p0;
                TypeRef[] returnTypes = new TypeRef[1];
                TypeRef[] secondParameter = new TypeRef[1];
                TypeRef[] firstParameter = new TypeRef[1];
                TypeRef type = JavaTypes.OBJECT;
                firstParameter[0] = type;
                secondParameter[0] = type;
                builder.addParameter("java/lang/Object", firstParameter);
                returnTypes[0] = type;
                builder.addParameter("java/lang/Object", secondParameter);
                builder.setReturnType("java/lang/Object", returnTypes);
                return Unit.INSTANCE;
            }
            // The parameter array copies its entry from returnTypes, so both hold the same OBJECT
            // TypeRef but are distinct arrays.
            case 10: {
                ClassBuilder builder = (ClassBuilder)p0;
                TypeRef[] returnTypes = new TypeRef[1];
                returnTypes[0] = JavaTypes.OBJECT;
                TypeRef[] parameterTypes = new TypeRef[1];
                parameterTypes[0] = returnTypes[0];
                builder.addParameter("java/lang/Object", parameterTypes);
                builder.setReturnType("java/lang/Object", returnTypes);
                return Unit.INSTANCE;
            }
            // Two Object parameters and no return type; kind 6 below adds a boolean return to the
            // same shape.
            case 9: {
                ClassBuilder builder = (ClassBuilder)p0;
                TypeRef[] secondParameter = new TypeRef[1];
                secondParameter[0] = JavaTypes.OBJECT;
                TypeRef[] firstParameter = new TypeRef[1];
                firstParameter[0] = secondParameter[0];
                builder.addParameter("java/lang/Object", firstParameter);
                builder.addParameter("java/lang/Object", secondParameter);
                return Unit.INSTANCE;
            }
            case 8: {
                ClassBuilder builder = (ClassBuilder)p0;
                TypeRef[] types = new TypeRef[2];
                TypeRef type = JavaTypes.OBJECT; types[0] = type;
                type = JavaTypes.OBJECT; types[1] = type;
                builder.setReturnType("java/util/stream/Stream", types);
                return Unit.INSTANCE;
            }
            case 7: {
                ClassBuilder builder = (ClassBuilder)p0;
                builder.addParameter("java/lang/Object", JavaTypes.OBJECT);
                return Unit.INSTANCE;
            }
            case 6: {
                ClassBuilder builder = (ClassBuilder)p0;
                TypeRef[] secondParameter = new TypeRef[1];
                secondParameter[0] = JavaTypes.OBJECT;
                TypeRef[] firstParameter = new TypeRef[1];
                firstParameter[0] = secondParameter[0];
                builder.addParameter("java/lang/Object", firstParameter);
                builder.addParameter("java/lang/Object", secondParameter);
                // The return type here is a primitive, set through setPrimitiveReturnType instead
                // of by class name.
                builder.setPrimitiveReturnType(PrimitiveKind2.BOOLEAN);
                return Unit.INSTANCE;
            }
            // Kind 5 is kind 6 with one parameter fewer: one Object parameter and a boolean
            // return.
            case 5: {
                ClassBuilder builder = (ClassBuilder)p0;
                builder.addParameter("java/lang/Object", JavaTypes.OBJECT);
                builder.setPrimitiveReturnType(PrimitiveKind2.BOOLEAN);
                return Unit.INSTANCE;
            }
            // Kinds 4 and 1 use JavaTypes.WILDCARD; here it goes to the return type, while kind 1
            // puts it on the parameter.
            case 4: {
                ClassBuilder builder = (ClassBuilder)p0;
                builder.setReturnType("java/lang/Object", JavaTypes.WILDCARD);
                return Unit.INSTANCE;
            }
            // TYPE_VAR appears only in kinds 3, 2, 1 and 0; here it is the second entry of a
            // Consumer parameter.
            case 3: {
                ClassBuilder builder = (ClassBuilder)p0;
                builder.addParameter("java/util/function/Consumer", new TypeRef[]{JavaTypes.OBJECT, JavaTypes.TYPE_VAR});
                return Unit.INSTANCE;
            }
            case 2: {
                ClassBuilder builder = (ClassBuilder)p0;
                builder.setReturnType("java/lang/Object", new TypeRef[]{JavaTypes.TYPE_VAR});
                return Unit.INSTANCE;
            }
            // Kind 1 differs from kind 0 only in its parameter: WILDCARD here, a TYPE_VAR entry
            // there. Both return Optional with [OBJECT, TYPE_VAR].
            case 1: {
                ClassBuilder builder = (ClassBuilder)p0;
                builder.addParameter("java/lang/Object", JavaTypes.WILDCARD);
                TypeRef[] types = new TypeRef[2];
                TypeRef type = JavaTypes.OBJECT; types[0] = type;
                type = JavaTypes.TYPE_VAR; types[1] = type;
                builder.setReturnType("java/util/Optional", types);
                return Unit.INSTANCE;
            }
            // case 0 has no body, so it falls out of the switch to the statements after it; every
            // other branch returns or throws inside the switch.
            case 0:
        }
        // Reached only for kind 0.
        ClassBuilder builder = (ClassBuilder)p0;
        builder.addParameter("java/lang/Object", new TypeRef[]{JavaTypes.TYPE_VAR});
        builder.setReturnType("java/util/Optional", new TypeRef[]{JavaTypes.OBJECT, JavaTypes.TYPE_VAR});
        return Unit.INSTANCE;
    }
}
