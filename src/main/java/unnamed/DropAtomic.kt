package unnamed

/**
 * The two steps of a stored-preferences migration (MigrationChecker): DropAtomic tells from the
 * current data whether the migration should run, TypeOpUtil migrates (the stored preferences,
 * the current data) into the new data. Callers pass suspend lambdas (MigrationStep and the like).
 */
typealias DropAtomic = suspend (Any?) -> Any?

typealias TypeOpUtil = suspend (Any?, Any?) -> Any?
