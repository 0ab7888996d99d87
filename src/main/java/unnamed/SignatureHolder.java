/*
 * Joins three declaration interfaces and adds access to a signature string.
 */
package unnamed;

public interface SignatureHolder extends DeclarationProvider, Property2, ClassifierDescriptorInfo {

    String getSignature();
}
