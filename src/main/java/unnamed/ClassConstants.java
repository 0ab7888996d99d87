package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Which kinds of declarations a member scope query wants: a bit mask of kinds, and the exclusions
 * that drop some declarations of an accepted kind. The kind bits are handed out one after another
 * by AppUtils.nextFlag().
 */
public final class ClassConstants {
    /** The next free kind bit; AppUtils.nextFlag() hands it out. */
    static int nextMask = 1;

    /** Classes that are not singletons. */
    public static final int classTag = AppUtils.nextFlag();
    /** Objects and enum entries. */
    public static final int OBJECTS = AppUtils.nextFlag();
    public static final int TYPE_ALIASES = AppUtils.nextFlag();
    /** Packages. */
    public static final int SUBPACKAGES_KIND = AppUtils.nextFlag();
    /** Functions. */
    public static final int elseTag = AppUtils.nextFlag();
    /** Variables (properties). */
    public static final int catchTag = AppUtils.nextFlag();
    public static final int ALL_KINDS = AppUtils.nextFlag() - 1;
    /** All classifiers: classes, objects and type aliases. */
    public static final int finalTag = classTag | OBJECTS | TYPE_ALIASES;

    /** The companion (mask getters and the bit counter). */
    public static final AppUtils Companion = new AppUtils((byte) 21);

    public static final ClassConstants ALL = new ClassConstants(ALL_KINDS, Collections.emptyList());

    public final int value;
    public final List excludes;

    public ClassConstants(int kindMask, List excludes) {
        excludes.getClass();
        this.value = kindMask;
        this.excludes = excludes;
    }

    /** Whether any of the given kinds is accepted. */
    public final boolean accepts(int kinds) {
        return (this.value & kinds) != 0;
    }

    public final List getExcludedNames() {
        return this.excludes;
    }

    /** This filter cut down to the given kinds, or null when none of them is accepted. */
    public final ClassConstants restrictTo(int kinds) {
        int mask = this.value & kinds;
        if (mask == 0) {
            return null;
        }
        return new ClassConstants(mask, this.excludes);
    }
}
