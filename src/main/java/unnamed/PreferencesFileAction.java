package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a data store's file connection closes. Kind 0 frees the file's canonical path in
 * LazyHolder.instances, so a new store may open the file again.
 */
public final class PreferencesFileAction implements Function0 {
    public final File file;
    public final byte kind;

    public PreferencesFileAction(File file, byte kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        synchronized (LazyHolder.lock) {
            LazyHolder.instances.remove(this.file.getAbsolutePath());
        }
        return Unit.INSTANCE;
    }
}
