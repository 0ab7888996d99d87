/*
 * Success result whose output data is always androidx.work.Data.EMPTY, with value equality over
 * that data.
 */
package unnamed;

public final class SuccessResult2 extends ResultValue {
    public final androidx.work.Data outputData;

    public SuccessResult2() {
        super();
        this.outputData = androidx.work.Data.EMPTY;
    }

    public final androidx.work.Data getOutputData() {
        return this.outputData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && SuccessResult2.class == other.getClass()) {
            SuccessResult2 result = (SuccessResult2)other;
            return this.outputData.equals(result.outputData);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return SuccessResult2.class.getName().hashCode() * 31 + this.outputData.hashCode();
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.outputData + '}';
    }
}
