// Stand-in for Guava's com.google.common.io.BaseEncoding.DecodingException (guava 33.4.0-jre), whose
// constructor is package-private; the code imports it by its binary name and constructs it.
package com.google.common.io;

import java.io.IOException;

public final class BaseEncoding$DecodingException extends IOException {
    public BaseEncoding$DecodingException(String message) {
        super(message);
    }

    public BaseEncoding$DecodingException(Throwable cause) {
        super(cause);
    }
}
