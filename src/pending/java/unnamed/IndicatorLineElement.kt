package unnamed

/**
 * The isError flag and the 2f and 1f thicknesses are fixed, so equality and hashing depend only on
 * the four constructor values.
 */
class IndicatorLineElement(
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: dg5,
    @JvmField val colors: n68,
    @JvmField val textFieldShape: rh7?
) : yc5() {
    override fun goto_(): uc5 =
        tg3(
           enabled,
            interactionSource,
            colors,
            textFieldShape
        )

    /**
     * Updates the existing node in place. A new measurement is requested only if a compared value
     * actually changed.
     */
    override fun this_(node: uc5) {

        node as tg3
        var invalidateMeasurement = false
        if (node.synchronized_ != enabled) {
            node.synchronized_ = enabled
            invalidateMeasurement = true
        }
        if (node.a !== interactionSource) {
            node.a = interactionSource

            // The previous job is cancelled before its replacement starts, so only one job follows
            // the current source.
            node.e?.cancel(null)
            node.e =
                uq0.c(node.P(), null, null, sg3(node, null, 3.toByte()), 3)
        }
        if (node.f != colors) {
            node.f = colors
            invalidateMeasurement = true
        }
        if (node.h != textFieldShape) {
            if (node.h != textFieldShape) {
                node.h = textFieldShape
                node.j.b0()
            }
            invalidateMeasurement = true
        }

        // Thicknesses are always reset to 2f and 1f. The compare only avoids an invalidation when
        // they already match.
        if (!g12.new_(node.b, 2f)) {
            node.b = 2f
            invalidateMeasurement = true
        }

        if (!g12.new_(node.c, 1f)) {
            node.c = 1f
            invalidateMeasurement = true
        }

        if (invalidateMeasurement) {
            node.e0()
        }
    }

    /**
     * The constants are folded in identically for every instance, keeping this consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + (textFieldShape?.hashCode() ?: 0)
        result = 31 * result + 2f.hashCode()
        result = 31 * result + 1f.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicatorLineElement) return false

        if (enabled != other.enabled) return false
        if (!un3.this_(interactionSource, other.interactionSource))
        {
            return false
        }
        if (colors != other.colors) return false
        if (textFieldShape != other.textFieldShape) return false
        if (!g12.new_(
                2f,
                2f
            )
        ) return false
        if (!g12.new_(
                1f,
                1f
            )
        ) return false

        return true
    }

    override fun toString(): String {
        return "IndicatorLineElement(" +
                "enabled=$enabled, " +
                "isError=${false}, " +
                "interactionSource=$interactionSource, " +
                "colors=$colors, " +
                "textFieldShape=$textFieldShape, " +
                "focusedIndicatorLineThickness=${g12.try_(2f)}, " +
                "unfocusedIndicatorLineThickness=${g12.try_(
                    1f
                )})"
    }
}
