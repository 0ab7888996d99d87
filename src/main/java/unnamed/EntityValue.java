package unnamed;

import java.util.List;

/**
 * One entity of a script program as it is stored: a string, a number, a boolean or a named list of
 * child entities (a call). ExceptionUtils.fromEntity turns it into a ScriptValue.
 */
public interface EntityValue {
    /** Its type code: 2 string, 3 number, 4 boolean, 5 named list. */
    int kind();

    /** The child entities of a named list. */
    List children();

    /** The name of a named list. */
    String name();

    boolean hasString();

    String stringValue();

    boolean hasNumber();

    double numberValue();

    boolean hasBoolean();

    boolean booleanValue();
}
