package unnamed;

/**
 * How the text inside an element is tokenised: as escapable raw text where character references
 * still apply (RCDATA, e.g. title, textarea) or as plain raw text (e.g. style, script). A
 * fragment's tokeniser also starts in ordinary markup (Data), in script data (a script context)
 * or in plain text that nothing ends (a plaintext context).
 */
public enum ContentModel {
    Rcdata,
    Rawtext,
    Data,
    ScriptData,
    PLAINTEXT
}
