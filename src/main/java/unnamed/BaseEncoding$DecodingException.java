// A failed decode of the project's copy of Guava's BaseEncoding (BaseEncodingAlphabet and its users), under
// the name the code uses. It sits in package unnamed: a top-level class of Guava's binary name clashes with
// the served nested class and crashes javac.
package unnamed;

import java.io.IOException;

public final class BaseEncoding$DecodingException extends IOException {
    public BaseEncoding$DecodingException(String message) {
        super(message);
    }

    public BaseEncoding$DecodingException(Throwable cause) {
        super(cause);
    }
}
