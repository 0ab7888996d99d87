package unnamed;

/**
 * The error codes reported when an image fails to render.
 */
public enum ImageRenderError {
  /** Unspecified error. */
  UNSPECIFIED_RENDER_ERROR,
  /** The image failed to be acquired when rendering. */
  IMAGE_FETCH_ERROR,
  /** The image failed to render. */
  IMAGE_DISPLAY_ERROR,
  /** The image format is unsupported. */
  IMAGE_UNSUPPORTED_FORMAT,
}
