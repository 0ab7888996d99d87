package unnamed

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.ralbemex.ralbemex.store.MapInfo

import java.io.Serializable

import kotlinx.coroutines.tasks.await

class FirestoreMapRepository {

    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    val throttle = MultiRoleHolder(6)

    /**
     * Returns the ids of the existing map documents stored for a device.
     */
    suspend fun fetchDevices(registerId: String): Serializable {
        // Each Firestore access waits for a user first.
        throttle.signInAnonymously()
        val snapshot = firestore.collection("devices")
            .document(registerId)
            .collection("fmg")
            .get()
            .await()

        // Only existing documents count; an empty collection gives an empty list.
        return snapshot.documents
            .filter { it.exists() }
            .map { it.id } as Serializable
    }

    /**
     * Saves map info under the device's document in Firestore.
     */
    suspend fun saveMapInfo(registerId: String, mapInfo: MapInfo) {
        throttle.signInAnonymously()
        val document = firestore.collection("devices")
            .document(registerId)
            .collection("fmg")
            .document(mapInfo.fileName)

        // Merge keeps any other fields already on the document and overwrites only these three.
        document.set(
            mapOf(
                "id" to mapInfo.fileName,
                "name" to mapInfo.fulMapName,
                "size" to mapInfo.fileSize
            ),
            SetOptions.getEnabled()
        ).await()
    }

    /**
     * The dates (epoch milliseconds) of the test drives saved for this map, the most recent first,
     * at most [limit] of them. An entry whose date is not readable yet (a server time still
     * pending) counts as the most recent one.
     */
    suspend fun testDriveDates(docId: String, mapName: String, limit: Int): List<Long> {
        throttle.signInAnonymously()
        val snapshot = firestore.collection("testdrives")
            .document(docId)
            .collection(mapName)
            .get()
            .await()

        return snapshot.documents
            .filter { it.exists() }
            .map { dateMillis(it.get("date")) ?: Long.MAX_VALUE }
            .sortedDescending()
            .take(limit)
    }

    private fun dateMillis(value: Any?): Long? = when (value) {
        is com.google.firebase.Timestamp -> value.seconds * 1000L + value.nanoseconds / 1_000_000
        is java.util.Date -> value.time
        is Number -> value.toLong()
        else -> null
    }

    /**
     * Saves a test drive entry to Firestore.
     */
    suspend fun saveTestDrive(docId: String, mapName: String) {
        // The awaited user is cast to FirebaseUser to read its id for the entry.
        val googleUser = throttle.signInAnonymously() as FirebaseUser
        val eventId = generateEventId()
        val testDriveRef = firestore.collection("testdrives")
            .document(docId)
            .collection(mapName)
            .document(eventId)

        testDriveRef.set(
            mapOf(
                "date" to ServerTimestampSentinel.DEFAULT,
                "userID" to googleUser.s()
            ),
            SetOptions.getEnabled()
        ).await()
    }

    /**
     * Builds a 20-character id from the 62 letters and digits, for example "aZ3k...".
     */
    private fun generateEventId(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return (1..20)
            .map { chars[RandomIds.random.nextInt(chars.length)] }
            .joinToString("")
    }
}
