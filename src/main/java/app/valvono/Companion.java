package app.valvono;

/**
 * Companion of PlaceholderView; it holds nothing.
 */
public final class Companion {
}
