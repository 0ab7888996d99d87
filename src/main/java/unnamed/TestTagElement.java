package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier element that tags its layout for tests (the testTag role): its node (StringSetting)
 * binds the tag under the TestTag semantics key. An update hands the new tag to the existing node.
 */
public final class TestTagElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public final String tag;

    public TestTagElement(String tag) {
        this.tag = tag;
    }

    /** modifier followed by a test tag element for tag. */
    public static ActionHandler2 testTag(ActionHandler2 modifier, String tag) {
        return modifier.then(new TestTagElement(tag));
    }

    // A single element of a modifier chain: folding and testing it visit only this element.
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final ModifierNode createNode() {
        StringSetting node = new StringSetting();
        node.value = this.tag;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ((StringSetting) node).value = this.tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TestTagElement && this.tag.equals(((TestTagElement) other).tag);
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }
}
