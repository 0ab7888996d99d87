/*
 * Type binding that wraps an HttpCall in a DeferredResult, enqueues a DeferredCallback on that
 * call and returns the result object. getType returns the stored type.
 */
package unnamed;

import java.lang.reflect.Type;

public final class DeferredTypeToken implements TypeBinding2 {

    public final byte  kind;
	public final Type  type;

    public DeferredTypeToken(Type type, byte  kind)
	{
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Type getType() {
        byte b = this.kind;
        return this.type;
    }

    @Override
    public final Object read(HttpCall call)
	{
		DeferredResult result;
		
        // kind 0 tags the callback with 0, and every other kind tags it with 1.
        switch (this.kind) {
            case 0: {
                result = new DeferredResult(call);
                call.enqueue(new DeferredCallback(result, (byte)0));
                return result;
            }
            default:
                result = new DeferredResult(call);
                call.enqueue(new DeferredCallback(result, (byte)1));
                return result;
        }
    }
}
