/*
 * Fills a tile request's missing bitmap. A sample size above 1, such as 4, prefetches with 3;
 * otherwise the tile loads on the cache's dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

private suspend fun loadBitmapJob(
    loader: MbTilesCache,
    holder: TileRequest,
    sampleSize: Int
) {
    if (holder.bitmap == null) {
        val opts = MbTilesCache.defaultDecodeOptions
        if (sampleSize > 1) {
            holder.bitmap = loader.prefetchTile(holder, sampleSize - 1)
        } else {
            holder.bitmap = withContext(loader.dispatcher) { loader.ensureTileLoaded(holder) }
        }
    }
}
