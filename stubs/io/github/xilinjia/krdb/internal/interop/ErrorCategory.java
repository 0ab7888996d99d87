// Stand-in for io.github.xilinjia.krdb.internal.interop.ErrorCategory (Realm Kotlin cinterop, renamed): the error
// categories of the native core, each one bit of an error's category flags (realm_error_category values).
package io.github.xilinjia.krdb.internal.interop;

public enum ErrorCategory {
    RLM_ERR_CAT_LOGIC(0x0002),
    RLM_ERR_CAT_RUNTIME(0x0004),
    RLM_ERR_CAT_INVALID_ARG(0x0008),
    RLM_ERR_CAT_FILE_ACCESS(0x0010),
    RLM_ERR_CAT_SYSTEM_ERROR(0x0020),
    RLM_ERR_CAT_APP_ERROR(0x0040),
    RLM_ERR_CAT_CLIENT_ERROR(0x0080),
    RLM_ERR_CAT_JSON_ERROR(0x0100),
    RLM_ERR_CAT_SERVICE_ERROR(0x0200),
    RLM_ERR_CAT_HTTP_ERROR(0x0400),
    RLM_ERR_CAT_CUSTOM_ERROR(0x0800),
    RLM_ERR_CAT_WEBSOCKET_ERROR(0x1000),
    RLM_ERR_CAT_SYNC_ERROR(0x2000);

    public final int mask;

    ErrorCategory(int mask) {
        this.mask = mask;
    }
}
