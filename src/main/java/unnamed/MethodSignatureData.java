/*
 * Immutable value holding a signature's return type, value parameters, type parameters and errors,
 * with field-wise equality. toString also prints a null receiver type and
 * hasStableParameterNames=false, neither of which is stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {
	public final Element2 returnType;
	public final List valueParameters;
	public final ArrayList typeParameters;
	public final List errors;

	public MethodSignatureData(
		Element2 returnType,
		List valueParameters,
		ArrayList typeParameters,
		List errors
	) {
		this.returnType = returnType;
		this.valueParameters = valueParameters;
		this.typeParameters = typeParameters;
		this.errors = errors;
	}

	public final Element2 getReturnType() {
		return this.returnType;
	}

	public final List getValueParameters() {
		return this.valueParameters;
	}

	public final List getTypeParameters() {
		return this.typeParameters;
	}

	public final List getErrors() {
		return this.errors;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MethodSignatureData)) {
			return false;
		}
		MethodSignatureData methodSignatureData = (MethodSignatureData) obj;
		// Only value parameters use a null-safe comparison; a null return type, type-parameter
		// list or error list on this side throws NullPointerException, as it also does in
		// hashCode.
		return
			this.returnType.equals(methodSignatureData.returnType) &&
			EqualityHelper.nullSafeEquals(this.valueParameters, methodSignatureData.valueParameters) &&
			this.typeParameters.equals(methodSignatureData.typeParameters) &&
			this.errors.equals(methodSignatureData.errors);
	}

	@Override
	public final int hashCode() {
		// Folds fields in the order equals compares them: the return type hash is multiplied by
		// 961 (31 squared), and the sum with the type-parameter hash by 31, before errors are
		// added last.
		int returnTypeHash = this.returnType.hashCode() * 961;
		int valuesHash = CommonUtils3.hashListCombine(this.valueParameters, returnTypeHash, 31);
		int typeParamsHash = HashUtils.hashBoolean((this.typeParameters.hashCode() + valuesHash) * 31, 31, false);
		return this.errors.hashCode() + typeParamsHash;
	}

	@Override
	public final String toString() {
		return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" + this.errors + ")";
	}
}
