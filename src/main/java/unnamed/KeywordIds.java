/*
 * Holds an immutable value of 42 long fields and one ConstValue field, with field-by-field equals
 * and hashCode. The constructor copies each argument into the field of the same name. equals
 * compares fields in declaration order and stops at the first difference. hashCode folds every
 * field into one int in that same order, so the two methods must list the same fields.
 */
package unnamed;

/**
 * The class is final, so the instanceof test in equals never matches a subclass, and equality
 * stays symmetric between any two instances.
 */
public final class KeywordIds
  {
    public final long forId;
    public final long newId;
    public final long tryId;
    public final long caseId;
    public final long elseId;
    public final long gotoId;
    public final long thisId;
    public final long breakId;
    public final long catchId;
    public final long classId;
    /**
     * This is the only non-long field, and it sits between classId and finalId. Both equals and
     * hashCode handle it at that same position.
     */
    public final ConstValue constValue;
    public final long finalId;
    public final long superId;
    public final long throwId;
    public final long whileId;
    public final long importId;
    public final long nativeId;
    public final long publicId;
    public final long returnId;
    public final long staticId;
    public final long switchId;
    public final long throwsId;
    public final long defaultId;
    public final long extendsId;
    public final long finallyId;
    public final long packageId;
    public final long privateId;
    public final long abstractId;
    public final long continueId;
    public final long strictfpId;
    public final long volatileId;
    public final long interfaceId;
    public final long protectedId;
    public final long transientId;
    public final long implementsId;
    public final long instanceofId;
    public final long synchronizedId;
    public final long codeA;
    public final long codeB;
    public final long codeC;
    public final long codeD;
    public final long codeE;
    public final long codeF;

    /**
     * The arguments follow field order, and all are long except the eleventh. Shifting one long
     * argument to the wrong slot therefore compiles without error and only yields a different
     * value. constValue is stored without a null check.
     */
    public KeywordIds(long forId, long newId, long tryId, long caseId, long elseId, long gotoId, long thisId, long breakId, long catchId, long classId, ConstValue constValue, long finalId, long superId, long throwId, long whileId, long importId, long nativeId, long publicId, long returnId, long staticId, long switchId, long throwsId, long defaultId, long extendsId, long finallyId, long packageId, long privateId, long abstractId, long continueId, long strictfpId, long volatileId, long interfaceId, long protectedId, long transientId, long implementsId, long instanceofId, long synchronizedId, long codeA, long codeB, long codeC, long codeD, long codeE, long codeF)
      {
        this.forId = forId;
        this.newId = newId;
        this.tryId = tryId;
        this.caseId = caseId;
        this.elseId = elseId;
        this.gotoId = gotoId;
        this.thisId = thisId;
        this.breakId = breakId;
        this.catchId = catchId;
        this.classId = classId;
        this.constValue = constValue;
        this.finalId = finalId;
        this.superId = superId;
        this.throwId = throwId;
        this.whileId = whileId;
        this.importId = importId;
        this.nativeId = nativeId;
        this.publicId = publicId;
        this.returnId = returnId;
        this.staticId = staticId;
        this.switchId = switchId;
        this.throwsId = throwsId;
        this.defaultId = defaultId;
        this.extendsId = extendsId;
        this.finallyId = finallyId;
        this.packageId = packageId;
        this.privateId = privateId;
        this.abstractId = abstractId;
        this.continueId = continueId;
        this.strictfpId = strictfpId;
        this.volatileId = volatileId;
        this.interfaceId = interfaceId;
        this.protectedId = protectedId;
        this.transientId = transientId;
        this.implementsId = implementsId;
        this.instanceofId = instanceofId;
        this.synchronizedId = synchronizedId;
        this.codeA = codeA;
        this.codeB = codeB;
        this.codeC = codeC;
        this.codeD = codeD;
        this.codeE = codeE;
        this.codeF = codeF;
      }

    @Override
    public final boolean equals(Object other)
      {
        // Identity short-circuits the comparison, so an instance equals itself without reading any
        // field.
        if(this==other)
          {
            return true;
          }
        else if(other!=null&&other instanceof KeywordIds)
          {
            // The cast is safe because the instanceof test above has already passed.
            KeywordIds that = (KeywordIds)other;
            int colorValue = Color2.ZERO;
            // Each long pair goes through LongEquality.basicTypesToArray, and constValue alone
            // goes through ObjectEquality.nullSafeEquals. The && chain evaluates left to right and
            // returns false at the first pair that fails, so fields after a mismatch are never
            // compared.
            return (LongEquality.basicTypesToArray(this.forId, that.forId)) && (LongEquality.basicTypesToArray(this.newId, that.newId)) && (LongEquality.basicTypesToArray(this.tryId, that.tryId)) && (LongEquality.basicTypesToArray(this.caseId, that.caseId)) && (LongEquality.basicTypesToArray(this.elseId, that.elseId)) && (LongEquality.basicTypesToArray(this.gotoId, that.gotoId)) && (LongEquality.basicTypesToArray(this.thisId, that.thisId)) && (LongEquality.basicTypesToArray(this.breakId, that.breakId)) && (LongEquality.basicTypesToArray(this.catchId, that.catchId)) && (LongEquality.basicTypesToArray(this.classId, that.classId)) && (ObjectEquality.nullSafeEquals(this.constValue, that.constValue)) && (LongEquality.basicTypesToArray(this.finalId, that.finalId)) && (LongEquality.basicTypesToArray(this.superId, that.superId)) && (LongEquality.basicTypesToArray(this.throwId, that.throwId)) && (LongEquality.basicTypesToArray(this.whileId, that.whileId)) && (LongEquality.basicTypesToArray(this.importId, that.importId)) && (LongEquality.basicTypesToArray(this.nativeId, that.nativeId)) && (LongEquality.basicTypesToArray(this.publicId, that.publicId)) && (LongEquality.basicTypesToArray(this.returnId, that.returnId)) && (LongEquality.basicTypesToArray(this.staticId, that.staticId)) && (LongEquality.basicTypesToArray(this.switchId, that.switchId)) && (LongEquality.basicTypesToArray(this.throwsId, that.throwsId)) && (LongEquality.basicTypesToArray(this.defaultId, that.defaultId)) && (LongEquality.basicTypesToArray(this.extendsId, that.extendsId)) && (LongEquality.basicTypesToArray(this.finallyId, that.finallyId)) && (LongEquality.basicTypesToArray(this.packageId, that.packageId)) && (LongEquality.basicTypesToArray(this.privateId, that.privateId)) && (LongEquality.basicTypesToArray(this.abstractId, that.abstractId)) && (LongEquality.basicTypesToArray(this.continueId, that.continueId)) && (LongEquality.basicTypesToArray(this.strictfpId, that.strictfpId)) && (LongEquality.basicTypesToArray(this.volatileId, that.volatileId)) && (LongEquality.basicTypesToArray(this.interfaceId, that.interfaceId)) && (LongEquality.basicTypesToArray(this.protectedId, that.protectedId)) && (LongEquality.basicTypesToArray(this.transientId, that.transientId)) && (LongEquality.basicTypesToArray(this.implementsId, that.implementsId)) && (LongEquality.basicTypesToArray(this.instanceofId, that.instanceofId)) && (LongEquality.basicTypesToArray(this.synchronizedId, that.synchronizedId)) && (LongEquality.basicTypesToArray(this.codeA, that.codeA)) && (LongEquality.basicTypesToArray(this.codeB, that.codeB)) && (LongEquality.basicTypesToArray(this.codeC, that.codeC)) && (LongEquality.basicTypesToArray(this.codeD, that.codeD)) && (LongEquality.basicTypesToArray(this.codeE, that.codeE)) && (LongEquality.basicTypesToArray(this.codeF, that.codeF));
          }
        else
          {
            // Reached for null and for any object that is not a KeywordIds.
            return false;
          }
      }

    @Override
    public final int hashCode()
      {
        int colorValue = Color2.ZERO;
        // The seed is Long.hashCode(forId) times 31. Long.hashCode folds the high 32 bits onto the
        // low ones, so forId = 5 gives 5 and a seed of 155. The seed is then passed with
        // multiplier 31 and newId to HashUtils.combine. The int arithmetic wraps on overflow
        // without error.
        int hash = HashUtils.combine(Long.hashCode(this.forId)*31, 31, this.newId);
        // Every following long goes through HashUtils.combine with the running hash and multiplier
        // 31, in declaration order. Reordering these lines changes the hash values produced,
        // though equal objects still hash alike.
        hash = HashUtils.combine(hash, 31, this.tryId);
        hash = HashUtils.combine(hash, 31, this.caseId);
        hash = HashUtils.combine(hash, 31, this.elseId);
        hash = HashUtils.combine(hash, 31, this.gotoId);
        hash = HashUtils.combine(hash, 31, this.thisId);
        hash = HashUtils.combine(hash, 31, this.breakId);
        hash = HashUtils.combine(hash, 31, this.catchId);
        hash = HashUtils.combine(hash, 31, this.classId);
        // constValue's hash is added to the running hash, and the sum is multiplied by 31 before
        // finalId is combined in. Because hashCode() is called directly, a null constValue throws
        // NullPointerException here, even though equals accepts it through nullSafeEquals.
        hash = HashUtils.combine((this.constValue.hashCode()+hash)*31, 31, this.finalId);
        hash = HashUtils.combine(hash, 31, this.superId);
        hash = HashUtils.combine(hash, 31, this.throwId);
        hash = HashUtils.combine(hash, 31, this.whileId);
        hash = HashUtils.combine(hash, 31, this.importId);
        hash = HashUtils.combine(hash, 31, this.nativeId);
        hash = HashUtils.combine(hash, 31, this.publicId);
        hash = HashUtils.combine(hash, 31, this.returnId);
        hash = HashUtils.combine(hash, 31, this.staticId);
        hash = HashUtils.combine(hash, 31, this.switchId);
        hash = HashUtils.combine(hash, 31, this.throwsId);
        hash = HashUtils.combine(hash, 31, this.defaultId);
        hash = HashUtils.combine(hash, 31, this.extendsId);
        hash = HashUtils.combine(hash, 31, this.finallyId);
        hash = HashUtils.combine(hash, 31, this.packageId);
        hash = HashUtils.combine(hash, 31, this.privateId);
        hash = HashUtils.combine(hash, 31, this.abstractId);
        hash = HashUtils.combine(hash, 31, this.continueId);
        hash = HashUtils.combine(hash, 31, this.strictfpId);
        hash = HashUtils.combine(hash, 31, this.volatileId);
        hash = HashUtils.combine(hash, 31, this.interfaceId);
        hash = HashUtils.combine(hash, 31, this.protectedId);
        hash = HashUtils.combine(hash, 31, this.transientId);
        hash = HashUtils.combine(hash, 31, this.implementsId);
        hash = HashUtils.combine(hash, 31, this.instanceofId);
        hash = HashUtils.combine(hash, 31, this.synchronizedId);
        // The six code fields are combined like the keyword fields. Any field added to the class
        // must be added both here and in equals, or equal objects could produce different hashes.
        hash = HashUtils.combine(hash, 31, this.codeA);
        hash = HashUtils.combine(hash, 31, this.codeB);
        hash = HashUtils.combine(hash, 31, this.codeC);
        hash = HashUtils.combine(hash, 31, this.codeD);
        hash = HashUtils.combine(hash, 31, this.codeE);
        // The last field is not passed to HashUtils.combine. Its Long.hashCode is simply added to
        // the running hash without a further multiply. For example, codeF = 1L << 32 has
        // Long.hashCode 1, so the result is hash + 1.
        return Long.hashCode(this.codeF) + hash;
      }
  }
