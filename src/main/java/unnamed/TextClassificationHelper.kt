/*
 * Classifies a text selection and turns the result into menu items. classifyText runs the request,
 * loads action icons through toResult and caches the result under resultMutex. applyActions later
 * reads that cache without waiting and uses it only when it matches the same text and selection.
 * Request locales come from localeResult, or from the first default locale when localeResult is
 * null.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class TextClassificationHelper(
    val coroutineScope: CoroutineContext,
    @JvmField val context: Context,
    @JvmField val platformTextInputService: TextNodeType,
    private val localeResult: LocaleListResult?
) : Store {
    @JvmField var textClassifier: TextClassifier? = null
    /**
     * Guards reads and writes of cachedResult between classifyText and applyActions.
     */
    val resultMutex = Mutex()
    var cachedResult by mutableStateOf<TextClassificationResult?>(null)
    private val lock = Any()

    fun getLocales(): LocaleList {
        // An empty localeResult gives an empty LocaleList, not the default; only null falls back.
        return localeResult?.map {
            it.locale
        }?.toTypedArray()
            ?.let {
                LocaleList(*it)
            } ?: LocaleList(DefaultLocaleSource.getLocaleList()[0].locale)

    }
    fun applyActions(
        menuSheet: MenuSink,
        text: String,
        selection: Long,
        fallback: ActionInvoker4
    ) {
        // tryLock keeps this non-suspending call from blocking. If classifyText holds the mutex,
        // this counts as a cache miss and only the fallback items are added.
        val result = if (resultMutex.tryLock()) {
            val cached = cachedResult?.takeIf {
                it.selection.isSame(selection) &&
                        it.text.nullSafeEquals(text)
            }
            resultMutex.unlock()
            cached
        } else null

        if (result == null) {
            fallback.invoke(menuSheet)
            return
        }

        // toResult built icons with one entry per action, so index i matches action i.
        @Suppress("UNCHECKED_CAST")
        val icons = result.icons as ArrayList<Drawable?>
        val classification = result.textClassification
        // When there are actions, only the first goes before the fallback items. Otherwise the
        // classification's own icon or label, paired with an intent or click listener, becomes one
        // item with index -1.
        if (classification.actions.isNotEmpty()) {
            val first = TextClassificationMenuItem(lock, classification, 0, icons[0])
            menuSheet.menuItems.add(first)
        } else if (
            (
                    classification.icon != null || !TextUtils.isEmpty(classification.label)
                    ) &&
            (
                    classification.intent != null || classification.onClickListener != null
                    )
        ) {
            val first = TextClassificationMenuItem(lock, classification, -1, classification.icon)
            menuSheet.menuItems.add(first)
        }

        fallback.invoke(menuSheet)

        val classificationActions = classification.actions
        val actionIconsSize = classificationActions.size
        for (index in 0 until actionIconsSize) {
            // Index 0 was already added above, so three actions add indices 1 and 2 here, after
            // the fallback items.
            if (index > 0) {
                val drawable = icons[index]
                val item = TextClassificationMenuItem(lock, classification, index, drawable)
                menuSheet.menuItems.add(item)
            }
        }
    }

    suspend fun classifyText(
        text: CharSequence,
        selection: Long,
        classifier: TextClassifier
    ) {
        // A matching cached result means this text and selection were already classified, so no
        // request is made.
        val cached = resultMutex.withLock {
            cachedResult?.takeIf {
                it.selection.isSame(selection) &&
                        it.text.nullSafeEquals(text)
            }
        }

        if (cached != null) {
            return
        }

        TextClassificationRequests.prewarm()
        val request = TextClassificationRequests.newTextClassificationRequestBuilder(
            text, floatTimes(selection),  flush(selection)
        ).setDefaultLocales(getLocales()).build()

        // The classifier runs outside the mutex, so applyActions can still read the old cache
        // meanwhile.
        val result = toResult(
            text,
            selection,
            classifier.classifyText(request)
        )

        resultMutex.withLock {
            cachedResult = result
        }
    }

    /**
     * Makes a classifier for this text field's widget type and keeps it, so later calls reuse it
     * until it is destroyed.
     */
    fun createTextClassifier(): TextClassifier {
        val classifier = PlatformCompat.createTextClassifier(context, platformTextInputService)
        textClassifier = classifier
        return classifier
    }

    fun toResult(
        text: CharSequence,
        selection: Long,
        classification: TextClassification
    ): TextClassificationResult {
        val size = classification.actions.size
        val actionIcons = ArrayList<Drawable?>(size)
        for (i in 0 until size) {
            val action = classification.actions[i]
            var iconRemoteAction: RemoteAction? = action
            // Icons load for the first action, and for later ones only when shouldShowIcon is
            // true. Other actions get null so positions still match action indices.
            if (i != 0 && !action.shouldShowIcon()) {
                iconRemoteAction = null
            }
            val icon = iconRemoteAction?.icon?.loadDrawable(context)
            actionIcons.add(icon)
        }
        return TextClassificationResult(text, selection, classification, actionIcons)
    }
}
