/*
 * Two private helpers apply an index; the setting variant awaits initialization before
 * positioning.
 */
package unnamed

private suspend fun ScrollContainer.convertWithTransform(index: Int) {
    transformable.invoke(index)
}

private suspend fun LazyIntSetting.convertWithSetting(index: Int) {
    awaitInitialized()
    setPosition(0.0f, boundValue(index), true)
}
