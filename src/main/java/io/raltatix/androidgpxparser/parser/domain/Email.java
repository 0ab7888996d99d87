/*
 * Immutable pair of strings, id and domain, filled through a nested Builder whose chained setters
 * store the values that build() copies into a new Email; any part never set stays null.
 */
package io.raltatix.androidgpxparser.parser.domain;

public class Email {

    private final String mId;
    private final String mDomain;

    private Email(Builder builder) {
        mId = builder.mId;
        mDomain = builder.mDomain;
    }

    public String getDomain() {
        return mDomain;
    }

    public String getId() {
        return mId;
    }

    public static class Builder {
        private String mId;
        private String mDomain;

        public Builder setId(String id) {
            mId = id;
            return this;
        }

        public Builder setDomain(String domain) {
            mDomain = domain;
            return this;
        }
        public Email build() {
            return new Email(this);
        }
    }
}
