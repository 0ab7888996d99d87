/*
 * Talks to a backup HTTP endpoint through OkHttp. uploadBackup posts a file as a multipart form,
 * and checkBackupExists sends a HEAD request, both to baseUrl plus "v2/BackupData". Each builds a
 * Request, wraps it in a RealCall and hands it to executeAwait, which suspends the caller's
 * coroutine until the callback adapter resumes it. checkResponse maps HTTP status codes to the
 * backup exceptions.
 */
package unnamed;

import android.content.Context;

import com.ralbemex.ralbemex.account.backup.BackupAlreadyExistsException;
import com.ralbemex.ralbemex.account.backup.BackupAuthenticationException;
import com.ralbemex.ralbemex.account.backup.CloudBackupTooLargeException;
import com.ralbemex.ralbemex.account.backup.EmptyBackupDataException;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.RequestBody$Companion$asRequestBody$1;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

public final class BackupClient {
    public static final MediaType KMZ_MEDIA_TYPE;
    public final OkHttpClient httpClient;

    public final File cacheDir;

    public final String baseUrl;

    static {
        MediaType.Companion.getClass();
        // Media type given to the uploaded file part.
        KMZ_MEDIA_TYPE = MediaType.Companion.get("application/vnd.google-earth.kmz");
    }

    /**
     * Only the application context's cache directory is kept, not the passed context.
     */
    public BackupClient(Context context, OkHttpClient httpClient, String baseUrl) {
        this.httpClient = httpClient;
        this.baseUrl = baseUrl;
        this.cacheDir = context.getApplicationContext().getCacheDir();
    }

    /**
     * Returns either a result that is ready at once or COROUTINE_SUSPENDED. The cancellation
     * handler holding the call is registered before the call is enqueued, and function1 is passed
     * on to the callback adapter.
     */
    public static Object executeAwait(final RealCall realCall, final Function1 function1, InterceptedContinuation2 continuation) {
        Continuation2 continuation2 = new Continuation2(1, ContinuationInterceptorHelper.intercepted(continuation));
        continuation2.initCancellability();
        continuation2.invokeOnCancellation(new CancelOnErrorHandler(realCall, (byte) 0));
        realCall.enqueue(new CallbackAdapter(continuation2, function1, (byte) 0));
        return continuation2.getResult();
    }

    /**
     * The specific codes are tested before the generic success flag, so 401 or 403 gives
     * BackupAuthenticationException, 409 gives BackupAlreadyExistsException and 422 gives
     * EmptyBackupDataException. Any other failing code, such as 500, goes to sneakyThrowIo with a
     * message built from "Unexpected HTTP " and the code. Successful codes return normally.
     */
    public static void checkResponse(Response response) throws BackupAlreadyExistsException, BackupAuthenticationException,
            EmptyBackupDataException {
        int code = response.code;
        if (code == 401 || code == 403) {
            throw new BackupAuthenticationException();
        }
        if (code == 409) {
            throw new BackupAlreadyExistsException();
        }
        if (code == 422) {
            throw new EmptyBackupDataException();
        }
        if (!response.successful) {
            DispatchHelper.sneakyThrowIo(Strings.appendInt(code, "Unexpected HTTP "));
        }
    }

    public final Object uploadBackup(String token, File file, boolean overwrite, UploadContinuation uploadContinuation) {
        try {
            long length = file.length();
            // The limit is 10 MiB (10 × 1024 × 1024 bytes). A 12,000,000-byte file throws
            // CloudBackupTooLargeException carrying that length before any request is built.
            if (length > 10485760L) {
                throw new CloudBackupTooLargeException(length);
            }
            MultipartBody.Builder builder = new MultipartBody.Builder(0);
            builder.setType(MultipartBody.FORM);
            String name = file.getName();
            RequestBody.Companion.getClass();
            // The form part is named "file", carries the file's own name and streams the file with
            // the KMZ type.
            builder.addFormDataPart("file", name, new RequestBody$Companion$asRequestBody$1(KMZ_MEDIA_TYPE, file));
            MultipartBody multipartBody = builder.build();
            Request.Builder builder2 = new Request.Builder();
            // concat inserts no separator, so baseUrl must already end with a slash.
            builder2.url(this.baseUrl.concat("v2/BackupData"));
            builder2.addHeader("User-Agent", "vm");
            builder2.addHeader("Authorization", "Bearer " + token);
            // The header value is the text "true" or "false".
            builder2.addHeader("X-RalbeMex-Backup-Overwrite", String.valueOf(overwrite));
            builder2.method("POST", multipartBody);
            Request request = new Request(builder2);
            OkHttpClient okHttpClient = this.httpClient;
            okHttpClient.getClass();
            Object result = executeAwait(new RealCall(okHttpClient, request), new DispatchFunction2(this, (byte) 1), uploadContinuation);
            // The suspension marker is passed up so the caller suspends; otherwise the upload
            // finished at once and Unit is the result.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object checkBackupExists(String token, InterceptedContinuation2 continuation) {
        Request.Builder builder = new Request.Builder();
        builder.url(this.baseUrl.concat("v2/BackupData"));
        builder.addHeader("Authorization", "Bearer " + token);
        // HEAD has no body, hence null; unlike the upload, no User-Agent is added here.
        builder.method("HEAD", null);
        Request request = new Request(builder);
        OkHttpClient okHttpClient = this.httpClient;
        okHttpClient.getClass();
        // executeAwait's result is returned as it is, with no mapping to Unit.
        return executeAwait(new RealCall(okHttpClient, request), new DispatchFunction2(this, (byte) 2), continuation);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
