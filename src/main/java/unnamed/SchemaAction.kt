package unnamed

import android.database.sqlite.SQLiteDatabase

/**
 * One table-creation step of ValueHolder9.migrate (the local store's schema), picked by kind; run
 * by createTablesIfMissing when none of the step's tables exist yet. The columns are the ones the
 * local store's SQL reads and writes; columns the migration adds later with ALTER TABLE
 * (target_count, sequence_number, read_time_seconds/nanos, path_length, document_type) are left to
 * those steps.
 *
 * Kinds: 0 collection_parents, 1 targets + target_globals + target_documents, 2 data_migrations,
 * 4 remote_documents, 6 document_overlays, 7 mutation_queues + mutations + document_mutations,
 * 8 index_state + index_entries. No SQL of the store reads or writes globals (kind 3), bundles and
 * named_queries (kind 5) or index_configuration (kind 8), so those tables get no columns and are
 * not created: kinds 3 and 5 do nothing.
 */
class SchemaAction(@JvmField val schema: ValueHolder9, @JvmField val kind: Int) : Runnable {
    private val database: SQLiteDatabase
        get() = schema.value as SQLiteDatabase

    override fun run() {
        when (kind) {
            0 -> {
                // INSERT OR REPLACE of (collection_id, parent) pairs: one row per pair.
                database.execSQL("CREATE TABLE collection_parents (collection_id TEXT, parent TEXT, PRIMARY KEY(collection_id, parent))")
            }
            1 -> {
                // targets: updated by target_id, canonical_id recomputed from the target_proto blob.
                database.execSQL("CREATE TABLE targets (target_id INTEGER PRIMARY KEY, canonical_id TEXT, target_proto BLOB)")
                database.execSQL(
                    "CREATE TABLE target_globals (highest_target_id INTEGER, highest_listen_sequence_number INTEGER, " +
                        "last_remote_snapshot_version_seconds INTEGER, last_remote_snapshot_version_nanos INTEGER)"
                )
                // One row per (target_id, path); sentinel rows use target_id 0.
                database.execSQL("CREATE TABLE target_documents (target_id INTEGER, path TEXT, PRIMARY KEY(target_id, path))")
            }
            2 -> {
                // INSERT OR IGNORE by migration_name: one row per migration.
                database.execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY(migration_name))")
            }
            4 -> {
                // Updated by path (path_length and the read times are added by later steps).
                database.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)")
            }
            7 -> {
                database.execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER)")
                // One encoded batch per (uid, batch_id): a batch is read back by that pair.
                database.execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, mutations BLOB, PRIMARY KEY(uid, batch_id))")
                database.execSQL("CREATE TABLE document_mutations (uid TEXT, path TEXT, batch_id INTEGER)")
            }
            6 -> {
                // Read by uid, collection_group and batch; no statement binds overlay_mutation, so it
                // has no declared type.
                database.execSQL(
                    "CREATE TABLE document_overlays (uid TEXT, collection_group TEXT, collection_path TEXT, " +
                        "document_id TEXT, largest_batch_id INTEGER, overlay_mutation)"
                )
            }
            8 -> {
                // REPLACE writes one progress row per index and user.
                database.execSQL(
                    "CREATE TABLE index_state (index_id INTEGER, uid TEXT, sequence_number INTEGER, read_time_seconds INTEGER, " +
                        "read_time_nanos INTEGER, document_key TEXT, largest_batch_id INTEGER, PRIMARY KEY(index_id, uid))"
                )
                // The two encoded values keep whatever type they are bound with.
                database.execSQL("CREATE TABLE index_entries (index_id INTEGER, uid TEXT, array_value, directional_value, document_key TEXT)")
            }
            // globals, bundles and named_queries: no SQL of the store touches them (see above).
            3, 5 -> {}
            else -> throw IllegalArgumentException("Unknown schema step $kind")
        }
    }
}
