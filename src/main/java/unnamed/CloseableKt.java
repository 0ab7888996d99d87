package unnamed;

import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Shared static helpers: closing with a pending cause, range coercion, blocking on a coroutine and
 * the Json-format decoder check of the Json element serializers.
 */
public class CloseableKt {

    /** Closes the resource; a failure while closing is added to cause instead of replacing it. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    public static float clamp(float value, float min, float max) {
        return coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** Runs the suspending block on the given context and blocks the calling thread for its result. */
    public static Object runBlockingOn(CoroutineContext context, Function2 block) {
        try {
            return CoroutineBuilders.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** The reader as a Json decoder; the Json element serializers work with no other format. */
    public static JournalUiState decodeJsonElement(ValueReader reader) {
        if (reader instanceof JournalUiState) {
            return (JournalUiState) reader;
        }
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
                + reader.getClass());
    }

    public static JournalUiState verifyDecoder(ValueReader reader) {
        return decodeJsonElement(reader);
    }

    public static JournalUiState checkNotNullParameter(ValueReader reader) {
        return decodeJsonElement(reader);
    }

    /** The writer as a Json encoder (JsonCodecSupport.verifyJsonEncoder), under its callers' names. */
    public static JsonTextEncoder checkEncoder(Encoder3 encoder) {
        return JsonCodecSupport.verifyJsonEncoder(encoder);
    }

    public static JsonTextEncoder verifyEncoder(Encoder3 encoder) {
        return JsonCodecSupport.verifyJsonEncoder(encoder);
    }

    public static JsonTextEncoder checkNotNull(Encoder3 encoder) {
        return JsonCodecSupport.verifyJsonEncoder(encoder);
    }
}
