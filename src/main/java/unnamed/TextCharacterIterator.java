package unnamed;

import java.text.CharacterIterator;

public final class TextCharacterIterator implements CharacterIterator {
    public final CharSequence text;
    public int index;
    public final int end;

    public TextCharacterIterator(CharSequence s, int e) {
        this.text = s;
        this.end = e;
        this.index = 0;
    }

    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    public final char current() {
        int i = this.index;
        if (i != this.end) {
            return this.text.charAt(i);
        }
        return (char) 65535;
    }

    public final char first() {
        this.index = 0;
        return current();
    }

    public final int getBeginIndex() {
        return 0;
    }

    public final int getEndIndex() {
        return this.end;
    }

    public final int getIndex() {
        return this.index;
    }

    public final char last() {
        int i = this.end;
        if (i == 0) {
            this.index = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    public final char next() {
        int i = this.index + 1;
        this.index = i;
        if (i >= this.end) {
            this.index = this.end;
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    public final char previous() {
        int i = this.index;
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    public final char setIndex(int i) {
        if (i <= this.end && i >= 0) {
            this.index = i;
            return current();
        }
        Preconditions.error("invalid position");
        return '\u0000';
    }
}
