/*
 * Drives a pulsing circle on a map and, through the same fields, the state for turning parsed
 * date-time fields into an instant; which role an instance plays depends on its constructor. In
 * the map role, showAt builds the ground overlay once, moveTo shifts it and animates the bound
 * marker, and startPulse sizes each pulse from the camera zoom; destroy ends that role and turns
 * later pulse calls into no-ops. In the parse role, obtainSavedField appends field slots,
 * restoreState rolls back to a snapshot, and computeMillis sorts and applies the slots, then
 * converts local time through a fixed offset or a zone.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.ralbemex.ralbemex.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.IllegalInstantException;
import org.joda.time.chrono.ISOChronology;

public final class MapOverlayPulse {

    // The fields are shared by the pulse overlay and by the date-time parsing state,
    // so they hold different types depending on the constructor used.
    public final Object map;
    /**
     * The bound marker in the map role, or the saved-field array in the parse role.
     */
    public Object marker;
    /**
     * The ground overlay in the map role, or the default Locale in the parse role.
     */
    public Object overlay;

    /**
     * Pulse radius in the map role; count of used saved-field slots in the parse role.
     */
    public int maxRadiusMeters;

    /**
     * The running pulse ValueAnimator, or the DateTimeZone that computeMillis converts with.
     */
    public Object pulseAnim;
    /**
     * The marker-move ValueAnimator, or an Integer offset in millis that takes precedence over the
     * zone.
     */
    public Object moveAnim;
    /**
     * The application Context, or the last restored ParseSavedState, which obtainSavedField
     * clears.
     */
    public Object ctx;
    /**
     * In the map role, destroy sets this and the other pulse methods but stopPulse check it first.
     * In the parse role, it marks the saved-field array as shared with a snapshot, so the array is
     * copied before it is changed.
     */
    public boolean destroyed;

    /**
     * Keeps the application context rather than the one passed, and starts with a radius of 160
     * until updateRadius runs.
     */
    public MapOverlayPulse(Context ctx, MultiRoleHolder map) {
        this.map = Objects.requireNonNull(map);
        this.maxRadiusMeters = 160;
        this.ctx = ctx.getApplicationContext();
    }

    /**
     * A null chronology falls back to ISO. The zone is read from the given chronology before map
     * takes the result of withDefaultZone, so computeMillis converts with the original zone.
     * Starts with eight empty slots and a count of 0 from the int default.
     */
    public MapOverlayPulse(DurationFieldSource chronology) {
        AtomicReference sharedReference = DateTimeCompat.symbolsCache;
        if (chronology == null) {
            chronology = ISOChronology.getInstance();
        }
        DateTimeZone zone = chronology.getZone();
        this.map = chronology.withDefaultZone();
        this.overlay = Locale.getDefault();
        this.pulseAnim = zone;
        this.marker = new LocaleVersion[8];
    }

    /** Orders duration units descending, unsupported ones last. */
    public static int compareReverse(KeywordToken first, KeywordToken second) {
        // A null argument counts as unsupported. Only first supported gives 1, only second
        // supported gives -1, and neither gives 0; two supported ones compare by negated
        // compareTo.
        if (first != null && first.isSupported()) {
            if (second != null && second.isSupported()) {
                return -first.compareTo(second);
            }
            return 1;
        }
        if (second != null && second.isSupported()) {
            return -1;
        }
        return 0;
    }

    /** Computes the instant from the saved fields. */
    public long computeMillis(CharSequence text) {
        DurationFieldSource chronology = (DurationFieldSource) this.map;
        LocaleVersion[] savedFields = (LocaleVersion[]) this.marker;
        int count = this.maxRadiusMeters;
        // After restoreState the array is the snapshot's own, so it is cloned before sorting
        // reorders it.
        if (destroyed) {
            savedFields = (LocaleVersion[]) savedFields.clone();
            this.marker = savedFields;
            destroyed = false;
        }
        // More than ten slots use Arrays.sort with the elements' own ordering; ten or fewer use
        // this insertion sort.
        if (count > 10) {
            Arrays.sort(savedFields, 0, count);
        } else {
            // insertion sort for small counts
            for (int i = 0; i < count; i++) {
                for (int j = i; j > 0; j--) {
                    int previous = j - 1;
                    LocaleVersion first = savedFields[previous];
                    LocaleVersion second = savedFields[j];
                    ModifierToken secondField = second.version;
                    // Orders by range duration field, then by duration field on a tie; a slot
                    // moves left only while the comparison is positive.
                    int result = compareReverse(first.version.getRangeDurationField(), secondField.getRangeDurationField());
                    if (result == 0) {
                        result = compareReverse(first.version.getDurationField(), secondField.getDurationField());
                    }
                    if (result <= 0) {
                        break;
                    }
                    LocaleVersion swap = savedFields[j];
                    savedFields[j] = savedFields[previous];
                    savedFields[previous] = swap;
                }
            }
        }
        if (count > 0) {
            KeywordToken firstLimit = DurationFieldType.months().getField(chronology);
            KeywordToken secondLimit = DurationFieldType.days().getField(chronology);
            KeywordToken firstDuration = savedFields[0].version.getDurationField();
            // If the first sorted field's unit ranks between months and days by compareReverse, a
            // year slot set to 2000 is appended and the whole computation reruns with it.
            if (compareReverse(firstDuration, firstLimit) >= 0 && compareReverse(firstDuration, secondLimit) <= 0) {
                DateTimeFieldType defaultType = DateTimeFieldType.year();
                LocaleVersion saved = obtainSavedField();
                saved.version = defaultType.getField(chronology);
                saved.rank = 2000;
                saved.displayName = null;
                saved.locale = null;
                return computeMillis(text);
            }
        }
        long millis = 0L;
        int i = 0;
        try {
            // The first pass sets each slot in sorted order, from its text and locale when
            // displayName is present and from rank otherwise, and floors the result to that field
            // after each step.
            for (; i < count; i++) {
                LocaleVersion saved = savedFields[i];
                String savedText = saved.displayName;
                ModifierToken field = saved.version;
                long updated = savedText == null ? field.set(saved.rank, millis)
                        : field.set(millis, savedText, saved.locale);
                millis = saved.version.roundFloor(updated);
            }
            // The second pass sets the non-lenient fields again on top of the first result; only
            // the last slot is floored, and only if its field is non-lenient.
            for (int j = 0; j < count; j++) {
                if (!savedFields[j].version.isLenient()) {
                    LocaleVersion saved = savedFields[j];
                    boolean last = j == count - 1;
                    String savedText = saved.displayName;
                    ModifierToken field = saved.version;
                    if (savedText == null) {
                        millis = field.set(saved.rank, millis);
                    } else {
                        millis = field.set(millis, savedText, saved.locale);
                    }
                    if (last) {
                        millis = saved.version.roundFloor(millis);
                    }
                }
            }
        } catch (IllegalFieldValueException e) {
            // Field errors gain the parsed text as a prefix and are rethrown.
            e.prependMessage("Cannot parse \"" + text + "\"");
            throw e;
        }
        // A fixed offset wins over the zone: an offset of 3600000 turns the local millis into
        // millis minus one hour.
        Integer offset = (Integer) this.moveAnim;
        if (offset != null) {
            return millis - offset.intValue();
        }
        DateTimeZone zone = (DateTimeZone) this.pulseAnim;
        if (zone != null) {
            // Converts local time to UTC, then checks the offset at the converted instant; a
            // mismatch means the local time falls in a zone transition, which is reported instead
            // of guessed.
            int zoneOffset = zone.getOffsetFromLocal(millis);
            long adjusted = millis - zoneOffset;
            if (zoneOffset != ((DateTimeZone) this.pulseAnim).getOffset(adjusted)) {
                String message = "Illegal instant due to time zone offset transition (" + zone + ")";
                String fullMessage = "Cannot parse \"" + text + "\": " + message;
                throw new IllegalInstantException(fullMessage);
            }
            return adjusted;
        }
        return millis;
    }

    /** Returns the next free saved field, growing or copying the array as needed. */
    public LocaleVersion obtainSavedField() {
        LocaleVersion[] savedFields = (LocaleVersion[]) this.marker;
        int count = this.maxRadiusMeters;
        // A full array grows to double length, so 8 used of 8 gives 16; an array shared with a
        // snapshot is copied at the same length. Either way the first count slots are copied and
        // the flag is cleared.
        if (count == savedFields.length || destroyed) {
            LocaleVersion[] grown = new LocaleVersion[count == savedFields.length ? count * 2 : savedFields.length];
            System.arraycopy(savedFields, 0, grown, 0, count);
            this.marker = grown;
            destroyed = false;
            savedFields = grown;
        }
        // Clears the snapshot cached by restoreState.
        ctx = null;
        // Slot objects past count survive from earlier use and are reused; only empty slots get a
        // new LocaleVersion, and the caller fills the returned slot.
        LocaleVersion saved = savedFields[count];
        if (saved == null) {
            saved = new LocaleVersion();
            savedFields[count] = saved;
        }
        count++;
        this.maxRadiusMeters = count;
        return saved;
    }

    /** Recomputes the radius and restarts a running pulse. */
    public void refresh() {
        if (destroyed) return;
        updateRadius();
        // The pulse restarts only if the overlay exists and an animator is running; startPulse
        // recomputes the radius again.
        if (overlay != null && pulseAnim != null && ((ValueAnimator) pulseAnim).isRunning()) {
            startPulse();
        }
    }

    /** Moves the pulse and animates the bound marker to the new position. */
    public void moveTo(LatLng to) {
        if (destroyed) return;

        MarkerProxy pulseOverlay = (MarkerProxy) overlay;
        // The overlay jumps to the target at once; only the marker is animated.
        if (pulseOverlay != null) pulseOverlay.setPosition(to);

        CompletionHandler2 pulseMarker = (CompletionHandler2) marker;
        if (pulseMarker != null) {
            LatLng from = pulseMarker.getPosition();

            ValueAnimator previous = (ValueAnimator) moveAnim;
            // Cancels any earlier move so two animators never drive the marker; the new one runs 0
            // to 1 over 500 ms from the marker's current position.
            if (previous != null) previous.cancel();
            ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
            anim.setDuration(500);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            anim.addUpdateListener(new LatLngInterpolatorListener(pulseMarker, from, to));
            moveAnim = anim;
            anim.start();
        }

        // The pulse restarts even when no marker is bound.
        startPulse();
    }

    /** Attach saved state. */
    public void restoreState(Object state) {
        if (state instanceof ParseSavedState) {
            ParseSavedState savedState = (ParseSavedState) state;
            // Only snapshots taken by this instance are applied; anything else is ignored.
            if (this == savedState.owner) {
                this.moveAnim = savedState.moveAnimator;
                this.pulseAnim = savedState.animator;
                this.marker = savedState.items;

                // The restored array is the snapshot's own; when the count shrinks, the flag makes
                // the next change copy it first, so slots the snapshot holds are not overwritten.
                if(savedState.size < this.maxRadiusMeters) {
                    this.destroyed = true;
                }
                this.maxRadiusMeters = savedState.size;
                this.ctx = savedState;
            }
        }
    }

    /** Binds the marker that is animated along with the pulse. */
    public void setMarker(MapsFlag marker) {
        if (destroyed) return;
        // Passing null unbinds the marker; a non-null one is marked active.
        this.marker = marker;
        if (marker != null) {
            marker.setActive(true);
        }
    }

    /** Show pulse immediately at a manual location. */
    public void showAt(LatLng pos) {
        if (destroyed) return;

        MarkerProxy pulseOverlay = (MarkerProxy) overlay;
        // The overlay is built on the first call only; later calls just move it.
        if (pulseOverlay == null) {
            int bg = ((Context) ctx).getColor(R.color.pulse_color);

            // Fill and stroke share the pulse color with alpha 44 and 96 out of 255, giving a
            // faint disc with a stronger rim.
            int fill = ColorUtils.setAlphaComponent(bg, 44);
            int stroke = ColorUtils.setAlphaComponent(bg, 96);

            int size = 200;

            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setSize(size, size);

            circle.setColor(fill);
            circle.setStroke(3, stroke);

            circle.setBounds(0, 0, size, size);

            // Renders the 200 px oval into an ARGB_8888 bitmap used as the overlay image.
            Bitmap bmp = Bitmap.createBitmap(circle.getBounds().width(), circle.getBounds().height(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            circle.draw(canvas);

            GroundOverlayOptions options = new GroundOverlayOptions();
            options.zIndex = 20.0F;
            // Starts hidden and centered on the location, with z-index 20 placing it above map
            // items with a lower z-index.
            options.visible = false;
            options.anchorU = 0.5F;
            options.anchorV = 0.5F;
            // Location and bounds are exclusive; this fails if bounds were set first.
            StateChecks.checkState("Position has already been set using positionFromBounds", options.bounds == null);
            options.location = pos;
            options.width = 2.0F;
            options.height = -1.0F;
            options.image = ResultUtils.fromBitmap(bmp);
            overlay = ((MultiRoleHolder) map).addGroundOverlay(options);
        } else {
            pulseOverlay.setPosition(pos);
        }

        startPulse();
    }

    /** Stops the pulse and hides the overlay. */
    public void stopPulse() {
        // Runs even after destroy. Resetting alpha to 1 keeps a half-faded pulse from carrying
        // over to the next one.
        if (pulseAnim != null) {
            ((ValueAnimator) pulseAnim).cancel();
            pulseAnim = null;
        }

        MarkerProxy pulseOverlay = (MarkerProxy) overlay;
        if (pulseOverlay != null) {
            pulseOverlay.setAlpha(1f);
            pulseOverlay.setVisible(false);
        }
    }

    /** Recomputes the pulse radius from the camera zoom rounded to half steps. */
    public void updateRadius() {
        // Rounds zoom to the nearest half step: 14.3 doubles to 28.6, rounds to 29 and halves to
        // 14.5.
        float zoomLevel = MathUtils.roundToInt(((MultiRoleHolder) map).getCameraPosition().zoom * 10.0F / 5.0F) * 5 / 10.0F;
        int wholeZoom = (int) zoomLevel;
        int radius;
        // Whole zooms give 10 times 2 to the power (20 - zoom), so 14 gives 640 and 15 gives 320.
        // A half step takes the lower whole zoom's radius less a quarter, so 14.5 gives 640 - 160
        // = 480. From zoom 24 up the result truncates to 0.
        if (zoomLevel == wholeZoom) {
            radius = (int) (Math.pow(2.0, 20.0F - zoomLevel) * 10.0);
        } else {
            int wholeRadius = (int) (Math.pow(2.0, 20 - wholeZoom) * 10.0);
            radius = wholeRadius - wholeRadius / 4;
        }
        maxRadiusMeters = radius;
    }

    public void startPulse() {
        if (destroyed) return;

        updateRadius();

        // kick off pulse
        if (pulseAnim != null) ((ValueAnimator) pulseAnim).cancel();
        pulseAnim = null;
        int radius = maxRadiusMeters;
        // A zero radius, as at zoom 24 and above, is raised to 1.
        if (radius <= 0) {
            maxRadiusMeters = 1;
            radius = 1;
        }

        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        // One linear 1200 ms run per call. The update listener gets the radius fixed at start, so
        // zoom changes apply only when the pulse restarts.
        anim.setRepeatCount(0);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.setDuration(1200);
        anim.setInterpolator(new LinearInterpolator());
        anim.addUpdateListener(new PulseUpdateListener(this, radius));
        anim.addListener(new ViewAnimatorListener2(this));

        pulseAnim = anim;
        anim.start();
    }

    /** Clean up listeners/animators */
    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        // Listeners are removed before cancel, because cancel notifies registered listeners and
        // they would otherwise still run against this instance.
        if (pulseAnim != null) ((ValueAnimator) pulseAnim).removeAllUpdateListeners();
        if (pulseAnim != null) ((ValueAnimator) pulseAnim).removeAllListeners();
        if (pulseAnim != null) ((ValueAnimator) pulseAnim).cancel();
        pulseAnim = null;
        if (moveAnim != null) ((ValueAnimator) moveAnim).cancel();
        moveAnim = null;
        // The overlay is removed from the map and the marker and overlay references are dropped,
        // while map and context stay.
        if (overlay != null) ((MarkerProxy) overlay).remove();
        overlay = null;
        marker = null;
    }
}
