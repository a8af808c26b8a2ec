// The coil request manager and the DataStore delegate are those libraries' internal classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.database.SQLException
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.View
import com.lorreza.zapo.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Arrays
import java.util.logging.Level
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
// AppUtils' names for the tree's types (AppUtilsParts.kt, KtasksJoins.kt).
import unnamed.ExpiryState as SubscriptionState
import unnamed.JsonObjectValue as JsonObject
import unnamed.ProviderRecord as SubscriptionInfo

object AppUtils {
    const val NO_MODE: Int = 0
    const val NO_FLAGS: Int = 0
    var traceTagApp: Long = 0L
    var isTagEnabledMethod: Method? = null
    var sectionBeginMethod: Method? = null
    var sectionEndMethod: Method? = null

    // ============================================================
    // Utility Functions
    // ============================================================

    /**
     * Truncates [message] to at most 127 characters.
     */
    fun truncateMessage(message: String): String {
        return if (message.length <= 127) message else message.substring(0, 127)
    }

    /**
     * Shortens a logger [name] to fit within the 23-char Android tag limit.
     *
     * Longer names keep only the part after the last '.' or '$'.
     */
    @JvmStatic
    fun shortenTagName(name: String): String {
        var tag = name

        if (tag.length > 23) {
            // Find last dot or dollar sign
            var lastDot = -1
            var i = tag.length - 1
            while (i >= 0) {
                val c = tag[i]
                if (c == '.' || c == '$') {
                    lastDot = i
                    break
                }
                i--
            }
            // With no '.' or '$', lastDot stays -1 and the whole name is kept.
            // "a.b.Outer$InnerLoggerName" becomes "InnerLoggerName".
            tag = tag.substring(lastDot + 1)
        }

        // Trim to 23 chars
        val sb = StringBuilder(tag)
        // min avoids an out-of-range substring when the tag is already shorter than 23.
        return sb.toString().substring(0, java.lang.Math.min(sb.length, 23))
    }

    /**
     * Converts arbitrary Kotlin/Java objects to [JsonValue] representations.
     *
     * Returns null (after [Assertions.fail]) for an unsupported type.
     */
    fun toJsonValue(obj: Any?): JsonValue? {
        return when (obj) {
            null -> JsonValue.NULL_VALUE
            is String -> JsonString(if (vm7.b) vm7.a.i(obj) as String else obj)
            is Double -> JsonNumber(obj)
            is Long -> JsonNumber(obj.toDouble())
            is Int -> JsonNumber(obj.toDouble())
            is Boolean -> JsonBoolean(obj)
            is Map<*, *> -> {
                val jsonObj = JsonObject()
                for (rawKey in obj.keys) {
                    // The value is converted before the key check, so an entry with a null key is
                    // still converted, including any Assertions.fail, and then dropped.
                    val value = toJsonValue(obj[rawKey])
                    val key = rawKey ?: continue
                    val stringKey = if (key is String) key else key.toString()
                    jsonObj.put(stringKey, value)
                }
                jsonObj
            }
            is List<*> -> {
                val jsonArr = JsonArray()
                val list: List<Any?> = obj
                for (item in list) {
                    val value = toJsonValue(item)
                    // Each item is written at index length(), after the last one written, so list
                    // order is kept.
                    jsonArr.setAt(jsonArr.length(), value)
                }
                jsonArr
            }
            else -> {
                Assertions.fail("Invalid value type")
                null
            }
        }
    }

    /**
     * Converts a java.util.logging [Level] to a [Log] priority constant.
     */
    fun toAndroidLogPriority(level: Level): Int {
        val levelValue = level.intValue()
        return when {
            // The java.util.logging values are SEVERE 1000, WARNING 900, INFO 800 and FINE 500.
            // CONFIG (700) therefore maps to DEBUG and FINER (400) to VERBOSE, and custom levels
            // fall to the next lower bucket.
            levelValue >= Level.SEVERE.intValue() -> Log.ERROR
            levelValue >= Level.WARNING.intValue() -> Log.WARN
            levelValue >= Level.INFO.intValue() -> Log.INFO
            levelValue >= Level.FINE.intValue() -> Log.DEBUG
            else -> Log.VERBOSE
        }
    }


    // ============================================================
    // Entity/JsonValue conversion
    // ============================================================

