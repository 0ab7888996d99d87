/*
 * Holds one float as a single-component track: index 0 reads and writes the stored value, every
 * other index reads 0.0f and ignores writes, and equality and hashing both follow that float.
 */
package unnamed;

public final class FloatVector1D extends AbstractTrack
{
	public float value;
	
	public FloatVector1D(final float value) {
		this.value = value;
	}

	@Override
	public final boolean equals(final Object other) {
		return other instanceof FloatVector1D && ((FloatVector1D)other).value == this.value;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.value);
	}

	@Override
	public final float getValueAt(final int n) {
		float value = 0.0f;
		if (n == 0) {
			value = this.value;
		}
		return value;
	}

	@Override
	public final void setValueAt(final int n, final float value) {
		if (n != 0) {
			return;
		}
		this.value = value;
	}

	@Override
	public final void reset() {
		this.value = 0.0f;
	}

	@Override
	public final String toString() {
		return "AnimationVector1D: value = " + this.value;
	}
}
