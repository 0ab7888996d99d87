// Stand-in for io.raltatix.androidgpxparser.parser.domain.WayPoint (android-gpx-parser, renamed): a waypoint (wpt) of a GPX file.
package io.raltatix.androidgpxparser.parser.domain;

public class WayPoint extends Point {
    private WayPoint(Builder builder) {
        super(builder);
    }

    public static class Builder extends Point.Builder {
        @Override
        public WayPoint build() {
            return new WayPoint(this);
        }
    }
}
