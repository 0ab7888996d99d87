/*
 * Immutable pair of a native pointer and a realm_query_arg_t, carried together with no behavior of
 * their own.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_query_arg_t;

public final class NativeQueryArg {
    public final long nativePointer;
    public final realm_query_arg_t queryArg;
    public NativeQueryArg(long nativePointer, realm_query_arg_t queryArg) {this.nativePointer = nativePointer; this.queryArg = queryArg;}
}
