/*
 * Keeps either a Context or a key in source, depending on the constructor, and offers two
 * unrelated operations on it. encrypt treats source as an AES key and returns URL-encoded Base64
 * ciphertext; reverseGeocode treats source as a Context and turns coordinates into a
 * GeocodedAddress with a combined city label. Calling a method on an instance built with the other
 * constructor fails with a ClassCastException.
 */
package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.util.Base64

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.Normalizer
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ReverseGeocoder {
    /**
     * Holds a Context or a ByteArray; nothing records which, so callers must match method to
     * constructor.
     */
    val source: Any

    constructor(context: Context) {
        source = context
    }

    constructor(key: ByteArray) {
        source = key
    }

    /**
     * The key must have a valid AES length (16, 24 or 32 bytes) or init throws; the ciphertext is
     * Base64-encoded URL-safe without line breaks, then URL-encoded.
     */
    fun encrypt(text: String): String {
        val plainBytes = text.toByteArray(StandardCharsets.UTF_8)

        val cipher = Cipher
            .getInstance("AES")
            .apply {
                init(Cipher.ENCRYPT_MODE, SecretKeySpec(source as ByteArray, "AES"))
            }

        val cipherText = cipher.doFinal(plainBytes)

        /* Edge case for Android < 13 */
        return Base64
            .encodeToString(cipherText, Base64.URL_SAFE or Base64.NO_WRAP)
            .run {
                // The Charset overload of URLEncoder.encode exists from API 33; below it the
                // charset-name overload gives the same UTF-8 result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    URLEncoder.encode(this, StandardCharsets.UTF_8)
                else
                    URLEncoder.encode(this, "UTF-8")
            }
    }

    /*
    * From API 33 on the listener variant of getFromLocation is used; below it
    * the blocking call runs on the IO dispatcher.
    * */
    @Suppress("DEPRECATION")
    suspend fun reverseGeocode(
        latitude: Double,
        longitude: Double,
    ): GeocodedAddress? {
        // Without a geocoder backend on the device there is nothing to look up.
        if (!Geocoder.isPresent())
            return null

        val geocoder = (source as Context)
            .applicationContext
            .run { Geocoder(this, Locale.getDefault()) }

        val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The listener adapter receives the continuation, so this suspends until it resumes
            // it; at most one result is requested.
            suspendCancellableCoroutine<Address?> { continuation ->
                geocoder.getFromLocation(
                    latitude,
                    longitude,
                    1,
                    GeocodeListenerAdapter(continuation, 1.toByte())
                )
            }
        } else
            withContext(Dispatchers.IO) {
                // A null or empty result list gives a null address.
                geocoder.getFromLocation(
                    latitude,
                    longitude,
                    1
                )?.firstOrNull()
            }

        return if (address != null) {
            // City starts with subAdminArea when present, else locality, then adminArea; null
            // parts are dropped.
            val locality = Texts.cleanOrNull(address.locality)
            val subAdminArea = Texts.cleanOrNull(address.subAdminArea)
            val adminArea = Texts.cleanOrNull(address.adminArea)

            // Names that only differ in accents or case are kept once
            val city = (
                if (subAdminArea == null) listOf(locality, adminArea)
                else listOf(subAdminArea, adminArea)
                )
                .filterNotNull()
                .distinctBy {
                    // Decomposing to NFD and stripping combining marks before lowercasing makes
                    // names such as "Zürich" and "zurich" count as one.
                    Normalizer
                        .normalize(it, Normalizer.Form.NFD)
                        .replace(Regex("\\p{Mn}+"), "")
                        .lowercase(Locale.ROOT)
                }
                .joinToString(", ")

            // With locality "Town", no subAdminArea and adminArea "Region", city becomes "Town,
            // Region"; the country code is uppercased.
            GeocodedAddress(
                city = city,
                locality = locality,
                subAdminArea = subAdminArea,
                adminArea = adminArea,
                country = Texts.cleanOrNull(address.countryCode)?.uppercase(Locale.ROOT),
            ).takeIf {
                // When every part is null the city is empty, and null is returned instead of an
                // address.
                city.isNotEmpty()
            }
        } else null
    }
}
