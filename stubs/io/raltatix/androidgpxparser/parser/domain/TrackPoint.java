// Stand-in for io.raltatix.androidgpxparser.parser.domain.TrackPoint (android-gpx-parser, renamed): a point (trkpt) of a track segment of a GPX file.
package io.raltatix.androidgpxparser.parser.domain;

public class TrackPoint extends Point {
    private TrackPoint(Builder builder) {
        super(builder);
    }

    public static class Builder extends Point.Builder {
        @Override
        public TrackPoint build() {
            return new TrackPoint(this);
        }
    }
}
