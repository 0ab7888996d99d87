/*
 * Marker interface that adds nothing to SourceBase except a distinct type.
 */
package unnamed

interface ReportSource : SourceBase
