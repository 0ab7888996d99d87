/*
 * Four legal grounds: consent or legitimate interest, each also in a flexible form.
 */
package unnamed;

public enum LegalBasis {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST;

    LegalBasis() {
    }
}
