// Part of the stand-in for okhttp (okhttp 5.5.1; the okhttp family is stood in): the Kotlin extension
// functions that okhttp declares on the companions of MediaType, RequestBody and ResponseBody. The stand-in
// classes are Java, so the extensions are top-level functions of package okhttp3 here.
package okhttp3

import java.io.File
import unnamed.BufferedSource

fun String.toMediaType(): MediaType = MediaType.get(this)

fun String.toMediaTypeOrNull(): MediaType? = MediaType.parse(this)

fun String.toRequestBody(contentType: MediaType? = null): RequestBody = RequestBody.create(contentType, this)

fun ByteArray.toRequestBody(contentType: MediaType? = null): RequestBody = RequestBody.create(contentType, this)

fun File.asRequestBody(contentType: MediaType? = null): RequestBody = RequestBody.create(contentType, this)

fun BufferedSource.asResponseBody(contentType: MediaType? = null, contentLength: Long = -1L): ResponseBody =
    ResponseBody.create(contentType, contentLength, this)
