/*
 * Markup node printed either as a declaration or as a processing instruction, selected by the
 * declared flag that both reset paths set after the parent reset.
 */
package unnamed;

public final class MarkupNode extends TagNode {
    public boolean declared;

    public MarkupNode(int type, BaseParser parser) {
        super(type, parser);
    }

    @Override
    public final void resetState() {
        markDeclared();
    }

    public final void markDeclared() {
        // Calling the overridden reset here would recurse back into markDeclared, so the parent
        // version is named directly.
        super.reset();
        this.declared = true;
    }

    @Override
    public final void reset() {
        markDeclared();
    }

    @Override
    public final String toString() {
        String prefix;
        String suffix;
        // Declared prints as <!name>, otherwise as <?name?>; null or empty attributes drop the
        // space and the attribute text.
        if (this.declared) {
            prefix = "<!";
        } else {
            prefix = "<?";
        }
        if (this.declared) {
            suffix = ">";
        } else {
            suffix = "?>";
        }
        if (this.attributes == null || this.attributes.size() <= 0) {
            return prefix + getTagName() + suffix;
        }
        return prefix + getTagName() + " " + this.attributes.toString() + suffix;
    }
}
