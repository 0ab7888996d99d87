/*
 * Publishes a fixed set of long keyword ids, copied from KeywordValues during class initialization
 * and each read through its own static getter. Some names are aliases that copy an earlier field
 * instead of reading KeywordValues, so several getters return the same number. The Id and Keyword
 * families read separate source fields.
 */
package unnamed;

public abstract class KeywordIds2 {

	public static final long forId = KeywordValues.forIdValue;

	public static final long newId = KeywordValues.newIdValue;

	public static final long tryId = KeywordValues.tryIdValue;

	public static final long caseId = KeywordValues.caseIdValue;

	public static final long elseId = KeywordValues.elseIdValue;

	public static final long gotoId = KeywordValues.gotoIdValue;

	public static final long thisId = KeywordValues.thisIdValue;

	public static final long breakId = KeywordValues.breakIdValue;

	public static final long catchId = KeywordValues.catchIdValue;

	public static final long classId = KeywordValues.classIdValue;

	public static final long constId = KeywordValues.constIdValue;

	/**
	 * An alias initializer must come after the field it copies, because a simple-name reference to
	 * a later static field does not compile.
	 */
	public static final long finalId = constId;

	public static final long superId = KeywordValues.superIdValue;

	public static final long throwId = KeywordValues.throwIdValue;

	public static final long whileId = KeywordValues.whileIdValue;

	/**
	 * Same number as whileId.
	 */
	public static final long importId = whileId;

	public static final long nativeId = KeywordValues.nativeIdValue;

	/**
	 * Same number as thisId. It is separate from publicKeyword, which KeywordValues supplies on
	 * its own.
	 */
	public static final long publicId = thisId;

	public static final long returnId = KeywordValues.returnIdValue;

	public static final long staticId = KeywordValues.staticIdValue;

	public static final long switchId = KeywordValues.switchIdValue;

	/**
	 * Same number as switchId; switchKeyword is a separate field.
	 */
	public static final long throwsId = switchId;

	public static final long defaultId = KeywordValues.defaultIdValue;

	public static final long extendsId = KeywordValues.extendsIdValue;

	public static final long finallyId = KeywordValues.finallyIdValue;

	public static final long packageId = KeywordValues.packageIdValue;

	public static final long privateId = KeywordValues.privateIdValue;

	/**
	 * Same number as privateId.
	 */
	public static final long abstractId = privateId;

	/**
	 * Same number as elseId, not continueKeyword.
	 */
	public static final long continueId = elseId;

	public static final long strictfpId = KeywordValues.strictfpIdValue;

	public static final long volatileId = KeywordValues.volatileIdValue;

	public static final long interfaceId = KeywordValues.interfaceIdValue;

	/**
	 * Same number as interfaceId.
	 */
	public static final long protectedId = interfaceId;

	public static final long transientId = KeywordValues.transientIdValue;

	public static final long implementsId = forId;

	/**
	 * Copies implementsId, which copies forId, so forId, implementsId and instanceofId all hold
	 * one value.
	 */
	public static final long instanceofId = implementsId;

	public static final long synchronizedId = KeywordValues.synchronizedIdValue;

	public static final long staticKeyword = KeywordValues.staticKeywordValue;

	public static final long returnKeyword = KeywordValues.returnKeywordValue;

	public static final long defaultKeyword = KeywordValues.defaultKeywordValue;

	public static final long classKeyword = KeywordValues.classKeywordValue;

	public static final long publicKeyword = KeywordValues.publicKeywordValue;

	public static final long continueKeyword = KeywordValues.continueKeywordValue;

	public static final long switchKeyword = KeywordValues.switchKeywordValue;

	public static final long hKeyword = KeywordValues.hKeywordValue;

	/**
	 * Same number as hKeyword.
	 */
	public static final long iKeyword = hKeyword;

	public static final long jKeyword = KeywordValues.jKeywordValue;

	/**
	 * Getters only read final fields, so the values stay fixed once the first access has
	 * initialized the class from KeywordValues.
	 */
	public static long getStaticKeyword() {
		return staticKeyword;
	}

	/**
	 * Returns the same value as getPrivateId, since abstractId is its alias.
	 */
	public static long getAbstractId() {
		return abstractId;
	}

	public static long getReturnKeyword() {
		return returnKeyword;
	}

	public static long getBreakId() {
		return breakId;
	}

	public static long getDefaultKeyword() {
		return defaultKeyword;
	}

	public static long getCaseId() {
		return caseId;
	}

	public static long getCatchId() {
		return catchId;
	}

	public static long getClassId() {
		return classId;
	}

	public static long getConstId() {
		return constId;
	}

	/**
	 * Returns the same value as getElseId, not getContinueKeyword.
	 */
	public static long getContinueId() {
		return continueId;
	}

	public static long getClassKeyword() {
		return classKeyword;
	}

	public static long getDefaultId() {
		return defaultId;
	}

	public static long getPublicKeyword() {
		return publicKeyword;
	}

	public static long getElseId() {
		return elseId;
	}

	public static long getExtendsId() {
		return extendsId;
	}

	public static long getContinueKeyword() {
		return continueKeyword;
	}

	/**
	 * Returns the same value as getConstId.
	 */
	public static long getFinalId() {
		return finalId;
	}

	public static long getFinallyId() {
		return finallyId;
	}

	public static long getForId() {
		return forId;
	}

	public static long getSwitchKeyword() {
		return switchKeyword;
	}

	public static long getGotoId() {
		return gotoId;
	}

	public static long getHKeyword() {
		return hKeyword;
	}

	/**
	 * Returns the same value as getHKeyword.
	 */
	public static long getIKeyword() {
		return iKeyword;
	}

	/**
	 * Returns the same value as getForId and getInstanceofId.
	 */
	public static long getImplementsId() {
		return implementsId;
	}

	/**
	 * Returns the same value as getWhileId.
	 */
	public static long getImportId() {
		return importId;
	}

	/**
	 * Returns the same value as getForId, through implementsId.
	 */
	public static long getInstanceofId() {
		return instanceofId;
	}

	public static long getInterfaceId() {
		return interfaceId;
	}

	public static long getJKeyword() {
		return jKeyword;
	}

	public static long getNativeId() {
		return nativeId;
	}

	public static long getNewId() {
		return newId;
	}

	public static long getPackageId() {
		return packageId;
	}

	public static long getPrivateId() {
		return privateId;
	}

	/**
	 * Returns the same value as getInterfaceId.
	 */
	public static long getProtectedId() {
		return protectedId;
	}

	/**
	 * Returns the same value as getThisId, which may differ from getPublicKeyword.
	 */
	public static long getPublicId() {
		return publicId;
	}

	public static long getReturnId() {
		return returnId;
	}

	public static long getStaticId() {
		return staticId;
	}

	public static long getStrictfpId() {
		return strictfpId;
	}

	public static long getSuperId() {
		return superId;
	}

	public static long getSwitchId() {
		return switchId;
	}

	public static long getSynchronizedId() {
		return synchronizedId;
	}

	public static long getThisId() {
		return thisId;
	}

	public static long getThrowId() {
		return throwId;
	}

	/**
	 * Returns the same value as getSwitchId, which may differ from getSwitchKeyword.
	 */
	public static long getThrowsId() {
		return throwsId;
	}

	public static long getTransientId() {
		return transientId;
	}

	public static long getTryId() {
		return tryId;
	}

	public static long getVolatileId() {
		return volatileId;
	}

	public static long getWhileId() {
		return whileId;
	}
}
