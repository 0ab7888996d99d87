package unnamed

/** The node of NoOpModifier: it joins the chain and adds no behaviour. */
class NoOpNode : ModifierNode()