    /**
     * Converts a [ProtoValue] entity to the corresponding [JsonValue].
     *
     * Handles string, number and boolean values plus nested entity lists.
     *
     * @param es the value to convert
     * @return the equivalent [JsonValue], or null (after [Assertions.fail]) for an unknown type
     */
    fun entityToJsonValue(es: ProtoValue?): JsonValue? {
        if (es == null) {
            // A null entity maps to UNDEFINED_VALUE, unlike toJsonValue, where null maps to
            // NULL_VALUE.
            return JsonValue.UNDEFINED_VALUE
        }
        val dataCase = es.valueType()
        // valueType() is offset by one: 2 selects string, 3 number, 4 boolean and 5 entity.
        // Anything else fails.
        return when (dataCase - 1) {
            1 -> {
                // string value
                if (es.hasString()) {
                    val dValue = es.stringValue()
                    JsonString(if (vm7.b) vm7.a.i(dValue) as String else dValue)
                } else {
                    // A missing string gives EMPTY_STRING, while a missing number or boolean gives
                    // a wrapper holding null.
                    JsonValue.EMPTY_STRING
                }
            }
            2 -> {
                // number value
                if (es.hasNumber()) {
                    val dValue1 = es.numberValue()
                    JsonNumber(dValue1)
                } else {
                    JsonNumber(null)
                }
            }
            3 -> {
                // boolean value
                if (es.hasBoolean()) {
                    val dValue2 = es.booleanValue()
                    JsonBoolean(dValue2)
                } else {
                    JsonBoolean(null)
                }
            }
            4 -> {
                // named entity with nested values
                val graphNodeList = es.children()
                val jsonArrayList = ArrayList<JsonValue?>()
                for (innerEntity in graphNodeList) {
                    // Nested children convert recursively. An unknown child type adds a null entry
                    // after Assertions.fail instead of aborting the whole entity.
                    jsonArrayList.add(entityToJsonValue(innerEntity))
                }
                val t = es.name()
                JsonEntity(t, jsonArrayList)
            }
            else -> {
                Assertions.fail(
                    "Unknown type found. Cannot convert entity")
                null
            }
        }
    }

    // ============================================================
    // UI components
    // ============================================================

