package unnamed;

import androidx.compose.runtime.Composer;

public final class ProtocolConstants {
    /**
     * One shared instance created when the class loads. Every caller gets this same object: the
     * composer's marker for a slot never written.
     */
    public static final Object DEFAULT_CODE = Composer.Companion.getEmpty();
}
