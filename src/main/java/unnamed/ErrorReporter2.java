package unnamed;

import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.security.GeneralSecurityException;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.core.view.KeyEventDispatcher;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Error routing of the reactive streams, failures of the crypto code and of the map delegate's
 * remote calls, and the androidx key-event dispatch of windows.
 */
public class ErrorReporter2 {

    /** The text style tokens of ActionLambda4 kinds 3 and 4; nothing in the project sets them. */
    public static TypographyToken PUBLIC;
    public static TypographyToken EXTENDS;

    /** The journal bar's title (MultiCaseFunction kind 6), the app bars' title slot. */
    public static final ComposableLambdaImpl emptyBlock = new ComposableLambdaImpl(1458216341, false, new MultiCaseFunction((byte) 6));

    /** The journal bar's import and export action icons (MultiCaseFunction kinds 8 and 9). */
    public static final ComposableLambdaImpl importIcon = new ComposableLambdaImpl(-1946823110, false, new MultiCaseFunction((byte) 8));
    public static final ComposableLambdaImpl exportIcon = new ComposableLambdaImpl(-707457477, false, new MultiCaseFunction((byte) 9));

    /** An error with no subscriber left to take it. */
    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void reportError(Throwable error) {
        report(error);
    }

    public static void logError(Throwable error) {
        report(error);
    }

    /** Rethrows errors the program cannot recover from; others pass. */
    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    public static void rethrowIfFatal(Throwable t) {
        throwIfFatal(t);
    }

    public static void checkFatal(Throwable t) {
        throwIfFatal(t);
    }

    /**
     * The delegate object of a delegated property: the value of its delegate field, or what its
     * delegate method returns (the receiver is passed when the method takes one). null when the
     * property has no delegate source.
     */
    public static Object createInstance(PropertyDescriptorImpl property, java.lang.reflect.Member source) {
        Object receiver = property.boundReceiver() == NoReceiver.NO_RECEIVER ? null : property.boundReceiver();
        try {
            if (source == null) {
                return null;
            } else if (source instanceof java.lang.reflect.Field) {
                return ((java.lang.reflect.Field) source).get(receiver);
            }
            java.lang.reflect.Method method = (java.lang.reflect.Method) source;
            return method.getParameterTypes().length == 0 ? method.invoke(null) : method.invoke(null, receiver);
        } catch (IllegalAccessException | java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot obtain the delegate of a non-accessible property " + property, e);
        }
    }

    /** True when the property is declared in an interface (annotation classes included). */
    public static boolean isInterfaceMember(PropertyDescriptorImpl property) {
        return property.container.getJClass().isInterface();
    }

    /** Throws a GeneralSecurityException past the callers' signatures. */
    public static void throwGeneralSecurity(String message) {
        ErrorReporter2.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /** A failed call to the map's remote delegate, rethrown unchecked. */
    public static void throwRemoteRuntime(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }

    /** The decor view's unhandled-key listeners see a key before the view hierarchy does. */
    public static boolean handleDecorKey(View root, KeyEvent event) {
        return KeyEventDispatcher.dispatchBeforeHierarchy(root, event);
    }

    /** A window's key event, dispatched as androidx does, with listener giving the plain dispatch. */
    public static boolean dispatchKeyEvent(KeyEventListener listener, View root, Window.Callback callback, KeyEvent event) {
        return listener != null && KeyEventDispatcher.dispatchKeyEvent(listener::onKeyEvent, root, callback, event);
    }
}
