package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Reading the arguments of an annotation descriptor. */
public final class AnnotationArguments {
    /** Read only so that this class is loaded first; nothing is kept in it here. */
    public static LinkedHashMap cache;

    private AnnotationArguments() {
    }

    /** The constant value of the argument of that name, or null when the annotation has none. */
    public static Object findValue(ComponentBindings annotation, Identifier name) {
        return annotation.getOptions().get(name);
    }

    /**
     * The enum entry names a constant holds: the entry of an enum value, those of the elements of
     * an array, none for other constants. onlyValue asks for the default argument only; a single
     * argument's value is already that, so it changes nothing here.
     */
    public static ArrayList namesOf(Object value, boolean onlyValue) {
        ArrayList names = new ArrayList();
        if (value instanceof EnumTypeResolver) {
            names.add(((EnumTypeResolver) value).typeName.asString());
        } else if (value instanceof ValueHolder6 && ((ValueHolder6) value).getValue() instanceof List) {
            for (Object element : (List) ((ValueHolder6) value).getValue()) {
                names.addAll(namesOf(element, onlyValue));
            }
        }
        return names;
    }
}
