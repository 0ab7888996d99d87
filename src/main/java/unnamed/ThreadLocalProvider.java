/*
 * Thread-local whose per-thread initial value depends on the type byte. Type 0 builds a frame
 * clock context from the thread's Choreographer and Looper, type 1 starts at a boxed zero long,
 * and type 2 creates an AES/GCM cipher. Any other type gives an already-used SecureRandom, chosen
 * from a preferred provider, then Conscrypt, then the platform default. Each thread computes its
 * own value on its first get.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;

public final class ThreadLocalProvider extends ThreadLocal {
    public final byte type;

    public ThreadLocalProvider(byte type) {
        this.type = type;
    }

    @Override
    public final Object initialValue() {
        byte type = this.type;
        Object result = null;
        switch (type) {
            case 0: {
                Object lock = FrameClock.lock;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    Handler handler = MiscUtils.createHandlerCompat(looper);
                    FrameClock clock = new FrameClock(choreographer, handler);
                    result = ContextBuilder.combine(clock, clock.frameContext);
                } else {
                    // A thread with no Looper gets a null value, which ThreadLocal keeps for that
                    // thread until it is set.
                    Logger2.warn("no Looper on this thread");
                }

                return result;
            }
            case 1:
                return (long) 0;
            case 2:
                try {
                    return (Cipher) CipherFactoryHolder.INSTANCE.factory.createCipher("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    // Wrapped as unchecked so get can throw it; since no value is stored when
                    // initialValue throws, a later get tries again.
                    throw new IllegalStateException(e);
                }
            default: {
                Random r;
                found:
                {
                    // The provider returned by CollectionUtils3 is tried first; a missing provider
                    // or algorithm moves on to the next option.
                    Provider provider = CollectionUtils3.getProvider();
                    if (provider != null) {
                        try {
                            r = SecureRandom.getInstance("SHA1PRNG", provider);
                            break found;
                        } catch (GeneralSecurityException e) {
                        }
                    }

                    // fall back to a Conscrypt provider when it is on the classpath
                    Provider conscryptProvider = null;
                    try {
                        // Looked up by reflection so Conscrypt is not needed at compile time; any
                        // failure of the lookup or call is ignored and leaves the provider null.
                        conscryptProvider = (Provider) Class.forName("org.conscrypt.Conscrypt")
                                .getMethod("newProvider", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable e) {
                    }

                    if (conscryptProvider != null) {
                        try {
                            r = SecureRandom.getInstance("SHA1PRNG", conscryptProvider);
                            break found;
                        } catch (GeneralSecurityException e) {
                        }
                    }

                    // Platform default generator, used only when neither provider yields SHA1PRNG.
                    r = new SecureRandom();
                }

                // Drawing one value forces the generator to seed itself before it is handed out.
                r.nextLong();
                return r;
            }
        }
    }
}
