/*
 * Builds a snapshot of the local library, gzips it, seals it with AES/GCM and keeps one remote
 * file named "backup" in step with it, either by uploading local changes or by importing a newer
 * remote copy. SharedPreferences hold the sha of the followed remote backup, the encoded snapshot
 * last synced as "hash", and flags for auto backup and the restore offer. The public entry points
 * take the mutex and switch to the dispatcher. The helpers (download, list, upload, loadRemote,
 * runSync) take no lock and rely on their caller holding it. Most successful writes end with
 * list(), which republishes the status and the deletion reminder.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Encrypts, uploads and downloads the playlists backup of the signed-in account.
// Nothing is sent while no account session exists.
class CloudBackupManager(
    private val context: Context,
    @JvmField val auth: PremiumManager,
    private val store: SyncEngine,
    val dispatcher: CoroutineDispatcher,
    @JvmField val scope: CoroutineScope,
) {
    // Latest remote backup decoded this session together with its sha, so an
    // unchanged backup is not downloaded again.
    var cachedBackup: Pair<BackupPayload, String>? = null

    /**
     * When true, the next sync that finds a remote backup only clears this flag and, if that
     * backup's sha differs from the followed one, preloads it into cachedBackup instead of
     * downloading or uploading; runSync also clears it in every branch that returns after its log
     * line.
     */
    @Volatile var armed = false

    var pendingPair: Pair<Any?, Any?>? = null

    /**
     * Keys used here: "sha" (followed remote backup), "hash" (encoded local snapshot at the last
     * sync), "device", "playlists", "auto", "answered" and "reminded"; the last one is only read
     * in this class.
     */
    val prefs: SharedPreferences by lazy { context.getSharedPreferences("cloud_backup", Context.MODE_PRIVATE) }

    // Serializes the public operations; each of them runs on the dispatcher.
    private val mutex = Mutex()
    private val status = MutableStateFlow(CloudBackupStatus())
    /**
     * Exposes the same MutableStateFlow instance, so a collector holding it can also write the
     * status.
     */
    val statusFlow: MutableStateFlow<CloudBackupStatus> = status
    /**
     * Filled only by loadRemote from a decoded remote backup; stays null until one has been
     * loaded.
     */
    private val quota = MutableStateFlow<QuotaInfo?>(null)
    val quotaFlow: MutableStateFlow<QuotaInfo?> = quota
    /**
     * Holds the deletion time to remind the user about, or null when no reminder is due.
     */
    private val reminder = MutableStateFlow<Long?>(null)
    val reminderFlow: MutableStateFlow<Long?> = reminder

    // The backup offered for restore (MainActivity's prompt): a remote backup that this device
    // does not follow and whose offer was not answered yet.
    @JvmField val pendingPrompt = MutableStateFlow<CloudOffer?>(null)

    /**
     * Stamped into every snapshot as the device name of the backup.
     */
    private val deviceName: String by lazy { Build.MODEL }

    /**
     * Manual upload: manual = true skips the unchanged-hash check and reports NothingToBackup for
     * an empty library, and force is passed as isNew; a null result from upload becomes an error.
     */
    suspend fun backupNow(force: Boolean): BackupResult = mutex.withLock {
        withContext(dispatcher) {
            val token = accountToken() ?: return@withContext ErrorResult(null)
            val result = upload(token, prefs.getString("sha", null), force, true) ?: ErrorResult(null)
            if (result == SuccessResult) list(token)
            result
        }
    }

    // Imports the payload into the local library and remembers which backup it came from.
    suspend fun restore(payload: BackupPayload, sha: String): RestoreCounts {
        // The local snapshot is taken after the import, so the stored hash matches the library as
        // it now is, and the next automatic upload is skipped until something changes.
        val summary = withContext(store.ioDispatcher) { store.importPayload(payload) }
        val local = withContext(store.ioDispatcher) { store.snapshot(deviceName) }
        // Device and playlist count come from the remote payload, while the hash comes from the
        // local library.
        saveMeta(sha, BackupCodec.encodeBackup(local), payload)
        return summary
    }

    /**
     * The code is read from a CloudResponse or from the first element of a Pair, which is the
     * shape list() gets back; only an exact 401 causes a retry.
     */
    suspend fun requestWithRefresh(token: String, request: (String) -> Any?): Any? {
        val first = request(token)
        val code: Int? = when (first) {
            is CloudResponse -> first.code
            is Pair<*, *> -> first.first as? Int
            else -> null
        }
        if (code == null || code != 401) return first
        // Expired token: refresh it once and retry with the new one.
        val fresh = auth.refreshSession(true) ?: return first
        return request(fresh)
    }

    suspend fun restoreNow(): BackupResult = mutex.withLock {
        withContext(dispatcher) {
            val token = accountToken() ?: return@withContext ErrorResult(null)
            val result = download(token)
            if (result is RestoredResult) list(token)
            result
        }
    }

    /**
     * Mutex is not reentrant, so locked methods call the unlocked helpers directly and never each
     * other.
     */
    suspend fun deleteCloudBackup(): BackupResult = mutex.withLock {
        withContext(dispatcher) {
            val token = accountToken() ?: return@withContext ErrorResult(null)
            val response = (requestWithRefresh(token) { CloudBackupApi.delete(it) } as CloudResponse?)
                ?: return@withContext ErrorResult(null)
            if (response.code != 200) return@withContext ErrorResult(response.message)
            // Forgetting sha and hash makes the next sync treat this device as following no
            // backup.
            prefs.edit().remove("sha").remove("hash").apply()
            list(token)
            SuccessResult
        }
    }

    suspend fun download(token: String): BackupResult {
        val response = (requestWithRefresh(token) { CloudBackupApi.download(it) } as CloudResponse?)
            ?: return ErrorResult(null)
        val body = response.body
        val code = response.code
        log("download: HTTP $code, bytes=${body?.size}")
        if (code != 200) return ErrorResult(response.message)
        if (body == null) return ErrorResult(null)
        val payload = BackupCodec.decodeBackup(body)
        if (payload == null) {
            val result = ErrorResult(null)
            log("download: not readable")
            return result
        }
        // Marking the offer as answered stops runSync from proposing this backup again.
        prefs.edit().putBoolean("answered", true).apply()
        // The server's sha is preferred; otherwise the SHA-256 hex of the downloaded bytes serves
        // as the identifier.
        val sha = response.sha ?: sha256Hex(body)
        return RestoredResult(restore(payload, sha))
    }

    // Lists the remote files and publishes the resulting status and deletion reminder.
    suspend fun list(token: String): BackupListing? {
        val response = requestWithRefresh(token) { CloudBackupApi.list(it) } as Pair<*, *>?
        if (response == null) {
            log("list: unreachable")
            return null
        }
        val listing = response.second as BackupListing?
        val code = response.first
        if (listing == null) {
            log("list: HTTP $code, unreadable")
            return null
        }
        val names = listing.files.map { it.name }
        log("list: HTTP $code, files=$names, premium=${listing.premium}, used=${listing.usedBytes}")
        val backup = listing.files.firstOrNull { it.name == "backup" }
        // A backup counts as followed only when its sha equals the stored one; only then are the
        // stored device and playlist count shown.
        val followed = backup != null && backup.sha == prefs.getString("sha", null)
        status.value = CloudBackupStatus(
            premium = listing.premium,
            exists = backup != null,
            updatedAt = backup?.updatedAt,
            fromDevice = if (followed) prefs.getString("device", null) else null,
            playlists = if (followed) prefs.getInt("playlists", 0) else null,
            usedBytes = listing.usedBytes,
            quotaBytes = listing.quotaBytes,
            deletesAt = listing.deletesAt,
            auto = prefs.getBoolean("auto", true),
        )
        val deletesAt = listing.deletesAt
        // Example: a backup exists and deletesAt is 2 days away, so days = 3 and the key is
        // "<deletesAt>:3"; the reminder is published unless "reminded" already holds that key, and
        // is cleared again at 0 days.
        val days = if (deletesAt != null && backup != null) reminderDays(deletesAt) else 0
        // Remind once per deletion date and reminder step.
        reminder.value = if (days != 0 && prefs.getString("reminded", null) != "$deletesAt:$days") deletesAt else null
        return listing
    }

    suspend fun loadRemote(token: String, backup: BackupSectionItem) {
        // Matching sha means cachedBackup and quota already describe this backup; when a download
        // or decode fails, neither is changed.
        if (cachedBackup?.second == backup.sha) return // already loaded
        val response = requestWithRefresh(token) { CloudBackupApi.download(it) } as CloudResponse?
        val body = response?.body
        if (response != null && response.code == 200 && body != null) {
            val payload = BackupCodec.decodeBackup(body)
            if (payload != null) {
                cachedBackup = Pair(payload, response.sha ?: backup.sha)
                quota.value = QuotaInfo(payload.device, backup.updatedAt ?: payload.createdAt, payload.playlists.size)
            }
        }
    }

    /**
     * Returns quota.value, which can still hold an earlier backup's info if loading the current
     * one failed.
     */
    suspend fun refreshRemoteInfo(): QuotaInfo? = mutex.withLock {
        withContext(dispatcher) {
            val token = accountToken() ?: return@withContext null
            val listing = list(token) ?: return@withContext null
            val backup = listing.files.firstOrNull { it.name == "backup" } ?: return@withContext null
            loadRemote(token, backup)
            quota.value
        }
    }

    fun saveMeta(sha: String, hash: String, payload: BackupPayload) {
        prefs.edit().putString("sha", sha).putString("hash", hash).putString("device", payload.device)
            .putInt("playlists", payload.playlists.size).apply()
    }

    // The prompt's restore: the offered backup replaces the local library.
    suspend fun acceptOffer(): BackupResult {
        // The prompt is cleared before followCloudBackup waits for the mutex, so it disappears at
        // once.
        pendingPrompt.value = null
        return followCloudBackup()
    }

    // The prompt's dismiss: the offer is not made again.
    fun dismissOffer() {
        pendingPrompt.value = null
        prefs.edit().putBoolean("answered", true).apply()
    }

    /**
     * Unlike restoreNow, no listing follows the download, so the status is not republished here.
     */
    suspend fun followCloudBackup(): BackupResult = mutex.withLock {
        withContext(dispatcher) {
            val token = accountToken() ?: return@withContext ErrorResult(null)
            download(token)
        }
    }

    /**
     * Must not be called while the mutex is held, because followCloudBackup and sync both lock it.
     */
    suspend fun setAutoBackup(enabled: Boolean) {
        withContext(dispatcher) { prefs.edit().putBoolean("auto", enabled).apply() }
        status.update { it.copy(auto = enabled) }
        if (enabled) {
            // Not following any backup yet but one exists: take it instead of overwriting it.
            if (prefs.getString("sha", null) == null && status.value.exists) {
                followCloudBackup()
            } else {
                sync()
            }
        }
    }

    suspend fun sync() {
        mutex.withLock {
            withContext(dispatcher) { runSync() }
        }
    }

    suspend fun runSync() {
        val token = accountToken()
        if (token == null) {
            log("sync: no account token")
            return
        }
        val listing = list(token)
        // Without premium, nothing is uploaded or downloaded; list has already published the
        // status.
        if (listing == null || !listing.premium) return
        val backup = listing.files.firstOrNull { it.name == "backup" }
        val followed = prefs.getString("sha", null)
        val auto = prefs.getBoolean("auto", true)
        log(
            "sync: backup=${backup != null} followed=${followed != null} same=${backup != null && backup.sha == followed}" +
                " auto=$auto armed=$armed",
        )
        if (backup == null && followed != null) {
            // The followed backup was removed remotely: stop following it and turn auto backup off.
            armed = false
            prefs.edit().remove("sha").remove("hash").putBoolean("auto", false).apply()
            status.update { it.copy(auto = false) }
            return
        }
        if (backup != null) {
            if (armed) {
                armed = false
                if (backup.sha != followed) loadRemote(token, backup)
                return
            }
            // When the followed backup is current, the upload passes isNew = false and manual =
            // false, so it sends nothing unless the local hash changed.
            if (followed != null && auto) {
                // A remote sha that differs from the followed one means another device uploaded,
                // and the remote copy is imported rather than overwritten.
                if (backup.sha != followed) {
                    if (download(token) is RestoredResult) list(token)
                    return
                }
                if (upload(token, followed, false, false) == SuccessResult) list(token)
            }
            // Reached when the listing has a backup this device does not follow; the offer is
            // raised once until it is accepted or dismissed.
            if (followed == null && !prefs.getBoolean("answered", false)) {
                // Falls back to the current time when the listing gives no update time.
                pendingPrompt.value = CloudOffer(backup.updatedAt ?: System.currentTimeMillis())
            }
            return
        }
        armed = false
        if (!auto) return
        // No remote backup and none followed: with auto on, the upload is sent as a new file.
        if (upload(token, null, true, false) == SuccessResult) list(token)
    }

    suspend fun accountToken(): String? {
        // A missing email means no signed-in account; otherwise the result of
        // refreshSession(false) is returned, and null means no token.
        if (auth.state.value.email == null) return null
        return auth.refreshSession(false)
    }

    /**
     * Returns null when an automatic call has nothing to send: an empty library, or a hash equal
     * to the stored one when isNew is false.
     */
    suspend fun upload(token: String, previousSha: String?, isNew: Boolean, manual: Boolean): BackupResult? {
        val snapshot = withContext(store.ioDispatcher) { store.snapshot(deviceName) }
        if (snapshot.playlists.isEmpty()) {
            log("upload: skipped, no playlists")
            if (manual) return NothingToBackup
            return null
        }
        val hash = BackupCodec.encodeBackup(snapshot)
        if (!manual && !isNew && hash == prefs.getString("hash", null)) return null
        // Retry with fewer history entries until the encrypted backup fits in 1 MiB.
        var encrypted: ByteArray? = null
        // Example: if the full snapshot seals to more than 1 MiB, only the newest 1000 history and
        // recents entries are kept, then 300, then none; if even that is too large, the result is
        // an ErrorResult.
        for (max in listOf(Int.MAX_VALUE, 1000, 300, 0)) {
            val candidate = if (max == Int.MAX_VALUE) {
                snapshot
            } else {
                snapshot.copy(
                    history = snapshot.history.sortedByDescending { it.timestamp }.take(max),
                    recents = snapshot.recents.sortedByDescending { it.timestamp }.take(max),
                )
            }
            val json = SyncEngine.json.encodeToString(BackupPayload.serializer(), candidate).toByteArray(Charsets.UTF_8)
            val buffer = ByteArrayOutputStream()
            // Compression comes before encryption because ciphertext does not compress.
            GZIPOutputStream(buffer).use { it.write(json) }
            val compressed = buffer.toByteArray()
            // Each attempt gets a new random 12-byte IV, as GCM needs a fresh IV for every
            // encryption under the same key.
            val iv = ByteArray(12)
            BackupCodec.RANDOM.nextBytes(iv)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, BackupCodec.KEY.value as java.security.Key, GCMParameterSpec(128, iv))
            // Sealed layout: MAGIC, then the IV, then the ciphertext with its 128-bit tag appended
            // by doFinal.
            val sealed = BackupCodec.MAGIC + iv + cipher.doFinal(compressed)
            if (sealed.size <= 1048576) {
                encrypted = sealed
                break
            }
        }
        val body = encrypted ?: return ErrorResult(null)
        val response = (requestWithRefresh(token) { CloudBackupApi.upload(it, body, previousSha, isNew) } as CloudResponse?)
            ?: return ErrorResult(null)
        val code = response.code
        log("upload: HTTP $code, playlists=${snapshot.playlists.size}, bytes=${body.size}")
        // Both 200 and 201 count as success; any other code is an error that carries the server's
        // message.
        if (code != 200 && code != 201) {
            val message = response.message
            if (code != 412) return ErrorResult(message)
            return ErrorResult(message)
        }
        // The hash and playlist count come from the untrimmed snapshot, which matches what the
        // next automatic upload compares.
        saveMeta(response.sha ?: sha256Hex(body), hash, snapshot)
        return SuccessResult
    }

    companion object {
        fun log(message: String) {
            // Any failure of Log.i is swallowed, so logging can never make a backup operation
            // fail.
            try {
                Log.i("CloudBackup", message)
            } catch (e: Throwable) {
            }
        }

        // Days of warning before the remote backup gets deleted: 3, 14 or none.
        fun reminderDays(deletesAt: Long): Int {
            // Example: 5 days left is 432000000 ms, above 259200000 (3 days) but below 1209600000
            // (14 days), so the result is 14; a date already past, or more than 14 days away,
            // gives 0.
            val left = deletesAt - System.currentTimeMillis()
            if (left > 0L) {
                if (left <= 259200000L) return 3
                if (left <= 1209600000L) return 14
            }
            return 0
        }

        fun sha256Hex(bytes: ByteArray): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
            // Yields 64 lowercase hex characters; %02x formats a negative byte as its unsigned
            // value.
            return digest.joinToString("") { "%02x".format(it) }
        }
    }
}
