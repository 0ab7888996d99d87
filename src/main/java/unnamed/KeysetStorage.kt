package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.ByteArrayOutputStream
import java.io.IOException

/*
 * The keyset pieces of the preference-backed keyset manager (CanvasDelegate's keyset constructor,
 * getKeysetHandle and writeKeyset): the keyset and its wire form, the handle over it, the
 * encrypted form with its key-id summary, and the cleartext writer.
 */

/**
 * What the preference-backed keyset manager is built from: the context, the keyset's preference
 * key (name), the preference file (option; null means the default preferences) and the keyset
 * manager that holds the keys (extras).
 */
class KeysetManagerConfig(
    @JvmField val context: Context?,
    @JvmField val name: String?,
    @JvmField val option: String?,
    @JvmField val extras: KeysetManagerNode?,
)

/** Holds the keys being managed, as a keyset builder. */
class KeysetManagerNode(@JvmField val keysetBuilder: Any)

/** A keyset: its keys and the id of the primary one. */
class Keyset(@JvmField val primaryKeyId: Int, @JvmField val keys: List<Key>) {

    /** One key: its key data (type URL, key material, material type), status, id and output prefix. */
    class Key(
        @JvmField val typeUrl: String,
        @JvmField val value: ByteArray,
        @JvmField val keyMaterialType: Int,
        @JvmField val status: Int,
        @JvmField val keyId: Int,
        @JvmField val outputPrefixType: Int,
    )

    class Builder {
        @JvmField var primaryKeyId: Int = 0
        @JvmField val keys: ArrayList<Key> = ArrayList()

        fun build(): Keyset = Keyset(primaryKeyId, ArrayList(keys))
    }

    /** The protobuf wire form: primary_key_id = 1, key = 2 (key_data = 1, status = 2, key_id = 3, output_prefix_type = 4). */
    fun toByteArray(): ByteArray {
        val out = KeysetWireWriter()
        out.uint32(1, primaryKeyId)
        for (key in keys) {
            val keyData = KeysetWireWriter()
            keyData.string(1, key.typeUrl)
            keyData.bytes(2, key.value)
            keyData.uint32(3, key.keyMaterialType)
            val entry = KeysetWireWriter()
            entry.bytes(1, keyData.toByteArray())
            entry.uint32(2, key.status)
            entry.uint32(3, key.keyId)
            entry.uint32(4, key.outputPrefixType)
            out.bytes(2, entry.toByteArray())
        }
        return out.toByteArray()
    }
}

/** A handle over a keyset. */
class KeyHandle private constructor(private val keyset: Keyset) {
    fun keyset(): Keyset = keyset

    /**
     * The same keys with each private key replaced by its public key (the key proto's public_key
     * field, under the matching PublicKey type URL). A key that is not an asymmetric private key
     * has no public part and fails.
     */
    @Throws(java.security.GeneralSecurityException::class)
    fun toPublicKeyset(): KeyHandle {
        val publicKeys = ArrayList<Keyset.Key>()
        for (key in keyset.keys) {
            if (key.keyMaterialType != 3) {
                throw java.security.GeneralSecurityException("The keyset contains a non-private key")
            }
            val publicKey = KeysetWireReader.field(key.value, 2)
                ?: throw java.security.GeneralSecurityException("private key without its public key: " + key.typeUrl)
            publicKeys.add(Keyset.Key(key.typeUrl.replace("PrivateKey", "PublicKey"), publicKey, 4, key.status, key.keyId, key.outputPrefixType))
        }
        return fromKeyset(Keyset(keyset.primaryKeyId, publicKeys))
    }

    /** Writes the keyset's wire form to the writer's stream (binary keyset writer), then closes it. */
    @Throws(IOException::class)
    fun writeTo(writer: TypedHolder) {
        val out = writer.payload as java.io.OutputStream
        try {
            out.write(keyset.toByteArray())
        } finally {
            out.close()
        }
    }

    @Throws(java.security.GeneralSecurityException::class)
    fun getPrimitive(config: KeyedTransformConfig, primitiveClass: Class<*>): Any {
        // Stands in under the hidden-strings rule: no primitive (hybrid decrypt) is built over these keys.
        throw java.security.GeneralSecurityException("no " + primitiveClass.name + " under configuration " + config.kind)
    }

    companion object {
        @JvmStatic
        fun fromKeyset(keyset: Keyset): KeyHandle {
            if (keyset.keys.isEmpty()) {
                throw java.security.GeneralSecurityException("empty keyset")
            }
            return KeyHandle(keyset)
        }
    }
}

/** Encrypts a keyset before it is stored. */
interface KeyEncrypter {
    fun encrypt(plaintext: ByteArray, associatedData: ByteArray): ByteArray
}

