package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * One integrity check of [configuration] (a LayoutStateHolder of kind 5), run as an async block
 * against this installation: kind 0 the signature, 1 the package name, 2 the debuggable flag,
 * 3 the installer. The result tells whether the installation passed and whether the check is on.
 */
class PageLoadStep(
    private val configuration: LayoutStateHolder,
    private val context: Context,
    completion: Continuation3<Any?>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val packageName = context.packageName
        return when (kind.toInt()) {
            0 -> {
                val check = configuration.firstValue as SignatureCheck
                val expected = check.hardcodedBase64EncodedSignatures.signatures
                val actual = integritySigningCertificateHashes(context, packageName)
                CheckOutputSpecter(IntegrityFlag.MATCH_HARDCODED_SIGNATURE,
                    actual.isNotEmpty() && actual.all { expected.contains(it) }, check.enabled)
            }
            1 -> {
                val check = configuration.secondValue as PackageNameCheck
                CheckOutputSpecter(IntegrityFlag.MATCH_HARDCODED_PACKAGE_NAME,
                    packageName == check.hardcodedPackage.packageName, check.enabled)
            }
            2 -> {
                val check = configuration.thirdValue as DebuggableCheck
                CheckOutputSpecter(IntegrityFlag.DEBUG_BUILD,
                    (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0, check.enabled)
            }
            else -> {
                val check = configuration.fourthValue as InstallerCheck
                val installer = integrityInstallerOf(context, packageName)
                CheckOutputSpecter(IntegrityFlag.UNAUTHORIZED_INSTALLER,
                    installer != null && check.allowedInstallers.contains(installer), check.enabled)
            }
        }
    }
}
