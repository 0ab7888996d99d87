package unnamed

/** Where saved drawings go: the app realm. */
class DrawRepository(private val realm: Dispatcher6) {
    /**
     * Creates the drawing, or replaces the lines of the stored one with the same uuid (the realm
     * write of ActionInvoker4 kind 10).
     */
    suspend fun saveDraw(draw: SavedDraw): Any? {
        val block = ActionInvoker4(draw.uuid, draw.lines, draw.title, 10.toByte())
        return realm.write { block.invoke(it) }
    }
}
