/*
 * Coroutine context element that, below API 28, passes an uncaught coroutine exception to the
 * thread pre-handler and does nothing from API 28 on. _preHandler starts as this object to mean
 * "not looked up yet". The first call replaces it with the reflected Method, or with null when the
 * lookup fails or the method is not public static, so the reflection runs at most once.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerUncaughtExceptionHandler extends AbstractContextElement implements ErrorHandler2 {
	private volatile Object _preHandler;
	
	public PreHandlerUncaughtExceptionHandler() {
		super(SessionConfigSerializer.KEY);
		this._preHandler = this;
	}
	
	// Below API 28 the platform pre-handler is looked up reflectively (once) and called directly.
	@Override
	public final void handleError(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
		if (Build.VERSION.SDK_INT >= 28) {
			return;
		}
		Object object = this._preHandler;
		Method method = null;
		if (object != this) {
			method = (Method)object;
		} else {
			try {
				Method method2 = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
				if (Modifier.isPublic(method2.getModifiers()) && Modifier.isStatic(method2.getModifiers())) {
					method = method2;
				}
			} catch (Throwable th) {
			}
			this._preHandler = method;
		}
		// The method is static, so it is invoked with a null receiver, and a null or non-handler
		// result means no handler is called.
		Object preHandler = method != null ? method.invoke(null, new Object[0]) : null;
		Thread.UncaughtExceptionHandler handler = preHandler instanceof Thread.UncaughtExceptionHandler ?  (Thread.UncaughtExceptionHandler) preHandler : null;
		if (handler != null) {
           handler.uncaughtException(Thread.currentThread(), exception);
		}
	}
}
