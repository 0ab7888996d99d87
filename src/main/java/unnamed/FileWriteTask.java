/*
 * Callable that serializes a protobuf message and writes its bytes to the private app file named
 * by the holder's key, then returns the same message.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileWriteTask implements Callable {
    public final AppKeyHolder fileStore;
    public final com.google.protobuf.a message;

    public FileWriteTask(AppKeyHolder channel, com.google.protobuf.a token) {
        this.fileStore = channel;
        this.message = token;
    }

    @Override
    public final Object call() throws IOException {
        AppKeyHolder channel = this.fileStore;
        com.google.protobuf.a message = this.message;
        // Locking the holder keeps two writes to the same file from interleaving.
        synchronized (channel) {
            FileOutputStream fos = channel.app.openFileOutput(channel.key, 0);
            try {
                fos.write(message.toByteArray());
            } catch (Throwable e) {
                try {
                    fos.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            fos.close();
        }
        return message;
    }
}
