/*
 * Handles clicks on wiki keyword tags for a dialog fragment. Tag clicks only log the selected
 * keys, while tapping a tag's cross removes that tag and refreshes the dialog; drag and long-click
 * do nothing beyond checking the string.
 */
package unnamed;

import com.andreyf.mytagview.TagView;

public final class TagClickListener implements TagView.OnTagClickListener {
    public final WikiTagsDialogFragment owner;

    public TagClickListener(WikiTagsDialogFragment wikiTagsDialogFragment) {
        this.owner = wikiTagsDialogFragment;
    }

    @Override
    public final void onSelectedTagDrag(int i, String str) {
        // The getClass call throws NullPointerException when the tag text is null.
        str.getClass();
    }

    @Override
    public final void onTagClick(int i, String str) {
        str.getClass();
        WikiTagsDialogFragment wikiTagsDialogFragment = this.owner;
        CallbackRegistry.EMPTY_ENTRY.logDebug("keys: %s", new Object[]{wikiTagsDialogFragment.selectedTags.wikiTags});
    }

    @Override
    public final void onTagCrossClick(int i) {
        WikiTagsDialogFragment wikiTagsDialogFragment = this.owner;
        TaggedLogger taggedLogger = CallbackRegistry.EMPTY_ENTRY;
        // Logging comes before the removal, so it shows the selected keys as they were.
        taggedLogger.logDebug("keys: %s", new Object[]{wikiTagsDialogFragment.selectedTags.wikiTags});
        // Removes entry i and then redraws the tag container before refreshing the switch, so the
        // switch is updated after the tags change.
        wikiTagsDialogFragment.tags.remove(i);
        wikiTagsDialogFragment.updateTagContainer();
        wikiTagsDialogFragment.updateSwitchEnabled();
    }

    @Override
    public final void onTagLongClick(int i, String str) {
        str.getClass();
    }
}
