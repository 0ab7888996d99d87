// Stand-in for io.raltatix.androidgpxparser.parser.domain.Gpx (android-gpx-parser, renamed): the contents of a
// GPX file: its waypoints and tracks.
package io.raltatix.androidgpxparser.parser.domain;

import java.util.Collections;
import java.util.List;

public class Gpx {
    private final List<WayPoint> mWayPoints;
    private final List<Track> mTracks;

    private Gpx(Builder builder) {
        mWayPoints = Collections.unmodifiableList(builder.mWayPoints);
        mTracks = Collections.unmodifiableList(builder.mTracks);
    }

    public List<WayPoint> getWayPoints() {
        return mWayPoints;
    }

    public List<Track> getTracks() {
        return mTracks;
    }

    public static class Builder {
        private List<WayPoint> mWayPoints = Collections.emptyList();
        private List<Track> mTracks = Collections.emptyList();

        public Builder setWayPoints(List<WayPoint> wayPoints) {
            mWayPoints = wayPoints;
            return this;
        }

        public Builder setTracks(List<Track> tracks) {
            mTracks = tracks;
            return this;
        }

        public Gpx build() {
            return new Gpx(this);
        }
    }
}
