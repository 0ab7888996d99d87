/*
 * Identifies a database by project id and database name, and orders and compares instances by both
 * fields.
 */
package unnamed;

public final class DatabaseId implements Comparable {
    public final String projectId;
    public final String databaseName;

    public DatabaseId(String str, String str2) {
        this.projectId = str;
        this.databaseName = str2;
    }

    @Override
    public final int compareTo(Object obj) {
        DatabaseId that = (DatabaseId) obj;
        // Orders by projectId first and uses databaseName only to break ties, so (p1, b) sorts
        // before (p2, a). Both fields must be non-null here and in equals and hashCode, or the
        // calls on them throw.
        int compareTo = this.projectId.compareTo(that.projectId);
        return compareTo != 0 ? compareTo : this.databaseName.compareTo(that.databaseName);
    }

    public final boolean equals(Object obj) {     
    	if (this == obj) return true;
        if (obj !=null && ((Object) this).getClass() == obj.getClass()) {
        	DatabaseId that = (DatabaseId) obj;
            return this.projectId.equals(that.projectId) && this.databaseName.equals(that.databaseName);
        }
        return false;
    }

    public final int hashCode() {
        // Computes projectId's hash times 31 plus databaseName's hash, using the same fields that
        // equals compares.
        return this.databaseName.hashCode() + (this.projectId.hashCode() * 31);
    }

    public final String toString() {
        return HashUtils.appendPair(new StringBuilder("DatabaseId(").append(this.projectId).append(", "), this.databaseName, ")");
    }
}
