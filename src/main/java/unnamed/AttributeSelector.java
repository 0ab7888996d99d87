package unnamed;

/**
 * Selector that matches elements by comparing the value of an attribute.
 * Supports the operators equals (ignoring case), contains, ends with, not equals and starts with.
 */
public final class AttributeSelector extends ItemMatcher {
    public final byte operator;
    public final String attribute;
    public final String value;

    /**
     * Creates an attribute selector with the given attribute name, value, and operator.
     *
     * @param attribute The name of the attribute to match. Must not be empty.
     * @param value     The value to match. Can be quoted (single or double quotes) and will be unquoted.
     * @param operator  The matching operator: 0 equals, 1 contains, 2 ends with, 3 not equals,
     *                  any other value starts with.
     */
    public AttributeSelector(String attribute, String value, byte operator) {
        super();

        // The operator is stored as given; values other than 0 to 3 behave as starts-with.
        this.operator = operator;

        Preconditions2.requireNonEmpty(attribute);
        // An empty attribute name is rejected before normalising.
        this.attribute = CssUtils.normalizeIdentifier(attribute);

        // Only matching outer quotes are stripped; a value quoted on one side only is kept as is.
        if ((value.startsWith("'") && value.endsWith("'"))
                || (value.startsWith("\"") && value.endsWith("\""))) {
            // unquote this
            Preconditions2.requireTrueWithMessage("Quoted value must have content", value.length() > 1);
            value = value.substring(1, value.length() - 1);
        }

        // The selector value is normalised once here; most operators normalise the element's value
        // the same way before comparing.
        this.value = CssUtils.normalizeValue(value);
    }

    /**
     * Returns the priority for this attribute selector, which depends on the operator used.
     *
     * @return The priority value.
     */
    @Override
    public final int getPriority() {
        // Contains ranks highest at 6, ends-with and starts-with 4, equals and not-equals 3.
        switch (this.operator) {
            case 0:
                return 3;
            case 1:
                return 6;
            case 2:
                return 4;
            case 3:
                return 3;
            default:
                return 4;
        }
    }

    /**
     * Determines whether the given element matches this attribute selector.
     * The matching logic depends on the operator used.
     *
     * @param root    The root element of the tree (unused).
     * @param element The element to test against the selector.
     * @return {@code true} if the element matches according to the attribute rules; {@code false} otherwise.
     */
    @Override
    public final boolean matches2(Element root, Element element) {
        byte operator = this.operator;

        String value = this.value;
        String attribute = this.attribute;

        switch (operator) {
            case 0:
                // Equals compares the raw attribute text, not normalised, ignoring case.
                return element.hasAttr(attribute) && value.equalsIgnoreCase(element.attr(attribute));
            case 1:
                return element.hasAttr(attribute) && CssUtils.normalizeValue(element.attr(attribute)).contains(value);
            case 2:
                return element.hasAttr(attribute) && CssUtils.normalizeValue(element.attr(attribute)).endsWith(value);
            case 3:
                // No hasAttr check, unlike the other operators, so an element without the
                // attribute is still compared.
                return !value.equalsIgnoreCase(element.attr(attribute));
            case 4:
            default:
                return element.hasAttr(attribute) && CssUtils.normalizeValue(element.attr(attribute)).startsWith(value);
        }

    }

    /**
     * Returns a string representation of this attribute selector in CSS syntax.
     * The specific format depends on the operator used, such as:
     * <pre>
     * [attribute=value]
     * [attribute*=value]
     * [attribute$=value]
     * [attribute!=value]
     * [attribute^=value]
     * </pre>
     *
     * @return A CSS string representation of this attribute selector.
     */
    @Override
    public final String toString() {
        switch (this.operator) {
            case 0:
                return CommonUtils3.concatFive("[", this.attribute, "=", this.value, "]");
            case 1:
                return CommonUtils3.concatFive("[", this.attribute, "*=", this.value, "]");
            case 2:
                return CommonUtils3.concatFive("[", this.attribute, "$=", this.value, "]");
            case 3:
                return CommonUtils3.concatFive("[", this.attribute, "!=", this.value, "]");
            default:
                return CommonUtils3.concatFive("[", this.attribute, "^=", this.value, "]");
        }
    }
}
