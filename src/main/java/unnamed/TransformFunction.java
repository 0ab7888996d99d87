/*
 * Five shared singleton functions use one invoke() that switches on the kind byte. Kind 0 converts
 * a Color2 to Oklab and returns an AnimationVector4D. Kind 1 returns its input unchanged, and kind
 * 2 maps a File to a SingleProcessCoordinator keyed by its canonical absolute path. Kind 3 ignores
 * its DrawScope, and kind 4 draws a transparent rect. Any Throwable, including the IOException
 * from getCanonicalFile, is rethrown without being declared.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransformFunction extends AbstractFunction implements Function1 {
    public static final TransformFunction METRICS_MAPPER = new TransformFunction(1, (byte) 0);
    public static final TransformFunction IDENTITY_MAPPER = new TransformFunction(1, (byte) 1);
    public static final TransformFunction CANONICAL_PATH_MAPPER = new TransformFunction(1, (byte) 2);
    public static final TransformFunction UNIT_CONSUMER = new TransformFunction(1, (byte) 3);
    public static final TransformFunction RESET_CONSUMER = new TransformFunction(1, (byte) 4);
    public final byte kind;

    public TransformFunction(int i, byte b) {
        super(i);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    long converted = Color2.convert(((Color2) obj).packed, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getOklab());
                    float red = Color2.red(converted);
                    float green = Color2.green(converted);
                    float blue = Color2.blue(converted);
                    float alpha = Color2.alpha(converted);
                    // Alpha comes first in the vector, followed by the Oklab red, green and blue
                    // channels.
                    return new AnimationVector4D(alpha, red, green, blue);
                }
                case 1:
                    break;
                case 2: {
                    File file = (File) obj;
                    String string = file.getCanonicalFile().getAbsolutePath();
                    // The path is canonicalized first, so different paths to the same file produce
                    // equal keys.
                    obj = new androidx.datastore.core.SingleProcessCoordinator(string);
                    break;
                }
                case 3: {
                    DrawScope drawingContext = (DrawScope) obj;
                    return Unit.INSTANCE;
                }
                default:
                    // Any kind above 3 falls through to this branch.
                    DrawScope.drawRect$default((DrawScope) obj, Color2.TRANSPARENT, 0L, 0.0f, null, 126);
                    return Unit.INSTANCE;
            }
            return obj;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
