package unnamed

private class CallbackElement(private val callback: (IntegerSize) -> Unit?) :
    ModifierNodeElement2<CallbackListener>() {
    override fun create(): CallbackListener {
        return CallbackListener().apply {
            this.callback = this@CallbackElement.callback
        }
    }

    /**
     * The existing node is reused and only its callback is swapped.
     */
    override fun update(node: CallbackListener) {
        node.callback = callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    /**
     * Equality is by callback identity, matching hashCode, so a new lambda instance makes the
     * elements unequal and triggers update.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }

            other is CallbackElement -> {
                callback === other.callback
            }
            else -> false
        }
    }
}
