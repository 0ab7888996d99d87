package unnamed

/** A packed transform origin as TransformOrigin prints it. */
fun Long.toTransformOriginString(): String = "TransformOrigin(packedValue=$this)"

/** A packed colour as "Color(r, g, b, a, colorSpace)". */
fun Long.toColorString(): String = Color2.toDisplayString(this)

private val BLEND_MODE_NAMES = arrayOf(
    "Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut", "SrcAtop",
    "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge",
    "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue",
    "Saturation", "Color", "Luminosity",
)

/** The name of a blend mode by its index (0 Clear ... 28 Luminosity); other values are "Unknown". */
fun blendModeToString(blendMode: Int): String =
    if (blendMode in BLEND_MODE_NAMES.indices) BLEND_MODE_NAMES[blendMode] else "Unknown"
