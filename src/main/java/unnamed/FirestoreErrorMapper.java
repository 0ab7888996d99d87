/*
 * Gathers static helpers that build and throw exceptions, so call sites can raise an error in one
 * call. It also implements two callbacks. apply2 returns a legacy transport factory for a session,
 * and then turns a finished Task into its result or a FirebaseFirestoreException. The IOException
 * and GeneralSecurityException helpers go through sneakyThrow, so they need no throws clause while
 * callers still receive the checked type at run time.
 */
package unnamed;

import android.os.RemoteException;
import android.view.WindowInsets;

import com.google.android.gms.internal.firebase_auth_api.zzqs;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirebaseFirestoreException;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

/**
 * apply2 makes TransportRegistrar.legacyTransportFactory.
 */
public final class FirestoreErrorMapper implements ResultCallback9, Continuation {
   public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
      // The message is the prefix followed by the three values with no separators. For example,
      // "a", 1, "b", 2 gives "a1b2".
      throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
   }

   public static void throwUtf8LengthOverflow(long length) {
      String message = "UTF-8 length does not fit in int: " + length;
      throw new IllegalArgumentException(message);
   }

   public static void throwIllegalState(String prefix, Object first, Object second, Object third, Object fourth) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
      throw new IllegalStateException(message);
   }

   public static void throwIllegalArgumentFrom(StringBuilder builder, Object first, Object second) {
      // The values are appended to the caller's builder, so that builder holds the full message
      // after the call, even though the method throws.
      builder.append(first);
      builder.append(second);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }

   /** A failure of set-up code that cannot fail when the library is correct (Tink's "bug" error), unchecked. */
   public static void throwWrapped(Throwable cause) {
      throw new IllegalStateException(cause);
   }

   public static void throwAuthApiException(Throwable cause) {
      // Wraps the cause in the auth API's own exception type.
      throw new zzqs(cause);
   }

   public static void throwRuntimeRemote(RemoteException e) {
      throw new RuntimeRemoteException(e);
   }

   /** The name the map calls use for throwRuntimeRemote. */
   public static void rethrow(RemoteException e) {
      throwRuntimeRemote(e);
   }

   /** The name the binder proxies (overlay, UI settings, connection callbacks) use for throwRuntimeRemote. */
   public static void throwRemoteRuntime(RemoteException e) {
      throwRuntimeRemote(e);
   }

   public static WindowInsets consumedInsets() {
      // Returns the platform's shared consumed-insets instance instead of building one.
      return WindowInsets.CONSUMED;
   }

   public static void throwIOException(Object detail, String prefix) {
      // sneakyThrow never returns. Its RuntimeException return type only lets it be used after
      // throw, and the IOException itself is what propagates.
      throw sneakyThrow(new IOException(new StringBuilder(prefix).append(detail).toString()));
   }

   public static void throwNoSuchElement() {
      throw new NoSuchElementException();
   }

   public static void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void throwGeneralSecurity(String message) {
      // The checked GeneralSecurityException escapes without a throws clause.
      throw sneakyThrow(new GeneralSecurityException(message));
   }

   /** Throws an IOException whose message is the prefix followed by the file. */
   public static void throwIoException(Object file, String prefix) {
      throw sneakyThrow(new IOException(prefix + file));
   }

   public static void throwWriteFailure(int character, int index) {
      // The int is cast to char for the message, so 65 appears as A.
      throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
   }

   @Override
   public final Object apply2(MapSession session) {
      return TransportRegistrar.legacyTransportFactory(session);
   }

   @Override
   public final Object then(Task task) throws Exception {
      // A successful result is cast to Void, so this continuation fits tasks that produce no
      // value.
      if (task.isSuccessful()) {
         return (Void)task.getResult();
      } else {
         Exception exception = task.getException();
         Exception it = exception;
         // gRPC status exceptions are converted from their status field first, so they keep a
         // specific Firestore code.
         if (exception instanceof StatusException) {
            it = ByteUtils2.toFirestoreException(((StatusException)exception).status);
         } else if (exception instanceof StatusRuntimeException) {
            it = ByteUtils2.toFirestoreException(((StatusRuntimeException)exception).status);
         }

         // A Firestore exception is rethrown as is. Anything else is wrapped with code UNKNOWN,
         // keeping its message and the original as the cause.
         if (it instanceof FirebaseFirestoreException) {
            throw it;
         } else {
            throw new FirebaseFirestoreException(it.getMessage(), FirestoreErrorCode.UNKNOWN, it);
         }
      }
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of erasure the cast is unchecked and does nothing at run time, so the original
      // throwable propagates with its real type.
      throw (T) thrown;
   }
}
