package unnamed;

import android.widget.Button;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import com.andreyf.mytagview.TagContainerLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of dialog_wikitags: the scrolling root, the add button, the show-unmatched switch, the tag
 * input and the tag container.
 */
public final class DialogWikitagsBinding {
    public final NestedScrollView view;
    public final Button btnAddTag;
    public final SwitchMaterial switchShowUnmatched;
    public final EditText text;
    public final TagContainerLayout layout;

    public DialogWikitagsBinding(NestedScrollView view, Button btnAddTag, SwitchMaterial switchShowUnmatched, EditText text, TagContainerLayout layout) {
        this.view = view;
        this.btnAddTag = btnAddTag;
        this.switchShowUnmatched = switchShowUnmatched;
        this.text = text;
        this.layout = layout;
    }
}
