package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import java.security.MessageDigest

/**
 * Runs the integrity checks that the configuration enables (built by DispatchFunction1 kind 17 into
 * a LayoutStateHolder of kind 5: signature, package name, debuggable flag, installer) against this
 * installation, as the package manager reports it. A package name, signature or installer that is
 * not the expected one is TAMPERED, a debuggable build is DEBUGGABLE. Nothing found gives
 * IntegrityClear, anything found IntegrityDetected. An expected value that is empty matches
 * nothing, so that check reports TAMPERED.
 */
fun runIntegrityAttestation(configuration: LayoutStateHolder, id: Int, context: Context): Any {
    val signatureCheck = configuration.firstValue as SignatureCheck
    val packageNameCheck = configuration.secondValue as PackageNameCheck
    val debuggableCheck = configuration.thirdValue as DebuggableCheck
    val installerCheck = configuration.fourthValue as InstallerCheck
    val packageName = context.packageName
    val found = LinkedHashSet<IntegrityElement>()
    if (packageNameCheck.enabled && packageName != packageNameCheck.hardcodedPackage.packageName) {
        found.add(IntegrityElement.TAMPERED)
    }
    if (signatureCheck.enabled) {
        // Every certificate the app is signed with must be listed, as the Base64 (no wrap) of
        // its SHA-256 digest.
        val expected = signatureCheck.hardcodedBase64EncodedSignatures.signatures
        val actual = integritySigningCertificateHashes(context, packageName)
        if (actual.isEmpty() || actual.any { !expected.contains(it) }) {
            found.add(IntegrityElement.TAMPERED)
        }
    }
    if (installerCheck.enabled) {
        val installer = integrityInstallerOf(context, packageName)
        if (installer == null || !installerCheck.allowedInstallers.contains(installer)) {
            found.add(IntegrityElement.TAMPERED)
        }
    }
    if (debuggableCheck.enabled && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
        found.add(IntegrityElement.DEBUGGABLE)
    }
    CallbackRegistry.EMPTY_ENTRY.logDebug("IntegrityAttestation %d: %s", id, found.toString())
    return if (found.isEmpty()) IntegrityClear else IntegrityDetected(IntegrityDetected.Findings(found))
}

/** Base64 (no wrap) SHA-256 digests of the certificates the package is signed with. */
internal fun integritySigningCertificateHashes(context: Context, packageName: String): List<String> {
    val pm = context.packageManager
    val signatures: Array<Signature>? = try {
        if (Build.VERSION.SDK_INT >= 28) {
            val info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
            when {
                info == null -> null
                info.hasMultipleSigners() -> info.apkContentsSigners
                else -> info.signingCertificateHistory
            }
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    return signatures.orEmpty().map {
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(it.toByteArray()), Base64.NO_WRAP)
    }
}

/** The package that installed this app, or null when unknown (e.g. side-loaded with adb). */
internal fun integrityInstallerOf(context: Context, packageName: String): String? {
    val pm = context.packageManager
    return try {
        if (Build.VERSION.SDK_INT >= 30) {
            pm.getInstallSourceInfo(packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            pm.getInstallerPackageName(packageName)
        }
    } catch (e: Exception) {
        null
    }
}
