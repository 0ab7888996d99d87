package unnamed

/**
 * The node of PainterElement: the painter, whether it is sized to the painter's intrinsic size,
 * how it is placed (alignment) and scaled (contentScale), and the alpha and colour filter it is
 * drawn with. needsMeasure is set when the painter's intrinsic size may have changed, until the
 * next measure.
 */
class PainterNode : ModifierNode(), IntrinsicMeasureBlock, Listener5 {
    lateinit var painter: AnimationNode
    var sizeToIntrinsics: Boolean = false
    lateinit var alignment: TextStyleConfig
    lateinit var contentScale: ContentScale
    var alpha: Float = 1.0f
    var colorFilter: BlendModeColorFilter? = null
    var needsMeasure: Boolean = false

    /** Sizing to the intrinsic size needs a painter that has one. */
    private val useIntrinsicSize: Boolean
        get() = sizeToIntrinsics && painter.intrinsicSize != UNSPECIFIED_SIZE

    override fun measure(context: ElementFactory, measurable: ValueAccessor, constraints: Long): MutableStateHolder {
        needsMeasure = false
        val placeable = measurable.measure(modifyConstraints(constraints))
        return context.create(placeable.width, placeable.height, EmptyMaps.EMPTY, SwitchCallback(placeable, 2.toByte()))
    }

    /**
     * Bounded constraints are filled when the intrinsic size is not used, fixed ones always;
     * otherwise the minimums become the intrinsic size, scaled by contentScale, within the
     * constraints (a missing intrinsic width or height takes the minimum).
     */
    private fun modifyConstraints(constraints: Long): Long {
        val bounded = PackedConstraints.hasBoundedWidth(constraints) && PackedConstraints.hasBoundedHeight(constraints)
        val fixed = PackedConstraints.hasFixedWidth(constraints) && PackedConstraints.hasFixedHeight(constraints)
        if ((!useIntrinsicSize && bounded) || fixed) {
            return PackedConstraints.copy(constraints, PackedConstraints.maxWidth(constraints), 0,
                PackedConstraints.maxHeight(constraints), 0, 10)
        }
        val intrinsicSize = painter.intrinsicSize
        val intrinsicWidth = if (width(intrinsicSize).isFinite()) Math.round(width(intrinsicSize)) else PackedConstraints.minWidth(constraints)
        val intrinsicHeight = if (height(intrinsicSize).isFinite()) Math.round(height(intrinsicSize)) else PackedConstraints.minHeight(constraints)
        val scaledSize = scaledSize(Hashing.pack(SizeConstraints.coerceWidth(intrinsicWidth, constraints).toFloat(),
            SizeConstraints.coerceHeight(intrinsicHeight, constraints).toFloat()))
        return PackedConstraints.copy(constraints, SizeConstraints.coerceWidth(Math.round(width(scaledSize)), constraints), 0,
            SizeConstraints.coerceHeight(Math.round(height(scaledSize)), constraints), 0, 10)
    }

    /** The painter's size in dstSize: its intrinsic size scaled by contentScale, or dstSize itself. */
    private fun scaledSize(dstSize: Long): Long = if (useIntrinsicSize) scaleToFit(dstSize) else dstSize

    /**
     * The painter's intrinsic size scaled by contentScale into dstSize (a missing intrinsic width or
     * height takes dstSize's); zero for an empty dstSize.
     */
    private fun scaleToFit(dstSize: Long): Long {
        if (width(dstSize) == 0.0f || height(dstSize) == 0.0f) {
            return 0L
        }
        val intrinsicSize = painter.intrinsicSize
        val srcWidth = if (width(intrinsicSize).isFinite()) width(intrinsicSize) else width(dstSize)
        val srcHeight = if (height(intrinsicSize).isFinite()) height(intrinsicSize) else height(dstSize)
        val scale = contentScale.computeScaleFactor(Hashing.pack(srcWidth, srcHeight), dstSize)
        return Hashing.pack(srcWidth * width(scale), srcHeight * height(scale))
    }

    /** Draws the painter at its scaled size, placed by alignment, then the content. */
    override fun handle(scope: DrawContentScope) {
        val size = scope.size
        val scaledSize = scaleToFit(size)
        val position = alignment.align(Math.round(width(scaledSize)), Math.round(height(scaledSize)),
            Math.round(width(size)), Math.round(height(size)), scope.layoutDirection)
        val dx = (position shr 32).toInt().toFloat()
        val dy = position.toInt().toFloat()
        val transform = scope.drawContext.transform
        transform.translate(dx, dy)
        try {
            painter.draw(scope, scaledSize, alpha, colorFilter)
        } finally {
            transform.translate(-dx, -dy)
        }
        scope.drawContent()
    }

    private companion object {
        /** Both halves NaN: a painter without an intrinsic size. */
        const val UNSPECIFIED_SIZE = 9205357640488583168L

        fun width(size: Long): Float = java.lang.Float.intBitsToFloat((size shr 32).toInt())

        fun height(size: Long): Float = java.lang.Float.intBitsToFloat(size.toInt())
    }
}
