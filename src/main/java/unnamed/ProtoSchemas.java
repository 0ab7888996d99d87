/*
 * Holds one shared MapEntryCodec built with a string key type, a message value type and
 * ExpressionNode's default instance.
 */
package unnamed;

public abstract class ProtoSchemas {
  public static final MapEntryCodec defaultSchema =
      new MapEntryCodec(
          FieldType.STRING,
          FieldType.MESSAGE,
          ExpressionNode.defaultInstance());
}
