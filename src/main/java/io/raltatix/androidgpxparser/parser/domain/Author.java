/*
 * Immutable author record filled through a nested Builder: name, email and link are set in any
 * order with chained setters, and build() copies the builder's current values into a new Author
 * whose getters return them unchanged.
 */
package io.raltatix.androidgpxparser.parser.domain;

/**
 * Represents the information of an author of the GPX. Name and email are optional.
 */
public class Author {

    private final String mName;
    private final Email mEmail;
    private final Link mLink;

    private Author(Builder builder) {
        mName = builder.mName;
        mEmail = builder.mEmail;
        mLink = builder.mLink;
    }

    public Email getEmail() {
        return mEmail;
    }
    public Link getLink() { return mLink; }

    public String getName() {
        return mName;
    }

    /**
     * Any value never set stays null in the built Author, and one builder can build several
     * separate instances.
     */
    public static class Builder {
        private String mName;
        private Email mEmail;
        private Link mLink;

        public Builder setName(String name) {
            mName = name;
            return this;
        }

        public Builder setEmail(Email email) {
            mEmail = email;
            return this;
        }

        public Builder setLink(Link link) {
            mLink = link;
            return this;
        }

        public Author build() {
            return new Author(this);
        }
    }
}
