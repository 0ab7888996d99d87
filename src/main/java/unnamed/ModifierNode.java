package unnamed;

public abstract class ModifierNode {
}
