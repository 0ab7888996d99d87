/*
 * Gives the default font family a fixed printable name.
 */
package unnamed;

public final class DefaultFontFamily extends SharedInstances2 {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }

}
