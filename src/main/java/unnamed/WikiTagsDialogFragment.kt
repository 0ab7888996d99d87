/*
 * Builds an alert dialog for editing keyword filters. onCreateDialog binds the views by ID, loads
 * the saved filters into tags and wires up the add and remove actions. tags is the in-memory list
 * that the add path and the tag click listener change. After each change, updateTagContainer
 * redraws the chips and updateSwitchEnabled enables the show-unmatched switch only while tags is
 * non-empty. The binding is valid only between onCreateDialog and onDestroyView.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.andreyf.mytagview.TagContainerLayout
import unnamed.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ralbemex.ralbemex.R
import java.util.LinkedHashSet

/**
 * Keyword filters are edited in memory here; the positive button (DialogClickListener2 kind 9)
 * saves them and the show-unmatched switch and posts "wiki_tags_apply".
 */
class WikiTagsDialogFragment : AppDialogFragment() {

    private var _binding: DialogWikitagsBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateDialog sets
     * _binding or after onDestroyView clears it.
     */
    private val binding get() = checkNotNull(_binding)

    var contentView: View? = null

    @JvmField val tags = mutableListOf<WikiKeywordFilter>()
    /**
     * This refers to the shared AppConstants.state object, so the wikiTags keys written during
     * loading land there rather than in this fragment.
     */
    @JvmField val selectedTags = AppConstants.state

