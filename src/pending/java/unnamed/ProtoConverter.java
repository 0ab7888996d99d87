package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;

public abstract class ProtoConverter {

  /**
   * Converts a SerializedMessage to a MessageList.
   *
   * @param configMap the message to convert.
   * @return An instance of MessageList.
   */
  @NonNull
  public static MessageList convertDescriptor(@NonNull SerializedMessage configMap) {
    RuleBuilder builder = MessageList.newBuilder();
    builder.setFlags(configMap.getBitField0());

    // One MessageItem per item, in item order.
    for (ConfigMessage9 cfg : configMap.getItemsList()) {
      ResponseWrapper ruleBuilder = MessageItem.newBuilder();
      ruleBuilder.setName(cfg.getConfig().getName());
      // The fields are renamed: mode becomes depth, kind becomes limit and threshold becomes
      // flags.
      ruleBuilder.setDepth(cfg.getMode());
      ruleBuilder.setLimit(cfg.getKind());
      ruleBuilder.setFlags(cfg.getThreshold());
      MessageItem rule = (MessageItem) ruleBuilder.build();
      builder.addRule(rule);
    }

    return (MessageList) builder.build();
  }

  public static final int version = 0;

  static {
    Charset.forName("UTF-8");
  }
}
