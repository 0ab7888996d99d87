package unnamed

import android.content.Context
import com.ralbemex.ralbemex.R

/** Springs described by MaterialSpring styles (stiffness and damping). */
object SpringStyles {
    /** A spring force with the stiffness and damping ratio of the style; both must be set. */
    @JvmStatic
    fun load(context: Context, styleRes: Int): SpringAnimation {
        val attributes = context.obtainStyledAttributes(styleRes, R.styleable.MaterialSpring)
        try {
            val stiffness = attributes.getFloat(R.styleable.MaterialSpring_stiffness, Float.MIN_VALUE)
            val damping = attributes.getFloat(R.styleable.MaterialSpring_damping, Float.MIN_VALUE)
            if (stiffness == Float.MIN_VALUE || damping == Float.MIN_VALUE) {
                throw IllegalArgumentException("A MaterialSpring style must have a damping and stiffness value.")
            }
            val spring = SpringAnimation()
            spring.setStiffness(stiffness)
            spring.setDampingRatio(damping)
            return spring
        } finally {
            attributes.recycle()
        }
    }
}
