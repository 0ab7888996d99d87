/*
 * Runs one of five short tasks as a coroutine body, chosen by kind and applied to payload: reading
 * the package's first-install and last-update times, calling realm_create_scheduler on a handle,
 * calling LocationPrefs.isRequestingLocationUpdates, reading a native counter value, or creating a
 * text classifier. invoke builds a fresh copy through create with the given continuation, then
 * runs that copy's invokeSuspend with Unit. No branch suspends; each returns its value directly.
 * Any exception thrown, checked ones included, passes out unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendLambda3 extends LambdaContinuation implements Function2 {
    /**
     * Selects the task and the payload type it expects: 0 AppInitializer, 1 MultiRoleHolder, 2
     * ToolbarState, 3 FileLocker, any other value TextClassificationHelper; a payload of another
     * type fails with ClassCastException.
     */
    public final byte kind;
    public final Object payload;

    public SuspendLambda3(Object obj, Continuation3 continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.payload = obj;
    }

    @Override // unnamed.ContinuationImpl
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        byte b = this.kind;
        Object obj2 = this.payload;
        switch (b) {
            case 0:
                AppInitializer appInitializer = (AppInitializer) obj2;
                return new SuspendLambda3(appInitializer, continuation, (byte) 0);
            case 1:
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) obj2;
                return new SuspendLambda3(multiRoleHolder, continuation, (byte) 1);
            case 2:
                ToolbarState contextHolder3 = (ToolbarState) obj2;
                return new SuspendLambda3(contextHolder3, continuation, (byte) 2);
            case 3:
                FileLocker fileLocker = (FileLocker) obj2;
                return new SuspendLambda3(fileLocker, continuation, (byte) 3);
            default:
                TextClassificationHelper textClassificationHelper = (TextClassificationHelper) obj2;
                return new SuspendLambda3(textClassificationHelper, continuation, (byte) 4);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return ((SuspendLambda3) create(obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendLambda3) create(obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendLambda3) create(obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendLambda3) create(obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendLambda3) create(obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.kind;
            Object obj3 = this.payload;
            switch (b) {
                case 0:
                    // throwOnFailure runs on the incoming result before each task does any work.
                    ResultUtils.throwOnFailure(obj);
                    Context context = ((AppInitializer) obj3).context;
                    // Flags 0 asks for no extra package details; getPackageInfo may throw the
                    // checked NameNotFoundException, which reaches the caller through rethrow.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    return new InstallationInfo(packageInfo.firstInstallTime, packageInfo.lastUpdateTime);
                case 1:
                    ResultUtils.throwOnFailure(obj);
                    return io.github.xilinjia.krdb.internal.interop.b.realm_create_scheduler(((ResourceHandle) ((MultiRoleHolder) obj3).primary).getHandle());
                case 2:
                    ResultUtils.throwOnFailure(obj);
                    Context context2 = ((Context) ((ToolbarState) obj3).context).getApplicationContext();
                    return LocationPrefs.isRequestingLocationUpdates(context2);
                case 3:
                    ResultUtils.throwOnFailure(obj);
                    // counter.getValue supplies the handle whose native counter value is read and
                    // then boxed.
                    SharedCounterHandle sharedCounterHandle = (SharedCounterHandle) ((FileLocker) obj3).counter.getValue();
                    int counterValue = SharedCounterHandle.sharedCounter.nativeGetCounterValue(sharedCounterHandle.handle);
                    return new Integer(counterValue);
                default:
                    ResultUtils.throwOnFailure(obj);
                    TextClassificationHelper textClassificationHelper = (TextClassificationHelper) obj3;
                    // The new classifier is stored into the helper's textClassifier field, and
                    // that same object is returned.
                    return textClassificationHelper.textClassifier = PlatformCompat.createTextClassifier(textClassificationHelper.context, textClassificationHelper.platformTextInputService);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
