/*
 * Builds an AppError from raw error fields, first resolving the numeric error value to an
 * ErrorType.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.sync.AppError;

public final class AppErrorFactory {
    public static AppError createAppError(int errorCode, int errorValue, int retryMode, String title, String type) {
        ErrorRegistry.registry.getClass();
        ErrorType fromValue = AppUtils.fromValue(errorValue);
        // Values that AppUtils.fromValue does not recognise still get a type, wrapped in a
        // DefaultErrorType.
        if (fromValue == null) {
            fromValue = new DefaultErrorType(errorValue);
        }
        return new AppError(errorCode, fromValue, retryMode, title, type);
    }
}
