/*
 * Pairs a reflective Type with a read step that produces a value from an HttpCall.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeBinding2 {

    Type getType();

    Object read(HttpCall context);

}
