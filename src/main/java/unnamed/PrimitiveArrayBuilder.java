/*
 * Append-only store of key/value pairs, split by value type into four parallel-array lists: int,
 * float, String and boolean. Each add writes the key and value at the list's count and then
 * increments the count; slots at or beyond the count are unused. Keys are not checked, so a
 * repeated key adds a second entry instead of replacing the first.
 */
package unnamed;

import java.util.Arrays;

public final class PrimitiveArrayBuilder {
    public int[] intKeys = new int[10];
    public int[] intValues = new int[10];
    public int intCount = 0;
    /**
     * Holds the keys of the float entries, matching floatValues index for index.
     */
    public int[] intPayload = new int[10];
    public float[] floatValues = new float[10];
    public int floatCount = 0;
    public int[] stringKeys = new int[5];
    public String[] stringValues = new String[5];
    public int stringCount = 0;
    public int[] boolKeys = new int[4];
    public boolean[] boolValues = new boolean[4];
    public int boolCount = 0;

    /**
     * When the count reaches capacity, both arrays double together, which keeps keys and values
     * the same length. From the starting capacity of 4, the fifth call grows them to 8 before
     * writing index 4.
     */
    public final void addBool(int key, boolean value) {
        int i = this.boolCount;
        int[] iArr = this.boolKeys;
        if (i >= iArr.length) {
            int newCap = iArr.length * 2;
            this.boolKeys = Arrays.copyOf(iArr, newCap);
            this.boolValues = Arrays.copyOf(this.boolValues, this.boolValues.length * 2);
        }
        this.boolKeys[this.boolCount] = key;
        boolean[] zArr = this.boolValues;
        int j = this.boolCount;
        this.boolCount = j + 1;
        zArr[j] = value;
    }

    /**
     * Keys go into intPayload, not intKeys. Growth doubles intPayload and floatValues together,
     * from 10 to 20 on the eleventh call.
     */
    public final void addFloat(int key, float value) {
        int i = this.floatCount;
        int[] iArr = this.intPayload;
        if (i >= iArr.length) {
            int newCap = iArr.length * 2;
            this.intPayload = Arrays.copyOf(iArr, newCap);
            this.floatValues = Arrays.copyOf(this.floatValues, this.floatValues.length * 2);
        }
        this.intPayload[this.floatCount] = key;
        float[] fArr = this.floatValues;
        int j = this.floatCount;
        this.floatCount = j + 1;
        fArr[j] = value;
    }

    public final void addInt(int key, int value) {
        int i = this.intCount;
        int[] iArr = this.intKeys;
        if (i >= iArr.length) {
            int newCap = iArr.length * 2;
            this.intKeys = Arrays.copyOf(iArr, newCap);
            this.intValues = Arrays.copyOf(this.intValues, this.intValues.length * 2);
        }
        this.intKeys[this.intCount] = key;
        int[] iArr2 = this.intValues;
        int j = this.intCount;
        this.intCount = j + 1;
        iArr2[j] = value;
    }

    public final void addString(int key, String value) {
        int i = this.stringCount;
        int[] iArr = this.stringKeys;
        if (i >= iArr.length) {
            int newCap = iArr.length * 2;
            this.stringKeys = Arrays.copyOf(iArr, newCap);
            this.stringValues = Arrays.copyOf(this.stringValues, this.stringValues.length * 2);
        }
        this.stringKeys[this.stringCount] = key;
        String[] strArr = this.stringValues;
        int i2 = this.stringCount;
        this.stringCount = i2 + 1;
        strArr[i2] = value;
    }
}
