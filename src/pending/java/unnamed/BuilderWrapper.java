/*
 * Builder over a ValueMessage. Each mutator first calls ensureOwnCopy, then forwards to the
 * same-named method on the instance cast to ValueMessage. That order must hold for every new
 * mutator, so that the write always lands on the instance ensureOwnCopy has just prepared.
 */
package unnamed;

public final class BuilderWrapper extends MessageBuilder12 {
    public BuilderWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }

    public final void setStringValue(String value) {
        ensureOwnCopy();
        ((ValueMessage) this.instance).setStringValue(value);
    }

    public final void setFirstValue(ExpressionNode value) {
        ensureOwnCopy();
        ((ValueMessage) this.instance).setFirstValue(value);
    }

    public final void setSecondValue(ExpressionNode value) {
        ensureOwnCopy();
        ((ValueMessage) this.instance).setSecondValue(value);
    }

    public final void setThirdValue(ExpressionNode value) {
        ensureOwnCopy();
        ((ValueMessage) this.instance).setThirdValue(value);
    }

    /**
     * Calls build on the nested builder now and stores the result cast to NestedMessage. The same
     * holds for setMessageValue.
     */
    public final void setOptionalValue(NestedBuilder value) {
        ensureOwnCopy();
        ((ValueMessage) this.instance).setOptionalValue((NestedMessage) value.build());
    }

    public final void setMessageValue(NestedBuilder value) {
        ensureOwnCopy();
        ((ValueMessage) this.instance).setMessageValue((NestedMessage) value.build());
    }

    /**
     * Forwards to the instance's clearValue after the same ensureOwnCopy step.
     */
    public final void clearValue() {
        ensureOwnCopy();
        ((ValueMessage) this.instance).clearValue();
    }
}
