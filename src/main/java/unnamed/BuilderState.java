package unnamed;

/**
 * The insertion modes of the HTML tree builder: where the next token goes (before html, in head,
 * in body, in a table, in a template...). HtmlTreeBuilder.resetInsertionMode picks one from the
 * open elements; a template context starts in InTemplate.
 */
public enum BuilderState {
    Initial,
    BeforeHtml,
    BeforeHead,
    InHead,
    InHeadNoscript,
    AfterHead,
    InBody,
    Text,
    InTable,
    InTableText,
    InCaption,
    InColumnGroup,
    InTableBody,
    InRow,
    InCell,
    InSelect,
    InSelectInTable,
    InTemplate,
    AfterBody,
    InFrameset,
    AfterFrameset,
    AfterAfterBody,
    AfterAfterFrameset,
    ForeignContent
}
