package unnamed;

/**
 * Refines types for a module; INSTANCE is the default refiner, which hands every type back as it is.
 */
public class ObjectCaster {
    public static final ObjectCaster INSTANCE = new ObjectCaster();

    public Element2 refineType(Element2 type) {
        return type;
    }
}
