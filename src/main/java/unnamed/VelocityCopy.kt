package unnamed

/** [VelocityValue.copy] with named axes: the axis not given keeps its value from [velocity]. */
fun copyVelocity(
    velocity: Long,
    x: Float = VelocityValue.getX(velocity),
    y: Float = VelocityValue.getY(velocity)
): Long = VelocityValue.pack(x, y)
