/*
 * A shared FlagsBase instance built with the value 3, exposed as DEFAULT.
 */
package unnamed;

public final class ModeSingleton extends FlagsBase {
    public static final ModeSingleton DEFAULT = new ModeSingleton(3);

 public ModeSingleton(int i) {
        super(i);
    }
}
