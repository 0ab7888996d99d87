/*
 * Damped spring solver. updateValues takes position, velocity and elapsed milliseconds and
 * computes where a spring pulling toward finalPosition will be and how fast it moves. It writes
 * both into a Point3 that is reused on every call. The stiffness and damping setters clear the
 * initialized flag, so the next update recomputes the precomputed frequencies; invalid values are
 * only logged. The damping ratio chooses among the overdamped, critically damped and underdamped
 * closed-form solutions.
 */
package unnamed;

public final class SpringAnimation {
    /**
     * The same Point3 is returned on every call, so a caller holding an earlier result sees it
     * change on the next update.
     */
    public final Point3 result;
    /**
     * ωd = ωn·sqrt(1 − ζ²); it is set only for 0 ≤ ζ < 1.
     */
    public double dampedFrequency;
    /**
     * Stored as the square root of stiffness; the default stiffness of 1500 gives about 38.73.
     */
    public double naturalFrequency;
    public double finalPosition;
    public double dampingRatio;
    public double magnitude;
    public double velocityLimit;
    public boolean initialized;
    public double root1;
    public double root2;

    public SpringAnimation() {
        this.naturalFrequency = Math.sqrt((double) 1500.0F);
        this.dampingRatio = (double) 0.5F;
        this.initialized = false;
        // Double.MAX_VALUE means no final position has been set, and updateValues refuses to run
        // until one is.
        this.finalPosition = Double.MAX_VALUE;
        this.result = new Point3(0);
    }

    public SpringAnimation(float position) {
        this();
        this.finalPosition = (double) position;
    }

    public final void setStiffness(float stiffness) {
        if (stiffness <= 0.0F) {
            Preconditions.logWarning("Spring stiffness constant must be positive.");
        } else {
            this.naturalFrequency = Math.sqrt((double) stiffness);
            this.initialized = false;
        }
    }

    public final float getStiffness() {
        return (float) (this.naturalFrequency * this.naturalFrequency);
    }

    public final void setFinalPosition(float position) {
        this.finalPosition = (double) position;
    }

    public final float getFinalPosition() {
        return (float) this.finalPosition;
    }

    public final void setDampingRatio(float dampingRatio) {
        // Zero is allowed: it takes the underdamped path with ωd = ωn and no decay, so the spring
        // oscillates without losing energy.
        if (dampingRatio < (float) 0) {
            Preconditions.logWarning("Damping ratio must be non-negative");
        } else {
            this.dampingRatio = (double) dampingRatio;
            this.initialized = false;
        }
    }

    public final float getDampingRatio() {
        return (float) this.dampingRatio;
    }

    public final void setMaxVelocity(double maxVelocity) {
        // Stores the absolute limit and 62.5 times it; e.g. -2 gives 2 and 125.
        this.magnitude = Math.abs(maxVelocity);
        this.velocityLimit = this.magnitude * 62.5;
    }

    public final Point3 updateValues(double position, double velocity, long timeSinceLastUpdate) {
        double newPosition;
        double newVelocity;
        if (!this.initialized) {
            if (this.finalPosition == Double.MAX_VALUE) {
                Preconditions.logError(
                        "Error: Final position of the spring must be set before the animation starts");
                // Returns null instead of a point when no final position is set, so callers must
                // check the result.
                return null;
            }

            double ratio = this.dampingRatio;
            if (ratio > (double) 1.0F) {
                double frequency = this.naturalFrequency;
                // Roots are −ζωn ± ωn·sqrt(ζ² − 1); e.g. ζ = 1.25 and ωn = 10 give −5 and −20.
                this.root1 = Math.sqrt(ratio * ratio - 1.0) * frequency + -ratio * frequency;
                this.root2 = -ratio * frequency - Math.sqrt(ratio * ratio - 1.0) * frequency;
            } else if (ratio >= (double) 0 && ratio < (double) 1.0F) {
                this.dampedFrequency = Math.sqrt(1.0 - ratio * ratio) * this.naturalFrequency;
            }

            // For ζ exactly 1 nothing is precomputed, because that branch uses ωn directly.
            this.initialized = true;
        }

        // Converts milliseconds to seconds; e.g. 16 ms gives 0.016.
        double deltaT = (double) timeSinceLastUpdate / 1000.0;
        // The solution works on displacement from the target and adds finalPosition back at the
        // end.
        double dist = position - this.finalPosition;
        double ratio = this.dampingRatio;
        if (ratio > (double) 1.0F) {
            // Overdamped
            double root2 = this.root2;
            // Solves x(t) = A·e^(r2·t) + B·e^(r1·t) with x(0) = dist and x'(0) = velocity; the
            // velocity line below is its derivative.
            double coeffB = (root2 * dist - velocity) / (root2 - this.root1);
            double coeffA = dist - coeffB;
            double partA = Math.pow(Math.E, root2 * deltaT) * coeffA;
            newPosition = Math.pow(Math.E, this.root1 * deltaT) * coeffB + partA;
            double velocityA = Math.pow(Math.E, this.root2 * deltaT) * (coeffA * this.root2);
            double root1 = this.root1;
            newVelocity = Math.pow(Math.E, root1 * deltaT) * (coeffB * root1) + velocityA;
        } else if (ratio == (double) 1.0F) {
            // Critically damped
            double frequency = this.naturalFrequency;
            // Uses x(t) = (dist + (ωn·dist + v)·t)·e^(−ωn·t); velocity is e^(−ωn·t)·B − ωn·x(t).
            double coeffB = frequency * dist + velocity;
            double coeffA = coeffB * deltaT + dist;
            newPosition = Math.pow(Math.E, -frequency * deltaT) * coeffA;
            double decayed = Math.pow(Math.E, -this.naturalFrequency * deltaT) * coeffA;
            double negFrequency = -this.naturalFrequency;
            newVelocity = Math.pow(Math.E, negFrequency * deltaT) * coeffB + decayed * negFrequency;
        } else {
            // Underdamped
            double inverse = 1.0 / this.dampedFrequency;
            double frequency = this.naturalFrequency;
            // Uses x(t) = e^(−ζωn·t)·(dist·cos ωd·t + (ζωn·dist + v)/ωd·sin ωd·t); the velocity
            // line is its derivative.
            double sinCoeff = (ratio * frequency * dist + velocity) * inverse;
            double decay = Math.pow(Math.E, -ratio * frequency * deltaT);
            double cosPart = Math.cos(this.dampedFrequency * deltaT) * dist;
            newPosition = (Math.sin(this.dampedFrequency * deltaT) * sinCoeff + cosPart) * decay;
            double frequency1 = this.naturalFrequency;
            double ratio1 = this.dampingRatio;
            double decay1 = Math.pow(Math.E, -ratio1 * frequency1 * deltaT);
            double damped = this.dampedFrequency;
            double sinPart = Math.sin(damped * deltaT) * (-damped * dist);
            double damped1 = this.dampedFrequency;
            newVelocity = (Math.cos(damped1 * deltaT) * (sinCoeff * damped1) + sinPart) * decay1
                    + -frequency1 * newPosition * ratio1;
        }

        // Position is narrowed to float only after finalPosition is added back, which keeps full
        // precision in the sum.
        float value = (float) (newPosition + this.finalPosition);
        Point3 result = this.result;
        result.x = value;
        result.y = (float) newVelocity;
        return result;
    }
}
