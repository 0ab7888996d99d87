package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The content of a row that PagerContentLambda kind 1 lays out from the start edge. */
public final class RowContent {
    public final ComposableLambdaImpl content;

    public RowContent(ComposableLambdaImpl content) {
        this.content = content;
    }
}
