/*
 * Classifies an installed app by package name into a FilterAction, or null for no action. The user
 * allowlist takes precedence over the user denylist, which takes precedence over the built-in
 * datasets. Datasets are added only when the scan configuration's host flag is enabled, and they
 * are checked in order; the action of the first dataset with a matching detection policy is
 * returned.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Pattern;

public final class PackageVisibilityFilter extends AppLabelClassifier {
    public final InputVector config;

    public PackageVisibilityFilter(InputVector applistFilterConfig) {
        this.config = applistFilterConfig;
    }

    @Override
    public final OutputVector classify(ApplicationInfo applicationInfo) {
        // The list starts empty, so with the flag off only the user lists can produce an action.
        TriggerNameList applistDatasets = BoundsUtils.newList();
        if (((ScanFlag) config.scanConfiguration.host).enabled) {
            CollectionUtils2.add(applistDatasets, SystemPackages.FRAMEWORK);
            CollectionUtils2.add(applistDatasets, SystemPackages.CORE);
        }
        CompassBinding scanConfiguration = config.scanConfiguration;
        // strokePaint and paintStyle carry the user allow and deny sets, which classifyAll casts
        // to Set<String>.
        return classifyAll(applicationInfo, applistDatasets, scanConfiguration.strokePaint, scanConfiguration.paintStyle);
    }

    private OutputVector classifyAll(ApplicationInfo applicationInfo, TriggerNameList appListDatasets, Object whitelist, Object blacklist) {
        TriggerNameList compliedLuckyPatcherConfig = BoundsUtils.toReadOnly(appListDatasets);
        Set<String> userListWhitelist = (Set<String>) whitelist;
        Set<String> userListBlacklist = (Set<String>) blacklist;

        // allowlist -> no action
        // denylist -> blacklisted
        String currentPackageName = applicationInfo.packageName;
        if (userListWhitelist.contains(currentPackageName)) {
            return new OutputVector(null);
        }
        if (userListBlacklist.contains(currentPackageName)) {
            return new OutputVector(FilterAction.BLACKLIST);
        }
        // Walks the datasets in order; reaching the end means no dataset matched, which gives a
        // null action.
        ListIterator it = compliedLuckyPatcherConfig.listIterator(0);
        while (true) {
            RuleIterator compliedConfigIterator = (RuleIterator) it;
            if (!compliedConfigIterator.hasNext()) {
                return new OutputVector(null);
            }
            MatchableHeuristicEntry compliedConfig = (MatchableHeuristicEntry) compliedConfigIterator.next();
            // Within a dataset, policies are tried in list order, and the first match returns that
            // dataset's action.
            for (PackageNameDetectionBase packageNameDetection : (List<PackageNameDetectionBase>) compliedConfig.detectionPolicies) {
                FilterAction matchAction = compliedConfig.datasetEntry;
                if (packageNameDetection instanceof PackageNameDetection) {
                    List<String> matchPackageNameList = ((PackageNameDetection) packageNameDetection).packageNames;
                    // Exact name matching; an empty list matches nothing.
                    if (!matchPackageNameList.isEmpty()) {
                        Iterator<String> it2 = matchPackageNameList.iterator();
                        while (it2.hasNext()) {
                            if (ComposeParcelUtils.nullSafeEquals(it2.next(), currentPackageName)) {
                                return new OutputVector(matchAction);
                            }
                        }
                    }
                } else if (packageNameDetection instanceof PackageNameRegex) {
                    // The regex must match the whole package name, not just a substring, and it is
                    // compiled again on every check; the getClass calls throw on a null pattern or
                    // package name.
                    Pattern pattern = Pattern.compile(((PackageNameRegex) packageNameDetection).regex);
                    pattern.getClass();
                    currentPackageName.getClass();
                    if (pattern.matcher(currentPackageName).matches()) {
                        return new OutputVector(matchAction);
                    }
                } else if (packageNameDetection instanceof ClassNameRegex) {
                    // Apps with no className skip this policy. The pattern below is a fixed
                    // literal, and matches() needs the whole className to fit it, with the dot
                    // matching any single character.
                    if (applicationInfo.className != null) {
                        Pattern className = Pattern.compile("com.lp");
                        className.getClass();
                        String matchClassName = applicationInfo.className;
                        matchClassName.getClass();
                        if (className.matcher(matchClassName).matches()) {
                            return new OutputVector(matchAction);
                        }
                    }
                }
            }
        }
    }
}
