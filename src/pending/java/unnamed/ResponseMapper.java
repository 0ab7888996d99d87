package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

import okhttp3.Response;

/**
 * Maps the answer of the backup server's RestoreData request (mode 24): no backup (204 or 404) gives
 * EmptyResponse; any other code is checked by BackupClient.checkResponse, and the archive in the body
 * is saved to a temporary file in the client's cache directory, given as a BackupFile. The response
 * is closed on every path.
 */
public final class ResponseMapper implements Function1<Response, Object> {
    public final BackupClient client;
    public final byte mode;

    public ResponseMapper(BackupClient client, byte mode) {
        this.client = client;
        this.mode = mode;
    }

    @Override
    public Object invoke(Response response) {
        try {
            int code = response.code();
            if (code == 204 || code == 404) {
                return EmptyResponse.INSTANCE;
            }
            BackupClient.checkResponse(response);
            File file = File.createTempFile("restore", ".kmz", client.cacheDir);
            try (InputStream input = response.body().byteStream(); OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            } catch (Throwable e) {
                file.delete();
                throw e;
            }
            return new BackupFile(file);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        } finally {
            response.close();
        }
    }

    // Rethrows checked exceptions (the backup exceptions, IOException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
