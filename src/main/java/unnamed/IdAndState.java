/*
 * Mutable pair of an id string and a WorkInfoState, with value equality over both fields and a
 * matching hash and string form.
 */
package unnamed;

public final class IdAndState {
   public String id;
   public WorkInfoState state;


   @Override
   public final boolean equals(Object other) {
	  if (this == other) {
	     return true;
	  } else if (!(other instanceof IdAndState)) {
	     return false;
	  } else {
	     IdAndState that = (IdAndState)other;
	     // The id is compared null-safely here, but hashCode dereferences both fields, so hashing
	     // a pair with a null id or state throws.
	     if (!ComposeParcelUtils.nullSafeEquals(this.id, that.id)) {
	        return false;
	     } else {
	        return this.state == that.state;
	     }
	  }
	}

	@Override
	public final int hashCode() {
	  // Standard 31-multiplier combination: id's hash times 31, plus state's hash.
	  int result = this.id.hashCode() * 31;
	  return this.state.hashCode() + result;
	}

	@Override
	public final String toString() {
	  return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
	}
}
