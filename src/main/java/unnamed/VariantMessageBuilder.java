package unnamed;

/**
 * Builder of VariantMessage: BaseCursor's copy-on-write building over the message's default
 * instance. (SourceValue's builder is ValueBuilder, a GeneratedBuilder of the other lite copy.)
 */
public final class VariantMessageBuilder extends BaseCursor {
    public VariantMessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
