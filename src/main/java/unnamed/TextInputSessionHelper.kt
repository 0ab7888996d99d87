package unnamed

// Looked up on the layout node; a session may only be started while it holds no value
val inputModifier = ProvidedLocal { null }

suspend fun TextFieldModifierNode.establishTextInputSession(
    block: suspend InputSessionScope.() -> Nothing
): Nothing =
    if ((this as ModifierNode).node.isAttached) {
        val owner = requireOwner()
        val locals = requireLayoutNode().compositionLocals
        // Throws IllegalStateException if the local already holds a value. A detached node fails
        // with IllegalArgumentException instead.
        check(readLocal(locals, inputModifier) == null)
        owner.startInputSession(block)
    } else {
        throwIllegalArgument(
            "establishTextInputSession called from an unattached node"
        )
    }

suspend fun InputSessionOwner.startInputSession(
    function: suspend InputSessionScope.() -> Nothing
): Nothing = (this as InputHostView).startInputOrRunSession(function)
