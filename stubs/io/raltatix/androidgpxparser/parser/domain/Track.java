// Stand-in for io.raltatix.androidgpxparser.parser.domain.Track (android-gpx-parser, renamed): a track (trk) of a
// GPX file: name, description and segments.
package io.raltatix.androidgpxparser.parser.domain;

import java.util.Collections;
import java.util.List;

public class Track {
    private final String mTrackName;
    private final String mTrackDesc;
    private final List<TrackSegment> mTrackSegments;

    private Track(Builder builder) {
        mTrackName = builder.mTrackName;
        mTrackDesc = builder.mTrackDesc;
        mTrackSegments = Collections.unmodifiableList(builder.mTrackSegments);
    }

    public String getTrackName() {
        return mTrackName;
    }

    public String getTrackDesc() {
        return mTrackDesc;
    }

    public List<TrackSegment> getTrackSegments() {
        return mTrackSegments;
    }

    public static class Builder {
        private String mTrackName;
        private String mTrackDesc;
        private List<TrackSegment> mTrackSegments = Collections.emptyList();

        public Builder setTrackName(String trackName) {
            mTrackName = trackName;
            return this;
        }

        public Builder setTrackDesc(String trackDesc) {
            mTrackDesc = trackDesc;
            return this;
        }

        public Builder setTrackSegments(List<TrackSegment> trackSegments) {
            mTrackSegments = trackSegments;
            return this;
        }

        public Track build() {
            return new Track(this);
        }
    }
}
