// Stand-in for io.github.xilinjia.krdb.internal.interop.sync.AppError (Realm Kotlin cinterop, renamed): an error
// reported by the app services: its category flags, error code, native code, message and server log link.
package io.github.xilinjia.krdb.internal.interop.sync;

public final class AppError {
    private final int categoryFlags;
    private final Object code;
    private final int codeNativeValue;
    private final String message;
    private final String linkToServerLog;

    public AppError(int categoryFlags, Object code, int codeNativeValue, String message, String linkToServerLog) {
        this.categoryFlags = categoryFlags;
        this.code = code;
        this.codeNativeValue = codeNativeValue;
        this.message = message;
        this.linkToServerLog = linkToServerLog;
    }

    public int getCategoryFlags() {
        return categoryFlags;
    }

    public Object getCode() {
        return code;
    }

    public int getCodeNativeValue() {
        return codeNativeValue;
    }

    public String getMessage() {
        return message;
    }

    public String getLinkToServerLog() {
        return linkToServerLog;
    }

    @Override
    public String toString() {
        return "AppError(categoryFlags=" + categoryFlags + ", code=" + code + ", codeNativeValue=" + codeNativeValue
                + ", message=" + message + ", linkToServerLog=" + linkToServerLog + ")";
    }
}
