/*
 * Two-argument function that puts a String key and an ExpressionNode into a map on the bound
 * builder value. Opcode 0 writes to the options of a DefaultSettings4 builder's instance; any
 * other opcode writes to the mutable map of a ByteStringMessage builder's instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapPutFunction
extends TypedKey
implements Function2
{
  public final byte opcode;

  public MapPutFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode)
  {
    super(arity, receiver, owner, name, signature, flags);
    this.opcode = opcode;
  }

  @Override
  public final Object invoke(Object p1, Object p2)
  {
    switch(opcode) {
      case 0: {
        String key = (String)p1;
        ExpressionNode node = (ExpressionNode)p2;
        DefaultSettings4 builder = (DefaultSettings4)value;
        // These getClass() calls throw NullPointerException on a null builder, key or node before
        // anything is written.
        builder.getClass();
        key.getClass();
        node.getClass();
        // ensureOwnCopy runs before the instance's map is fetched and changed.
        builder.ensureOwnCopy();
        ((CommandProto)builder.instance).getOptions().put(key, node);
        return Unit.INSTANCE;
      }
      default: {
        String key = (String)p1;
        ExpressionNode node = (ExpressionNode)p2;
        ByteStringMessage builder = (ByteStringMessage)value;
        builder.getClass();
        key.getClass();
        node.getClass();
        builder.ensureOwnCopy();
        ((ByteStringOptions)builder.instance).getMutableMap().put(key, node);
        return Unit.INSTANCE;
      }
    }
  }
}
