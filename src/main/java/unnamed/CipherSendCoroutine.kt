/*
 * Implements three suspendable bodies in one class, chosen by caseId. Case 0 reacts to a backup
 * setting: it runs a worker, backs up, and then backs up every ten minutes while the setting is
 * enabled. Case 1 increments a shared counter, runs a file write inside a scope and, if enabled,
 * publishes the result. Case 2 encrypts a string with AES/GCM and stores the IV followed by the
 * ciphertext. invoke calls q to build a fresh instance for the same case, then drives it through
 * s, a label-driven state machine that saves its locals into the nullable fields before each
 * suspending call and reads them back on resume.
 */
package unnamed

import unnamed.BackupToggle as BackupSection
import unnamed.ciphercases.AccountBlock as SuspendWorker
import unnamed.ciphercases.VersionedValue
import unnamed.ciphercases.WriteFileContinuation
import unnamed.ciphercases.closed
import unnamed.ciphercases.dispatcher
import unnamed.ciphercases.events
import unnamed.ciphercases.sequence
import unnamed.ciphercases.value

import java.io.Serializable
import java.security.Key
import java.util.concurrent.atomic.AtomicInteger

import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CipherSendCoroutine : v36, BiOperation {

    /**
     * Never runs this instance itself. q builds a new one bound to the continuation in o1 and the
     * case's input o, which then starts at label 0. The cast of o must match caseId, or it throws
     * ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val y = caseId
        val a = Unit
        return when (y.toInt()) {
            0-> (q(o1 as Continuation<*>, o as BackupSection) as CipherSendCoroutine)
                .s(a)
            1-> (q(o1 as Continuation<*>, o as StateAction) as CipherSendCoroutine)
                .s(a)
            else-> (q(o1 as Continuation<*>, o as TaskScope) as CipherSendCoroutine)
                .s(a)
        }
    }

    /**
     * Cases 0 and 1 carry the input o in result, where s reads it at label 0. Case 2 ignores o
     * because its plaintext is already in payload. Case 1 also copies the Counter, argument and
     * enabled flag from this instance, so every run shares the same Counter object.
     */
    override fun q(rr: Continuation<*>, o: Any?): Continuation<*> {
        val o1 = argument
        val o2 = receiver
        return when (caseId.toInt()) {
            0-> {
                val vf = CipherSendCoroutine(o2 as w35, o1 as CloudBackupManager,
                    rr as Continuation<Any?>)
                vf.result = o
                vf
            }
            1-> {
                val vf = CipherSendCoroutine(
                    state as Counter, o2 as PageSource,
                    argument, enabled, rr as Continuation<Any?>
                )
                vf.result = o
                vf
            }
            else-> CipherSendCoroutine(payload as String, o2 as SecretStore,
                o1 as String, rr as Continuation<Any?>
            )
        }
    }

    /**
     * Case 1 constructor; z1 decides whether s publishes a VersionedValue after the write.
     */
    constructor(u1: Counter, wx: PageSource, o: Any?, z1: Boolean, rr: Continuation<Any?>?) :
            super(2, rr) {
        caseId = 1
        state = u1
        receiver = wx
        argument = o
        enabled = z1
    }

    override fun s(o: Any?): Any? {
        val y = caseId
        var i = 0
        var o1: Any? = null
        when (y.toInt()) {
            0-> {
                val a = Unit
                val q = result as BackupSection?
                val ct = COROUTINE_SUSPENDED
                val z = label
                var z1 = false
                // Labels: 0 is the first entry, 1 follows the worker, 2 the first backup, 3 a
                // ten-minute delay, and 4 a repeated backup. Leaving l2 leads to the enabled check
                // and the delay; leaving l1 leads to the repeating backup loop.
                run l1@{
                    run l2@{
                        var q1: BackupSection?
                        var s: String?
                        if (z.toInt() != 0) {
                            if (z.toInt() != 1) {
                                if (z.toInt() != 2) {
                                    if (z.toInt() == 3) {
                                        // Resumed after a delay, so the next step is another
                                        // backup.
                                        z1 = enabled
                                        EpgUiUtils.rethrowIfFailed(o)
                                        return@l1
                                    }
                                    if (z.toInt() != 4) {
                                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                                        return o1
                                    }
                                }
                                // Labels 2 and 4 both resume after a backup and continue with the
                                // enabled check.
                                z1 = enabled
                                EpgUiUtils.rethrowIfFailed(o)
                                return@l2
                            }
                            // Label 1 restores the previous setting and the key string saved
                            // before the worker ran.
                            z1 = enabled
                            q1 = state as BackupSection?
                            s = payload as String?
                            EpgUiUtils.rethrowIfFailed(o)
                        } else {
                            EpgUiUtils.rethrowIfFailed(o)
                            // The new setting's first part is the key string s and its second is
                            // the enabled flag; the value held before is kept in q1 before being
                            // overwritten with the new setting.
                            s = q!!.first as String?
                            val v = q.second as Boolean
                            z1 = v
                            val w = receiver as w35
                            q1 = w.u as BackupSection?
                            w.u = BackupSection(s, v)
                            val eg = argument as CloudBackupManager
                            val d = eg.dispatcher
                            // The worker runs on the manager's dispatcher. Locals are saved into
                            // fields first because this call may suspend and later resume at label
                            // 1.
                            val uf = SuspendWorker(0.toByte(), null, eg, s)
                            result = null
                            payload = s
                            state = q1
                            enabled = z1
                            label = 1
                            if (Coroutines.switchContext(d, uf, this) == ct) {
                                return ct
                            }
                        }
                        // Marks a backup as pending when a previous setting existed and the new,
                        // enabled one changes the key or turns on a setting that was off. Example:
                        // (a, false) to (a, true) sets pending, (a, true) to (b, true) sets it,
                        // and (a, true) to (a, true) does not.
                        if (q1 != null && s != null && z1 && (!(q1.first == s) || !(q1.second as Boolean))) {
                            (argument as CloudBackupManager).pending = true
                        }
                        val eg = argument as CloudBackupManager
                        // A null key clears the reminder and quota and resets the status to a
                        // default value, ending the coroutine without any backup.
                        if (s == null) {
                            eg.reminderFlow.value = null
                            val h = (argument as CloudBackupManager).statusFlow
                            val pg = CloudBackupStatus(
                                false, false,
                                null, null, null, 0L, 0L, null, false, 4094
                            )
                            h.value = pg
                            (argument as CloudBackupManager).quotaFlow.value = null
                            o1 = a
                            return o1
                        }
                        result = null
                        payload = null
                        state = null
                        enabled = z1
                        label = 2
                        // One immediate backup runs for any non-null key, enabled or not; only an
                        // enabled setting goes on to the periodic loop.
                        if (eg.backupNow(this) == ct) {
                            return ct
                        }
                    }
                    if (!z1) {
                        o1 = a
                        return o1
                    }
                    result = null
                    payload = null
                    state = null
                    enabled = z1
                    label = 3
                    // 10 minutes
                    if (DelayUtils.delay(600000L, this) == ct) {
                        return ct
                    }
                }
                // Repeats a backup followed by a ten-minute delay and leaves only when one of
                // those calls suspends. The label recorded beforehand, 4 or 3, makes the next
                // resume re-enter at the matching step.
                do {
                    val eg2 = argument as CloudBackupManager
                    result = null
                    payload = null
                    state = null
                    enabled = z1
                    label = 4
                    if (eg2.backupNow(this) == ct) {
                        break
                    }
                    if (!z1) {
                        o1 = a
                        return o1
                    }
                    result = null
                    payload = null
                    state = null
                    enabled = z1
                    label = 3
                } while (DelayUtils.delay(600000L, this) != ct)
                return ct
            }
            1-> {
                val a = Unit
                val o2 = argument
                val wx = receiver as PageSource
                val u = state as Counter
                val ct = COROUTINE_SUSPENDED
                // Labels: 0 is the first entry, 1 follows the counter step, and 2 follows the
                // scoped write.
                val z = label
                run l4@{
                    val u1: Counter
                    val dr: StateAction
                    val o3: Any?
                    if (z.toInt() != 0) {
                        if (z.toInt() != 1) {
                            if (z.toInt() == 2) {
                                EpgUiUtils.rethrowIfFailed(o)
                                return@l4
                            }
                            Errors.fail("call to 'resume' before 'invoke' with coroutine")
                            return o1
                        }
                        // Resuming at label 1 restores the StateAction and the Counter, while o
                        // carries the counter value.
                        u1 = payload as Counter
                        dr = result as StateAction
                        EpgUiUtils.rethrowIfFailed(o)
                        o3 = o
                    } else {
                        EpgUiUtils.rethrowIfFailed(o)
                        dr = result as StateAction
                        // Increments the sequence's shared AtomicInteger, and the new value
                        // becomes the Counter's value; for example, 4 becomes 5.
                        val ap = wx.sequence()
                        result = dr
                        payload = u
                        label = 1
                        val incrementAndGet = (ap.counter.value as AtomicInteger).incrementAndGet()
                        o3 = Integer(incrementAndGet)
                        if (o3 == ct) {
                            return ct
                        }
                        u1 = u
                    }
                    u1.value = (o3 as Number).toInt()
                    result = null
                    payload = null
                    label = 2
                    // A closed StateAction scope is rejected before the write starts.
                    if (dr.closed.get()) {
                        Errors.fail("This scope has already been closed.")
                        return o1
                    }
                    // Runs the write on the scope's own dispatcher. Label 2 is set beforehand, so
                    // a suspension resumes straight to the publish step.
                    val o4 = Coroutines.withScope(dr.dispatcher, WriteFileContinuation(dr, o2, null), this)
                    if ((if (o4 != ct) a else o4) == ct) {
                        return ct
                    }
                }
                // The published value's first field is the argument's hash code, or 0 when the
                // argument is null; the second is the counter value set above.
                if (enabled) {
                    wx.events.publish(VersionedValue(if (o2 != null) o2.hashCode() else i, u.value, o2))
                }
                o1 = a
                return o1
            }
            else-> {
                val hr = receiver as SecretStore
                val ct = COROUTINE_SUSPENDED
                // Labels: 0 is the first entry, 1 follows the key load, and 2 follows the store
                // update.
                val z = label
                val cipher1: Cipher
                val cipher: Cipher
                val i1: Int
                val o2: Any?
                if (z.toInt() != 0) {
                    if (z.toInt() != 1) {
                        if (z.toInt() == 2) {
                            EpgUiUtils.rethrowIfFailed(o)
                            return Unit
                        }
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    // enabled is set to true before the key load, so a resume always uses mode 1,
                    // the Cipher.ENCRYPT_MODE constant.
                    i1 = if (enabled) {
                        1
                    } else {
                        0
                    }
                    cipher1 = result as Cipher
                    cipher = state as Cipher
                    EpgUiUtils.rethrowIfFailed(o)
                    o2 = o
                } else {
                    EpgUiUtils.rethrowIfFailed(o)
                    // A new GCM cipher is created for each run and saved in both state and result,
                    // so it survives the key-load suspension.
                    cipher1 = Cipher.getInstance("AES/GCM/NoPadding")
                    state = cipher1
                    result = cipher1
                    enabled = true
                    label = 1
                    o2 = hr.loadKey(this)
                    if (o2 == ct) {
                        return ct
                    }
                    cipher = cipher1
                    i1 = 1
                }
                // Initialising for encryption without parameters makes the cipher generate its own
                // IV, which is read on the next line.
                cipher1.init(i1, o2 as Key)
                val iv = cipher.iv
                val bytes = (payload as String).toByteArray(Charsets.UTF_8)
                val bs = cipher.doFinal(bytes)
                // The stored bytes are the IV followed by the ciphertext with its GCM tag, so a
                // reader must split the IV off the front before decrypting.
                val bs1 = ArraySets.concat(iv, bs)
                val othState = hr.store
                // The record pairs the encrypted bytes with the string given as argument. The
                // cipher references are cleared from the fields before the update, which may
                // suspend.
                val eu1 = TaskCoroutine(4.toByte(), null, argument as String, bs1)
                state = null
                result = null
                label = 2
                if (othState.update(StreamCountLambda(eu1, null, 1.toByte()), this) == ct) {
                    return ct
                }
                o1 = Unit
                return o1
            }
        }
    }

    /**
     * Case 0 constructor; the CloudBackupManager receives every status, reminder, quota and backup
     * call.
     */
    constructor(w1: w35, eg: CloudBackupManager, rr: Continuation<Any?>?) : super(2, rr) {
        caseId = 0
        receiver = w1
        argument = eg
    }

    /**
     * Case 2 constructor: s is the plaintext, and s1 is the string stored alongside the encrypted
     * bytes.
     */
    constructor(s: String, hr: SecretStore, s1: String, rr: Continuation<Any?>?) : super(2, rr) {
        caseId = 2
        payload = s
        receiver = hr
        argument = s1
    }

    /**
     * Holds the input from invoke at first, then serves as a slot for saved locals during
     * suspensions.
     */
    var result: Any? = null
    /**
     * Resume point within the current case, set before each suspending call.
     */
    var label: Byte = 0
    /**
     * Selects which of the three bodies invoke, q and s run; fixed by the constructor.
     */
    val caseId: Byte
    /**
     * Saved string or Counter; in case 2 it holds the plaintext to encrypt.
     */
    var payload: Serializable? = null
    val receiver: Any?
    val argument: Any?
    var state: Any? = null
    /**
     * In case 0 it saves the setting's enabled flag, in case 1 it switches publishing on, and in
     * case 2 it marks encrypt mode.
     */
    var enabled: Boolean = false
}
