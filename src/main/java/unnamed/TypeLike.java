package unnamed;

/**
 * A callable of the reflection layer as its helpers see it: the container that declares it, the
 * receiver it is bound to (NoReceiver.NO_RECEIVER when it is bound to none), and a copy of itself
 * made for another container and storage.
 */
public interface TypeLike extends ClassifierDescriptorInfo {
    DeclarationContainer container();

    Object boundReceiver();

    /** The storage the callable was made with (overrides, modality and the like). */
    CallableStorage storage();

    TypeLike copyWith(DeclarationContainer container, CallableStorage storage);
}
