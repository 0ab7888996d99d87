/*
 * Builder for a ConfigValue message. Each setter first makes the builder's message mutable, then
 * writes one field through a static ConfigValue setter. Setters may be called in any order, and
 * they all write to the same message held by the builder.
 */
package unnamed;

public final class ItemBuilder extends GeneratedBuilder {
    public final void setTitle(String title) {
        ensureMutable();
        ConfigValue.setTitle((ConfigValue) this.message, title);
    }

    public final void setCount(int count) {
        ensureMutable();
        ConfigValue.setCount((ConfigValue) this.message, count);
    }

    public final void setLimit(int limit) {
        ensureMutable();
        ConfigValue.setLimit((ConfigValue) this.message, limit);
    }

    public final void setOffset(int offset) {
        ensureMutable();
        ConfigValue.setOffset((ConfigValue) this.message, offset);
    }

    public final void setLabel(String label) {
        ensureMutable();
        ConfigValue.setLabel((ConfigValue) this.message, label);
    }

    public ItemBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
