/*
 * One Function0 whose behavior is picked by kind: 0 evicts a file's entry from
 * LazyHolder.instances, 1 runs a VoidAction, and any other value produces a checked Preferences
 * file from a PreferenceStoreFactory. target must have the type the chosen kind casts it to, or
 * invoke throws ClassCastException.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DataStoreFunction extends AbstractFunction implements Function0 {

    public final byte kind;

    public final Object target;

    public DataStoreFunction(Object obj, byte b) {
        super(0);
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Object obj2 = LazyHolder.lock;
                File file = (File) obj;
                // The entry is keyed by absolute path and removed while holding LazyHolder.lock.
                synchronized (obj2) {
                    LazyHolder.instances.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 1:
                ((VoidAction) obj).run();
                return Unit.INSTANCE;
            default:
                File file2 = (File) ((PreferenceStoreFactory) obj).invoke();
                File absoluteFile;
                // If throwIllegalStateConcat returns rather than throwing, the result is null.
                if (FileTextUtils.getFileNameNoDots(file2).equals("preferences_pb")) {
                    absoluteFile = file2.getAbsoluteFile();
                } else {
                    ThrowHelper.throwIllegalStateConcat(file2, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                    absoluteFile = null;
                }
                return absoluteFile;
        }
    }
}
