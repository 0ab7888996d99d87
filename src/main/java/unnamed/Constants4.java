/*
 * Holds one int constant, DEFAULT_VALUE, set to 0 when the class is initialized.
 */
package unnamed;

public abstract class Constants4 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Constants4.class.getClassLoader();
    }
}
