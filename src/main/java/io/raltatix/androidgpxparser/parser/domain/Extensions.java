/*
 * Immutable holder for one optional speed value, set through a chained Builder and copied into a
 * new Extensions by build().
 */
package io.raltatix.androidgpxparser.parser.domain;

/**
 * Represents an extension in a GPX point.
 */
public class Extensions {
    /**
     * Boxed Double, so null means no speed was given.
     */
    private final Double mSpeed;

    private Extensions(Builder builder) {
        mSpeed = builder.mSpeed;
    }

    public Double getSpeed() {
        return mSpeed;
    }

    public static class Builder {

        private Double mSpeed;

        public Builder setSpeed(Double speed) {
            mSpeed = speed;
            return this;
        }

        public Extensions build() {
            return new Extensions(this);
        }
    }
}
