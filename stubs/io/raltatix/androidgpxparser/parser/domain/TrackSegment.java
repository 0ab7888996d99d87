// Stand-in for io.raltatix.androidgpxparser.parser.domain.TrackSegment (android-gpx-parser, renamed): a segment
// (trkseg) of a track: its points in order.
package io.raltatix.androidgpxparser.parser.domain;

import java.util.Collections;
import java.util.List;

public class TrackSegment {
    private final List<TrackPoint> mTrackPoints;

    private TrackSegment(Builder builder) {
        mTrackPoints = Collections.unmodifiableList(builder.mTrackPoints);
    }

    public List<TrackPoint> getTrackPoints() {
        return mTrackPoints;
    }

    public static class Builder {
        private List<TrackPoint> mTrackPoints = Collections.emptyList();

        public Builder setTrackPoints(List<TrackPoint> trackPoints) {
            mTrackPoints = trackPoints;
            return this;
        }

        public TrackSegment build() {
            return new TrackSegment(this);
        }
    }
}
