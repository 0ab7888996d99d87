package unnamed;

/** Builds the billing log's connection details (SourceValue); each setter makes the message mutable first. */
public final class ValueBuilder extends GeneratedBuilder {
    public ValueBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    /** Whether the step is a reconnection. */
    public final void setBoolValue(boolean reconnect) {
        ensureMutable();
        SourceValue.setBoolValue((SourceValue) this.message, reconnect);
    }

    /** The attempt number. */
    public final void setIntValue(int attempt) {
        ensureMutable();
        SourceValue.setAttempt((SourceValue) this.message, attempt);
    }
}
