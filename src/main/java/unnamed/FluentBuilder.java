/*
 * Chainable builder: both calls return the builder and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FluentBuilder {
    FluentBuilder appendString(String s) throws IOException;
    FluentBuilder setFlag(boolean newInfinitySign) throws IOException;
}
