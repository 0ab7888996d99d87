/*
 * Models decaying motion from an initial speed and the display density. The constructor fixes a
 * decay constant once. sampleAt turns its argument into a log ratio through computeLogRatio, then
 * into a decayed value and a duration in milliseconds, and packs them with the input into a
 * FlingResult.
 */
package unnamed;

public final class ExponentialDecayModel {

    public final float initialSpeedPxPerMs;
    public final float decayConstantPxPerMs;

    public ExponentialDecayModel(float initialSpeedPxPerMs, Density density) {
        this.initialSpeedPxPerMs = initialSpeedPxPerMs;
        float densityValue = density.getDensity();
        float decayExponent = PhysicsConstants.SCROLL_DECAY_EXPONENT;
        // Product of the screen density and fixed factors, so the constant scales linearly with
        // density.
        this.decayConstantPxPerMs = densityValue * 386.0878f * 160.0f * 0.84f;
    }

    public final double computeLogRatio(float targetMagnitude) {
        float[] easingTable = EasingTable.sampleTable;
        float decayBase = this.initialSpeedPxPerMs * this.decayConstantPxPerMs;
        // Computes ln(|magnitude| * 0.35 / (initialSpeed * decayConstant)), so the sign of the
        // magnitude is ignored and a zero magnitude gives negative infinity.
        return Math.log((double) (Math.abs(targetMagnitude) * 0.35f) / decayBase);
    }

    public final FlingResult sampleAt(float timeMs) {
        double logRatio = computeLogRatio(timeMs);
        double scaledExponent = PhysicsConstants.SCROLL_DECAY_EXPONENT;
        double exponentialDivisor = scaledExponent - 1.0;
        double decayBase = this.initialSpeedPxPerMs * this.decayConstantPxPerMs;

        double velocityDecay = Math.exp(scaledExponent / exponentialDivisor * logRatio) * decayBase;
        long durationMs = (long) (Math.exp(logRatio / exponentialDivisor) * 1000.0);

        return new FlingResult(timeMs, (float) velocityDecay, durationMs);
    }
}
