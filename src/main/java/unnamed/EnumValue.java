/*
 * Value object that names an enum constant by its owner and its constant name, and compares,
 * hashes and prints itself from those two strings.
 */
package unnamed;

public final class EnumValue extends BaseValue {

    public final String owner;
    public final String name;

    public EnumValue(String owner, String name) {
        super();
        // getClass() throws NullPointerException on a null argument, so neither final field is
        // ever null.
        owner.getClass();
        name.getClass();
        this.owner = owner;
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EnumValue)) {
            return false;
        } else {
            EnumValue o = (EnumValue) other;
            if (!ComposeParcelUtils.nullSafeEquals(this.owner, o.owner)) {
                return false;
            } else if (!ComposeParcelUtils.nullSafeEquals(this.name, o.name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public String getOwner() {
        return this.owner;
    }

    public int hashCode() {
        // The hash is owner.hashCode() * 31 + name.hashCode(), built from the same two fields that
        // equals compares.
        int result = this.owner.hashCode() * 31;
        result = this.name.hashCode() + result;
        return result;
    }

    public String getName() {
        return this.name;
    }

    public String toString() {
        // Builds "EnumValue(owner." and passes the name and ')' to appendAndReturn to finish the
        // text.
        StringBuilder sb = new StringBuilder("EnumValue(").append(this.owner).append('.');
        return CommonUtils3.appendAndReturn(sb, this.name, ')');
    }
}
