package unnamed;

import java.util.List;

/** A reflected declaration that declares type parameters (a class or a method), in declaration order. */
public interface ReflectHolder {
    List getTypeParameters();
}
