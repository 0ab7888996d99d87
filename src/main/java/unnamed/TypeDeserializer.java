package unnamed;

import kotlin.jvm.functions.Function1;

/** Turns a type proto of class metadata into the type it describes (null when it cannot). */
public interface TypeDeserializer extends Function1<Object, Object> {
}
