package unnamed;

/**
 * Marks a source of the app's colour scheme (the dynamic one on Android 14+, else the fallback).
 */
public interface ColorProvider {
}
