package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderLoader {
    public static final List PROVIDERS;

    static {
        Iterator iterator;
        try {
            // A fixed provider list. Any failure while building it surfaces as
            // ServiceConfigurationError, as ServiceLoader does.
            iterator = Arrays.asList(new ErrorHandler2[]{new PreHandlerUncaughtExceptionHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        PROVIDERS = SequenceHelpers.toList(new SequenceWrapper(new IterableSource(iterator, (byte) 2)));
    }
}
