// Stand-in for com.bumptech.glide.Registry.NoSourceEncoderAvailableException (glide 5.0.10), which the code
// names by its binary name: no encoder is registered for the class of the data to cache.
package com.bumptech.glide;

public final class Registry$NoSourceEncoderAvailableException extends RuntimeException {
    public Registry$NoSourceEncoderAvailableException(Class<?> dataClass) {
        super("Failed to find source encoder for data class: " + dataClass);
    }
}