    /**
     * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var filterSettingsRepository: KeywordFilterStore

    fun addTagFromInput() {
        // nonLetterPattern matches every character that is neither a letter nor a separator, and
        // it is applied with an empty replacement before the text is lowercased and trimmed.
        val text = nonLetterPattern.replaceCookies(binding.text.text.toString(), "")
            .lowercase()
            .trim()

        // Text shorter than 3 characters, or text equal to an existing tag's text, is ignored
        // without feedback, and the input field keeps what was typed.
        if (text.length >= 3 && tags.none { it.text == text }) {
            val allColors = IndexedPicker.values
            // Color slots already taken by existing tags
            val usedColors = tags.mapTo(LinkedHashSet()) { tag -> tag.colorIndex.mod(allColors.size) }
            // Picks the lowest free slot: with 4 slots and used slots {0,1,3}, it picks 2. When
            // all slots are taken, it cycles instead: 5 existing tags give 5 mod 4 = 1.
            val nextColorIndex = allColors.indices.firstOrNull { it !in usedColors }
                ?: tags.size.mod(allColors.size)

            val newTag = WikiKeywordFilter(text, nextColorIndex)
            tags.add(newTag)
            updateTagContainer()
            updateSwitchEnabled()
            // The input is cleared only after a successful add.
            binding.text.setText(null as CharSequence?)
        }
    }

    fun updateTagContainer() {
        val bg = requireContext().getColor(R.color.tag_background)
        val border = requireContext().getColor(R.color.tag_border)
        val text = requireContext().getColor(R.color.tag_text)
        val cross = bg
        // Builds one five-int array per tag, in the same order as the tag texts; the cross color
        // reuses the background color, and only the last entry depends on the tag.
        val tagsColors = tags.map { tag ->
            intArrayOf(
                bg,
                border,
                text,
                cross,
                IndexedPicker.nextValue(tag.colorIndex)
            )
        }
        // Update tags
        binding.layout.setTags(tags.map { it.text }, tagsColors)
    }

    fun updateSwitchEnabled() {
        binding.switchShowUnmatched.isEnabled = tags.isNotEmpty()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        CallbackRegistry.EMPTY_ENTRY.logDebug("event onCreateDialog")
        val inflater: LayoutInflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_wikitags, null, false)
        val addTagButton = ViewBindings.findChildViewById<Button>(dialogView, R.id.btn_add_tag)
        val switchShowUnmatched = ViewBindings.findChildViewById<SwitchMaterial>(dialogView, R.id.switch_show_unmatched)
        val textTagInput = ViewBindings.findChildViewById<EditText>(dialogView, R.id.text_tag)
        val textViewMessage = ViewBindings.findChildViewById<TextView>(dialogView, R.id.textViewMessage)
        val wikiTagsContainerLayout = ViewBindings.findChildViewById<TagContainerLayout>(dialogView, R.id.wikiTagsContainerLayout)

        if (addTagButton == null ||
            switchShowUnmatched == null ||
            textTagInput == null ||
            textViewMessage == null ||
            wikiTagsContainerLayout == null
        ) {
            // Reports the first missing view in the same order as the null checks above.
            val missingId = when {
                addTagButton == null -> R.id.btn_add_tag
                switchShowUnmatched == null -> R.id.switch_show_unmatched
                textTagInput == null -> R.id.text_tag
                textViewMessage == null -> R.id.textViewMessage
                else -> R.id.wikiTagsContainerLayout
            }
            throw NullPointerException("Missing required view with ID: ${dialogView.resources.getResourceName(missingId)}")
        }

        // The root must be a NestedScrollView; any other root type throws ClassCastException here.
        _binding = DialogWikitagsBinding(
            dialogView as NestedScrollView,
            addTagButton,
            switchShowUnmatched,
            textTagInput,
            wikiTagsContainerLayout,
        )

        val scrollView = binding.view as NestedScrollView

        // Shared preferences are created once and cached for the whole app
        val context = requireContext()
        // The first dialog creates the preferences from the application context, and later dialogs
        // reuse the cached instance.
        var preferences = AppPreferences.sharedPreferences
        if (preferences == null) {
            preferences = DefaultPreferences.of(context.applicationContext)
            AppPreferences.sharedPreferences = preferences
        }
        filterSettingsRepository = KeywordFilterStore(ConnectionFailedAdapter(preferences, 4))

        binding.layout.apply {
            setTheme(-0x1)
            setTagBackgroundColor(context.getColor(R.color.tag_background))
            setTagBorderColor(context.getColor(R.color.tag_border))
            setTagTextColor(context.getColor(R.color.tag_text))
            setBackgroundColor(context.getColor(R.color.color_transparent))
            setCrossColor(context.getColor(R.color.tag_cross))
        }

        // Other listeners
        binding.btnAddTag.setOnClickListener { addTagFromInput() }

        // Setup autocomplete listener
        binding.text.setOnEditorActionListener { _, _, _ ->
            addTagFromInput()
            true
        }

        // Remove tag on click (X)
        binding.layout.setOnTagClickListener { position, _ ->
            tags.removeAt(position)
            updateTagContainer()
            updateSwitchEnabled()
        }

        // Load current
        CallbackRegistry.EMPTY_ENTRY.logDebug("getTagsFromPref")
        val currentSetting = filterSettingsRepository.load()
        val presetTagsList = currentSetting.preferences
        // The LinkedHashSet keeps the load order and collapses saved filters that have the same
        // text into one key.
        val presetKeys = presetTagsList.mapTo(LinkedHashSet()) { it.text }
        selectedTags.wikiTags = presetKeys
        CallbackRegistry.EMPTY_ENTRY.logDebug("keys: %s", presetKeys)
        tags.addAll(presetTagsList)
        updateTagContainer()

        binding.switchShowUnmatched.isChecked = currentSetting.enabled
        updateSwitchEnabled()
        // The listener is attached after isChecked is set, so loading the saved state does not
        // trigger it.
        binding.switchShowUnmatched.setOnCheckedChangeListener { _, _ ->
            updateSwitchEnabled()
        }
        val builder = MaterialAlertDialogBuilder(
            this.requireActivity(),
        )
        builder.setView(scrollView)

        builder.setPositiveButton(android.R.string.search_go, DialogClickListener2(this, 9))

        val alertDialog = builder.create()

        alertDialog.setOnShowListener {
        }
        return alertDialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The tag argument is ignored and the fragment is always added as
        // "WikiTagsDialogFragment". commitAllowingStateLoss permits the commit after the activity
        // state is saved, and an IllegalStateException is logged instead of propagated.
        try {
            manager.beginTransaction()
                .add(this, "WikiTagsDialogFragment")
                .commitAllowingStateLoss()
        } catch (ex: IllegalStateException) {
            CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(ex, null)
        }
    }

    override fun onDestroyView() {
        // The insets listener is detached before the reference is dropped, so the view no longer
        // calls back into this fragment.
        contentView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
        contentView = null
        // Clearing _binding stops the fragment from holding the dialog views after they are
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Matches any single character outside the Unicode letter and separator categories.
         */
        @JvmField
        val nonLetterPattern = CookiePattern("[^\\p{L}\\p{Z}]")
    }
}
