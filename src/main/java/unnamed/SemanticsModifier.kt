package unnamed

/** A modifier element that carries semantics: build makes its configuration. */
interface SemanticsModifier<C> {
    fun build(): C
}
