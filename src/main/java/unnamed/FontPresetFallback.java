package unnamed;

/**
 * The failed evaluation result (Firestore's EvaluateResultError): a stateless singleton with no
 * value, reported as an error (isEnabled) and not as unset (isDismissable), as the base defaults
 * give.
 */
public final class FontPresetFallback extends FontPresetBase {

    public static final FontPresetFallback FALLBACK = new FontPresetFallback();
}
