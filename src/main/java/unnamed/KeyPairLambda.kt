package unnamed

import com.ralbemex.ralbemex.models.VMMarker
import com.ralbemex.ralbemex.models.VMMarkerPhoto

/**
 * The realm write that removes one photo from a marker (kind 12, ValueHolder9.putStringAsync, the
 * photo viewer's delete): the photo whose uuid is photoId is deleted from marker markerId, the
 * marker's other photos are numbered again from 0 in their order, and the deleted photo's relative
 * path is returned so its file can be removed; null when the marker or the photo is not there.
 */
class KeyPairLambda(
    private val markerId: String?,
    private val photoId: String?,
    private val kind: Byte,
) : (PresenterImpl) -> Any? {

    override fun invoke(transaction: PresenterImpl): Any? {
        val marker = transaction.query(
            AdapterFactory.factory.classOf(VMMarker::class.java),
            "uuid == $0",
            markerId,
        ).snapshot().findFirstObject() as VMMarker? ?: return null
        val photos = marker.photos.toList()
        val photo = photos.firstOrNull { it.uuid == photoId } ?: return null
        val path = photo.relativePath
        val remaining: List<VMMarkerPhoto> = photos.filter { it !== photo }.sortedBy { it.order }
        transaction.delete(photo)
        remaining.forEachIndexed { index, kept -> kept.order = index }
        return path
    }
}
