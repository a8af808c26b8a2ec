/*
 * Parses and fingerprints backup payloads whose JSON goes through SyncEngine.lazyConfig.
 * decodeBackup checks the MAGIC prefix and reads the 12-byte nonce after it. It then decrypts the
 * rest with AES-GCM under KEY, gunzips the plaintext and parses it. It returns null on any
 * failure, an unexpected kind or a version above 1. encodeBackup returns the ArraySets.hexDigest
 * string of the SHA-256 of a copied payload's JSON.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.jvm.internal.Intrinsics;

public final class BackupCodec {
    public static final BackupCodec INSTANCE = new BackupCodec();

    public static final byte[] MAGIC;

    /**
     * Created through Lazy and read with getValue, then cast to SecretKeySpec when decoding.
     */
    public static final Lazy KEY =
            new Lazy(new TypedValueFactory((byte) 19));

    public static final SecureRandom RANDOM = new SecureRandom();

    static {
        byte[] bytes = "ZCB1".getBytes(Charsets.HEADER);

        MAGIC = bytes;
    }

    public static String encodeBackup(BackupPayload payload) {
        try {
            // Serializes BackupPayload.copy(payload, null, null, 4091), so the digest covers that
            // copy, not payload as passed.
            String json = SyncEngine.lazyConfig
                    .encodeToString(BackupPayload.Companion.serializer(), BackupPayload.copy(payload, null, null, 4091));

            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(json.getBytes(Charsets.UTF_8));
            return ArraySets.hexDigest(
                    digest, "", new ByteFormatter((byte) 17), 30);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Layout: magic, 12-byte GCM nonce, then the encrypted gzip of the JSON payload
    public static BackupPayload decodeBackup(byte[] data) {
        Object result;
        try {
            byte[] bArr2 = MAGIC;
            // With a 4-byte magic, a 40-byte input gives nonce bytes 4 to 15 and 24 ciphertext
            // bytes, the last 16 being the 128-bit tag; a null array throws here and ends as null.
            if (data.length <= bArr2.length + 12
                    || !Arrays.equals(ArraySets.copyRange(data, 0, bArr2.length), bArr2)) {
                return null;
            }

            int length = bArr2.length;
            int length2 = bArr2.length;
            byte[] nonce = ArraySets.copyRange(data, length, length2 + 12);
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE; a tag that fails to verify throws in doFinal.
            instance.init(2, (SecretKeySpec) KEY.getValue(),
                    new GCMParameterSpec(128, nonce));
            byte[] doFinal = instance.doFinal(data,
                    bArr2.length + 12, (data.length - bArr2.length) - 12);
            GZIPInputStream inputStream = new GZIPInputStream(new ByteArrayInputStream(doFinal));
            byte[] byteArray;
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream(
                        Math.max(8192, inputStream.available()));
                TimeFormatter.copy(inputStream, outputStream);
                byteArray = outputStream.toByteArray();
            } catch (Throwable th2) {
                // Closes the stream while keeping th2 as the main failure, then rethrows it to the
                // outer catch.
                CloseableHelpers.closeSuppressed(inputStream, th2);
                throw th2;
            }
            inputStream.close();
            BackupPayload backupPayload = (BackupPayload) SyncEngine.lazyConfig.decodeFromString(
                    BackupPayload.Companion.serializer(),
                    new String(byteArray, Charsets.UTF_8));
            result = !Intrinsics.areEqual(backupPayload.kind, "skyiptv-backup")
                    || backupPayload.version > 1 ? null : backupPayload;
        } catch (Throwable th5) {
            result = new ResultFailure(th5);
        }

        return (BackupPayload) (!(result instanceof ResultFailure) ? result : null);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