/** An immutable run of bytes. */
class ByteRun private constructor(private val bytes: ByteArray) {
    fun toByteArray(): ByteArray = bytes.copyOf()

    companion object {
        @JvmStatic
        fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteRun = ByteRun(bytes.copyOfRange(offset, offset + size))
    }
}

/** The keys of a keyset without their material: type URL, status, id and output prefix of each. */
class KeysetInfo(@JvmField val primaryKeyId: Int, @JvmField val keys: List<Keyset.Key>) {
    /** Wire form: primary_key_id = 1, key_info = 2 (type_url = 1, status = 2, key_id = 3, output_prefix_type = 4). */
    fun toByteArray(): ByteArray {
        val out = KeysetWireWriter()
        out.uint32(1, primaryKeyId)
        for (key in keys) {
            val info = KeysetWireWriter()
            info.string(1, key.typeUrl)
            info.uint32(2, key.status)
            info.uint32(3, key.keyId)
            info.uint32(4, key.outputPrefixType)
            out.bytes(2, info.toByteArray())
        }
        return out.toByteArray()
    }
}

object KeysetInfos {
    @JvmStatic
    fun of(keyset: Keyset): KeysetInfo = KeysetInfo(keyset.primaryKeyId, keyset.keys)
}

/** A keyset stored encrypted, with the cleartext summary of its keys. */
class EncryptedKeyset(@JvmField val encryptedKeyset: ByteRun?, @JvmField val keysetInfo: KeysetInfo?) {

    class Builder {
        private var encryptedKeyset: ByteRun? = null
        private var keysetInfo: KeysetInfo? = null

        fun setEncryptedKeyset(value: ByteRun): Builder {
            encryptedKeyset = value
            return this
        }

        fun setKeysetInfo(value: KeysetInfo): Builder {
            keysetInfo = value
            return this
        }

        fun build(): EncryptedKeyset = EncryptedKeyset(encryptedKeyset, keysetInfo)
    }

    /** Wire form: encrypted_keyset = 2, keyset_info = 3. */
    fun toByteArray(): ByteArray {
        val out = KeysetWireWriter()
        encryptedKeyset?.let { out.bytes(2, it.toByteArray()) }
        keysetInfo?.let { out.bytes(3, it.toByteArray()) }
        return out.toByteArray()
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

object KeysetWriting {
    /** Stores the keyset unencrypted, hex-encoded, under the writer's preference key. */
    @JvmStatic
    @Throws(IOException::class)
    fun writeCleartext(handle: KeyHandle, writer: PrefsKeysetWriter) {
        val editor: SharedPreferences.Editor = writer.editor
        if (!editor.putString(writer.prefKey, HexCodec.encode(handle.keyset().toByteArray())).commit()) {
            throw IOException("Failed to write to SharedPreferences")
        }
    }
}

/** Reads one length-delimited field of a message's wire form (the first with that number). */
private object KeysetWireReader {
    fun field(message: ByteArray, wanted: Int): ByteArray? {
        var pos = 0
        fun varint(): Long {
            var result = 0L
            var shift = 0
            while (true) {
                if (pos >= message.size) throw java.security.GeneralSecurityException("truncated key proto")
                val b = message[pos++].toInt()
                result = result or ((b and 0x7F).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
            }
        }
        while (pos < message.size) {
            val tag = varint().toInt()
            when (tag and 7) {
                0 -> varint()
                1 -> pos += 8
                2 -> {
                    val length = varint().toInt()
                    if (length < 0 || pos + length > message.size) throw java.security.GeneralSecurityException("truncated key proto")
                    if (tag ushr 3 == wanted) return message.copyOfRange(pos, pos + length)
                    pos += length
                }
                5 -> pos += 4
                else -> throw java.security.GeneralSecurityException("bad wire type in key proto")
            }
        }
        return null
    }
}

/** Protobuf wire writing for the messages above (varint and length-delimited fields). */
private class KeysetWireWriter {
    private val out = ByteArrayOutputStream()

    private fun varint(value: Long) {
        var v = value
        while (v and 0x7FL.inv() != 0L) {
            out.write(((v and 0x7F) or 0x80).toInt())
            v = v ushr 7
        }
        out.write(v.toInt())
    }

    /** Zero is the default and is left out, as protobuf does. */
    fun uint32(field: Int, value: Int) {
        if (value == 0) return
        varint((field shl 3).toLong())
        varint(value.toLong() and 0xFFFFFFFFL)
    }

    fun bytes(field: Int, value: ByteArray) {
        if (value.isEmpty()) return
        varint(((field shl 3) or 2).toLong())
        varint(value.size.toLong())
        out.write(value)
    }

    fun string(field: Int, value: String) = bytes(field, value.toByteArray(Charsets.UTF_8))

    fun toByteArray(): ByteArray = out.toByteArray()
}
