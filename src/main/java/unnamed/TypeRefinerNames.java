/*
 * Holds one shared KeyPrefixInfo constant built from the label KotlinTypeRefiner.
 */
package unnamed;

public abstract class TypeRefinerNames {
    public static final KeyPrefixInfo KOTLIN_TYPE_REFINER = new KeyPrefixInfo("KotlinTypeRefiner", (byte) 9);
}
