package unnamed;

import java.util.ArrayList;

/**
 * One step of a CSS selector, as Selector.parse builds it; kind says which:
 * 9 tag name (the name in normal case; with suffix set, a name ending in the value also matches,
 * as "*|name" does for any namespace prefix), 10 id, 11 class, 12 attribute present, 13 to 16
 * attribute value equal to, starting with, ending with or containing the value (ignoring case),
 * 17 any element; 20 all of the steps in operand, 21 any of them; 22 an ancestor matches operand,
 * 23 the parent does, 24 the element just before does, 25 some element before does.
 */
public final class SelectorQuery extends ItemMatcher {
    public static final byte TAG = 9;
    public static final byte ID = 10;
    public static final byte CLASS = 11;
    public static final byte HAS_ATTRIBUTE = 12;
    public static final byte ATTRIBUTE_EQUALS = 13;
    public static final byte ATTRIBUTE_STARTS = 14;
    public static final byte ATTRIBUTE_ENDS = 15;
    public static final byte ATTRIBUTE_CONTAINS = 16;
    public static final byte ANY = 17;
    public static final byte AND = 20;
    public static final byte OR = 21;
    public static final byte ANCESTOR = 22;
    public static final byte PARENT = 23;
    public static final byte PREVIOUS_SIBLING = 24;
    public static final byte ANY_PREVIOUS_SIBLING = 25;

    public final byte kind;
    public final String value;
    public final boolean suffix;
    /** The attribute name (kinds 12 to 16), the list of steps (20, 21) or the step (22 to 25). */
    public final Object operand;

    public SelectorQuery(byte kind, String value, boolean suffix) {
        this(kind, value, suffix, null);
    }

    public SelectorQuery(byte kind, String value, boolean suffix, Object operand) {
        this.kind = kind;
        this.value = value;
        this.suffix = suffix;
        this.operand = operand;
    }

    @Override
    public final boolean matches2(Element root, Element element) {
        switch (kind) {
            case ID: {
                Attributes attributes = element.attributes;
                return attributes != null && value.equals(attributes.getIgnoreCase("id"));
            }
            case CLASS:
                return hasClass(element, value);
            case HAS_ATTRIBUTE: {
                Attributes attributes = element.attributes;
                return attributes != null && attributes.indexOfKeyIgnoreCase((String) operand) != -1;
            }
            case ATTRIBUTE_EQUALS:
            case ATTRIBUTE_STARTS:
            case ATTRIBUTE_ENDS:
            case ATTRIBUTE_CONTAINS: {
                Attributes attributes = element.attributes;
                if (attributes == null || attributes.indexOfKeyIgnoreCase((String) operand) == -1) {
                    return false;
                }
                String actual = AtomicHelper.normalizeCase(attributes.getIgnoreCase((String) operand)).trim();
                String expected = AtomicHelper.normalizeCase(value);
                switch (kind) {
                    case ATTRIBUTE_EQUALS:
                        return actual.equals(expected);
                    case ATTRIBUTE_STARTS:
                        return actual.startsWith(expected);
                    case ATTRIBUTE_ENDS:
                        return actual.endsWith(expected);
                    default:
                        return actual.contains(expected);
                }
            }
            case ANY:
                return true;
            case AND: {
                ArrayList steps = (ArrayList) operand;
                for (int i = 0; i < steps.size(); i++) {
                    if (!((ItemMatcher) steps.get(i)).matches2(root, element)) {
                        return false;
                    }
                }
                return true;
            }
            case OR: {
                ArrayList steps = (ArrayList) operand;
                for (int i = 0; i < steps.size(); i++) {
                    if (((ItemMatcher) steps.get(i)).matches2(root, element)) {
                        return true;
                    }
                }
                return false;
            }
            case ANCESTOR: {
                if (element == root) {
                    return false;
                }
                ItemMatcher step = (ItemMatcher) operand;
                for (Element parent = element.parent; parent != null; parent = parent.parent) {
                    if (step.matches2(root, parent)) {
                        return true;
                    }
                    if (parent == root) {
                        break;
                    }
                }
                return false;
            }
            case PARENT: {
                if (element == root) {
                    return false;
                }
                Element parent = element.parent;
                return parent != null && ((ItemMatcher) operand).matches2(root, parent);
            }
            case PREVIOUS_SIBLING:
            case ANY_PREVIOUS_SIBLING: {
                if (element == root) {
                    return false;
                }
                ItemMatcher step = (ItemMatcher) operand;
                for (ListItemNode sibling = element.previousSibling(); sibling != null; sibling = sibling.previousSibling()) {
                    if (sibling instanceof Element) {
                        if (step.matches2(root, (Element) sibling)) {
                            return true;
                        }
                        if (kind == PREVIOUS_SIBLING) {
                            return false;
                        }
                    }
                }
                return false;
            }
            default: {
                String name = element.tag.localName;
                // With suffix, value is ":name": a prefixed name or the bare name matches.
                return suffix ? name.endsWith(value) || name.equals(value.substring(1)) : name.equals(value);
            }
        }
    }

    private static boolean hasClass(Element element, String className) {
        Attributes attributes = element.attributes;
        if (attributes == null) {
            return false;
        }
        String classes = attributes.getIgnoreCase("class");
        int length = classes.length();
        int wanted = className.length();
        if (length == 0 || length < wanted) {
            return false;
        }
        // Class names are separated by whitespace and compared ignoring case.
        int start = 0;
        boolean inClass = false;
        for (int i = 0; i <= length; i++) {
            boolean space = i == length || Character.isWhitespace(classes.charAt(i));
            if (space) {
                if (inClass && i - start == wanted && classes.regionMatches(true, start, className, 0, wanted)) {
                    return true;
                }
                inClass = false;
            } else if (!inClass) {
                inClass = true;
                start = i;
            }
        }
        return false;
    }

    /** Cheaper steps run first in an AND. */
    @Override
    public final int getPriority() {
        switch (kind) {
            case TAG:
            case ANY:
                return 1;
            case ID:
                return 2;
            case CLASS:
            case HAS_ATTRIBUTE:
                return 3;
            case ATTRIBUTE_EQUALS:
            case ATTRIBUTE_STARTS:
            case ATTRIBUTE_ENDS:
            case ATTRIBUTE_CONTAINS:
                return 6;
            case AND:
            case OR: {
                int cost = 0;
                for (Object step : (ArrayList) operand) {
                    cost += ((ItemMatcher) step).getPriority();
                }
                return cost;
            }
            default:
                return ((ItemMatcher) operand).getPriority() * 2;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case ID:
                return "#" + value;
            case CLASS:
                return "." + value;
            case HAS_ATTRIBUTE:
                return "[" + operand + "]";
            case ATTRIBUTE_EQUALS:
                return "[" + operand + "=" + value + "]";
            case ATTRIBUTE_STARTS:
                return "[" + operand + "^=" + value + "]";
            case ATTRIBUTE_ENDS:
                return "[" + operand + "$=" + value + "]";
            case ATTRIBUTE_CONTAINS:
                return "[" + operand + "*=" + value + "]";
            case ANY:
                return "*";
            case AND:
                return TextUtils3.join("", (ArrayList) operand);
            case OR:
                return TextUtils3.join(", ", (ArrayList) operand);
            case ANCESTOR:
                return operand + " ";
            case PARENT:
                return operand + " > ";
            case PREVIOUS_SIBLING:
                return operand + " + ";
            case ANY_PREVIOUS_SIBLING:
                return operand + " ~ ";
            default:
                return suffix ? "*|" + value.substring(1) : value;
        }
    }
}
