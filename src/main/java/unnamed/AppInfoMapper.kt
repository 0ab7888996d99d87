package unnamed

import android.content.pm.ApplicationInfo
import java.util.Collections

internal class AppInfoMapper(classifiers: ArrayList<AppLabelClassifier>) {
    /**
     * This is a read-only view, not a copy, so later changes to the passed ArrayList still show
     * through.
     */
    private val classifiers: List<AppLabelClassifier> = Collections.unmodifiableList(classifiers)

    /**
     * Execute each classifier to get data
     * of all supported types.
     */
    suspend fun mapAll(appInfo: ApplicationInfo): ApplicationInfoHolder {
        // Classifiers run one after another in list order, giving one body entry per classifier.
        return ApplicationInfoHolder(appInfo, classifiers.map { it.classify(appInfo) })
    }
}
