/*
 * Two sort directions, each holding a name built from its word.
 */
package unnamed;

public enum SortOrder4 {
    ASCENDING(NameUtil.nameOf("ascending")), DESCENDING(NameUtil.nameOf("descending"));
    public final ExpressionNode name;

    SortOrder4(ExpressionNode name) {
        this.name = name;
    }
}
