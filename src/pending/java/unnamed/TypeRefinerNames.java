package unnamed;

public abstract class TypeRefinerNames {
    public static final TaggedLogger2 KOTLIN_TYPE_REFINER = new TaggedLogger2("KotlinTypeRefiner", (byte) 9);
}
