package unnamed;

/**
 * The JVM part of a decoded property's metadata: its JVM flags and the JVM signatures of its
 * backing field, getter, setter, the synthetic method that holds its annotations and its
 * delegate method (each null when the property has none).
 */
public final class FlagBinding {
    public int jvmFlags;
    public FieldSignature fieldSignature;
    public StringPair3 getterMethod;
    public StringPair3 setterMethod;
    public StringPair3 syntheticMethod;
    public StringPair3 delegateMethod;

    public final void setJvmFlags(int jvmFlags) {
        this.jvmFlags = jvmFlags;
    }

    public final void setFieldSignature(FieldSignature fieldSignature) {
        this.fieldSignature = fieldSignature;
    }

    public final void setGetterSignature(StringPair3 getterMethod) {
        this.getterMethod = getterMethod;
    }

    public final void setSetterSignature(StringPair3 setterMethod) {
        this.setterMethod = setterMethod;
    }

    public final void setSyntheticMethod(StringPair3 syntheticMethod) {
        this.syntheticMethod = syntheticMethod;
    }

    public final void setDelegateMethod(StringPair3 delegateMethod) {
        this.delegateMethod = delegateMethod;
    }
}
