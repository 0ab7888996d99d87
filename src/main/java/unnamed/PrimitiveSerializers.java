/*
 * Holds two shared serializer singletons, both built with tag 19.
 */
package unnamed;

public final class PrimitiveSerializers {

   public static final ExecutorAdapter primitiveSerializer = new ExecutorAdapter((byte)19);
   public static final TaggedDispatcher unsignedSerializer = new TaggedDispatcher((byte)19);
}
