/*
 * Interpolates animation tracks over a timeline of keyframe times in milliseconds. interpolate
 * clamps the nanosecond time to [0, duration] and returns an exact keyframe's value or an end
 * track when one applies. Otherwise it samples a cached spline, or, when no spline is set, blends
 * the two neighbouring keyframes linearly using an eased fraction. prepareCurve builds the shared
 * result tracks and keyframe arrays on first use, and rebuilds a spline that is already set when
 * its end tracks change. getDerivative uses the same state to return a rate of change. The
 * instance keeps mutable scratch tracks and buffers, so each call overwrites what the previous one
 * returned.
 */
package unnamed;

public final class SplinePathInterpolator implements Interpolator {
    /**
     * indexFor's binary search requires values[0..count) to be ascending.
     */
    public final TimelineData timeline;
    /**
     * Maps a millisecond time to its keyframe node; a missing key means there is no explicit
     * keyframe at that time.
     */
    public final GroupedHashMap keyframes;
    /**
     * The (short) cast in the constructor keeps only the low 16 bits of the given duration.
     */
    public final short duration;
    /**
     * Used for a segment whose starting keyframe has no easing of its own.
     */
    public final FloatEasing fallback;
    public int[] indices;
    /**
     * Keyframe times converted to seconds, filled once by prepareCurve.
     */
    public float[] times;
    /**
     * Sized to the even stride; outputValues collects interpolate's results and scratchValues
     * collects getDerivative's.
     */
    public float[] outputValues;
    public float[] scratchValues;
    /**
     * While this is EMPTY_CURVE, interpolate and getDerivative take their non-spline paths.
     */
    public CanvasDelegate curve;
    /**
     * The end tracks the current spline was built from, compared to decide whether it must be
     * rebuilt.
     */
    public AbstractTrack startPath;
    public AbstractTrack endPath;
    /**
     * interpolate returns workPath and getDerivative returns outPath, so each result is
     * overwritten by the next call.
     */
    public AbstractTrack workPath;
    public AbstractTrack outPath;

