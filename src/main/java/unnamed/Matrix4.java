/*
 * Holds a 4x4 float matrix in column-major order, so the diagonal sits at indices 0, 5, 10 and 15.
 * A second 16-float array, temp, is scratch space for multiply, which writes the product into it
 * and copies it back over values, changing this instance in place. toString prints the matrix row
 * by row.
 */
package unnamed;

import java.io.Serializable;

public final class Matrix4 implements Serializable {
	/**
	 * The element at row r, column c is values[c * 4 + r]; for example, row 1, column 2 is
	 * values[9].
	 */
	public final float[] values;
	/**
	 * Scratch buffer owned by this instance; multiply overwrites all of it on every call, so its
	 * contents mean nothing between calls.
	 */
	public final float[] temp;

	public Matrix4() {
		this.values = new float[16];
		this.temp = new float[16];
		// Only the diagonal is set, because Java zero-fills new arrays, so a new matrix starts as
		// identity.
		this.values[0] = 1.0F;
		this.values[5] = 1.0F;
		this.values[10] = 1.0F;
		this.values[15] = 1.0F;
	}

	/**
	 * Writes all 16 entries, so it clears anything left by an earlier multiply.
	 */
	public final void setIdentity() {
		this.values[0] = 1.0F;
		this.values[4] = 0.0F;
		this.values[8] = 0.0F;
		this.values[12] = 0.0F;
		this.values[1] = 0.0F;
		this.values[5] = 1.0F;
		this.values[9] = 0.0F;
		this.values[13] = 0.0F;
		this.values[2] = 0.0F;
		this.values[6] = 0.0F;
		this.values[10] = 1.0F;
		this.values[14] = 0.0F;
		this.values[3] = 0.0F;
		this.values[7] = 0.0F;
		this.values[11] = 0.0F;
		this.values[15] = 1.0F;
	}

	/**
	 * Post-multiplies in place: this = this × matrix. Each element (r, c) is row r of this dotted
	 * with column c of matrix. For example, result[4] is row 0, column 1, so it pairs m[0], m[4],
	 * m[8] and m[12] with matrix.values[4] through matrix.values[7].
	 */
	public final void multiply(Matrix4 matrix) {
		// The product goes to temp first because every element reads several entries of m, and
		// overwriting values directly would corrupt later terms. For the same reason, passing this
		// instance as matrix still gives the right result.
		float[] result = this.temp;
		float[] m = this.values;
		result[0] = m[0] * matrix.values[0] + m[4] * matrix.values[1] + m[8] * matrix.values[2] + m[12] * matrix.values[3];
		result[4] = m[0] * matrix.values[4] + m[4] * matrix.values[5] + m[8] * matrix.values[6] + m[12] * matrix.values[7];
		result[8] = m[0] * matrix.values[8] + m[4] * matrix.values[9] + m[8] * matrix.values[10] + m[12] * matrix.values[11];
		result[12] = m[0] * matrix.values[12] + m[4] * matrix.values[13] + m[8] * matrix.values[14] + m[12] * matrix.values[15];
		result[1] = m[1] * matrix.values[0] + m[5] * matrix.values[1] + m[9] * matrix.values[2] + m[13] * matrix.values[3];
		result[5] = m[1] * matrix.values[4] + m[5] * matrix.values[5] + m[9] * matrix.values[6] + m[13] * matrix.values[7];
		result[9] = m[1] * matrix.values[8] + m[5] * matrix.values[9] + m[9] * matrix.values[10] + m[13] * matrix.values[11];
		result[13] = m[1] * matrix.values[12] + m[5] * matrix.values[13] + m[9] * matrix.values[14] + m[13] * matrix.values[15];
		result[2] = m[2] * matrix.values[0] + m[6] * matrix.values[1] + m[10] * matrix.values[2] + m[14] * matrix.values[3];
		result[6] = m[2] * matrix.values[4] + m[6] * matrix.values[5] + m[10] * matrix.values[6] + m[14] * matrix.values[7];
		result[10] = m[2] * matrix.values[8] + m[6] * matrix.values[9] + m[10] * matrix.values[10] + m[14] * matrix.values[11];
		result[14] = m[2] * matrix.values[12] + m[6] * matrix.values[13] + m[10] * matrix.values[14] + m[14] * matrix.values[15];
		result[3] = m[3] * matrix.values[0] + m[7] * matrix.values[1] + m[11] * matrix.values[2] + m[15] * matrix.values[3];
		result[7] = m[3] * matrix.values[4] + m[7] * matrix.values[5] + m[11] * matrix.values[6] + m[15] * matrix.values[7];
		result[11] = m[3] * matrix.values[8] + m[7] * matrix.values[9] + m[11] * matrix.values[10] + m[15] * matrix.values[11];
		result[15] = m[3] * matrix.values[12] + m[7] * matrix.values[13] + m[11] * matrix.values[14] + m[15] * matrix.values[15];

		// Only after all 16 products are computed is the result copied back over values.
		System.arraycopy(this.temp, 0, this.values, 0, this.values.length);
	}

	/**
	 * Returns a human-readable String representation of this Matrix.
	 */
	@Override
	public final String toString() {
		return
			"[" + this.values[0] + "|" + this.values[4] + "|" + this.values[8] + "|" + this.values[12] + "]\n" +
				"[" + this.values[1] + "|" + this.values[5] + "|" + this.values[9] + "|" + this.values[13] + "]\n" +
				"[" + this.values[2] + "|" + this.values[6] + "|" + this.values[10] + "|" + this.values[14] + "]\n" +
				"[" + this.values[3] + "|" + this.values[7] + "|" + this.values[11] + "|" + this.values[15] + "]\n";
	}
}
