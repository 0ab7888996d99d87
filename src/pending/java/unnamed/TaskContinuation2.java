/*
 * Serves two roles chosen by the constructor. Built with an AuthTokenProvider and a counter value,
 * it is a Task continuation that passes a token result through only if the provider's counter has
 * not moved since the request, and otherwise asks for a new token. Built with a name and a thread
 * count, it creates an ExecutorDispatcher. target holds either the provider or the name, so then
 * and createDispatcher cast it and work only with the matching constructor.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.GetTokenResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskContinuation2 implements Continuation {
    public final int count;
    public final Object target;

    @Override
    public final Object then(Task token) {
        int version;
        // The counter is compared while holding the provider's monitor, so the comparison and any
        // restart happen under one lock.
        synchronized (this.target) {
            version = this.count;
            // An equal counter means the token is current. For example, with a request made at
            // counter 3 and the counter still 3, a success yields the token string and a failure
            // forwards the original exception; at 4 the result is discarded.
            if (version == ((AuthTokenProvider) this.target).tokenCounter) {
                return token.isSuccessful() ? Tasks.forResult(((GetTokenResult) token.getResult()).getToken()) : Tasks.forException(token.getException());
            }
            FloatUtils.log(1, "FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
            // A token change happened after the request, so a fresh request is started and its
            // task replaces the stale result.
            return ((AuthTokenProvider) this.target).getToken();
        }
    }

    public TaskContinuation2(int i, String str) {
        this.count = i;
        this.target = str;
    }

    public TaskContinuation2(AuthTokenProvider auth, int i) {
        this.target = auth;
        this.count = i;
    }

    public final ResourceHandle createDispatcher() {
        String name = (String) this.target;
        int i = this.count;
        // A count of 1 gives a single-thread executor whose thread factory receives the name; any
        // other count, such as 4, gives an unnamed fixed pool of that size, and newFixedThreadPool
        // rejects counts below 1 with IllegalArgumentException.
        ExecutorService executor = i == 1 ? Executors.newSingleThreadExecutor(new NamedThreadFactory4(name, (byte) 1)) : Executors.newFixedThreadPool(i);
        return new ExecutorDispatcher(executor);
    }
}
