package unnamed;

import java.util.ArrayList;

/**
 * CSS selectors over the project's markup tree: select finds the elements under a root (the root
 * included) that match a query; parse turns a query into SelectorQuery steps. Supported: groups
 * ("a, b"), the descendant, child ("&gt;"), adjacent ("+") and sibling ("~") combinators, "*",
 * tag names ("*|name" for any namespace prefix), #id, .class and [attr], [attr=v], [attr^=v],
 * [attr$=v], [attr*=v]. Anything else is a parse error (IllegalArgumentException).
 */
public final class Selector {
    private static final String COMBINATORS = ",>+~";

    private final String query;
    private int pos;

    private Selector(String query) {
        this.query = query;
    }

    public static SyncedItemList select(Element root, String query) {
        Preconditions2.requireNonEmpty(query);
        return CommonUtils2.filterByType(parse(query), root);
    }

    public static ItemMatcher parse(String query) {
        Preconditions2.requireNonEmpty(query);
        return new Selector(query.trim()).parseGroups();
    }

    private IllegalArgumentException error(String message) {
        return new IllegalArgumentException("Could not parse query '" + query + "': " + message);
    }

    private boolean atEnd() {
        return pos >= query.length();
    }

    private char current() {
        return query.charAt(pos);
    }

    private void skipWhitespace() {
        while (!atEnd() && Character.isWhitespace(current())) {
            pos++;
        }
    }

    private ItemMatcher parseGroups() {
        ArrayList groups = new ArrayList();
        while (true) {
            groups.add(parseSequence());
            skipWhitespace();
            if (atEnd()) {
                break;
            }
            if (current() != ',') {
                throw error("unexpected '" + current() + "'");
            }
            pos++;
        }
        return groups.size() == 1 ? (ItemMatcher) groups.get(0) : new SelectorQuery(SelectorQuery.OR, null, false, groups);
    }

    /** Compound selectors joined by combinators, up to a ',' or the end. */
    private ItemMatcher parseSequence() {
        skipWhitespace();
        ItemMatcher result = parseCompound();
        while (true) {
            int start = pos;
            skipWhitespace();
            if (atEnd() || current() == ',') {
                return result;
            }
            byte combinator;
            char c = current();
            if (c == '>') {
                combinator = SelectorQuery.PARENT;
                pos++;
            } else if (c == '+') {
                combinator = SelectorQuery.PREVIOUS_SIBLING;
                pos++;
            } else if (c == '~') {
                combinator = SelectorQuery.ANY_PREVIOUS_SIBLING;
                pos++;
            } else if (pos > start) {
                combinator = SelectorQuery.ANCESTOR;
            } else {
                throw error("unexpected '" + c + "'");
            }
            skipWhitespace();
            ItemMatcher next = parseCompound();
            ArrayList steps = new ArrayList(2);
            steps.add(new SelectorQuery(combinator, null, false, result));
            steps.add(next);
            result = new SelectorQuery(SelectorQuery.AND, null, false, steps);
        }
    }

    /** A tag (or "*") followed by any #id, .class and [attribute] parts. */
    private ItemMatcher parseCompound() {
        ArrayList steps = new ArrayList();
        if (atEnd()) {
            throw error("selector expected");
        }
        char c = current();
        if (c == '*') {
            pos++;
            if (!atEnd() && current() == '|') {
                pos++;
                String name = consumeIdentifier();
                steps.add(new SelectorQuery(SelectorQuery.TAG, ":" + AtomicHelper.normalize(name), true));
            } else {
                steps.add(new SelectorQuery(SelectorQuery.ANY, "*", false));
            }
        } else if (Character.isLetterOrDigit(c) || c == '_' || c == '-') {
            String name = consumeIdentifier();
            // "ns|name" is written "ns:name" in the tree.
            if (!atEnd() && current() == '|') {
                pos++;
                name = name + ":" + consumeIdentifier();
            }
            steps.add(new SelectorQuery(SelectorQuery.TAG, AtomicHelper.normalize(name), false));
        }
        while (!atEnd()) {
            c = current();
            if (c == '#') {
                pos++;
                steps.add(new SelectorQuery(SelectorQuery.ID, consumeIdentifier(), false));
            } else if (c == '.') {
                pos++;
                steps.add(new SelectorQuery(SelectorQuery.CLASS, consumeIdentifier(), false));
            } else if (c == '[') {
                pos++;
                steps.add(parseAttribute());
            } else if (Character.isWhitespace(c) || COMBINATORS.indexOf(c) != -1) {
                break;
            } else {
                throw error("unexpected '" + c + "'");
            }
        }
        if (steps.isEmpty()) {
            throw error("selector expected at " + pos);
        }
        return steps.size() == 1 ? (ItemMatcher) steps.get(0) : new SelectorQuery(SelectorQuery.AND, null, false, steps);
    }

    private String consumeIdentifier() {
        int start = pos;
        while (!atEnd()) {
            char c = current();
            if (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == ':' && start < pos) {
                pos++;
            } else {
                break;
            }
        }
        if (pos == start) {
            throw error("name expected at " + pos);
        }
        return query.substring(start, pos);
    }

    private ItemMatcher parseAttribute() {
        int close = query.indexOf(']', pos);
        if (close == -1) {
            throw error("unclosed '['");
        }
        String body = query.substring(pos, close).trim();
        pos = close + 1;
        String[] operators = {"^=", "$=", "*=", "="};
        byte[] kinds = {SelectorQuery.ATTRIBUTE_STARTS, SelectorQuery.ATTRIBUTE_ENDS, SelectorQuery.ATTRIBUTE_CONTAINS,
                SelectorQuery.ATTRIBUTE_EQUALS};
        for (int i = 0; i < operators.length; i++) {
            int at = body.indexOf(operators[i]);
            if (at > 0) {
                String key = body.substring(0, at).trim();
                String value = body.substring(at + operators[i].length()).trim();
                if (value.length() >= 2 && (value.charAt(0) == '"' || value.charAt(0) == '\'')
                        && value.charAt(value.length() - 1) == value.charAt(0)) {
                    value = value.substring(1, value.length() - 1);
                }
                return new SelectorQuery(kinds[i], value, false, key);
            }
        }
        if (body.isEmpty()) {
            throw error("attribute name expected");
        }
        return new SelectorQuery(SelectorQuery.HAS_ATTRIBUTE, null, false, body);
    }
}