    public SplinePathInterpolator(TimelineData timeline, GroupedHashMap keyframes, int duration, FloatEasing fallback) {
        this.timeline = timeline;
        this.keyframes = keyframes;
        this.duration = (short) duration;
        this.fallback = fallback;
        // Starts from the shared empty arrays and the empty curve; prepareCurve replaces them.
        this.indices = SplineDefaults.EMPTY_INDICES;
        float[] splineEmptyFloats = SplineDefaults.EMPTY_FLOATS;
        this.times = splineEmptyFloats;
        this.outputValues = splineEmptyFloats;
        this.scratchValues = splineEmptyFloats;
        this.curve = SplineDefaults.EMPTY_CURVE;
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public int getDuration() {
        return this.duration;
    }

    // Binary search over the keyframe times: index of the last keyframe at or before the time, -1 if none.
    public final int indexFor(int elapsedMillis) {
        TimelineData timeline = this.timeline;
        int high = timeline.count;
        int low = 0;
        if (high > 0) {
            high--;
            int mid;
            while (true) {
                // Leaving without an exact match sets mid to -(insertion point + 1): for times
                // {0,100,200} and 150, low ends at 3 and mid at -3.
                if (low > high) {
                    low++;
                    mid = -low;
                    break;
                }
                // The unsigned shift gives the right midpoint even if low + high overflows int.
                mid = low + high >>> 1;
                int time = timeline.values[mid];
                if (time < elapsedMillis) {
                    low = mid + 1;
                    continue;
                }
                if (time <= elapsedMillis) {
                    break;
                }
                high = mid - 1;
            }
            // -(p+1) becomes p-1, the keyframe before the insertion point: -3 gives 1, and 150
            // falls after 100. When p is 0, mid is -1 and is returned as is.
            if (mid < -1) {
                mid += 2;
                return -mid;
            }
            return mid;
        }
        // An empty timeline calls TroikaKt.failEmpty and otherwise returns 0.
        TroikaKt.failEmpty("");
        return 0;
    }

    /**
     * trackIndex is the elapsed time in ms. linear true returns the eased fraction of segment
     * index, false returns the eased time in seconds. At or past the last keyframe, or exactly on
     * the segment start, it returns that time divided by 1000.
     */
    public final float timeFor(int index, int trackIndex, boolean linear) {
        float next;
        if (index >= this.timeline.count - 1) {
            next = trackIndex;
        } else {
            int start = this.timeline.timeAt(index);
            int end = this.timeline.timeAt(index + 1);
            if (trackIndex != start) {
                int span = end - start;
                // Easing comes from the keyframe at the segment start, or from fallback if that
                // keyframe is missing or has none.
                KeyframeNode node = (KeyframeNode) this.keyframes.get(start);
                FloatEasing curve;
                if (node == null || (curve = node.easing) == null) {
                    curve = this.fallback;
                }
                float spanLength = span;
                // For a segment of 100..300 ms at 200 ms the raw fraction is 0.5; if the easing
                // returned its input, the non-linear result would be (200*0.5+100)/1000 = 0.2 s.
                float eased = curve.get((trackIndex - start) / spanLength);
                if (linear) {
                    return eased;
                }
                return (spanLength * eased + start) / 1000.0f;
            }
            next = start;
        }
        return next / 1000.0f;
    }

    public final void prepareCurve(AbstractTrack initial, AbstractTrack prop2, AbstractTrack curve) {
        // Whether a spline already exists is captured before any state changes, and it gates the
        // rebuild below.
        boolean from = this.curve != SplineDefaults.EMPTY_CURVE;

        // First call only: creates the work and output tracks and the per-keyframe time and index
        // arrays.
        if (this.workPath == null) {
            this.workPath = initial.createDefault();
            this.outPath = curve.createDefault();

            float[] times = new float[this.timeline.count];
            for (int i = 0; i < times.length; i++) {
                times[i] = this.timeline.timeAt(i) / 1000.0f;
            }
            this.times = times;

            int[] indices = new int[this.timeline.count];
            for (int i = 0; i < indices.length; i++) {
                KeyframeNode node = (KeyframeNode) this.keyframes.get(this.timeline.timeAt(i));
                indices[i] = 0;
            }

            this.indices = indices;
        }

        // dirty stays true unless a spline exists and both end tracks match the ones it was built
        // from.
        boolean dirty = true;
        if (this.curve != SplineDefaults.EMPTY_CURVE) {
            if (un3.nullSafeEquals(this.startPath, initial)) {
                if (un3.nullSafeEquals(this.endPath, prop2)) {
                    dirty = false;
                }
            }
        }

        // The blocks are rebuilt only when curve is not EMPTY_CURVE and either end track differs
        // under un3.nullSafeEquals.
        if (from && dirty) {
            this.startPath = initial;
            this.endPath = prop2;

            int dimensions = initial.getDefaultCount();
            // An odd value count rounds up to even, so 3 becomes 4, because every buffer is
            // handled in x/y pairs.
            int stride = dimensions % 2 + dimensions;
            this.outputValues = new float[stride];
            this.scratchValues = new float[stride];

            float[][] blocks = new float[this.timeline.count][];
            for (int i = 0; i < blocks.length; i++) {
                int time = this.timeline.timeAt(i);
                KeyframeNode node = (KeyframeNode) this.keyframes.get(time);
                float[] value;

                // A slot at time 0 with no explicit keyframe takes the initial track's values, and
                // one at duration takes the end track's values.
                if (time == 0 && node == null) {
                    value = new float[stride];
                    for (int j = 0; j < stride; j++) {
                        value[j] = initial.getValueAt(j);
                    }
                } else if ((time == this.duration) && (node == null)) {
                    value = new float[stride];
                    for (int j = 0; j < stride; j++) {
                        value[j] = prop2.getValueAt(j);
                    }
                } else {
                    // Any other slot needs a keyframe node; a missing one makes node.value throw
                    // NullPointerException.
                    AbstractTrack valueHolder = node.value;

                    value = new float[stride];
                    for (int i2 = 0; i2 < stride; i2++) {
                        value[i2] = valueHolder.getValueAt(i2);
                    }
                }

                blocks[i] = value;
            }

            // The new spline is built from the cached indices and times and one value block per
            // keyframe.
            this.curve = new CanvasDelegate(this.indices, this.times, blocks);
        }
    }

    @Override
    public AbstractTrack interpolate(long j, AbstractTrack initial, AbstractTrack curve, AbstractTrack out) {
        float value;
        AbstractTrack valueHolder;
        // Nanoseconds become whole milliseconds clamped to [0, duration]; 1,500,000 ns gives 1 ms.
        int elapsedMillis = (int) Math.min(Math.max(0L, j / 1000000L), (long) this.duration);
        int index;
        KeyframeNode node = (KeyframeNode) this.keyframes.get(elapsedMillis);
        AbstractTrack valueHolder2;
        // An exact keyframe match is checked before the end checks, so a keyframe at 0 or at
        // duration is returned directly.
        if (node != null) {
            return node.value;
        } else if (elapsedMillis >= duration) {
            return curve;
        } else if (elapsedMillis <= 0) {
            return initial;
        } else {
            // This may rebuild the spline before it is read below.
            prepareCurve(initial, curve, out);

            AbstractTrack work = this.workPath;

            if (this.curve != SplineDefaults.EMPTY_CURVE) {
                index = indexFor(elapsedMillis);
                // The eased time in seconds within the current segment is the position at which
                // the spline is sampled.
                value = timeFor(index, elapsedMillis, false);
                float[] values = this.outputValues;
                ArcEasing[][] segments = (ArcEasing[][]) this.curve.delegate;

                // Each segment holds one arc per x/y pair; x1 and y1 of its first arc bound the
                // segment's time range.
                int right = segments.length - 1;
                float left = segments[0][0].x1;
                float end = segments[right][0].y1;
                if (value < left || value > end) {
                    // Outside the spline's time range: extrapolate linearly from the nearest end.
                    if (value > end) {
                        // Past the end, extrapolation starts at the end time from the last
                        // segment; before the start, it starts from segment 0 at the start time.
                        left = end;
                    } else {
                        right = 0;
                    }

                    // progress is the distance in seconds beyond the boundary; linear arcs scale
                    // startX and ctrlX by it, and curved arcs scale getX and getY.
                    float progress = value - left;
                    int outIndex = 0;
                    int valueIndex = 0;

                    while (valueIndex < values.length - 1) {
                        ArcEasing candidate = segments[right][outIndex];
                        boolean linear = candidate.isLinear;
                        float ctrlX = candidate.ctrlX;
                        float startX = candidate.startX;
                        if (linear) {
                            values[valueIndex] = startX * progress + HashUtils.lerp(candidate.toX, candidate.fromX, (left - candidate.x1) * candidate.inverseDuration, candidate.fromX);
                            values[valueIndex + 1] = ctrlX * progress + HashUtils.lerp(candidate.toY, candidate.fromY, (left - candidate.x1) * candidate.inverseDuration, candidate.fromY);
                        } else {
                            candidate.setProgress(left);
                            float x = candidate.dx * candidate.sinAngle + startX;
                            values[valueIndex] = candidate.getX() * progress + x;
                            float y = candidate.dy * candidate.totalLength + ctrlX;
                            values[valueIndex + 1] = candidate.getY() * progress + y;
                        }

                        valueIndex += 2;
                        outIndex++;
                    }
                } else {
                    // Segments are scanned in order, and the scan stops after the first segment in
                    // which a pair's end time y1 reaches the sample time.
                    boolean processed = false;

                    for (int segIndex = 0; segIndex < segments.length; segIndex++) {
                        int valueIndex = 0;
                        int outIndex = 0;

                        while (valueIndex < values.length - 1) {
                            ArcEasing candidate = segments[segIndex][outIndex];
                            if (value <= candidate.y1) {
                                if (candidate.isLinear) {
                                    // The pair is interpolated by the fraction of the arc's span
                                    // already passed, (value - x1) * inverseDuration.
                                    values[valueIndex] = HashUtils.lerp(candidate.toX, candidate.fromX, (value - candidate.x1) * candidate.inverseDuration, candidate.fromX);
                                    values[valueIndex + 1] = HashUtils.lerp(candidate.toY, candidate.fromY, (value - candidate.x1) * candidate.inverseDuration, candidate.fromY);
                                } else {
                                    candidate.setProgress(value);
                                    values[valueIndex] = candidate.dx * candidate.sinAngle + candidate.startX;
                                    values[valueIndex + 1] = candidate.dy * candidate.totalLength + candidate.ctrlX;
                                }

                                processed = true;
                            }

                            valueIndex += 2;
                            outIndex++;
                        }

                        if (processed) {
                            break;
                        }
                    }
                }

                // All stride values are copied into the shared work track that the method returns.
                index = 0;
                while (index < values.length) {
                    work.setValueAt(index, values[index]);
                    index++;
                }
            } else {

                index = indexFor(elapsedMillis);
                // With no spline, the eased fraction between this keyframe and the next drives a
                // per-value linear blend.
                value = timeFor(index, elapsedMillis, true);

                // A missing lower keyframe value falls back to the initial track, and a missing
                // upper one to the end track.
                valueHolder = initial;
                KeyframeNode valueHolder3 = (KeyframeNode) this.keyframes.get(this.timeline.timeAt(index));
                if (valueHolder3 != null) {
                    AbstractTrack value2 = valueHolder3.value;
                    if (value2 != null) {
                        valueHolder = value2;
                    }
                }

                valueHolder2 = curve;
                KeyframeNode node2 = (KeyframeNode) this.keyframes.get(this.timeline.timeAt(index + 1));
                AbstractTrack value3;
                if (node2 != null && (value3 = node2.value) != null) {
                    valueHolder2 = value3;
                }

                int samples = work.getDefaultCount();
                for (int sample = 0; sample < samples; sample++) {
                    float start = valueHolder.getValueAt(sample);
                    // With a start of 10, an end of 20 and a fraction of 0.25, the blend gives
                    // 12.5.
                    work.setValueAt(sample, valueHolder2.getValueAt(sample) * value + (1.0f - value) * start);
                }
            }

            return work;
        }
    }

    @Override
    public AbstractTrack getDerivative(long j, AbstractTrack initial, AbstractTrack curve, AbstractTrack out) {
        // The same millisecond clamp as in interpolate.
        int last = (int) Math.min(Math.max(0L, j / 1000000L), (long) this.duration);
        if (last < 0) {
            return out;
        }

        prepareCurve(initial, curve, out);

        AbstractTrack result = this.outPath;
        boolean from = this.curve != SplineDefaults.EMPTY_CURVE;

        if (from) {
            float second = timeFor(indexFor(last), last, false);
            ArcEasing[][] segments = (ArcEasing[][]) this.curve.delegate;
            float start = segments[0][0].x1;
            float end = segments[segments.length - 1][0].y1;
            // With a spline, the time is clamped to the spline's range rather than extrapolated,
            // and each pair's slope is read at that time.
            float clamped = Math.max(second, start);
            if (clamped > end) {
                second = end;
            } else {
                second = clamped;
            }

            boolean processed = false;
            float[] values = this.scratchValues;

            for (int segIndex = 0; segIndex < segments.length; segIndex++) {
                int valueIndex = 0;
                int outIndex = 0;

                while (valueIndex < values.length - 1) {
                    ArcEasing candidate = segments[segIndex][outIndex];
                    if (second <= candidate.y1) {
                        // A linear arc's slope is held in startX and ctrlX; a curved arc's slope
                        // comes from getX and getY after setProgress.
                        if (candidate.isLinear) {
                            values[valueIndex] = candidate.startX;
                            values[valueIndex + 1] = candidate.ctrlX;
                        } else {
                            candidate.setProgress(second);
                            values[valueIndex] = candidate.getX();
                            values[valueIndex + 1] = candidate.getY();
                        }

                        processed = true;
                    }

                    valueIndex += 2;
                    outIndex++;
                }

                if (processed) {
                    break;
                }
            }

            int index = 0;
            while (index < values.length) {
                result.setValueAt(index, values[index]);
                index++;
            }
        } else {

            // With no spline, the rate is a 1 ms backward difference times 1000, in units per
            // second; at 0 ms both samples clamp to 0 and the rate is 0.
            AbstractTrack leadHolder = interpolate((long) (last - 1) * 1000000L, initial, curve, out);
            int samples = leadHolder.getDefaultCount();
            // The earlier values are copied out first, because the next interpolate call can
            // overwrite and return the same work track.
            for (int i = 0; i < samples; i++) {
                result.setValueAt(i, leadHolder.getValueAt(i));
            }
            AbstractTrack trailHolder = interpolate((long) last * 1000000L, initial, curve, out);

            int index = 0;
            while (index < samples) {
                result.setValueAt(index, (trailHolder.getValueAt(index) - result.getValueAt(index)) * 1000.0f);
                index++;
            }
        }

        return result;
    }
}
