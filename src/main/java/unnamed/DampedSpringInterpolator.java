/*
 * Adapts a damped spring model to FloatConverter. evaluate and inverseFloat both run
 * SpringSimulation.computeState for a play time in whole milliseconds and take one float out of
 * the packed long it returns: evaluate takes the low half and inverseFloat the high half. encode
 * estimates how long the spring needs to settle. The constructors set the damping ratio and the
 * natural frequency, which is the square root of stiffness. visibilityThreshold scales
 * displacement and velocity in encode, so settling means staying within one threshold of the
 * target. Each evaluate and inverseFloat call rewrites finalPosition on the shared springModel.
 */
package unnamed;

public final class DampedSpringInterpolator implements FloatConverter {

    public final float visibilityThreshold;
    
    public final SpringSimulation springModel;

    public final float mapFloat(float minValue, float maxValue, float point) {
        return 0.0f;
    }

    @Override
    public final float evaluate(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        float position;
        SpringSimulation springModel = this.springModel;
        springModel.finalPosition = endValue;
        // Nanoseconds are cut to whole milliseconds before simulating, so 16999999 ns becomes 16
        // ms.
        long state = springModel.computeState(startValue, startVelocity, playTimeNanos / 1000000);
        
        // The low 32 bits of the packed state are reinterpreted as a float.
        position = Float.intBitsToFloat((int) (state & 4294967295L));
        return position;
    }

