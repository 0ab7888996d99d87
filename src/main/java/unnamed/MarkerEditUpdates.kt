package unnamed

import com.ralbemex.ralbemex.models.VMMarker

/**
 * Saves the marker edit dialog's title, description and icon name (a MarkerTypeMap name) to the
 * stored marker with this uuid in a write transaction; false when there is no such marker.
 */
fun updatePhotoNames(uuid: String, title: String, snippet: String, icon: String): Boolean =
    DispatcherProvider.realm.writeBlocking { transaction ->
        val marker = transaction.query(
            AdapterFactory.factory.classOf(VMMarker::class.java),
            "uuid == $0",
            uuid,
        ).snapshot().findFirstObject() as VMMarker? ?: return@writeBlocking false
        marker.title = title
        marker.snippet = snippet
        marker.icon = icon
        true
    } as Boolean
