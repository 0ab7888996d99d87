/*
 * Abstract base type that adds nothing of its own to TextIndentUtils.
 */
package unnamed;

public abstract class BaseRecordNode extends TextIndentUtils {}
