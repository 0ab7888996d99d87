/*
 * BaseState subclass, implementing ManifestCodec, that adds one mutable contentView field.
 */
package unnamed;

public final class ExtendedLayout extends BaseState implements ManifestCodec {
    public JournalLambda contentView;
}
