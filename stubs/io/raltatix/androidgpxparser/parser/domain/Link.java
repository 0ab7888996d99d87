// Stand-in for io.raltatix.androidgpxparser.parser.domain.Link (android-gpx-parser, renamed): a link (href, text,
// type), as the project's Author holds one.
package io.raltatix.androidgpxparser.parser.domain;

public class Link {
    private final String mHref;
    private final String mText;
    private final String mType;

    private Link(Builder builder) {
        mHref = builder.mHref;
        mText = builder.mText;
        mType = builder.mType;
    }

    public String getHref() {
        return mHref;
    }

    public String getText() {
        return mText;
    }

    public String getType() {
        return mType;
    }

    public static class Builder {
        private String mHref;
        private String mText;
        private String mType;

        public Builder setHref(String href) {
            mHref = href;
            return this;
        }

        public Builder setText(String text) {
            mText = text;
            return this;
        }

        public Builder setType(String type) {
            mType = type;
            return this;
        }

        public Link build() {
            return new Link(this);
        }
    }
}