    @Override
    public final long encode(float value, float target, float velocity) {
        SpringSimulation springModel = this.springModel;
        
        double naturalFreq = springModel.naturalFrequency;
        // Stiffness is recovered as the square of the natural frequency; a natural frequency of
        // sqrt(200) gives 200.
        float springConstant = (float) (naturalFreq * naturalFreq);
        float damping = springModel.dampingRatio;
        float threshold = this.visibilityThreshold;
        // Measured in threshold units, so the spring counts as settled once the scaled
        // displacement has magnitude 1. Value 0, target 1 and threshold 0.01 give a displacement
        // of -100.
        float displacement = (value - target) / threshold;
        float vel = velocity / threshold;
        long durationMillis;
        // With zero damping the motion never decays, so a fixed large millisecond count is used
        // instead of solving.
        if (damping == 0.0f) {
            durationMillis = 9223372036854L;
        } else {
            double springConstantD = springConstant;
            double dampingD = damping;
            double initialVelocity = vel;
            double initialDisplacement = displacement;
            // These are the roots of r² + c·r + k = 0 with c = 2·ζ·√k. A non-negative discriminant
            // gives two real roots, gammaPlus and gammaMinus. Otherwise the roots are a complex
            // pair with real part gammaPlus and imaginary part gammaImaginary.
            double dampingCoefficient = Math.sqrt(springConstantD) * (dampingD * 2.0d);
            double discriminant = dampingCoefficient * dampingCoefficient - springConstantD * 4.0d;
            double realRoot;
            if (discriminant < 0.0d) {
                realRoot = 0.0d;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double negatedCoefficient = -dampingCoefficient;
            double gammaPlus = (negatedCoefficient + realRoot) * 0.5d;
            double gammaImaginary = imaginaryRoot * 0.5d;
            double gammaMinus = (negatedCoefficient - realRoot) * 0.5d;
            // Already resting on the target, so the duration is zero.
            if (initialDisplacement == 0.0d && initialVelocity == 0.0d) {
                durationMillis = 0L;
            } else {
                // Mirrors the motion so the displacement is positive, and negates velocity with it
                // so the relative direction is kept.
                if (initialDisplacement < 0.0d) {
                    initialVelocity = -initialVelocity;
                }
                double absDisplacement = Math.abs(initialDisplacement);
                double targetOffset = 1.0d;
                double criticalTargetOffset = -1.0d;
                double delta = Double.MAX_VALUE;
                double duration;
                // Overdamped case, where x(t) = coeffPlus·e^(gammaPlus·t) +
                // coeffMinus·e^(gammaMinus·t), fitted so x(0) is the displacement and x'(0) is the
                // velocity. The first estimates are the times at which each term alone would fall
                // to magnitude 1.
                if (dampingD > 1.0d) {
                    // Overdamped
                    double gammaDiff = gammaPlus - gammaMinus;
                    double coeffMinus = (gammaPlus * absDisplacement - initialVelocity) / gammaDiff;
                    double coeffPlus = absDisplacement - coeffMinus;
                    duration = Math.log(Math.abs(1.0d / coeffPlus)) / gammaPlus;
                    double candidate = Math.log(Math.abs(1.0d / coeffMinus)) / gammaMinus;
                    // Masking off the sign bit compares magnitudes. When the first estimate fails
                    // the bound, the second is used on its own; when both pass, the larger one is
                    // kept.
                    if ((Double.doubleToRawLongBits(duration) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(candidate) & Long.MAX_VALUE) < 9218868437227405312L) {
                            duration = Math.max(duration, candidate);
                        }
                    } else {
                        duration = candidate;
                    }
                    double coeffPlusRate = coeffPlus * gammaPlus;
                    // peakTime is where x'(t) = 0, the turning point of the curve. NaN or a
                    // non-positive value means no turn lies ahead, so targetOffset becomes -1 and
                    // the solver aims at x = 1.
                    double peakTime = Math.log(coeffPlusRate / (-coeffMinus * gammaMinus)) / (gammaMinus - gammaPlus);
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0d)) {
                        if (peakTime > 0.0d) {
                            double plusTerm = Math.exp(gammaPlus * peakTime) * coeffPlus;
                            // If the overshoot at the peak stays under 1, the solver aims at x = 1
                            // instead; the estimate is zeroed when coeffMinus > 0 and coeffPlus <
                            // 0. Otherwise the solver starts from the inflection point, where
                            // x''(t) = 0, and searches for the crossing of x = -1.
                            if (-(Math.exp(peakTime * gammaMinus) * coeffMinus + plusTerm) < 1.0d) {
                                duration = coeffMinus > 0.0d && coeffPlus < 0.0d ? 0.0d : duration;
                                targetOffset = -1.0d;
                            } else {
                                duration = Math.log(-(coeffMinus * gammaMinus * gammaMinus) / (coeffPlusRate * gammaPlus)) / gammaDiff;
                            }
                        } else {
                            duration = Math.log(-(coeffMinus * gammaMinus * gammaMinus) / (coeffPlusRate * gammaPlus)) / gammaDiff;
                        }
                    } else {
                        targetOffset = -1.0d;
                    }
                    double plusSlope = Math.exp(gammaPlus * duration) * coeffPlusRate;
                    double coeffMinusRate = coeffMinus * gammaMinus;
                    // Newton's method on x(t) + targetOffset, skipped when the starting slope is
                    // below 1e-4 in magnitude so the step does not divide by almost zero. It stops
                    // when a step moves less than 0.001 s or after 100 steps.
                    if (!(Math.abs(Math.exp(gammaMinus * duration) * coeffMinusRate + plusSlope) < 1.0E-4d)) {
                        // Newton iterations
                        int iteration = 0;
                        while (delta > 0.001d && iteration < 100) {
                            iteration++;
                            double plusExponent = gammaPlus * duration;
                            double plusValue = Math.exp(plusExponent) * coeffPlus;
                            double minusExponent = gammaMinus * duration;
                            double position = Math.exp(minusExponent) * coeffMinus + plusValue + targetOffset;
                            double plusDerivative = Math.exp(plusExponent) * coeffPlusRate;
                            double next = duration - position / (Math.exp(minusExponent) * coeffMinusRate + plusDerivative);
                            delta = Math.abs(duration - next);
                            duration = next;
                        }
                    }
                } else if (dampingD < 1.0d) {
                    // Underdamped
                    double phaseCoeff = (initialVelocity - gammaPlus * absDisplacement) / gammaImaginary;
                    duration = Math.log(1.0d / Math.sqrt(phaseCoeff * phaseCoeff + absDisplacement * absDisplacement)) / gammaPlus;
                } else {
                    // Critically damped
                    double gammaTimesDisplacement = gammaPlus * absDisplacement;
                    double systemVelocity = initialVelocity - gammaTimesDisplacement;
                    duration = Math.log(Math.abs(1.0d / absDisplacement)) / gammaPlus;
                    double logEstimate;
                    double initialLog = logEstimate = Math.log(Math.abs(1.0d / systemVelocity));
                    for (int iterate = 0; iterate < 6; iterate++) {
                        logEstimate = initialLog - Math.log(Math.abs(logEstimate / gammaPlus));
                    }
                    double candidate = logEstimate / gammaPlus;
                    if ((Double.doubleToRawLongBits(duration) & Long.MAX_VALUE) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(candidate) & Long.MAX_VALUE) < 9218868437227405312L) {
                            duration = Math.max(duration, candidate);
                        }
                    } else {
                        duration = candidate;
                    }
                    // Solves x'(t) = 0, giving -(g·c1 + c2)/(g·c2) with c1 the displacement and c2
                    // systemVelocity. If the overshoot there is under 1, the estimate is kept, or
                    // zeroed when c2 < 0. Otherwise Newton starts at the inflection point -2/g -
                    // c1/c2, and criticalTargetOffset 1 makes it aim at x = -1.
                    double peakTime = -(gammaTimesDisplacement + systemVelocity) / (gammaPlus * systemVelocity);
                    double peakExponent = gammaPlus * peakTime;
                    double displacementTerm = Math.exp(peakExponent) * absDisplacement;
                    double peakPosition = Math.exp(peakExponent) * (systemVelocity * peakTime) + displacementTerm;
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0d)) {
                        if (peakTime > 0.0d && -peakPosition < 1.0d) {
                            duration = systemVelocity < 0.0d && absDisplacement > 0.0d ? 0.0d : duration;
                        } else {
                            duration = -(2.0d / gammaPlus) - absDisplacement / systemVelocity;
                            criticalTargetOffset = 1.0d;
                        }
                    }
                    // Newton iterations
                    int iteration = 0;
                    // Newton step on x(t) + criticalTargetOffset, using the derivative
                    // e^(gt)((gt+1)·c2 + g·c1), with the same 0.001 s and 100-step limits.
                    while (delta > 0.001d && iteration < 100) {
                        iteration++;
                        double exponent = gammaPlus * duration;
                        double next = duration - (Math.exp(exponent) * (systemVelocity * duration + absDisplacement) + criticalTargetOffset)
                                / (Math.exp(exponent) * ((exponent + 1.0d) * systemVelocity + gammaTimesDisplacement));
                        delta = Math.abs(duration - next);
                        duration = next;
                    }
                }
                // Duration is in seconds. It is truncated to milliseconds and returned in
                // nanoseconds, so 0.4567 s gives 456 ms and 456000000 ns.
                durationMillis = (long) (duration * 1000.0d);
            }
        }
        return durationMillis * 1000000L;
    }

    @Override
    public final float inverseFloat(long timeNanos, float initialValue, float finalValue, float endVelocity) {
        float position;
        // Same millisecond truncation as evaluate, but the high 32 bits of the packed state are
        // returned.
        long j = timeNanos / 1000000;
        SpringSimulation springModel = this.springModel;
        springModel.finalPosition = finalValue;
        long state = springModel.computeState(initialValue, endVelocity, j);
        position = Float.intBitsToFloat((int) (state >> 32));
        return position;
    }

    public DampedSpringInterpolator(float ratio, float stiffness) {
        // visibilityThreshold defaults to 0.01.
        this(ratio, stiffness, 0.01f);
    }

    public DampedSpringInterpolator(float ratio, float stiffness, float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
        SpringSimulation springModel = new SpringSimulation();
        // Spring defaults are set first and then replaced by the arguments. A negative ratio or a
        // non-positive stiffness is passed to Preconditions.checkArgument with a message.
        springModel.finalPosition = 1.0f;
        springModel.naturalFrequency = Math.sqrt(50.0d);
        springModel.dampingRatio = 1.0f;
        if (ratio < 0.0f) {
            Preconditions.checkArgument("Damping ratio must be non-negative");
        }
        springModel.dampingRatio = ratio;
        double naturalFrequency = springModel.naturalFrequency;
        if (stiffness <= 0.0f) {
            Preconditions.checkArgument("Spring stiffness constant must be positive.");
        }
        // Stiffness 400 gives a natural frequency of 20, which encode squares back to 400.
        springModel.naturalFrequency = Math.sqrt(stiffness);
        this.springModel = springModel;
    }
}
