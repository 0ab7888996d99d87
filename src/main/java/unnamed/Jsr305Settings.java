/*
 * Holds a global and a migration annotation report level plus a per-annotation level map, which
 * the constructor always sets to EmptyMaps.EMPTY. It also holds a lazily computed value and a flag
 * telling whether every level is ignored. Equality, hashing and the text form use only the two
 * levels and the map.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Jsr305Settings {
    public final boolean ignoresAll;
    public final AnnotationReportLevel globalLevel;
    public final AnnotationReportLevel migrationLevel;
    public final Map userDefinedLevels;
    public final Lazy lazyValue;

    public Jsr305Settings(AnnotationReportLevel globalLevel, AnnotationReportLevel migrationLevel) {
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevels = EmptyMaps.EMPTY;
        // The lazy value is only wrapped here, not computed.
        this.lazyValue = LazyKt.lazy(new LazyInitializer(this, (byte)5));
        AnnotationReportLevel ignore = AnnotationReportLevel.IGNORE;
        // True only when both levels are IGNORE, so any other migration level keeps it false; it
        // must run after both fields are assigned.
        this.ignoresAll = this.globalLevel == ignore && this.migrationLevel == ignore;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof Jsr305Settings) {
                // Levels are compared by reference and the map with equals, the same three fields
                // that hashCode combines.
                return this.globalLevel == ((Jsr305Settings)other).globalLevel && this.migrationLevel == ((Jsr305Settings)other).migrationLevel && this.userDefinedLevels.equals(((Jsr305Settings)other).userDefinedLevels);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.globalLevel.hashCode() * 31;
        AnnotationReportLevel migration = this.migrationLevel;
        // Computes ((global * 31) + migration) * 31 + map, counting a null migration level as 0.
        return (result + (migration != null ? migration.hashCode() : 0)) * 31 + this.userDefinedLevels.hashCode();
    }

    @Override
    public String toString() {
        return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevels + ")";
    }
}
