/*
 * Key whose equality and hash depend only on its Identifier. The owner is stored but ignored by
 * equals and hashCode, so two keys with the same identifier and different owners count as equal.
 */
package unnamed;

public final class HandleKey {
   public final Identifier key;
   public final JavaClassWrapper owner;


   public HandleKey(Identifier key, JavaClassWrapper owner) {
	   // getClass throws NullPointerException for a null key, which hashCode depends on.
	   key.getClass();
	   this.key = key;
	   this.owner = owner;
   }

@Override
public final boolean equals(Object other) {
	  if (other instanceof HandleKey) {
	     HandleKey it = (HandleKey)other;
	     Identifier otherKey = it.key;
	     if (ComposeParcelUtils.nullSafeEquals(this.key, otherKey)) {
	       return true;
	     }
	  }
	
	  return false;
	}

	@Override
	public final int hashCode() {
	  return this.key.hashCode();
	}
}
