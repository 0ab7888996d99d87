/*
 * Expression node for a named function call over argument expressions plus an option map. The
 * constructor looks up the name once in FunctionTable.functions, falls back to
 * WideByteTag.IDENTITY for unknown names, and fixes the arguments as an array. getName,
 * createListener and createRequest each walk the arguments in order and recurse into them. They
 * produce a display string, an evaluator built by the resolved function, and a request message
 * respectively.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class FunctionExpression extends ClientAdapter {
    public final ClientAdapter[] args;
    public final TypeConfig contexts;
    public final String functionName;
    public final Function1 function;

    public FunctionExpression(String str, ArrayList arrayList, TypeConfig expressionContext) {
        super();
        Function1 unaryFunction = (Function1) FunctionTable.functions.get(str);
        // Only the resolved function depends on the table. functionName keeps the given string, so
        // an unknown name is still printed and serialized as given.
        Function1 function1 = unaryFunction != null ? (Function1) unaryFunction : WideByteTag.IDENTITY;
        // toArray copies the elements, so later changes to arrayList do not change args.
        ClientAdapter[] tArr = (ClientAdapter[]) arrayList.toArray(new ClientAdapter[0]);
        this.functionName = str;
        this.function = function1;
        this.args = tArr;
        this.contexts = expressionContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionExpression)) {
            return false;
        }
        FunctionExpression other = (FunctionExpression) obj;
        // Each !x ^ true equals x, so the chain is true only when the names, arguments and
        // contexts all match; the resolved function is not compared.
        return !ComposeParcelUtils.nullSafeEquals(this.functionName, other.functionName) ^ true ? !Arrays.equals(this.args, other.args) ^ true ? !this.contexts.equals(other.contexts) ^ true : false : false;
    }

    @Override
    public final String getName() {
        ClientAdapter[] arguments = this.args;
        ArrayList arrayList = new ArrayList(arguments.length);
        int length = arguments.length;
        int i = 0;
        while (i < length) {
            arrayList.add(arguments[i].getName());
            i++;
        }
        // The argument names, joined with commas, sit between fn(name[ and ]); for example, a call
        // to add with arguments named x and y.
        return StringConcat.appendThree(new StringBuilder("fn(").append(this.functionName).append('['), ByteListUtils.join(arrayList, ",", null, null, null, 62), "])");
    }

    /**
     * Uses the hash of TypeConfig.EMPTY where equals uses contexts, so equal objects still hash equal.
     */
    @Override
    public final int hashCode() {
        return ((((this.functionName.hashCode() * 31) + Arrays.hashCode(this.args)) * 31) + TypeConfig.EMPTY.hashCode());
    }

    @Override
    public final Function1 createListener(TypedWrapper wrapper) {
        ClientAdapter[] arguments = this.args;
        ArrayList arrayList = new ArrayList(arguments.length);
        int length = arguments.length;
        int i = 0;
        while (i < length) {
            // Argument listeners are built first, in argument order; the resolved function then
            // receives the whole list and returns the combined Function1.
            arrayList.add(arguments[i].createListener(wrapper));
            i++;
        }
        return (Function1) this.function.invoke(arrayList);
    }

    @Override
    public final ExpressionNode createRequest(ConnectionFailedAdapter adapter) {
        BaseMessageAccessor newBuilder = CommandProto.newBuilder();
        // ensureOwnCopy runs before every write to a builder's instance, both here and inside the
        // loop.
        newBuilder.ensureOwnCopy();
        ((CommandProto) newBuilder.instance).setName(this.functionName);
        ClientAdapter[] arguments = this.args;
        int length = arguments.length;
        int i = 0;
        while (i < length) {
            // Arguments are converted recursively and appended in order, so their positions carry
            // over into the message.
            ExpressionNode value = arguments[i].createRequest(adapter);
            BaseMessageAccessor builder = newBuilder;
            builder.ensureOwnCopy();
            ((CommandProto) builder.instance).addArgs(value);
            i++;
        }
        // Each context entry is copied into the message as an option through the builder's
        // putOptions.
        this.contexts.forEach(new MapPutFunction(2, newBuilder, DefaultSettings4.class, "putOptions", "putOptions(Ljava/lang/String;Lcom/google/firestore/v1/Value;)Lcom/google/firestore/v1/Function$Builder;", 8, (byte) 0));
        BaseMessageAccessor newBuilder2 = ExpressionNode.newBuilder();
        newBuilder2.ensureOwnCopy();
        ((ExpressionNode) newBuilder2.instance).setFunctionValue((CommandProto) newBuilder.build());
        return (ExpressionNode) newBuilder2.build();
    }
}
