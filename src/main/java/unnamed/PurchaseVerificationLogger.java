/*
 * Gathers many small, unrelated interface implementations in one class. They cover
 * purchase-verification logging, thread-pool creation and shutdown, stack-trace trimming, registry
 * lookups, digest lookup, media data sources and pass-through conversions. Most methods ignore
 * instance state. Among the methods shown here, the kind byte only changes what toString returns.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ralbemex.ralbemex.purchaseverification.PurchaseVerificationApiResponse;

import java.io.IOException;
import java.net.ProxySelector;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public final class PurchaseVerificationLogger
    implements Factory3,
        ExecutorResource,
        Consumer2,
        PrimitiveGetter,
        TrimStrategy,
        ProxySelectorSource,
        CredentialClient,
        BytesCodec,
        StringConverter,
        MetadataReader,
        ItemFilter,
        IntObjectConsumer,
        CreationExtras.Key,
        ProtoDefaults {

  public static PurchaseVerificationLogger instance;
  public final byte kind;

  public PurchaseVerificationLogger(byte kind) {
    this.kind = kind;
  }

  public void logVerifyFailure(
      PurchaseVerificationRequest request,
      Throwable throwable,
      Integer httpCode,
      String errorBody) {
    // An explicit httpCode or errorBody argument wins. Only when one is null is it filled in from
    // the throwable, and only when that throwable is an HttpException.
    HttpException httpException = throwable instanceof HttpException ? (HttpException) throwable : null;
    Integer resolvedHttpCode = httpCode != null ? httpCode : httpException == null ? null : httpException.code;
    String resolvedErrorBody = errorBody;
    if (resolvedErrorBody == null && httpException != null) {
      ResponseBody body = httpException.response.errorBody;
      // A body read from the response goes through StringUtils.truncate with 1000 before it is
      // logged.
      resolvedErrorBody = body == null ? null : body.final_();
      if (resolvedErrorBody != null) {
        resolvedErrorBody = StringUtils.truncate(1_000, resolvedErrorBody);
      }
    }

    CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(
        throwable,
        "verify-purchase failure package=%s productId=%s token=%s eventSource=%s httpCode=%s errorBody=%s",
        request.getPackageName(),
        request.getProductId(),
        maskSecret(request.getToken()),
        request.getEventSource().name(),
        resolvedHttpCode,
        resolvedErrorBody);
  }

  public void logVerifyResponse(
      PurchaseVerificationRequest request,
      PurchaseVerificationApiResponse response) {
    CallbackRegistry.EMPTY_ENTRY.logDebug(
        "verify-purchase response productId=%s eventSource=%s status=%s body=%s",
        request.getProductId(),
        request.getEventSource().name(),
        response == null ? null : response.getStatus(),
        response);
  }

  public static String maskSecret(String s) {
    // Any secret of 10 characters or fewer becomes just "***". For example, a 12-character token
    // keeps its last 4 characters as the tail, since the length is never under 4 on this path.
    if (s.length() <= 10) return "***";
    String head = StringUtils.truncate(6, s);
    int length = s.length();
    String tail = s.substring(length - (length < 4 ? length : 4));
    return HashUtils.join(head, "***", tail);
  }

  /**
   * Scans ValueType.values() in order and returns the first constant whose code matches. If none
   * matches, Errors.failWithValue is called, and null comes back if that call returns.
   */
  public static ValueType fromCode(int code) {
    ValueType[] types = ValueType.values();
    int length = types.length;
    int index = 0;
    ValueType type;
    while (true) {
      if (index >= length) {
        type = null;
        break;
      }
      type = types[index];
      if (type.code == code) {
        break;
      }
      index++;
    }
    if (type != null) {
      return type;
    }
    Errors.failWithValue(code, "Unknown value type: ");
    return null;
  }

  @Override
  public Object create() {
    // Each thread gets a name from the pattern "grpc-okhttp-%d". The matching close method below
    // shuts the pool down.
    return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
  }

  @Override
  public void accept(Object value) {
    ((EventPayload) value).getClass();
  }

  @Override
  public Object getPrimitive(KeysetRegistry2 bundle, Class c) throws GeneralSecurityException {
    RegistrySnapshot registry = (RegistrySnapshot) RegistryConfig.INSTANCE.current.get();
    HashMap wrappers = registry.typedEntries;
    // A class with no registered wrapper in the current registry snapshot raises
    // GeneralSecurityException instead of returning null.
    if (!wrappers.containsKey(c)) {
      throw new GeneralSecurityException("No wrapper found for ".concat(String.valueOf(c)));
    }
    TypeConverter wrapper = (TypeConverter) wrappers.get(c);
    return wrapper.createPrimitive(bundle, new KeyTemplateBuilder(registry, wrapper, (byte) 14, false));
  }

  @Override
  public void close(Object resource) {
    ((ExecutorService) (Executor) resource).shutdown();
  }

  /** Collapses repeated call cycles, keeping at most 10 repetitions of each cycle. */
  @Override
  public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
    // Maps each element to the index where it was last seen. A repeat of an element marks a
    // possible cycle from that earlier index up to the current one.
    HashMap map = new HashMap<>();
    StackTraceElement[] trimmed = new StackTraceElement[elements.length];
    int trimmedLength = 0;
    int repeatCount = 1;
    int next;
    for (int index = 0; index < elements.length; index = next + 1) {
      StackTraceElement element = elements[index];
      Integer previousIndex = (Integer) map.get(element);
      handled: {
        if (previousIndex != null) {
          int previous = previousIndex;
          int cycleLength = index - previous;
          // A cycle counts only if it fits in the rest of the array and matches the earlier run
          // element by element. For example, in A B A B C, reaching the second A at index 2 checks
          // [0..1] against [2..3].
          if (index + cycleLength <= elements.length) {
            int offset = 0;
            while (true) {
              if (offset >= cycleLength) {
                int copyLength = index - previousIndex.intValue();
                // Matching cycles are copied until repeatCount reaches 10. Later repeats of the
                // same cycle are skipped, but the loop still moves past them.
                if (repeatCount < 10) {
                  System.arraycopy(elements, index, trimmed, trimmedLength, copyLength);
                  trimmedLength += copyLength;
                  repeatCount++;
                }
                copyLength--;
                // The loop adds 1, so the next index is just past the matched cycle.
                next = copyLength + index;
                break handled;
              }
              if (!elements[previous + offset].equals(elements[index + offset])) {
                break;
              }
              offset++;
            }
          }
        }
        trimmed[trimmedLength] = elements[index];
        trimmedLength++;
        // A non-repeating element is copied and resets the repetition count to 1.
        repeatCount = 1;
        next = index;
      }
      map.put(element, index);
    }
    StackTraceElement[] result = new StackTraceElement[trimmedLength];
    System.arraycopy(trimmed, 0, result, 0, trimmedLength);
    // When nothing was dropped, the input array is returned rather than the copy. A short run such
    // as A B A B C comes back as the same array.
    if (trimmedLength < elements.length) {
      return result;
    }
    return elements;
  }

  @Override
  public SqliteOpenHelper create(RuntimeConfig config) {
    return new LazySQLiteOpenHelper(
        config.context, config.name, config.settings, config.enabled, config.useFlag);
  }

  @Override
  public Object get() {
    return ProxySelector.getDefault();
  }

  @Override
  public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    if (provider == null) {
      return MessageDigest.getInstance(algorithm);
    }
    return MessageDigest.getInstance(algorithm, provider);
  }

  @Override
  public Object decodeBytes(byte[] bytes) {
    return bytes;
  }

  @Override
  public String asString(Object value) {
    return (String) value;
  }

  @Override
  public void readMetadata(MediaMetadataRetriever retriever, Object source) {
    retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
  }

  @Override
  public void extractTracks(MediaExtractor extractor, Object source) throws IOException {
    extractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
  }

  @Override
  public boolean test(CompletionHandler2 value) {
    return true;
  }

  @Override
  public void accept2(int event, Object value) {
    // Only events 6, 7 and 8 go on to read the value as a Throwable.
    if (event != 6 && event != 7 && event != 8) {
      return;
    }
    Throwable throwable = (Throwable) value;
  }

  @Override
  public Object fromString(String text) {
    return text;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 16:
        {
          int hashCode = hashCode();
          // Kind 16 gives a key description made of the hash in base 16 and the qualified name of
          // SavedStateRegistryOwner.
          Radix.check(16);
          String hex = Integer.toString(hashCode, 16);
          return StringConcat.concat(
              "CreationExtras.Key@",
              hex,
              "<",
              AdapterFactory.factory.classOf(SavedStateRegistryOwner.class).getQualifiedName(),
              ">");
        }
      case 18:
        return "NO_SOURCE";
      default:
        return super.toString();
    }
  }

  @Override
  public byte[] encodeBytes(Object value) {
    return (byte[]) value;
  }
}