    /**
     * Status indicator drawn by a cached draw block keyed on [isNew] and [color].
     *
     * @param isNew       selects the indicator variant
     * @param color       indicator color
     * @param modifier    applied to the drawing area
     */
    fun drawStatusIndicator(
        isNew: Boolean,
        color: Long,
        modifier: tp3,
        composer: x02,
        changed: Int
    ) {
        composer.e0(639720814)
        val dirtyBase = (if (composer.g(isNew)) 4 else 2) or changed
        val dirty = (if ((changed and 0x30) == 0) dirtyBase or (if (composer.e(color)) 32 else 16) else dirtyBase) or
                (if (composer.f(modifier)) 256 else 128)
        // 0x93 picks bit 0 plus the "unchanged" bits of the three parameter slots (2, 16, 128).
        // The sum 146 (0x92) means every parameter reported unchanged and bit 0 is clear.
        if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
            // (dirty and 0xe) == 4 means isNew was reported changed, and (dirty and 0x70) == 32
            // means color was. Either one rebuilds the cached StatusIndicatorState.
            val cacheKey = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
            var cachedValue = composer.P()
            if (cacheKey || cachedValue === bm0.a) {
                cachedValue = StatusIndicatorState(isNew, color)
                composer.m0(cachedValue)
            }
            // Shifting by 6 moves the modifier slot into slot 0: 256 becomes 4 (changed) and 128
            // becomes 2 (unchanged).
            xy.i(dirty shr 6 and 0xe, cachedValue as oz1, composer, modifier)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = StatusIndicatorRestarter(isNew, color, modifier, changed)
        }
    }

    /**
     * Signed counter badge showing a "+" or "−" label plus the absolute count
     * on an 88dp circle. Nothing is drawn for a zero count.
     *
     * @param count        integer to format; sign prefix is derived from its sign
     * @param modifier     applied to the wrapping Box
     */
    fun drawSignedCount(count: Int, changed: Int, composer: x02, modifier: tp3) {
        composer.e0(-1446144276)
        var tag = if ((changed and 6) == 0) (if (composer.d(count)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) tag = tag or (if (composer.f(modifier)) 32 else 16)
        if (composer.U(tag and 1, (tag and 0x13) != 18)) {
            // A zero count registers the restarter tagged 0 and returns. The restarter tagged 1 at
            // the end is reached only when something was drawn or skipped.
            if (count == 0) {
                val scope = composer.u()
                if (scope != null) {
                    scope.d = SignedCountRestarter(count, modifier, changed, 0.toByte())
                }
                return
            }
            val isPositive = count > 0
            val mod = lg7.f(bq5.j(modifier, 88.0f), wh0.b(0.45f, wh0.b), t95.a)
            val measurePolicy = hz.c(cy0.w, false)
            val cid = composer.T.hashCode()
            val cm = composer.l()
            val comp = FocusUtil.materializeModifier(composer, mod)
            composer.g0()
            if (composer.S) composer.k(rs2.n0)
            else composer.p0()
            rk4.o(q7.B, composer, measurePolicy)
            rk4.o(q7.A, composer, cm)
            rk4.o(q7.C, composer, cid)
            rk4.m(composer)
            rk4.o(q7.z, composer, comp)
            // The sign is U+2212 MINUS SIGN, not a hyphen: -3 shows as "−3" and 5 as "+5".
            val labelText = Outlines.concat(if (isPositive) "+" else "−", Math.abs(count))
            // 3456 is 2048 + 1024 + 256 + 128. It sets both bits of the Color slot (0x180) and of
            // the dp slot (0xC00), so drawLabeledBadge skips its own checks on those two
            // arguments.
            drawLabeledBadge(isPositive, labelText, wh0.c, 88.0f, composer, 3456)
            composer.q(true)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = SignedCountRestarter(count, modifier, changed, 1.toByte())
        }
    }

    /**
     * Badge of size [dp]: a status indicator at 66% of the size with [label] drawn on top
     * in bold text scaled to the label length.
     *
     * @param isNew    passed on to the status indicator
     * @param label    text drawn inside the badge
     * @param Color    indicator and text color
     * @param dp       badge size
     */
    fun drawLabeledBadge(
        isNew: Boolean,
        label: String,
        Color: Long,
        dp: Float,
        composer: x02,
        changed: Int
    ) {
        composer.e0(293182000)
        var tag = (if (composer.g(isNew)) 4 else 2) or changed or (if (composer.f(label)) 32 else 16)
        if ((changed and 0x180) == 0) tag = tag or (if (composer.e(Color)) 256 else 128)
        if ((changed and 0xc00) == 0) tag = tag or (if (composer.c(dp)) 2048 else 1024)
        // 0x493 is 1 + 2 + 16 + 128 + 1024. The value 1170 means all four parameter slots reported
        // unchanged and bit 0 is clear.
        if (composer.U(tag and 1, (tag and 0x493) != 1170)) {
            val base = qp3.b
            val mod = bq5.j(base, dp)
            val measurePolicy = hz.c(cy0.A, false)
            val cid = composer.T.hashCode()
            val cm = composer.l()
            val m = FocusUtil.materializeModifier(composer, mod)
            composer.g0()
            if (composer.S) composer.k(rs2.n0)
            else composer.p0()
            rk4.o(q7.B, composer, measurePolicy)
            rk4.o(q7.A, composer, cm)
            rk4.o(q7.C, composer, cid)
            rk4.m(composer)
            rk4.o(q7.z, composer, m)
            val a = bq5.j(base, 0.66f * dp)
            val shifted = tag shr 3
            // tag shr 3 moves the Color slot (0x380) down to 0x70, the indicator's color slot.
            // isNew keeps slot 0, and the modifier slot stays 0, so the indicator checks its
            // modifier itself.
            drawStatusIndicator(isNew, Color, a, composer, (shifted and 0x70) or (tag and 0xe))
            val textSp = (composer.j(zm0.h) as s41).p(
                (if (label.length >= 4) 0.17f else if (label.length == 3) 0.2f else 0.24f) * dp)
            val gradStyle = ma6(0L, textSp, ux1.A, null, 0L, null, null, 0, 0L, null, null, 16777209)
            q96.b(
                label,
                lg7.F(base, 0.0f, 0.03f * dp, 1),
                Color,
                0L, null, 0L, null, 0L, 0, false,
                0, 0,
                gradStyle,
                composer,
                (shifted and 0xe) or (tag and 0x380),
                0,
                131064
            )
            composer.q(true)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = LabeledBadgeRestarter(isNew, label, Color, dp, changed)
        }
    }

    /**
     * Clickable circular counter of size [ms] with a thin border. Shows |[seconds]|
     * when its sign matches [isPositive], otherwise 10.
     *
     * @param isPositive    which sign this counter stands for
     * @param seconds       signed value to show
     * @param normResult    semantics label of the button
     * @param onConfirm     called on click
     * @param ms            counter size
     */
    fun drawAnimatedCounter(
        isPositive: Boolean,
        seconds: Int,
        normResult: String,
        onConfirm: ActionCallback,
        ms: Float,
        composer: x02,
        changed: Int
    ) {
        composer.e0(1406938110)
        var tag2 = if ((changed and 6) == 0) (if (composer.g(isPositive)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) tag2 = tag2 or (if (composer.d(10)) 32 else 16)
        if ((changed and 0x180) == 0) tag2 = tag2 or (if (composer.d(seconds)) 256 else 128)
        if ((changed and 0xc00) == 0) tag2 = tag2 or (if (composer.f(normResult)) 2048 else 1024)
        if ((changed and 0x6000) == 0) tag2 = tag2 or (if (composer.h(onConfirm)) 16384 else 8192)
        if ((changed and 0x30000) == 0) tag2 = tag2 or (if (composer.c(ms)) 131072 else 65536)
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, meaning all six slots are unchanged and bit
        // 0 is clear.
        if (composer.U(tag2 and 1, (tag2 and 0x12493) != 74898)) {
            // A value of the other sign, or zero, shows 10. With isPositive: 7 shows 7, -4 shows
            // 10, 0 shows 10.
            val v = if ((isPositive && seconds > 0) || (!isPositive && seconds < 0)) Math.abs(seconds) else 10
            // This reduces to "the sign of seconds matches isPositive", because v differs from 10
            // only in that case. With isPositive and seconds == 10, v is 10 but isDefault is still
            // true.
            val isDefault = v != 10 || (isPositive && seconds > 0) || (!isPositive && seconds < 0)
            val measurePolicy = hz.c(cy0.w, false)
            val cid = composer.T.hashCode()
            val cm = composer.l()
            val base = qp3.b
            val comp = FocusUtil.materializeModifier(composer, base)
            composer.g0()
            if (composer.S) composer.k(rs2.n0)
            else composer.p0()
            rk4.o(q7.B, composer, measurePolicy)
            rk4.o(q7.A, composer, cm)
            rk4.o(q7.C, composer, cid)
            rk4.m(composer)
            rk4.o(q7.z, composer, comp)
            val shape = t95.a
            val baseColor = wh0.b
            val background = wh0.b(0.45f, baseColor)
            val contentColor = wh0.c
            val mod = xr.d(bq5.j(base, ms), 1.0f, wh0.b(0.35f, baseColor), shape)
            // remember the semantics block while the label is unchanged
            val labelChanged = (tag2 and 0x1c00) == 2048
            var semantics = composer.P()
            if (labelChanged || semantics === bm0.a) {
                semantics = SemanticsLabel(normResult, 21.toByte())
                composer.m0(semantics)
            }
            fe4.b(
                onConfirm,
                yi5.a(mod, false, semantics as oz1),
                null,
                false,
                shape,
                background,
                contentColor,
                null,
                0L, 0,
                null, null, false,
                f58.C(
                    1033571435,
                    CounterContent(isPositive, isDefault, v, ms),
                    composer
                ),
                composer,
                (tag2 shr 12 and 0xe) or 0x1b0000,
                24576,
                16268
            )
            composer.q(true)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = AnimatedCounterRestarter(isPositive, seconds, normResult, onConfirm, ms, changed)
        }
    }

    /**
     * Animated countdown shown for a subscription. Each subscription id gets a 10 second window,
     * measured from when it was first seen; the content stays visible unless the status is OK
     * and that window has run out.
     *
     * @param subscription       subscription info
     * @param modifier           applied to the animated container
     * @param changed            change flags
     */
    fun drawExpiryCountdown(
        subscription: SubscriptionInfo,
        modifier: tp3,
        composer: x02,
        changed: Int
    ) {
        val centerAlignment = cy0.A
        val bottomAlignment = cy0.D
        val topAlignment = cy0.x
        val subscriptionId = subscription.id
        composer.e0(-594263770)
        val tag = (if (composer.f(subscription)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)
        if (composer.U(tag and 1, (tag and 0x13) != 18)) {
            val subState = computeSubscriptionState(subscription, composer)
            // Without an expiry date, this returns before touching SubscriptionCache, so no window
            // is started.
            if (subState == null) {
                val scope = composer.u()
                if (scope != null) {
                    scope.d = ExpiryCountdownRestarter(subscription, modifier, changed, 0.toByte())
                }
                return
            }
            val empty = bm0.a
            val idChanged = composer.e(subscriptionId)
            var remaining = composer.P()
            if (idChanged || remaining === empty) {
                // elapsedRealtime is monotonic and ignores wall-clock changes, so adjusting the
                // device time cannot stretch or cut the window.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val trackedId = SubscriptionCache.trackedId
                // The start time is kept per id in SubscriptionCache, not in the slot. Recreating
                // this block for the same id does not restart the window. Example: first seen at
                // 5000 ms and recomputed at 12000 ms gives 10000 - 7000 = 3000 ms left.
                if (trackedId == null || subscriptionId != trackedId) {
                    SubscriptionCache.trackedId = subscriptionId
                    SubscriptionCache.trackedSince = elapsedRealtime
                }
                val left = 10000L - (elapsedRealtime - SubscriptionCache.trackedSince)
                // Past the 10 s window the value clamps to 0, so finished below starts out true.
                remaining = if (left < 0L) 0L else left
                composer.m0(remaining)
            }
            val remainingMs = (remaining as Number).toLong()
            val idChangedAgain = composer.e(subscriptionId)
            var finished = composer.P()
            if (idChangedAgain || finished === empty) {
                finished = rk4.l(remainingMs == 0L)
                composer.m0(finished)
            }
            val finishedState = finished as kv3
            val effectChanged = composer.e(remainingMs) or composer.f(finishedState)
            var effect = composer.P()
            if (effectChanged || effect === empty) {
                effect = CountdownEffect(remainingMs, finishedState, null, 1.toByte())
                composer.m0(effect)
            }
            x37.j(effect as c02, composer, subscriptionId)
            // Only an OK subscription whose window has run out is hidden. URGENT, SOON and EXPIRED
            // stay visible however long they have been shown.
            val visible = !(subState.status == SubscriptionStatus.OK && finishedState.value as Boolean)
            val enter = mj1.d(null, 3)
            wr6.a
            val enterSpec = wt7.K(0.0f, 400.0f, ql2(4294967297L), 1)
            val vertical = cy0.H
            val enterOffset = ag.G
            val top = cy0.F
            val enterAlignment = if (vertical == top) {
                topAlignment
            } else if (vertical == vertical) {
                bottomAlignment
            } else {
                centerAlignment
            }
            val enterTransition = enter.a(mj1.c(enterSpec, enterAlignment, lj1(enterOffset, 0.toByte())))
            val exit = mj1.e(null, 3)
            val exitSpec = wt7.K(0.0f, 400.0f, ql2(4294967297L), 1)
            val exitOffset = ag.I
            val exitAlignment = if (vertical == top) {
                topAlignment
            } else if (vertical == vertical) {
                bottomAlignment
            } else {
                centerAlignment
            }
            aa4.c(
                visible, modifier, enterTransition,
                exit.a(mj1.f(exitSpec, exitAlignment, lj1(exitOffset, 1.toByte()))), null,
                f58.C(-1478642866, ExpiryCountdownContent(subState, subscription, 18.toByte()), composer),
                composer, (tag and 0x70) or 0x30d80, 16
            )
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = ExpiryCountdownRestarter(subscription, modifier, changed, 1.toByte())
        }
    }

    /**
     * Row with a colored status dot and "status · until/ended on date" text.
     *
     * Colors come from [subscriptionColor], the text from [subscriptionStatusText] and [formatDate].
     *
     * @param subscription  subscription info; nothing is drawn without an expiry date
     */
    fun drawSubscriptionStatus(
        subscription: SubscriptionInfo?,
        composer: x02,
        changed: Int
    ) {
        composer.e0(-1310666241)
        val t = (if (composer.f(subscription)) 4 else 2) or changed
        if (composer.U(t and 1, (t and 3) != 2)) {
            val state = computeSubscriptionState(subscription, composer)
            if (state == null) {
                val scope = composer.u()
                if (scope != null) {
                    scope.d = SubscriptionStatusRestarter(subscription, changed, 1.toByte())
                }
                return
            }
            val status = state.status
            val d = composer.j(ThemeLocals.LocalColors) as SkyColors
            val vertical = cy0.G
            val rowPolicy = ca5.a(mk(12.0f, true, b9(24.toByte())), vertical, composer, 48)
            val cid = composer.T.hashCode()
            val cm = composer.l()
            val base = qp3.b
            val comp = FocusUtil.materializeModifier(composer, base)
            composer.g0()
            if (composer.S) composer.k(rs2.n0)
            else composer.p0()
            rk4.o(q7.B, composer, rowPolicy)
            rk4.o(q7.A, composer, cm)
            rk4.o(q7.C, composer, cid)
            rk4.m(composer)
            rk4.o(q7.z, composer, comp)
            hz.a(0, composer, lg7.f(bq5.j(base, 8.0f), subscriptionColor(status, composer), t95.a))

            val subText = subscriptionStatusText(state, composer)
            // Both `!!` always hold here: a non-null state from computeSubscriptionState implies a
            // non-null subscription with a non-null expiryDate.
            val dateStr = formatDate(subscription!!.expiryDate!!, composer)

            val voteText = IntUtils.formattedString(
                if (status == SubscriptionStatus.EXPIRED)
                    R.string.home_subscription_ended_on else R.string.home_subscription_until,
                arrayOf<Any?>(dateStr), composer
            )
            // U+00B7 MIDDLE DOT separates the status text from the date text.
            val text = subText + " \u00b7 " + voteText
            val typography = composer.j(ThemeLocals.LocalTypography) as SkyTypography
            q96.b(
                text,
                null,
                d.textMuted,
                0L, null, 0L, null,
                0L,
                2, false, 1, 0,
                typography.bodySmall,
                composer, 0, 24960, 110586
            )
            composer.q(true)
        } else {
            composer.X()
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = SubscriptionStatusRestarter(subscription, changed, 2.toByte())
        }
    }

    // ============================================================
    // Tracing
    // ============================================================

    /**
     * Rethrows the cause of an [InvocationTargetException]; logs any other reflection failure.
     *
     * @param methodName  name of the method that was called
     * @param targetClass the exception thrown by the reflective call
     */
    fun logReflectionError(
        methodName: String,
        targetClass: Exception
    ) {
        if (targetClass is InvocationTargetException) {
            val cause = targetClass.cause
            if (cause is RuntimeException) {
                // An InvocationTargetException means the target method itself threw. Its cause is
                // rethrown unwrapped if unchecked, otherwise wrapped, so this function does not
                // return and the caller's fallback is skipped.
                throw cause
            }
            throw RuntimeException(cause)
        }
        // Lookup failures, such as a missing field or method, are only logged. The caller then
        // falls back.
        Log.v("Trace", "Unable to call $methodName via reflection", targetClass)
    }

    /**
     * Checks whether app tracing is currently enabled.
     *
     * Below API 29 this calls the hidden `Trace.isTagEnabled(TRACE_TAG_APP)` through reflection.
     */
    fun isTraceEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            return be6.c()
        }
        try {
            var method = isTagEnabledMethod
            if (method == null) {
                // traceTagApp is assigned before the method is cached, so a non-null
                // isTagEnabledMethod implies the tag is loaded. A failed lookup leaves the cache
                // null, and the lookup is retried on the next call.
                traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                method = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                isTagEnabledMethod = method
            }
            return method!!.invoke(null, traceTagApp) as Boolean
        } catch (e: Exception) {
            logReflectionError("isTagEnabled", e)
            return false
        }
    }

    // ============================================================
    // Unicode categories
    // ============================================================

    /**
     * Returns `true` if [cp] is a Unicode punctuation character.
     */
    fun isPunctuation(cp: Int): Boolean {
        val cat = Character.getType(cp)
        return when (cat) {
            Character.CONNECTOR_PUNCTUATION.toInt(),
            Character.DASH_PUNCTUATION.toInt(),
            Character.END_PUNCTUATION.toInt(),
            Character.FINAL_QUOTE_PUNCTUATION.toInt(),
            Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
            Character.OTHER_PUNCTUATION.toInt(),
            Character.START_PUNCTUATION.toInt() -> true
            else -> false
        }
    }

    /**
     * Narrows [value] to a byte, rejecting values outside 0..255.
     */
    fun toCheckedByte(value: Long): Byte {
        // The arithmetic shift keeps the sign, so only 0..255 yield 0. 256 gives 1 and -1 gives
        // -1, and both are rejected.
        IntUtils.checkArgument(value, "out of range: %s", value shr 8 == 0L)
        // Values 128..255 become negative bytes, for example 200 becomes -56.
        return value.toInt().toByte()
    }

    /**
     * Prepares [sql] on [connection], steps it once and closes the statement.
     */
    fun execSQL(connection: ja5, sql: String) {
        // use closes the statement even when stepping throws.
        connection.S(sql).use { it.Q() }
    }

    /**
     * Formats [instant] as a medium localized date in the system zone, remembered per instant.
     */
    fun formatDate(instant: Instant, composer: x02): String {
        val instantChanged = composer.f(instant)
        var cached = composer.P()
        if (instantChanged || cached === bm0.a) {
            // An Instant has no zone, so the formatter needs one to produce a date. The result is
            // cached per instant only, so a later zone or locale change does not refresh it until
            // the instant changes.
            cached = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault()).format(instant)
            composer.m0(cached)
        }
        return cached as String
    }

    /**
     * Returns the request manager stored in the tag of [view], creating and attaching one if needed.
     */
    fun requestManager(view: View): pr6 {
        val tag = view.getTag(R.id.coil3_request_manager)
        val existing = tag as? pr6
        if (existing == null) {
            // The tag is read again under the lock, so two threads racing past the first check
            // attach only one manager.
            return synchronized(view) {
                val currentTag = view.getTag(R.id.coil3_request_manager)
                var manager = currentTag as? pr6
                if (manager == null) {
                    manager = pr6(view)
                    // The manager is registered as an attach-state listener before it becomes
                    // visible through the tag.
                    view.addOnAttachStateChangeListener(manager)
                    view.setTag(R.id.coil3_request_manager, manager)
                }
                manager
            }
        }
        return existing
    }

    /**
     * Runs [listenUntilCancelled] on the player's application looper, switching to it first if needed.
     */
    suspend fun listenOnPlayerThread(player: cj4, callback: PlayerEventCallback): Nothing {
        if (Looper.myLooper() == player.N()) {
            // listenUntilCancelled returns Nothing and never completes normally, so the dispatcher
            // switch below runs only off the player's looper.
            listenUntilCancelled(player, callback)
        }
        val handler = s83.d0(player.N())
        withContext(handler.asCoroutineDispatcher()) {
            listenUntilCancelled(player, callback)
        }
    }

    /**
     * Registers a [PlayerEventListener] on [player] and suspends until cancelled;
     * the listener is removed afterwards.
     */
    suspend fun listenUntilCancelled(player: cj4, onEvent: c02): Nothing {
        val listenerRef = w35()
        try {
            suspendCancellableCoroutine<Nothing> { continuation ->
                listenerRef.u = PlayerEventListener(onEvent, continuation)
                // The listener is stored and the cancellation hook installed before registering
                // with the player.
                continuation.invokeOnCancellation(ListenerCancellation(listenerRef, 2.toByte()))
                player.k(listenerRef.u as PlayerEventListener)
            }
        } finally {
            // This runs on cancellation or failure alike, so the listener never outlives the
            // suspension. The listener is stored before registration, so this reference is already
            // set.
            player.I(listenerRef.u as PlayerEventListener)
        }
    }

    /**
     * Multiplies the alpha of [color] by [fraction] when the fraction is a number below 1.
     */
    fun scaleAlpha(fraction: Float, color: Long): Long {
        // NaN and fractions of 1 or more leave the color as is. With alpha 0.8 and fraction 0.5,
        // the new alpha is 0.4.
        if (!fraction.isNaN() && !(fraction >= 1.0f)) {
            return wh0.b(wh0.c(color) * fraction, color)
        }
        return color
    }

    /**
     * Creates a [ns4] named [name] on an IO scope with a supervisor job.
     * Bit 2 of [defaults] drops [corruptionHandler], bit 4 replaces [produceMigrations] with the default.
     */
    fun dataStoreDelegate(name: String, corruptionHandler: gk?, produceMigrations: pn2?, defaults: Int): ns4 {
        // For example, defaults 6 both drops the handler and replaces the migrations. Other bits
        // are ignored.
        val handler = if ((defaults and 2) != 0) null else corruptionHandler
        val migrations: oz1? = if ((defaults and 4) != 0) ls4(0.toByte()) else produceMigrations
        g81.a
        val io = g11.w
        val job = po4.a()
        val scope = j10.k(f58.B(io, job))
        return ns4(name, handler, migrations, scope)
    }

    /**
     * Remembers a state holding [initialValue] that [producer] updates; restarted when [producer] changes.
     */
    fun produceState(producer: c02, composer: x02, initialValue: Any?): kv3 {
        var cached = composer.P()
        val empty = bm0.a
        // The state is created once with the first initialValue. Later changes to initialValue or
        // producer rebuild only the producer block, not the state.
        if (cached === empty) {
            cached = rk4.l(initialValue)
            composer.m0(cached)
        }
        val state = cached as kv3
        val producerChanged = composer.h(producer)
        var block = composer.P()
        if (producerChanged || block === empty) {
            block = et5(producer, state, null, 0.toByte())
            composer.m0(block)
        }
        x37.j(block as c02, composer, kl6.a)
        return state
    }

    /**
     * Like [produceState] with a fixed initial value, restarted when [key1] or [key2] changes.
     */
    fun produceStateFromKeys(key1: Any?, key2: Boolean?, producer: c02, composer: x02): kv3 {
        var cached = composer.P()
        val empty = bm0.a
        if (cached === empty) {
            cached = rk4.l(di1.u)
            composer.m0(cached)
        }
        val state = cached as kv3
        val producerChanged = composer.h(producer)
        var block = composer.P()
        if (producerChanged || block === empty) {
            block = et5(producer, state, null, 2.toByte())
            composer.m0(block)
        }
        x37.k(key1, key2, block as c02, composer)
        return state
    }

    /**
     * Like [produceState], restarted when [key] changes.
     */
    fun produceStateWithKey(initialValue: Any?, key: Any?, producer: c02, composer: x02, changed: Int): kv3 {
        var cached = composer.P()
        val empty = bm0.a
        if (cached === empty) {
            cached = rk4.l(initialValue)
            composer.m0(cached)
        }
        val state = cached as kv3
        val producerChanged = composer.h(producer)
        var block = composer.P()
        if (producerChanged || block === empty) {
            block = et5(producer, state, null, 1.toByte())
            composer.m0(block)
        }
        x37.j(block as c02, composer, key)
        return state
    }

    /**
     * Like [produceState], restarted when any of [keys] changes.
     */
    fun produceStateWithKeys(initialValue: Any?, keys: Array<Any?>, producer: c02, composer: x02): kv3 {
        var cached = composer.P()
        val empty = bm0.a
        if (cached === empty) {
            cached = rk4.l(initialValue)
            composer.m0(cached)
        }
        val state = cached as kv3
        // The copy keeps later changes to the caller's array from altering the keys already handed
        // over.
        val keysCopy = Arrays.copyOf(keys, keys.size)
        val producerChanged = composer.h(producer)
        var block = composer.P()
        if (producerChanged || block === empty) {
            block = et5(producer, state, null, 3.toByte())
            composer.m0(block)
        }
        x37.m(keysCopy, block as c02, composer)
        return state
    }

    /**
     * produceState(initialValue, key, producer) as the Java screens call it (HomeScreenSections,
     * OssLicensesKt): the producer is their suspend lambda.
     */
    @JvmStatic
    fun rememberEffectWithKey(initialValue: Any?, key: Any?, producer: Function2<*, *, *>, composer: x02, changed: Int): kv3 =
        produceStateWithKey(initialValue, key, producerOf(producer), composer, changed)

    /** produceState with [produceStateFromKeys]' initial value, keyed on [key1] and [key2], as VodDetailsContent2 calls it. */
    @JvmStatic
    fun rememberAsyncOperation(key1: Any?, key2: Boolean, producer: Function2<*, *, *>, composer: x02): kv3 =
        produceStateFromKeys(key1, key2, producerOf(producer), composer)

    /**
     * Derives the subscription status from its expiry date: EXPIRED when not in the future,
     * URGENT under 10 days, SOON up to 30 days, OK beyond. Null without an expiry date.
     */
    fun computeSubscriptionState(subscription: SubscriptionInfo?, composer: x02): SubscriptionState? {
        composer.d0(-101907833)
        if (subscription != null) {
            val expiry = subscription.expiryDate
            if (expiry != null) {
                val now = Instant.ofEpochMilli(IntUtils.nowMillis(composer))
                val state: SubscriptionState
                // An expiry equal to now already counts as EXPIRED.
                if (!expiry.isAfter(now)) {
                    state = SubscriptionState(SubscriptionStatus.EXPIRED, 0)
                } else {
                    val duration = Duration.between(now, expiry)
                    // Exactly 10 days counts as SOON, exactly 30 days is still SOON, and 30 days
                    // plus 1 ms is OK.
                    val status = if (duration.compareTo(Duration.ofDays(10L)) < 0) SubscriptionStatus.URGENT
                    else if (duration.compareTo(Duration.ofDays(30L)) <= 0) SubscriptionStatus.SOON
                    else SubscriptionStatus.OK
                    // toDays truncates: 9 days 23 h gives 9, and under 24 h gives 0, which
                    // subscriptionStatusText shows as "ends today".
                    state = SubscriptionState(status, duration.toDays().toInt())
                }
                composer.q(false)
                return state
            }
        }
        composer.q(false)
        return null
    }

    /**
     * Throws an [SQLException] built from [code] and [message].
     */
    fun throwSQLiteError(message: String, code: Int): Nothing {
        // Example: code 5 with message "busy" gives "Error code: 5, message: busy".
        val text = Outlines.concat("Error code: ", code) + (", message: " + message)
        throw SQLException(text)
    }

    /**
     * Localized status text: expired, active, ends today, or ends in N days.
     */
    fun subscriptionStatusText(state: SubscriptionState, composer: x02): String {
        val status = state.status
        val days = state.daysLeft
        if (status == SubscriptionStatus.EXPIRED) {
            return Outlines.groupString(composer, -95634146, R.string.home_subscription_expired, composer, false)
        }
        if (status == SubscriptionStatus.OK) {
            return Outlines.groupString(composer, -95631395, R.string.home_subscription_active, composer, false)
        }
        // Only URGENT and SOON get here. days serves both as the plural quantity and as the format
        // argument.
        if (days == 0) {
            return Outlines.groupString(composer, -95628895, R.string.home_subscription_ends_today, composer, false)
        }
        composer.d0(-95626745)
        val text = IntUtils.pluralString(R.plurals.home_subscription_ends_in, days, arrayOf<Any?>(days), composer)
        composer.q(false)
        return text
    }

    /**
     * Theme color for a subscription status, chosen by its ordinal.
     */
    fun subscriptionColor(status: SubscriptionStatus, composer: x02): Long {
        val ordinal = status.ordinal
        // Colors follow declaration order in SubscriptionStatus: ordinal 0 is danger, 1 is
        // warning, and 2 and 3 are success. Reordering the enum changes the colors, and any
        // ordinal above 3 throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    throw Outlines.groupNoWhenBranch(composer, 219628197, false)
                }
                composer.d0(219633124)
                val success = (composer.j(ThemeLocals.LocalColors) as SkyColors).success
                composer.q(false)
                return success
            }
            composer.d0(219631045)
            val warning = (composer.j(ThemeLocals.LocalColors) as SkyColors).warning
            composer.q(false)
            return warning
        }
        composer.d0(219629605)
        val danger = (composer.j(ThemeLocals.LocalColors) as SkyColors).danger
        composer.q(false)
        return danger
    }
}
