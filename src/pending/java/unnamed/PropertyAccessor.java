package unnamed;

/**
 * A getter or setter of a reflected property: it hands back the property it belongs to, both as
 * the public property type and as the implementation object.
 */
public interface PropertyAccessor {
    ClassifierType getKProperty();

    PropertyDescriptorImpl getPropertyReference();
}
