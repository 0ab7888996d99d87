/*
 * Evaluates a damped spring in closed form, choosing the overdamped, underdamped or critically
 * damped solution from dampingRatio and returning the state after the elapsed time. Its three
 * public fields are read on every call.
 */
package unnamed;

public final class SpringSimulation {
    public double naturalFrequency;
    public float dampingRatio;
    public float finalPosition;

    /**
     * Advances the spring by the given time and returns the new position (high 32 bits)
     * and the new velocity (low 32 bits), each packed as raw float bits.
     */
    public final long computeState(float position, float velocity, long timeMillis) {
        // Works on displacement from finalPosition, which is added back before the result is
        // packed.
        double displacement = (double) (position - this.finalPosition);
        // Milliseconds become seconds, so naturalFrequency acts as a rate per second.
        double deltaT = timeMillis / 1000.0d;
        float damping = this.dampingRatio;
        double dampingSquared = (double) damping * damping;
        double omega = this.naturalFrequency;
        double decay = -damping * omega;
        double newDisplacement;
        double newVelocity;
        if (damping > 1.0f) {
            // overdamped
            double root = Math.sqrt(dampingSquared - 1.0d) * omega;
            double gammaPlus = decay + root;
            double gammaMinus = decay - root;
            // coeffA and coeffB make the sum of the two exponentials match the given displacement
            // and velocity at time zero.
            double coeffB = ((gammaMinus * displacement) - velocity) / (gammaMinus - gammaPlus);
            double coeffA = displacement - coeffB;
            double minusExponent = gammaMinus * deltaT;
            double minusTerm = Math.exp(minusExponent) * coeffA;
            double plusExponent = deltaT * gammaPlus;
            newDisplacement = Math.exp(plusExponent) * coeffB + minusTerm;
            double minusVelocity = Math.exp(minusExponent) * (coeffA * gammaMinus);
            double plusVelocity = Math.exp(plusExponent) * (coeffB * gammaPlus);
            newVelocity = plusVelocity + minusVelocity;
        } else if (damping != 1.0f) {
            // underdamped
            double dampedFreq = Math.sqrt(1.0d - dampingSquared) * omega;
            // Every ratio up to 1 except exactly 1.0 lands here. coeffSin makes the velocity at
            // time zero equal the given velocity; for example, with damping 0, omega pi and
            // displacement d, one second gives cos(pi) = -1, so the displacement becomes -d.
            double coeffSin = (-decay * displacement + velocity) * (1.0d / dampedFreq);
            double angle = dampedFreq * deltaT;
            double decayExponent = deltaT * decay;
            double envelope = Math.exp(decayExponent);
            double cosTerm = Math.cos(angle) * displacement;
            newDisplacement = (Math.sin(angle) * coeffSin + cosTerm) * envelope;
            double envelope2 = Math.exp(decayExponent);
            double sinTerm = Math.sin(angle) * (-dampedFreq * displacement);
            // Adding decay * newDisplacement applies the product rule for the exp(decay * t)
            // envelope.
            newVelocity = (Math.cos(angle) * (dampedFreq * coeffSin) + sinTerm) * envelope2 + decay * newDisplacement;
        } else {
            // critically damped
            double coeff = omega * displacement + velocity;
            double exponent = -omega * deltaT;
            double linear = deltaT * coeff + displacement;
            newDisplacement = Math.exp(exponent) * linear;
            double linearVelocity = Math.exp(exponent) * linear * -this.naturalFrequency;
            double coeffVelocity = Math.exp(exponent) * coeff;
            newVelocity = coeffVelocity + linearVelocity;
        }
        long positionBits = Float.floatToRawIntBits((float) (newDisplacement + this.finalPosition));
        return (Float.floatToRawIntBits((float) newVelocity) & 4294967295L) | (positionBits << 32);
    }
}
