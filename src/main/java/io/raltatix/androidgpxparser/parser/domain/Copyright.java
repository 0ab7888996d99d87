package io.raltatix.androidgpxparser.parser.domain;

/**
 * Represents the copyright of the author of the GPX. Licence and year are optional.
 */
public class Copyright {

    private final String mAuthor;
    private final String mLicense;
    /**
     * Boxed Integer, so a year that was never set reads back as null rather than 0.
     */
    private final Integer mYear;

    private Copyright(Builder builder) {
        mAuthor = builder.mAuthor;
        mLicense = builder.mLicense;
        mYear = builder.mYear;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public String getLicense() {
        return mLicense;
    }

    public Integer getYear() {
        return mYear;
    }

    /**
     * Unset fields stay null, and calling build() again after more setters gives a separate
     * instance with the newer values.
     */
    public static class Builder {
        private String mAuthor;
        private String mLicense;
        private Integer mYear;

        public Builder setAuthor(String author) {
            mAuthor = author;
            return this;
        }

        public Builder setLicense(String license) {
            mLicense = license;
            return this;
        }

        public Builder setYear(Integer year) {
            mYear = year;
            return this;
        }

        public Copyright build() {
            return new Copyright(this);
        }
    }
}
