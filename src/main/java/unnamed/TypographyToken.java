package unnamed;

/**
 * The text style roles that ExceptionUtils.styleFor picks from a typography, in its ordinal order:
 * headline, title, subtitle, body, label and caption.
 */
public enum TypographyToken {
    HEADLINE,
    TITLE,
    SUBTITLE,
    BODY,
    LABEL,
    CAPTION
}
