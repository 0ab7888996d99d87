/*
 * Reads the "date" field of each document in a named subcollection under one "testdrives" document
 * and returns those dates as a list of epoch milliseconds, capped by a limit. The class is a
 * suspending function object, and which constructor is called fixes its kind for good. The direct
 * path builds a query on the subcollection, appends a PairCondition on "date", checks the limit,
 * awaits the fetch and converts each snapshot's field. The other path builds an argument object
 * from the same values and hands it to the dispatcher.
 */
package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore

import java.util.ArrayList
import java.util.Collections
import java.util.Date

/**
 * Kind 0 queries Firestore directly through a ResultState. Kind 1 passes the same arguments to the
 * current Dispatcher6.
 */
class TestDriveDatesQuery private constructor(
    private val kind: Int,
    private val source: Any,
    private val documentId: String,
    private val subcollection: String,
    private val limit: Int
) : suspend (HasSupertype) -> Any? {

    /**
     * The ResultState's firestore must be a FirebaseFirestore, or the cast in invoke throws
     * ClassCastException.
     */
    constructor(source: ResultState, documentId: String, subcollection: String, limit: Int) :
        this(0, source, documentId, subcollection, limit)

    /**
     * Three String parameters in a different order from the primary constructor, so swapped
     * arguments still compile and send the wrong values.
     */
    constructor(documentId: String, subcollection: String, source: String, limit: Int) :
        this(1, source, documentId, subcollection, limit)

    /**
     * Neither branch reads scope.
     */
    override suspend fun invoke(scope: HasSupertype): Any? {
        return if (kind == 0) {
            val r = source as ResultState
            val reference = (r.firestore as FirebaseFirestore)
                .collection("testdrives")
                .document(documentId)
                .collection(subcollection)
            val datePath = FieldPath.fromSingleSegment("date")
            val baseQuery = reference.query
            val path = baseQuery.path
            val ordering = PairCondition(2, datePath)
            // EMPTY_LIST is always empty, so this rejects exactly the document paths.
            CommonUtils.checkArgument(
                !(DocumentKey.isDocumentPath(path) && Collections.EMPTY_LIST.isEmpty()),
                "No ordering is allowed for document query"
            )
            // ArrayList copies baseQuery's filters, so adding the date condition leaves baseQuery
            // unchanged.
            val orderings = ArrayList(baseQuery.filters)
            orderings.add(ordering)
            val orderedQuery = Query(path, orderings, baseQuery.limit)
            val firestore = reference.firestore
            val maxResults = limit.toLong()
            // Zero or a negative limit throws before any query is sent.
            if (maxResults <= 0L) {
                throw IllegalArgumentException("Invalid Query. Query limit ($maxResults) is invalid. Limit must be positive.")
            }
            // The limit caps documents fetched, not dates kept: with limit 5 and two documents
            // lacking a date, three values come back.
            val task = Query2(orderedQuery.withLimit(maxResults), firestore).get()
            // Suspends until the query task completes.
            val viewSnapshot = TaskAwaiter.await(task) as QuerySnapshotResult
            val dates = ArrayList<Long>()
            for (entry in viewSnapshot.documents() as ArrayList<DocumentSnapshotState>) {
                val entryDatePath = FieldPath.fromSingleSegment("date")
                val document = entry.document
                // A snapshot with no document, or a document without the field, gives null and is
                // skipped below.
                val value = if (document != null) document.value.getField(entryDatePath) else null
                val converted = if (value != null) ConnectionCallbacksAdapter(entry.firestore).convertValue(value) else null
                val timestamp = ResultUtils.castTyped(converted, "date", Timestamp::class.java) as Timestamp?
                val millis = if (timestamp != null) {
                    // Sub-millisecond nanoseconds are truncated: 12 s and 345_678_901 ns give
                    // 12_345 ms.
                    val epochMillis = timestamp.seconds * 1000L + timestamp.nanoseconds / 1000000
                    // Date(epochMillis).time returns epochMillis unchanged.
                    Date(epochMillis).time
                } else {
                    null
                }
                // Documents without a usable date are skipped, so the list can be shorter than
                // limit.
                if (millis != null) {
                    dates.add(millis)
                }
            }
            dates
        } else {
            val dispatcher = Dispatcher6.current()
            // Whatever execute returns is passed back unchanged, so this branch's result type is
            // set by the dispatcher rather than by the list built above.
            dispatcher.execute(TestDriveDatesQueryArgs(limit, documentId, subcollection, source as String))
        }
    }
}
