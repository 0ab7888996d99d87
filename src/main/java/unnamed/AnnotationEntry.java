package unnamed;

import java.util.Map;

/** One annotation of a descriptor: its class's qualified name and its arguments by name. */
public interface AnnotationEntry {
    /** The qualified name (QualifiedName) of the annotation class. */
    Object getFqName();

    /** The arguments (Identifier -> BaseValue) the annotation was written with. */
    Map getArgumentMap();
}
