/*
 * Bridges an OkHttp Callback to a Continuation2: a transport failure resumes it with a Failure3
 * around the IOException, and a response is passed through block, whose result or thrown exception
 * resumes it. Both variant values follow identical paths. Every resume is guarded by a check that
 * the continuation state is still NotCompleted, so a finished or cancelled continuation is not
 * resumed again.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.NotCompleted;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallbackAdapter implements Callback {
	public final byte variant;
	public final Continuation2 continuation;
	public final Function1 block;

	@Override
	public final void onFailure(Call call, IOException iOException) {
		switch (variant) {
			case 0:
				Continuation2 continuation2 = this.continuation;
				if (continuation2.getState() instanceof NotCompleted) {
					continuation2.resumeWith(new Failure3(iOException));
					break;
				}
				break;
			default:
				Continuation2 continuation22 = this.continuation;
				if (continuation22.getState() instanceof NotCompleted) {
					continuation22.resumeWith(new Failure3(iOException));
					break;
				}
				break;
		}
	}

	@Override
	public final void onResponse(Call call, Response response) {
		switch (variant) {
			case 0:
				handle(response);
				return;
			default:
				handle(response);
				return;
		}
	}

	public CallbackAdapter(Continuation2 continuation, Function1 function1, byte b) {
		this.variant = b;
		this.continuation = continuation;
		this.block = function1;
	}

	private final void handle(Response response) {
		Function1 function1;
		switch (variant) {
			case 0:
				function1 = this.block;
				break;
			default:
				function1 = this.block;
				break;
		}
		Continuation2 continuation2 = this.continuation;
		// With the continuation no longer pending nobody will read the response, so it is closed
		// here to release it.
		if (!(continuation2.getState() instanceof NotCompleted)) {
			response.close();
			return;
		}
		Object failure3;
		try {
			failure3 = function1.invoke(response);
		} catch (Throwable th) {
			failure3 = new Failure3(th);
		}
		// A plain result resumes directly; for a Failure3 the throwable from exceptionOrNull is
		// resumed wrapped in a new Failure3.
		if (!(failure3 instanceof Failure3)) {
			continuation2.resumeWith(failure3);
		}
		Throwable exceptionOf = ResultUtils.exceptionOrNull(failure3);
		if (exceptionOf != null) {
			continuation2.resumeWith(new Failure3(exceptionOf));
		}
	}
}
