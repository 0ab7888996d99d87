/*
 * post queues a sign-in result on the owning API manager's handler as message 4. It wraps the
 * result in an ApiCallRunner and a ListPageSpec that carries the manager's current generation
 * count and the owner, then returns the same result object.
 */
package unnamed;

import android.os.Handler;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class HandlerPoster {

    public static final Set weakSet = Collections.newSetFromMap(new WeakHashMap());
    public final GoogleApi owner;

    public HandlerPoster(GoogleApi apiOwner) {
        owner = apiOwner;
    }

    public final SignInResult post(SignInResult result) {
        result.zak();
        GoogleApi owner1 = owner;
        ApiManager manager = owner1.manager;
        manager.getClass();
        ApiCallRunner runner = new ApiCallRunner(result);
        AtomicInteger atomicInteger = manager.generationCounter;
        // The generation is read once, at post time.
        ListPageSpec request = new ListPageSpec(runner, atomicInteger.get(), owner1);
        Handler handler = manager.handler;
        manager.handler.sendMessage(handler.obtainMessage(4, request));
        return result;
    }
}
