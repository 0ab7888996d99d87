// Stand-in for io.github.xilinjia.krdb.internal.interop.Timestamp (Realm Kotlin cinterop, renamed): a point in time
// as whole seconds since the epoch and the nanoseconds within that second.
package io.github.xilinjia.krdb.internal.interop;

public interface Timestamp {
    long getSeconds();

    int getNanoSeconds();
}
