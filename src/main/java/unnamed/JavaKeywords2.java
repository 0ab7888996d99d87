/*
 * Holds an immutable set of 42 long values. Thirty-seven of them sit in fields named after Java
 * keywords, and five more sit in tokenA through tokenE. The single constructor takes every value
 * by position and copies each one into the field of the same name, and after that nothing can
 * change them. Readers use the public fields directly, since the class has no getters. Because
 * equals and hashCode are not overridden, two instances compare by identity only.
 */
package unnamed;

public final class JavaKeywords2 {
    /**
     * The keyword fields are ordered by keyword length, from three letters up to twelve, and
     * alphabetically within each length. The constructor parameters follow the same order, so a
     * new field must be added at the matching position in both lists.
     */
    public final long forKeyword;
    public final long newKeyword;
    public final long tryKeyword;
    public final long caseKeyword;
    public final long elseKeyword;
    /**
     * goto and const are reserved words in Java that the language never uses, yet they still get a
     * slot like the other keywords here.
     */
    public final long gotoKeyword;
    public final long thisKeyword;
    public final long breakKeyword;
    public final long catchKeyword;
    public final long classKeyword;
    public final long constKeyword;
    public final long finalKeyword;
    public final long superKeyword;
    public final long throwKeyword;
    public final long whileKeyword;
    public final long importKeyword;
    public final long nativeKeyword;
    public final long publicKeyword;
    public final long returnKeyword;
    public final long staticKeyword;
    public final long switchKeyword;
    public final long throwsKeyword;
    public final long defaultKeyword;
    public final long extendsKeyword;
    public final long finallyKeyword;
    public final long packageKeyword;
    public final long privateKeyword;
    public final long abstractKeyword;
    public final long continueKeyword;
    public final long strictfpKeyword;
    public final long volatileKeyword;
    public final long interfaceKeyword;
    public final long protectedKeyword;
    public final long transientKeyword;
    public final long implementsKeyword;
    public final long instanceofKeyword;
    public final long synchronizedKeyword;
    /**
     * The five token fields follow the keyword fields and carry no keyword name; nothing in this
     * class reads or checks them.
     */
    public final long tokenA;
    public final long tokenB;
    public final long tokenC;
    public final long tokenD;
    public final long tokenE;

    /**
     * All 42 parameters share the type long, so the compiler cannot catch two arguments passed in
     * swapped positions, and callers must follow the declared order exactly. No value is
     * validated, so any long, including zero or negatives, is accepted.
     */
    public JavaKeywords2(
            long forKeyword,
            long newKeyword,
            long tryKeyword,
            long caseKeyword,
            long elseKeyword,
            long gotoKeyword,
            long thisKeyword,
            long breakKeyword,
            long catchKeyword,
            long classKeyword,
            long constKeyword,
            long finalKeyword,
            long superKeyword,
            long throwKeyword,
            long whileKeyword,
            long importKeyword,
            long nativeKeyword,
            long publicKeyword,
            long returnKeyword,
            long staticKeyword,
            long switchKeyword,
            long throwsKeyword,
            long defaultKeyword,
            long extendsKeyword,
            long finallyKeyword,
            long packageKeyword,
            long privateKeyword,
            long abstractKeyword,
            long continueKeyword,
            long strictfpKeyword,
            long volatileKeyword,
            long interfaceKeyword,
            long protectedKeyword,
            long transientKeyword,
            long implementsKeyword,
            long instanceofKeyword,
            long synchronizedKeyword,
            long tokenA,
            long tokenB,
            long tokenC,
            long tokenD,
            long tokenE) {
        // Each assignment copies one parameter into its same-named final field; Java requires
        // every final field to be assigned exactly once here, or the class will not compile.
        this.forKeyword = forKeyword;
        this.newKeyword = newKeyword;
        this.tryKeyword = tryKeyword;
        this.caseKeyword = caseKeyword;
        this.elseKeyword = elseKeyword;
        this.gotoKeyword = gotoKeyword;
        this.thisKeyword = thisKeyword;
        this.breakKeyword = breakKeyword;
        this.catchKeyword = catchKeyword;
        this.classKeyword = classKeyword;
        this.constKeyword = constKeyword;
        this.finalKeyword = finalKeyword;
        this.superKeyword = superKeyword;
        this.throwKeyword = throwKeyword;
        this.whileKeyword = whileKeyword;
        this.importKeyword = importKeyword;
        this.nativeKeyword = nativeKeyword;
        this.publicKeyword = publicKeyword;
        this.returnKeyword = returnKeyword;
        this.staticKeyword = staticKeyword;
        this.switchKeyword = switchKeyword;
        this.throwsKeyword = throwsKeyword;
        this.defaultKeyword = defaultKeyword;
        this.extendsKeyword = extendsKeyword;
        this.finallyKeyword = finallyKeyword;
        this.packageKeyword = packageKeyword;
        this.privateKeyword = privateKeyword;
        this.abstractKeyword = abstractKeyword;
        this.continueKeyword = continueKeyword;
        this.strictfpKeyword = strictfpKeyword;
        this.volatileKeyword = volatileKeyword;
        this.interfaceKeyword = interfaceKeyword;
        this.protectedKeyword = protectedKeyword;
        this.transientKeyword = transientKeyword;
        this.implementsKeyword = implementsKeyword;
        this.instanceofKeyword = instanceofKeyword;
        this.synchronizedKeyword = synchronizedKeyword;
        this.tokenA = tokenA;
        this.tokenB = tokenB;
        this.tokenC = tokenC;
        this.tokenD = tokenD;
        this.tokenE = tokenE;
    }
}
