/*
 * Exposes the companion singleton as an implicitly static final interface constant.
 */
package unnamed;

public interface Constants {
    ConstantsCompanion defaultValue = ConstantsCompanion.INSTANCE;
}
