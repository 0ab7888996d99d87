// Glide's entry point under its real name (com.bumptech.glide.Glide); the class itself is
// com.bumptech.glide.a, which some callers name instead (Glide.get and Glide.getRetriever are a's).
package com.bumptech.glide;

import androidx.fragment.app.Fragment;

import unnamed.ImageRequestManager;

public class Glide extends a {
    private Glide() {
        super(null, null, null);
    }

    public static ImageRequestManager with(Fragment fragment) {
        return a.with(fragment);
    }
}
