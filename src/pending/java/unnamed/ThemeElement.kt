/*
 * Stateless element that builds a ThemeNode from the shared density and the current blend mode;
 * all instances are equal and hash by that blend mode.
 */
package unnamed

private class ThemeElement : Key2() {
    override fun createNode() = ThemeNode(FloatUtils.density).apply {
        blendMode = BitmapUtil.blendMode
    }

    override fun updateNode(uc: BaseNode) {
        uc as ThemeNode

        val newBlendMode = BitmapUtil.blendMode
        // Goes on only when the blend mode changed by identity; then the holder's value is copied
        // and the node invalidated only if nullSafeEquals finds it different.
        if (uc.blendMode !== newBlendMode) {
            uc.blendMode = newBlendMode
            val holder = uc.holder
            if (holder != null) {
                val value = holder.value
                if (!ObjectEquality.nullSafeEquals(value, uc.value)) {
                    uc.value = value
                    uc.invalidate()
                }
            }
        }
    }

    override fun hashCode(): Int = BitmapUtil.blendMode.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeElement) return false

        return true
    }
}
