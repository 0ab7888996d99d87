/*
 * Wraps one delegate that two methods use. runSafely runs a task, logs and rethrows anything it
 * throws, then releases a fixed scope object in a finally block. parse looks up a named primitive
 * through the delegate as a CredentialClient, trying platform security providers in order. The
 * methods share only the delegate and need no call order.
 */
package unnamed;

import android.system.Os;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import javax.crypto.NoSuchPaddingException;

public final class CloseableTaskRunner implements StringKeyParser {
    /**
     * Cast to a different type per use: CredentialClient in parse, and BaseFragment only inside
     * runSafely's disabled branch. parse therefore throws ClassCastException for any other
     * delegate.
     */
    public final Object delegate;

    public CloseableTaskRunner(Object obj) {
        this.delegate = obj;
    }

    public void runSafely(String tag, final Runnable task) {
        final NoOpCloseable scope = NoOpCloseable.INSTANCE;
        final TimeUnit unit = TimeUnit.DAYS;
        ProcessInfoHolder holder = ProcessInfoRegistry.holder;
        BuildGroup buildGroup = holder.buildGroup;
        // Tracing branch, disabled in this build
        if (Boolean.FALSE) {
            ThreadInfoCache threadCache = holder.threadCache;
            Thread thread = Thread.currentThread();
            long id = thread.getId();
            ThreadInfo current = threadCache.current;
            ThreadInfo previous = threadCache.previous;
            if (current == null || current.threadId != id) {
                if (previous != null && previous.threadId == id) {
                    current = previous;
                } else {
                    current = threadCache.createEntry(id, Os.gettid(), thread.getName());
                    threadCache.previous = threadCache.current;
                    threadCache.current = current;
                }
            }
            current.details.getClass();
            current.details.getClass();
            final BaseFragment fragment = (BaseFragment)this.delegate;
            fragment.owner.getClass();
            fragment.ensureInitialized();
            int flags = fragment.flags;
            if (flags != 0) {
                Integer.toHexString(flags);
            }
        }
        int interrupted = 0;
        try {
            task.run();
        } catch (Throwable throwable) {
            tag.concat(".exception");
            // Logging goes through the process-wide holder fetched at the top of the method.
            CacheUtils.logException(holder, throwable);
            // After logging, the original throwable is rethrown to the caller.
            throw throwable;
        } finally {
            // Releases the scope: executors other than the common pool are shut down and awaited
            if (!(scope instanceof AutoCloseable)) {
                // A scope that is neither AutoCloseable nor an ExecutorService reaches
                // ThrowHelper.throwUnsupported.
                if (!((Object) scope instanceof ExecutorService)) {
                    ThrowHelper.throwUnsupported();
                    return;
                }
                ExecutorService service = (ExecutorService) (Object) scope;
                // The shared common pool is left running because other code uses it.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        // Waits in one-day slices until termination. The first interrupt calls
                        // shutdownNow once and the loop keeps waiting; later interrupts only
                        // repeat the wait.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, unit);
                            } catch (InterruptedException e) {
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        // Sets the interrupt flag again, because awaitTermination cleared it, so
                        // the caller still sees it after the wait.
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object parse(String string) throws NoSuchAlgorithmException, NoSuchPaddingException {
        CredentialClient client = (CredentialClient)this.delegate;
        ArrayList<Provider> providers = new ArrayList<>();
        // Providers are tried in array order. Names not installed on the device make
        // Security.getProvider return null and are skipped.
        for (final String providerName : new String[] { "GmsCore_OpenSSL", "AndroidOpenSSL" } ) {
            final Provider provider = Security.getProvider(providerName);
            if (provider != null) providers.add(provider);
        }
        Exception exception = null;
        for (final Provider provider : providers) {
            try {
                // The first provider that succeeds wins, and a failure moves on to the next one.
                return client.getInstance(string, provider);
            } catch (Exception e) {
                if (exception == null) exception = e;
            }
        }
        // Reached when no listed provider is installed or all of them failed; the client is then
        // asked with a null provider, and any exception from this call propagates.
        return client.getInstance(string, null);
    }
}
