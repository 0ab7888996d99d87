package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A script array. It may have holes: only the indexes that were set hold elements, and the length
 * is one past the highest index set (or more, when set larger).
 */
public final class ScriptArray implements ScriptValue {
    public final TreeMap elements = new TreeMap();
    public int arrayLength;

    public ScriptArray() {
    }

    public ScriptArray(List values) {
        for (Object value : values) {
            add((ScriptValue) value);
        }
    }

    public int length() {
        return this.arrayLength;
    }

    /** The same as length: holes count. */
    public int size() {
        return this.arrayLength;
    }

    /** Whether an element is set at index (false for a hole or an index past the end). */
    public boolean isTruthy(int index) {
        return this.elements.containsKey(index);
    }

    /** The element at index; UNDEFINED for a hole or an index out of range. */
    public ScriptValue get(int index) {
        ScriptValue value = (ScriptValue) this.elements.get(index);
        return value != null ? value : ScriptValue.UNDEFINED;
    }

    /** Sets the element at index, growing the array past it; null leaves a hole. */
    public void put(int index, ScriptValue value) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("Out of bounds index: " + index);
        }
        if (value == null) {
            this.elements.remove(index);
        } else {
            this.elements.put(index, value);
        }
        if (index >= this.arrayLength) {
            this.arrayLength = index + 1;
        }
    }

    public void add(ScriptValue value) {
        put(this.arrayLength, value);
    }

    /** The indexes that hold elements, in ascending order. */
    public Iterator indexIterator() {
        return new ArrayList(this.elements.keySet()).iterator();
    }

    /** The elements joined by separator, holes and null/undefined elements as empty text. */
    public String join(String separator) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < this.arrayLength; i++) {
            if (i > 0) {
                text.append(separator);
            }
            ScriptValue value = get(i);
            if (!(value instanceof UndefinedValue) && !(value instanceof NullValue)) {
                text.append(value.asString());
            }
        }
        return text.toString();
    }

    @Override
    public ScriptValue callMethod(String method, KeysetPrimitiveIds scope, ArrayList args) {
        switch (method) {
            case "toString":
                return new StringValue(asString());
            case "join":
                return new StringValue(join(args.isEmpty() ? "," : ((ScriptValue) args.get(0)).asString()));
            case "push":
                for (Object arg : args) {
                    add((ScriptValue) arg);
                }
                return new KeyStatusSuccess((double) this.arrayLength);
            case "pop": {
                if (this.arrayLength == 0) {
                    return ScriptValue.UNDEFINED;
                }
                ScriptValue last = get(this.arrayLength - 1);
                this.elements.remove(this.arrayLength - 1);
                this.arrayLength--;
                return last;
            }
            case "indexOf": {
                ScriptValue wanted = args.isEmpty() ? ScriptValue.UNDEFINED : (ScriptValue) args.get(0);
                for (Object entry : this.elements.entrySet()) {
                    Map.Entry element = (Map.Entry) entry;
                    if (Preconditions2.primitiveEquals((ScriptValue) element.getValue(), wanted)) {
                        return new KeyStatusSuccess(((Integer) element.getKey()).doubleValue());
                    }
                }
                return new KeyStatusSuccess(-1.0);
            }
            default:
                throw new IllegalStateException("Cannot call method " + method + " on an array");
        }
    }

    @Override
    public String asString() {
        return join(",");
    }

    /** An empty array reads as 0, a one-element array as its element, any other as NaN. */
    @Override
    public Double asNumber() {
        if (this.arrayLength == 0) {
            return 0.0;
        }
        if (this.arrayLength == 1) {
            return get(0).asNumber();
        }
        return Double.NaN;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }

    /** Yields the indexes that hold elements, as script strings (the keys a for-in loop sees). */
    @Override
    public Iterator iterator2() {
        ArrayList keys = new ArrayList();
        for (Object index : this.elements.keySet()) {
            keys.add(String.valueOf(index));
        }
        return new ScriptIterator(keys.iterator());
    }

    /** A copy of the array; the elements themselves are shared. */
    @Override
    public ScriptValue dup() {
        ScriptArray copy = new ScriptArray();
        copy.elements.putAll(this.elements);
        copy.arrayLength = this.arrayLength;
        return copy;
    }
}
