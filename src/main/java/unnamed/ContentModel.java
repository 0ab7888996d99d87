package unnamed;

/**
 * How the text inside an element is tokenised: as escapable raw text where character references
 * still apply (RCDATA, e.g. title, textarea) or as plain raw text (e.g. style, script).
 */
public enum ContentModel {
    Rcdata,
    Rawtext
}
