// The library copies merged into this holder read internals of their libraries (compose-ui's
// TextStyle parts, the pointer input scope); their private joins are at the end of the file.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.materialize
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.intrinsics.intercepted
import android.content.Context
import android.content.SharedPreferences
import android.view.MotionEvent

import com.lorreza.zapo.R

import java.util.Locale
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.roundToInt

/**
 * Instances carry a kind byte, and only kind 5 changes behaviour here. Such instances use their
 * class's simple name as toString, and that name's hash as hashCode, so all kind-5 instances of
 * one class hash alike. equals is not overridden in this class.
 */
abstract class PlayerUtils(@JvmField val kind: Byte) {

    /**
     * For kind 5 the hash comes from toString below, so it depends only on the runtime class. Any
     * other kind keeps the identity hash from Any.
     */
    override fun hashCode(): Int = when (kind) {
        5.toByte() -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind) {
        // The non-null assertion means a kind-5 instance must belong to a named class; a class
        // without a simple name makes toString throw.
        5.toByte() -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {
        const val DEFAULT_KIND: Int = 0

        /**
         * A process-wide cache that getPreferences fills on first use and returns afterwards.
         * Because it is a public mutable field, a value stored here from outside is returned as
         * is.
         */
        @JvmField
        var prefs: SharedPreferences? = null

        // Waits for pointer events until one of the matching types arrives with every change ready.
        @JvmStatic
        suspend fun collectUntilReady(scope: PointerScope): androidx.compose.ui.input.pointer.PointerInputChange {
            // The loop only ends by returning a change, or when the suspending awaitPointerEvent
            // is cancelled with its scope.
            while (true) {
                val event = scope.awaitEvent(PointerPass.Main)
                val type = event.type
                val changes = event.changes
                // Through the file's `and` extension, the type becomes 1 shl its value and is
                // masked with 0x42 (binary 1000010). Press (1 shl 1 = 2) and Scroll (1 shl 6 = 64)
                // pass; Release (4), Move (8), Enter (16), Exit (32) and unlisted types (1) are
                // skipped.
                if ((type and 0x42) != 0) {
                    var index = 0
                    // Scans until the first change that is not pressed or already consumed. index
                    // reaches changes.size only when every change passed.
                    while (index < changes.size) {
                        if (!PointerChecks.isReady(changes[index])) break
                        index++
                    }
                    // The first change is returned even though all of them were checked, so
                    // callers get the event's leading pointer.
                    if (index >= changes.size) return changes[0]
                }
            }
        }

        // Binary search over newline-separated, sorted entries, comparing against the labels joined by '.'.
        @JvmStatic
        fun lookupInSortedNames(data: Buffer, labels: Array<Buffer>, labelIndex: Int): String? {
            // low is always the first byte of an entry and high an exclusive bound. Each round
            // either matches, moves low past the probed entry, or pulls high back before it; an
            // empty range returns null.
            var high = data.size()
            var low = 0
            while (low < high) {
                // mid can land anywhere inside an entry; the walk back below turns it into that
                // entry's start.
                var mid = (low + high) / 2

                // Stops on the newline before mid, or at -1 inside the first entry. If mid is
                // itself a newline it stays there, so the probed entry is the one after it: for
                // "a\nb\nc\n" with mid 3, start is 4 and the entry is "c".
                while (mid > -1 && data.getByte(mid) != 10.toByte()) {
                    mid--
                }

                val start = mid + 1
                // length starts at 1, so the newline search begins one byte after start. Every
                // entry, the last included, must be non-empty and end with a newline, or getByte
                // reads past the array.
                var length = 1

                var end = 0
                while (true) {
                    end = start + length
                    if (data.getByte(end) == 10.toByte()) break
                    length++
                }

                val entryLength = end - start
                // The key is labels[labelIndex], labels[labelIndex + 1] and so on, joined by '.',
                // compared without building it. currentLabel and labelByte give the key position,
                // and pendingDot makes the next step compare a '.' (46) instead of a label byte.
                var currentLabel = labelIndex
                var pendingDot = 0
                var labelByte = 0
                var entryByte = 0

                var compare = 0
                while (true) {
                    val labelValue: Int

                    if (pendingDot != 0) {
                        labelValue = 46
                        pendingDot = 0
                    } else {
                        val value = labels[currentLabel].getByte(labelByte)
                        // Bytes are compared as unsigned 0–255 values on both sides, so bytes
                        // above 127 sort after ASCII, as in a byte-wise sorted list.
                        labelValue = value.toInt() and 255
                    }

                    val value = data.getByte(start + entryByte)
                    // Positive means the key sorts after this entry and negative before it; the
                    // first difference ends the comparison.
                    compare = labelValue - (value.toInt() and 255)
                    if (compare != 0) break

                    entryByte++
                    labelByte++

                    if (entryByte == entryLength) break

                    // While the current label still has bytes, the comparison continues. Once the
                    // last label is used up, it stops with the key exhausted.
                    if (labels[currentLabel].size() != labelByte) continue
                    if (currentLabel == labels.size - 1) break

                    currentLabel++
                    labelByte = -1
                    // labelByte is set to -1 because the dot step still runs the labelByte++
                    // above, which brings it to 0 for the next label's first byte.
                    pendingDot = 1
                }

                // Three outcomes follow. A positive compare searches right of this entry. A zero
                // compare on the shared prefix lets the remaining lengths decide. A negative
                // compare, or a key shorter than the entry, falls through to high = mid.
                if (compare >= 0) {
                    if (compare > 0) {
                        // end is this entry's newline, so end + 1 is the start of the next entry,
                        // which keeps low on an entry boundary.
                        low = end + 1
                        continue
                    }
                    // The key's remaining length is the rest of the current label plus all later
                    // labels. Dots between later labels are not added here.
                    val entryRemaining = entryLength - entryByte
                    var labelRemaining = labels[currentLabel].size() - labelByte
                    currentLabel++
                    while (currentLabel < labels.size) {
                        labelRemaining += labels[currentLabel].size()
                        currentLabel++
                    }

                    // Equal remaining lengths mean the whole entry matched and it is returned as
                    // UTF-8. For "a\nb\nc\n" and labels ["b"], the "c" probe gives -1 and then
                    // high = 3; the next probe finds "b" with 0 bytes left on both sides and
                    // returns "b".
                    if (labelRemaining >= entryRemaining) {
                        if (labelRemaining <= entryRemaining) {
                            return data.substring(start, entryLength + start).string(Charsets.UTF_8)
                        }

                        low = end + 1
                        continue
                    }
                }
                // After the walk back, mid is start - 1: the newline that ends the previous entry,
                // or -1. That makes it an exclusive bound that shuts out this entry.
                high = mid
            }

            return null
        }

        @JvmStatic
        fun writeBytesFromTable(value: Long, dest: ByteArray, offset: Int, startByte: Int, endByte: Int) {
            // Bytes of value are numbered 0 (most significant) to 7. Byte i sits at bit shift (7 -
            // i) * 8, so shiftIndex counts down from startByte's position to the one just before
            // endByte.
            var shiftIndex = 7 - startByte
            val lastIndex = 8 - endByte
            var position = offset
            // Nothing is written unless endByte > startByte. For example, startByte 6 and endByte
            // 8 give shiftIndex 1 down to 0: the low two bytes of value become four output bytes.
            if (lastIndex <= shiftIndex) {
                while (true) {
                    val byteValue = (value shr (shiftIndex shl 3) and 255L).toInt()
                    // Each byte value, 0–255, picks an entry of DataConverter.HEX. The entry's
                    // bits 8–15 and 0–7 are written as two consecutive bytes, so dest needs 2 *
                    // (endByte - startByte) bytes free from offset.
                    val pair = DataConverter.HEX[byteValue]

                    val next = position + 1
                    dest[position] = (pair shr 8).toByte()
                    position += 2
                    dest[next] = pair.toByte()

                    // Checking for the last index before decrementing includes lastIndex itself;
                    // the range is inclusive at both ends.
                    if (shiftIndex == lastIndex) return
                    shiftIndex--
                }
            }
        }

        @JvmStatic
        fun formatFloat(f: Float): String {
            // Whole values drop the fraction, so 25f gives "25". Others get two decimals in the
            // default locale, so 29.97f gives "29.97" and the separator may be a comma.
            return if (f % 1f == 0f) f.toInt().toString() else "%.2f".format(f)
        }

        @JvmStatic
        fun formatResolution(height: Int, bitrate: Int?): String {
            // A height of 0 or below shows as "?". A null bitrate adds nothing, so (720, null)
            // gives "720p" and (1080, 5_000_000) gives "1080p 5.0 Mb/s".
            val s = if (height > 0) "${height}p" else "?"
            return s + (bitrate?.let { " ${formatBitrate(it.toLong())}" } ?: "")
        }

        @JvmStatic
        fun formatBitrate(bitsPerSecond: Long): String {
            val d = bitsPerSecond.toDouble()
            // 2_500_000 gives "2.5 Mb/s" and 640_000 gives "640 kb/s". Rounding happens after the
            // threshold check, so 999_600 gives "1000 kb/s", not Mb/s.
            return if (bitsPerSecond >= 1_000_000L) "%.1f Mb/s".format(d / 1_000_000.0) else "${(d / 1_000.0).roundToInt()} kb/s"
        }

        @JvmStatic
        fun readTableInfo(connection: SqlConnection, tableName: String): TableInfo {
            val columns: Map<String, Column> = connection.prepare("PRAGMA table_info(`$tableName`)").use { statement ->
                if (!statement.step()) {
                    emptyMap()
                } else {
                    val nameIndex = Sentinels.columnIndexOf(statement, "name")
                    val typeIndex = Sentinels.columnIndexOf(statement, "type")
                    val notNullIndex = Sentinels.columnIndexOf(statement, "notnull")
                    val pkIndex = Sentinels.columnIndexOf(statement, "pk")
                    val defaultIndex = Sentinels.columnIndexOf(statement, "dflt_value")

                    buildMap {
                        do {
                            val name = statement.getText(nameIndex)
                            val type = statement.getText(typeIndex)
                            val notNull = statement.getLong(notNullIndex) != 0L
                            val primaryKey = statement.getLong(pkIndex).toInt()
                            val defaultValue = if (statement.isNull(defaultIndex)) null else statement.getText(defaultIndex)
                            // Keyed by column name, so a repeated name would keep only its last
                            // row. 2 is passed as the created-from value of Room's Column.
                            put(name, Column(primaryKey, 2, name, type, defaultValue, notNull))
                        } while (statement.step())
                    }
                }
            }

            val foreignKeys: Set<ForeignKey> = connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { statement ->
                val idIndex = Sentinels.columnIndexOf(statement, "id")
                val seqIndex = Sentinels.columnIndexOf(statement, "seq")
                val tableIndex = Sentinels.columnIndexOf(statement, "table")
                val onDeleteIndex = Sentinels.columnIndexOf(statement, "on_delete")
                val onUpdateIndex = Sentinels.columnIndexOf(statement, "on_update")
                // readForeignKeys reads the statement's rows itself, so reset() is needed before
                // the loop below can walk them again from the first row.
                val mappings = CloseableHelpers.readForeignKeys(statement)
                statement.reset()

                buildSet {
                    while (statement.step()) {
                        // Each foreign key has one row per column pair. Only the seq-0 row creates
                        // the ForeignKey, and all pairs sharing its id are gathered from mappings,
                        // in the order mappings lists them.
                        if (statement.getLong(seqIndex) != 0L) continue

                        val id = statement.getLong(idIndex).toInt()
                        val fromColumns = ArrayList<String>()
                        val toColumns = ArrayList<String>()
                        val matching = ArrayList<Fk>()

                        for (mapping in mappings) {
                            if (mapping.id == id) matching.add(mapping)
                        }

                        for (mapping in matching) {
                            fromColumns.add(mapping.from)
                            toColumns.add(mapping.to)
                        }

                        add(
                            ForeignKey(
                                statement.getText(tableIndex),
                                statement.getText(onDeleteIndex),
                                statement.getText(onUpdateIndex),
                                fromColumns,
                                toColumns
                            )
                        )
                    }
                }
            }

            val indices: Set<Index>? = connection.prepare("PRAGMA index_list(`$tableName`)").use { statement ->
                val nameIndex = Sentinels.columnIndexOf(statement, "name")
                val originIndex = Sentinels.columnIndexOf(statement, "origin")
                val uniqueIndex = Sentinels.columnIndexOf(statement, "unique")

                // Without any of these three columns, index information is reported as null rather
                // than as an empty set.
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    return@use null
                }

                buildSet {
                    while (statement.step()) {
                        // Only indexes with origin "c" are kept; other origins, such as those made
                        // for keys or unique constraints, are skipped.
                        if ("c" != statement.getText(originIndex)) continue

                        // If one index cannot be read, the whole indices value becomes null, not a
                        // partial set.
                        val index = CloseableHelpers.readIndex(
                            connection,
                            statement.getText(nameIndex),
                            statement.getLong(uniqueIndex) == 1L
                        ) ?: return@use null

                        add(index)
                    }
                }
            }

            return TableInfo(tableName, columns, foreignKeys, indices)
        }

        @JvmStatic
        @Throws(Exception::class)
        fun getPreferences(context: Context): SharedPreferences {
            // The lock is the SharedPreferences class object, so concurrent first calls create the
            // instance once. Later calls reuse it and ignore their context.
            synchronized(SharedPreferences::class.java) {
                var preferences = prefs
                if (preferences == null) {
                    // PrefsSupplier opens packageName + "_preferences" in private mode;
                    // Suppliers.call only invokes it, and the result is cast back.
                    preferences = Suppliers.call(PrefsSupplier(context, 0.toByte())) as SharedPreferences
                    prefs = preferences
                }
                return preferences
            }
        }

        @JvmStatic
        fun WatchlistButton(
            content: ContentType2,
            itemId: Long,
            viewModel: WatchlistViewModel?,
            composer: Composer,
            changed: Int
        ) {
            // The group key and the restart block at the end let the runtime re-run just this
            // button with the same arguments.
            composer.startRestartGroup(-109691603)
            // The change mask adds whether itemId changed to the caller's flags. The runtime uses
            // it to decide whether the body may be skipped.
            val dirty = changed or (if (composer.changed(itemId)) 32 else 16) or 0x80
            val resolvedViewModel: WatchlistViewModel?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                val flags: Int
                val model: WatchlistViewModel?
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    // The caller's flags show defaults already resolved and still valid, so the
                    // passed viewModel is kept as is.
                    composer.skipToGroupEnd()
                    flags = dirty and 0x380.inv()
                    model = viewModel
                } else {
                    // The key includes content and itemId, so each content/item pair gets its own
                    // WatchlistViewModel in the owner's store. Two buttons for the same pair share
                    // one.
                    val key = "watchlist:" + content + ":" + itemId
                    val owner = ViewModelStores.current(composer)
                    // Without a ViewModelStoreOwner the model cannot be looked up.
                    // Errors.illegalState gets the message and the function returns.
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = Factories.remembered(StoreOwners.defaultFactory(owner), composer)
                    val extras = StoreOwners.defaultExtras(owner)
                    model = ViewModelLookup.get(WatchlistViewModel::class, owner, key, factory, extras, composer) as WatchlistViewModel
                    flags = dirty and 0x380.inv()
                }
                // Defaults end here, so model is set on both branches before it is used.
                composer.endDefaults()

                val session = composer.consume(LocalSomething.current) as SessionState
                // The non-null assertion holds on the lookup path. On the skip-defaults path it
                // depends on the caller's viewModel.
                val store = model!!.store
                val load = WatchlistLoad(content, store, itemId, null, 8.toByte())
                // Starts as false, so the add label and empty icon show until the store's first
                // emission. The flow runs on the store's dispatcher and re-emits on each watchlist
                // change.
                val inWatchlist = Preconditions3.collectAsState(
                    BrushModifiers.flowOn(FlowLambda(load, 9.toByte()), store.dispatcher as Dispatcher),
                    false,
                    composer
                )

                val label = IntUtils.stringResource(
                    if (inWatchlist.value as Boolean) R.string.vod_watchlist_remove else R.string.vod_watchlist_add,
                    composer
                )
                // The click lambda is rebuilt only when the session or model instance changes, or
                // when the mask's itemId bits equal 32, the value set above when
                // composer.changed(itemId) returned true. Otherwise the remembered lambda is
                // reused.
                val invalid = composer.changed(session) or composer.changedInstance(model) or ((flags and 0x70) == 32)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Slots.EMPTY) {
                    onClick = WatchlistToggle(session, model, content, itemId)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val action = onClick as () -> Unit
                // isActive() always returns true here, so the icon follows only the watchlist
                // state.
                val icon = if ((inWatchlist.value as Boolean) && session.isActive()) R.drawable.ic_sky_bookmark else R.drawable.ic_sky_bookmark_border

                ActionButtons.show(label, action, null, ButtonStyle.SECONDARY, icon, false, true, composer, 12585984, 100)
                resolvedViewModel = model
            } else {
                // Nothing changed, so the body is skipped and the caller's viewModel is carried
                // into the restart block.
                composer.skipToGroupEnd()
                resolvedViewModel = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block is stored only when the runtime returns a scope; it re-runs
                // the button with the same content, item and model.
                scope.updateScope = WatchlistRestart(content, itemId, resolvedViewModel, changed)
            }
        }

        // Fills in every unset attribute of the style with its default, resolving text direction against the layout direction.
        @JvmStatic
        fun mergeTextStyle(style: TextStyle, direction: Direction): TextStyle {
            // Follows the resolution order of TextStyle's span part: each unset field is replaced
            // by its default, and set fields keep their value.
            val span = style.spanStyle
            val foreground = span.foreground
            val resolvedForeground = if (foreground == ForegroundStyles.UNSPECIFIED) SpanDefaults.FOREGROUND else foreground
            val fontSize = span.fontSize
            // An unspecified TextUnit has zero in the masked bits. For example,
            // TextUnit.Unspecified becomes SpanDefaults.FONT_SIZE, while a set 16.sp keeps its own
            // packed value.
            val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) SpanDefaults.FONT_SIZE else fontSize
            val resolvedWeight = span.fontWeight ?: Weight.DEFAULT
            // A null font style resolves to FontStyle(0), and a null synthesis to
            // FontSynthesis(65535).
            val resolvedFontStyle = FontStyleValue(span.fontStyle?.value ?: 0)
            val resolvedSynthesis = SynthesisValue(span.fontSynthesis?.value ?: 65535)
            val resolvedFamily = span.fontFamily ?: FontSet.DEFAULT
            val resolvedSettings = span.fontFeatureSettings ?: ""
            val letterSpacing = span.letterSpacing
            val resolvedLetterSpacing = if ((letterSpacing and 0xff00000000L) == 0L) SpanDefaults.LETTER_SPACING else letterSpacing
            val shift = span.baselineShift?.value ?: 0.0f
            // A NaN multiplier, like a null shift, resolves to a shift of 0.
            val resolvedShift = ShiftValue(if (!shift.isNaN()) shift else 0.0f)
            val resolvedTransform = span.geometricTransform ?: GeometricTransform.DEFAULT
            // A null locale list takes the platform's current list at the time of the call, so the
            // result can vary with the device locale.
            val resolvedLocales = span.localeList ?: LocaleProviders.platform.current()
            val background = span.background
            val resolvedBackground = if (background == androidx.compose.ui.graphics.Color.Unspecified) SpanDefaults.BACKGROUND else background
            val resolvedDecoration = span.decoration ?: Decoration.DEFAULT
            val resolvedShadow = span.shadow ?: ShadowSpec.DEFAULT
            val platformSpan = span.platformStyle
            val resolvedDrawStyle = span.drawStyle ?: FillDraw.INSTANCE
            // platformSpan is passed through unresolved; it may stay null.
            val resolvedSpan = SpanAttributes(
                resolvedForeground, resolvedFontSize, resolvedWeight, resolvedFontStyle, resolvedSynthesis,
                resolvedFamily, resolvedSettings, resolvedLetterSpacing, resolvedShift, resolvedTransform,
                resolvedLocales, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle
            )

            // ParagraphView gives the value-class fields as raw Ints, which is what the 0, 3 and 5
            // comparisons below test.
            val paragraph = ParagraphView(style.paragraphStyle)
            var textAlign = paragraph.textAlign
            // An align of 0 becomes 5.
            if (textAlign == 0) {
                textAlign = 5
            }
            var textDirection = paragraph.textDirection
            // Direction ordinal 0 is Ltr and 1 is Rtl in LayoutDirection. A direction of 3 becomes
            // 4 under Ltr or 5 under Rtl, and 0 becomes 1 or 2. The else branches are there only
            // because the when is on an Int.
            if (textDirection == 3) {
                textDirection = when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (textDirection == 0) {
                textDirection = when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val lineHeight = paragraph.lineHeight
            // Unlike fontSize, an unspecified line height stays unspecified, because
            // ParagraphDefaults.LINE_HEIGHT is TextUnit.Unspecified.
            val resolvedLineHeight = if ((lineHeight and 0xff00000000L) == 0L) ParagraphDefaults.LINE_HEIGHT else lineHeight
            val resolvedIndent = paragraph.textIndent ?: Indent.DEFAULT
            val platformParagraph = paragraph.platformStyle
            val lineHeightStyle = paragraph.lineHeightStyle
            val lineBreak = paragraph.lineBreak
            // The result is either a LineBreak object or the raw Int mask. ParagraphAttributes
            // accepts both, wrapping an Int with LineBreak(Int).
            val resolvedLineBreak = if (lineBreak == 0) LineBreaks.DEFAULT else lineBreak
            val hyphens = paragraph.hyphens
            // A hyphens value of 0 becomes 1; any other value is kept.
            val resolvedHyphens = if (hyphens == 0) 1 else hyphens
            val resolvedMotion = paragraph.textMotion ?: Motion.DEFAULT
            val resolvedParagraph = ParagraphAttributes(
                textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraph,
                lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion
            )

            // The platform style is carried over from the input unchanged.
            return TextStyle(resolvedSpan, resolvedParagraph, style.platformStyle)
        }

        // Multiplies two packed float pairs component-wise.
        @JvmStatic
        fun multiplyPackedFloats(first: Long, second: Long): Long {
            // x sits in the high 32 bits and y in the low 32 bits. For example, (2, 3) times (4,
            // 0.5) gives (8, 1.5).
            val x = Float.fromBits((first shr 32).toInt()) * Float.fromBits((second shr 32).toInt())
            val y = Float.fromBits((first and 0xFFFFFFFFL).toInt()) * Float.fromBits((second and 0xFFFFFFFFL).toInt())
            // toLong() sign-extends negative bit patterns, so y is masked to 32 bits before the
            // OR; otherwise a negative y would overwrite x's half with ones.
            return (y.toRawBits().toLong() and 0xFFFFFFFFL) or (x.toRawBits().toLong() shl 32)
        }

        @JvmStatic
        fun PlayerOverlay(state: PlayerSession, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(1187844567)
            // The mask records whether state and modifier changed, unless the caller's flags
            // already settle them. composer.changed(state) reporting a change puts 4 in the low
            // bits.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // The body runs when an input changed or the runtime forces it; otherwise the whole
            // group is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The colors are read once per composition and captured by the content lambda
                // below.
                val colors = composer.consume(SkyColorLocals.LOCAL) as SkyColors
                // Keying the effect on revision restarts it each time the session's revision
                // changes.
                val revision = state.revision.current()
                var effect = composer.rememberedValue()
                // A low-bit value of 4 means state changed, so the effect block is rebuilt around
                // the new session; otherwise the remembered block is reused.
                if ((dirty and 0xe) == 4 || effect === Slots.EMPTY) {
                    effect = EffectLambda(29.toByte(), null, state)
                    composer.updateRememberedValue(effect)
                }
                Preconditions3.launchedEffect(effect as EffectBlock, composer, revision)

                // The banner is shown while state.message holds a value, with default fades in and
                // out; the content lambda draws it with the captured colors and session.
                AnimatedSections.BackupSection(
                    state.message.value != null,
                    modifier,
                    Fades.fadeIn(null, 3),
                    Fades.fadeOut(null, 3),
                    null,
                    LambdaHolders.composableLambda(-20410705, ComposeLambda3(colors, state, 15.toByte()), composer),
                    composer,
                    0x30d80 or (dirty and 0x70),
                    16
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block repeats this call with the same state and modifier.
                scope.updateScope = OverlayRestart(14.toByte(), changed, state, modifier)
            }
        }

        @JvmStatic
        fun rememberStateHolder(composer: Composer): PlayerSession {
            // Each call site gets one PlayerSession, created on the first composition and returned
            // unchanged on later ones.
            var holder = composer.rememberedValue()
            if (holder === Slots.EMPTY) {
                holder = PlayerSession()
                composer.updateRememberedValue(holder)
            }
            return holder as PlayerSession
        }

        @JvmStatic
        fun newStatRow(first: Any?, second: Any?): StatRow {
            return StatRow(first, second)
        }

        @JvmStatic
        fun PlaybackStatsPanel(vh: MediaInfo2, modifier: Modifier, composer: Composer, changed: Int) {
            // The setters apply a node's measure policy, locals, key hash and modifier after the
            // node is created or reused below.
            val setModifier = ModifierChain.SET_MODIFIER
            val setKeyHash = ModifierChain.SET_KEY_HASH
            val setLocals = ModifierChain.SET_LOCALS
            val setMeasurePolicy = ModifierChain.SET_MEASURE_POLICY

            val frameRate = vh.frameRate
            val height = vh.height
            val qualities = vh.qualities
            composer.startRestartGroup(872448321)
            // vh is compared by instance, so a changed MediaInfo object counts as a change even
            // when its fields match.
            val dirty = changed or (if (composer.changedInstance(vh)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The selected quality, if any, sets the Playing row; otherwise the stream's own
                // height and bitrate are used.
                val selected = qualities.firstOrNull { it.selected }

                // The row list is rebuilt on every run of the body; the group only holds the
                // remembered label lambda below.
                composer.startReplaceGroup(904220004)
                val statRows = buildList<StatRow> {
                    val width = vh.width
                    // For example, 1920, 1080 and 25.0 give "1920x1080 @25". A missing width or
                    // height drops the size, and the placeholder shows when both parts are
                    // missing.
                    val resolution = listOfNotNull(
                        if (width != null && height != null) "${width}x${height}" else null,
                        frameRate?.let { "@" + formatFloat(it.toFloat()) }
                    ).joinToString(" ")

                    add(StatRow("Resolution", resolution.ifEmpty { "\u2014" }))

                    val liveFps = vh.liveFps
                    // A live rate of 24.83 against 25.0 gives "24.8 of 25". Without a live rate
                    // the placeholder shows, even when the nominal rate is known.
                    add(StatRow("Live FPS", if (liveFps != null) "${"%.1f".format(liveFps.toFloat())}${frameRate?.let { " of ${formatFloat(it.toFloat())}" } ?: ""}" else "\u2014"))

                    add(StatRow("Playing", if (selected != null) formatResolution(selected.height, selected.bitrate) else height?.let { formatResolution(it.toInt(), vh.bitrate) } ?: "\u2014"))

                    val qualitiesText: String
                    // The empty and non-empty branches use their own groups, so the remembered
                    // lambda keeps the same slot when the list switches between them.
                    if (qualities.isEmpty()) {
                        composer.startReplaceGroup(-208621285)
                        composer.end(false)
                        qualitiesText = "\u2014"
                    } else {
                        composer.startReplaceGroup(824554763)
                        var transform = composer.rememberedValue()
                        // QualityLabel holds no data, so one instance is remembered and reused.
                        if (transform === Slots.EMPTY) {
                            transform = QualityLabel(19.toByte())
                            composer.updateRememberedValue(transform)
                        }
                        @Suppress("UNCHECKED_CAST")
                        qualitiesText = vh.qualities.joinToString("  ", transform = transform as (QualityItem) -> CharSequence)
                        composer.end(false)
                    }
                    add(StatRow("Qualities", qualitiesText))

                    add(StatRow("Codecs", listOfNotNull(vh.videoCodec, vh.audioCodec).joinToString(" / ").ifEmpty { "\u2014" }))

                    val decoderName = vh.decoderName
                    val hardwareDecoder = vh.hardwareDecoder
                    // hardwareDecoder adds "(hw)" for true and "(sw)" for false, or nothing when
                    // null; only a missing name and a missing flag together give the placeholder.
                    add(StatRow("Decoder", listOfNotNull(decoderName, hardwareDecoder?.let { if (it) "(hw)" else "(sw)" }).joinToString(" ").ifEmpty { "\u2014" }))

                    add(StatRow("Format", vh.format ?: "\u2014"))
                    add(StatRow("Speed", vh.bandwidth?.let { formatBitrate(it.toLong()) } ?: "\u2014"))

                    val bufferedMs = vh.bufferedMs
                    // 12_345 ms gives "12.3 s" in the default locale.
                    val bufferedText = when (bufferedMs != null) {
                        true -> String.format("%.1f s", bufferedMs.toLong() / 1000.0)
                        false -> null
                    }
                    val durationMs = vh.durationMs
                    // Division is whole-number, so 600_999 ms gives "of 600 s".
                    val durationText = when (durationMs != null) {
                        true -> String.format("of %d s", durationMs.toLong() / 1000L)
                        false -> null
                    }
                    val bufferState = vh.bufferState
                    val stateText = when (bufferState != null) {
                        // A state such as "BUFFERING_UP" shows as "(buffering up)".
                        true -> "(${bufferState.lowercase(Locale.ROOT).replace('_', ' ')})"
                        false -> null
                    }
                    val refillSpeed = vh.refillSpeed
                    // A refill speed of exactly 1.0 is left out; any other value, such as 1.5,
                    // adds "refilling at 1.50" with its marks.
                    val number = when (refillSpeed != 1.0f) {
                        true -> refillSpeed
                        else -> null
                    }

                    val bufferHealth = listOfNotNull(bufferedText, durationText, stateText, number?.let { String.format("\u00b7 refilling at %.2f\u00d7", it) }).joinToString(" ")
                    add(StatRow("Buffer health", bufferHealth.ifEmpty { "\u2014" }))

                    add(StatRow("Rebuffers", vh.rebufferCount.toString()))
                    add(StatRow("Dropped frames", vh.droppedFrames.toString()))

                    val bytesLoaded = vh.bytesLoaded
                    // 1_500_000_000 bytes give "1.50 GB", and 250_000_000 give "250.0 MB"; the
                    // units are decimal.
                    val dataLoaded = when (bytesLoaded >= 1000000000L) {
                        true -> String.format("%.2f GB", bytesLoaded.toDouble() / 1.0E9)
                        false -> String.format("%.1f MB", bytesLoaded.toDouble() / 1.0E6)
                    }
                    add(StatRow("Data loaded", dataLoaded))
                }
                composer.end(false)

                val fontSize = TextUnits.sp(13)
                val textColor = Color2.WHITE
                // The shown TextStyle builder leaves letter spacing unspecified because the mask
                // has bit 16 set; it ignores the style, synthesis, align, line height, decoration
                // and shadow arguments.
                val valueStyle = TextStyle(textColor, fontSize, null, FontSet.MONOSPACE, 0L, null, null, 0, 0L, null, null, 16777180)
                // The panel is capped at 560 wide, with a translucent black background, rounded
                // corners and padding of 12 and 8 inside it.
                val panelModifier = NodeChainUtils.padding(
                    BrushModifiers.background(
                        ModifierUtils.widthIn(modifier, 0.0f, 560.0f, 1),
                        Color2.copyAlpha(0.68f, Color2.BLACK),
                        Shapes.rounded(8.0f)
                    ),
                    12.0f,
                    8.0f
                )
                val columnPolicy = ColumnPolicies.measurePolicy(
                    SpacedArrangement(2.0f, true, SpacingAlignment(24.toByte())),
                    Alignments.COLUMN_ALIGN,
                    composer,
                    6
                )
                // The key hash and locals are read before the node starts, so the node gets the
                // values of this position.
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val columnModifier = ComposedModifiers.materialize(composer, panelModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = LayoutNodes.FACTORY
                // On the first composition the layout node is created; on later ones the existing
                // node is reused, and the setters below update only changed values.
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy, locals, key hash and modifier are set in this order after
                // create or reuse, so both paths end with the same node state.
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(setLocals, composer, locals)
                KeyHashUpdater.apply(keyHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, columnModifier)

                // The rows are composed in list order without keys, so a row is matched to its
                // slot by position.
                composer.startReplaceGroup(-884990203)
                val rowIterator = statRows.listIterator(0)
                while (rowIterator.hasNext()) {
                    val statRow = rowIterator.next()
                    // Both parts are cast to String, so a StatRow with non-String parts would
                    // throw here; only this function fills the list, always with Strings.
                    val labelText = statRow.first as String
                    val valueText = statRow.second as String
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, Alignments.ROW_ALIGN, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap()
                    val base = ModifierCompanion.INSTANCE
                    val rowModifier = ComposedModifiers.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.set(setLocals, composer, rowLocals)
                    KeyHashUpdater.apply(rowKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(setModifier, composer, rowModifier)

                    // Labels use the value style at 65% white alpha.
                    val labelStyle = TextStyle.copy(valueStyle, Color2.copyAlpha(0.65f, Color2.WHITE), 0L, null, null, null, 0L, null, null, 0L, null, null, 16777214)
                    // Labels get a fixed width of 132, so the values line up in one column.
                    Texts.text(labelText, ModifierUtils.width(base, 132.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131068)
                    Texts.text(valueText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131070)
                    // Ends this row's node; end(true) closes a node group, end(false) a plain
                    // group.
                    composer.end(true)
                }
                // Closes the rows' replace group, then the column node next.
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block repeats this call with the same info and modifier.
                scope.updateScope = StatsRestart(13.toByte(), changed, vh, modifier)
            }
        }

        // Delivers the event to the handler with its location shifted by the packed offset, then restores it.
        @JvmStatic
        fun dispatchOffsetPointerEvent(pointerEvent: HitResultList, offset: Long, handler: (MotionEvent) -> Unit, cancel: Boolean) {
            val event: MotionEvent? = pointerEvent.motionEvent()
            // The handler needs the platform event; a pointer event without one is reported
            // through Errors.illegalArgument and nothing is delivered.
            if (event == null) {
                Errors.illegalArgument("The PointerEvent receiver cannot have a null MotionEvent.")
                return
            }

            // The original action is saved so the cancel rewrite below can be undone after the
            // handler returns.
            val action = event.action
            if (cancel) {
                // 3 is MotionEvent.ACTION_CANCEL, so the handler sees a cancel while the
                // coordinates stay as they are.
                event.action = 3
            }

            // The offset packs x in the high 32 bits and y in the low 32 bits as float bits.
            val xBits = (offset shr 32).toInt()
            val dx = -Float.fromBits(xBits)
            val yBits = (offset and 0xFFFFFFFFL).toInt()
            // Subtracting the offset moves the event into the handler's local coordinates; for
            // offset (10, 20), a touch at (50, 60) arrives as (40, 40).
            event.offsetLocation(dx, -Float.fromBits(yBits))

            handler(event)
            // The same MotionEvent object is shifted back and its action restored, so later
            // receivers see the original location and action.
            event.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
            event.action = action
        }

        @JvmStatic
        fun throwUnexpectedChar(input: String, expected: String, index: Int) {
            // The character at index is read for the message, so index must be within input or the
            // access throws before the IllegalArgumentException.
            throw IllegalArgumentException("Expected $expected at index $index, but was '${input[index]}'")
        }

        // Yields the current coroutine to its dispatcher, draining the unconfined queue when running unconfined.
        @JvmStatic
        fun runBlockingEventLoop(continuation: Continuation2): Any? {
            // Follows kotlinx.coroutines' yield: a cancelled job throws at ensureActive before any
            // dispatch.
            val context = continuation.context()
            Preconditions3.ensureActive(context)
            val intercepted = Intercepts.intercepted(continuation)
            // Continuations not intercepted by a DispatchedContinuation have no dispatcher to
            // yield to, so the call returns Unit at once without suspending.
            val dispatched = intercepted as? DispatchedCall
            val result: Any?
            if (dispatched != null) {
                val dispatcher = dispatched.dispatcher
                // The usual case: the continuation is resumed later through dispatchYield, and the
                // caller suspends.
                if (DispatchChecks.isDispatchNeeded(dispatcher, context)) {
                    // Unit is the value the continuation resumes with, and resumeMode 1 is set
                    // before each dispatch on every path.
                    dispatched.state = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatchYield(context, dispatched)
                    result = COROUTINE_SUSPENDED
                } else {
                    // The marker lets the dispatcher record, through dispatcherWasUnconfined, that
                    // it is unconfined while handling this yield.
                    val marker = YieldMarker(YieldMarker.KEY)
                    val yieldContext = context.plus(marker)
                    dispatched.state = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatchYield(yieldContext, dispatched)
                    // The marker is unset when a dispatcher that needs no dispatch still took the
                    // yield, so the coroutine suspends as in the dispatched case.
                    if (marker.dispatcherWasUnconfined) {
                        val eventLoop = EventLoops.current()
                        val queue = eventLoop.unconfinedQueue
                        // unconfinedQueue is null only when nothing unconfined waits; with nothing
                        // to yield to, the coroutine continues without suspending.
                        if (queue?.isEmpty() ?: true) {
                            result = Unit
                        } else if (eventLoop.useCount < 4294967296L) {
                            // The count goes up before the continuation runs, so nested unconfined
                            // yields see an active loop and queue instead of recursing.
                            eventLoop.incrementUseCount(true)
                            try {
                                dispatched.run()
                                // Runs queued unconfined tasks until processUnconfinedEvent
                                // reports none left.
                                while (eventLoop.processUnconfinedEvent()) {
                                }
                            } catch (e: Throwable) {
                                // A failure in the continuation or the queue goes to handleFatal;
                                // only if that also throws does the count go down and the error
                                // pass on.
                                try {
                                    dispatched.handleFatal(e)
                                } catch (fatal: Throwable) {
                                    eventLoop.decrementUseCount(true)
                                    throw fatal
                                }
                            }
                            // The count goes down on both the normal path and the handled-failure
                            // path, keeping increments and decrements paired.
                            eventLoop.decrementUseCount(true)
                            result = COROUTINE_SUSPENDED
                        } else {
                            // With a loop already active, the continuation joins its queue and
                            // resumes when that loop reaches it.
                            dispatched.state = Unit
                            dispatched.resumeMode = 1
                            eventLoop.dispatchUnconfined(dispatched)
                            result = COROUTINE_SUSPENDED
                        }
                    } else {
                        result = COROUTINE_SUSPENDED
                    }
                }
            } else {
                result = Unit
            }
            // result is always Unit or COROUTINE_SUSPENDED, so this returns the suspended marker
            // or Unit.
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        @JvmStatic
        fun concatParts(second: Int, first: Int, extraLength: Byte, prefix: String, separator: String): String {
            // The capacity only sizes the builder and the output does not depend on it;
            // extraLength stands for the prefix and separator lengths. For second 3, first 12,
            // prefix "S" and separator "E", the result is "S12E3".
            val capacity = first.toString().length + extraLength + second.toString().length
            return StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString()
        }

        // ---- The live player screen's names (PlayerScreenKt): its message state, stats panel and message host. ----

        @JvmStatic
        fun rememberOverlayState(composer: Composer): OverlayState = composeValue(composer) { androidx.compose.runtime.remember { OverlayState() } }

        /**
         * changed is not passed on; the call depends only on info, modifier and composer.
         */
        @JvmStatic
        fun statsPanel(info: VideoInfo, modifier: Modifier, composer: Composer, changed: Int) = LivePlayerCalls.statsPanel(info, modifier, composer)

        /**
         * As with statsPanel, changed is not passed on.
         */
        @JvmStatic
        fun messageHost(state: OverlayState, modifier: Modifier, composer: Composer, changed: Int) = LivePlayerCalls.messageHost(state, modifier, composer)
    }
}

// ---- Joins of the merged copies above to their libraries (private to this file) and the app
// classes they read. ----

// collectUntilReady: compose-ui's pointer input scope.
private typealias PointerScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
private typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Suspends until the next pointer event at the given pass.
 */
private suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.awaitEvent(pass: androidx.compose.ui.input.pointer.PointerEventPass) =
    awaitPointerEvent(pass)

/** The event type as a bit (1 shl its value: press 1, release 2, move 3, enter 4, exit 5, scroll 6) and'ed with the mask. */
private infix fun androidx.compose.ui.input.pointer.PointerEventType.and(mask: Int): Int {
    // Types missing from this list get 0, which the `and` below turns into bit 1.
    val value = when (this) {
        androidx.compose.ui.input.pointer.PointerEventType.Press -> 1
        androidx.compose.ui.input.pointer.PointerEventType.Release -> 2
        androidx.compose.ui.input.pointer.PointerEventType.Move -> 3
        androidx.compose.ui.input.pointer.PointerEventType.Enter -> 4
        androidx.compose.ui.input.pointer.PointerEventType.Exit -> 5
        androidx.compose.ui.input.pointer.PointerEventType.Scroll -> 6
        else -> 0
    }
    return (1 shl value) and mask
}

/** A change is ready when it is pressed and not consumed. */
private object PointerChecks {
    /**
     * Both pressed and not consumed must hold; a change consumed by another handler does not
     * count, even while the pointer is down.
     */
    fun isReady(change: androidx.compose.ui.input.pointer.PointerInputChange): Boolean = change.pressed && !change.isConsumed
}

// lookupInSortedNames: okhttp's public suffix list search over the list's bytes.
private typealias Buffer = ByteArray

private fun ByteArray.size(): Int = this.size

private fun ByteArray.getByte(index: Int): Byte = this[index]

/**
 * end is exclusive, as with copyOfRange, so (start, start + length) copies exactly the entry's
 * bytes.
 */
private fun ByteArray.substring(start: Int, end: Int): ByteArray = copyOfRange(start, end)

/**
 * Decodes the given bytes with the given charset; lookupInSortedNames passes UTF-8.
 */
private fun ByteArray.string(charset: java.nio.charset.Charset): String = String(this, charset)

// readTableInfo: Room's TableInfo read over a connection.
private typealias TableInfo = androidx.room.util.TableInfo
private typealias Column = androidx.room.util.TableInfo.Column
private typealias ForeignKey = androidx.room.util.TableInfo.ForeignKey
private typealias Index = androidx.room.util.TableInfo.Index

/** Room's column in the merged copy's argument order (primary key position, created-from, name, type, default, not null). */
private fun Column(primaryKey: Int, createdFrom: Int, name: String, type: String, defaultValue: String?, notNull: Boolean): Column =
    androidx.room.util.TableInfo.Column(name, type, notNull, primaryKey, defaultValue, createdFrom)

/** One row of PRAGMA foreign_key_list: the key's id, its column sequence and the column pair. */
private typealias Fk = CloseableHelpers.ForeignKeyColumns

// getPreferences: the app's shared preferences.
private object Suppliers {
    /**
     * Invokes the supplier on the calling thread and returns its result as is.
     */
    fun call(supplier: () -> Any?): Any? = supplier()
}

/** The app's default preferences file. */
private class PrefsSupplier(private val context: Context, @Suppress("unused") private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}

// mergeTextStyle: compose-ui's TextStyle defaults (resolveDefaults) over its internal parts.
private typealias Direction = androidx.compose.ui.unit.LayoutDirection
private typealias FontStyleValue = androidx.compose.ui.text.font.FontStyle
private typealias SynthesisValue = androidx.compose.ui.text.font.FontSynthesis
private typealias ShiftValue = androidx.compose.ui.text.style.BaselineShift
private typealias SpanAttributes = androidx.compose.ui.text.SpanStyle
private typealias FillDraw = androidx.compose.ui.graphics.drawscope.Fill

private val androidx.compose.ui.text.SpanStyle.foreground get() = textForegroundStyle
private val androidx.compose.ui.text.SpanStyle.geometricTransform get() = textGeometricTransform
private val androidx.compose.ui.text.SpanStyle.decoration get() = textDecoration
private val androidx.compose.ui.text.style.BaselineShift.value: Float get() = multiplier
private val FillDraw.INSTANCE: androidx.compose.ui.graphics.drawscope.Fill get() = this

/** A packed text unit and'ed with a mask (its unit bits tell whether it is specified). */
private infix fun androidx.compose.ui.unit.TextUnit.and(mask: Long): Long = packedValue and mask

private object ForegroundStyles {
    val UNSPECIFIED = androidx.compose.ui.text.style.TextForegroundStyle.Unspecified
}

/** The span defaults TextStyle resolves to (black text, 14 sp, no letter spacing, transparent background). */
private object SpanDefaults {
    val FOREGROUND = androidx.compose.ui.text.style.TextForegroundStyle.from(androidx.compose.ui.graphics.Color.Black)
    val FONT_SIZE = androidx.compose.ui.text.DefaultFontSize
    val LETTER_SPACING = androidx.compose.ui.text.DefaultLetterSpacing
    val BACKGROUND = androidx.compose.ui.graphics.Color.Transparent
}

private object Weight {
    val DEFAULT = androidx.compose.ui.text.font.FontWeight.Normal
}

private object FontSet {
    val DEFAULT: androidx.compose.ui.text.font.FontFamily = androidx.compose.ui.text.font.FontFamily.Default
    val MONOSPACE: androidx.compose.ui.text.font.FontFamily = androidx.compose.ui.text.font.FontFamily.Monospace
}

private object GeometricTransform {
    val DEFAULT = androidx.compose.ui.text.style.TextGeometricTransform.None
}

private object LocaleProviders {
    val platform = PlatformLocales()
}

private class PlatformLocales {
    fun current(): androidx.compose.ui.text.intl.LocaleList = androidx.compose.ui.text.intl.LocaleList.current
}

private object Decoration {
    val DEFAULT = androidx.compose.ui.text.style.TextDecoration.None
}

private object ParagraphDefaults {
    val LINE_HEIGHT = androidx.compose.ui.unit.TextUnit.Unspecified
}

private object Indent {
    val DEFAULT = androidx.compose.ui.text.style.TextIndent.None
}

private object LineBreaks {
    val DEFAULT = androidx.compose.ui.text.style.LineBreak.Simple
}

private object Motion {
    val DEFAULT = androidx.compose.ui.text.style.TextMotion.Static
}

// WatchlistButton: the app's watchlist (see WatchlistViewModel).
private typealias ContentType2 = MediaType2
private typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher

private object Factories {
    @Suppress("UNUSED_PARAMETER")
    fun remembered(factory: androidx.lifecycle.ViewModelProvider.Factory, composer: Composer): androidx.lifecycle.ViewModelProvider.Factory = factory
}

private object ViewModelLookup {
    fun get(modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String?,
        factory: androidx.lifecycle.ViewModelProvider.Factory, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer):
        androidx.lifecycle.ViewModel = viewModelOf(modelClass, owner, key, factory, extras, composer)
}

/** The account session the watchlist button reads (none is provided: the watchlist is local). */
private object LocalSomething {
    /**
     * With no provider above it, every read gets a SessionState with a null argument.
     */
    val current = androidx.compose.runtime.staticCompositionLocalOf { SessionState(null) }
}

/** The watchlist is kept on the device, so any session can use it. */
@Suppress("UNUSED_PARAMETER")
private fun SessionState.isActive(): Boolean = true

/**
 * The flow's upstream runs on the dispatcher, while collection stays in the collector's context.
 */
private fun BrushModifiers.flowOn(flow: kotlinx.coroutines.flow.Flow<Any?>, dispatcher: kotlinx.coroutines.CoroutineDispatcher):
    kotlinx.coroutines.flow.Flow<Any?> = flow.flowOn(dispatcher)

/**
 * Collecting starts from initial and follows the flow's emissions.
 */
private fun Preconditions3.collectAsState(flow: kotlinx.coroutines.flow.Flow<Any?>, initial: Any?, composer: Composer): androidx.compose.runtime.State<Any?> =
    composeValue(composer) { flow.collectAsState(initial) }

/** A flow of what a block emits (the watchlist load, kind 9). */
private class FlowLambda(private val block: suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit, @Suppress("unused") private val kind: Byte) :
    kotlinx.coroutines.flow.Flow<Any?> {
    /**
     * Each collect runs block again, so every collector starts its own watchlist observation.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = block(collector)
}

/** Emits whether the item is on the watchlist, again at each change (kind 8). */
private class WatchlistLoad(
    private val content: MediaType2,
    private val store: WatchlistStore,
    private val itemId: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // Forwards every value of store.observe for this content and item until the collector is
        // cancelled.
        collector.emitAll(store.observe(content, itemId))
    }
}

/** Adds the item to the watchlist, or removes it. */
private class WatchlistToggle(
    @Suppress("unused") private val session: SessionState,
    private val model: WatchlistViewModel,
    private val content: MediaType2,
    private val itemId: Long,
) : () -> Unit {
    override fun invoke() {
        // The model decides whether to add or remove; the session is held but not read here.
        model.toggle(content, itemId)
    }
}

/** WatchlistButton's restart block. */
private class WatchlistRestart(
    private val content: MediaType2,
    private val itemId: Long,
    private val viewModel: WatchlistViewModel?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Recomposition repeats the call with the saved arguments; the saved changed flags go
        // through updateChangedFlags after bit 0 is set.
        PlayerUtils.WatchlistButton(content, itemId, viewModel, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}

/** The restart blocks' form (scope.updateScope = block). */
private var androidx.compose.runtime.ScopeUpdateScope.updateScope: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block)

// PlayerOverlay: the message banner (PlayerSession).
private object SkyColorLocals {
    val LOCAL = ThemeLocals.colors
}

/**
 * The effect restarts when key changes, and is cancelled when it leaves the composition.
 */
private fun Preconditions3.launchedEffect(block: EffectBlock, composer: Composer, key: Any?) = launchedEffectOf(composer, arrayOf(key), block)

private object Fades {
    @Suppress("UNUSED_PARAMETER")
    fun fadeIn(spec: Any?, mask: Int): androidx.compose.animation.EnterTransition = androidx.compose.animation.fadeIn()

    @Suppress("UNUSED_PARAMETER")
    fun fadeOut(spec: Any?, mask: Int): androidx.compose.animation.ExitTransition = androidx.compose.animation.fadeOut()
}

private object LambdaHolders {
    /**
     * Delegates to ComposableLambdas.rememberLambda with the group key and the block.
     */
    fun composableLambda(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda =
        ComposableLambdas.rememberLambda(key, block, composer)
}

/** AnimatedVisibility (visible, modifier, enter, exit, label, content) in the merged holder's call form. */
private object AnimatedSections {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun BackupSection(visible: Boolean, modifier: Modifier, enter: androidx.compose.animation.EnterTransition,
        exit: androidx.compose.animation.ExitTransition, label: String?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) {
            // A null label becomes "AnimatedVisibility", and content is cast to a composable with
            // AnimatedVisibilityScope as receiver.
            androidx.compose.animation.AnimatedVisibility(visible, modifier, enter, exit, label ?: "AnimatedVisibility",
                composableAs<@androidx.compose.runtime.Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit>(content))
        }
}

/** PlayerOverlay's restart block (kind 14). */
private class OverlayRestart(@Suppress("unused") private val kind: Byte, private val changed: Int, private val state: PlayerSession,
    private val modifier: Modifier) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Repeats PlayerOverlay with the saved state and modifier.
        PlayerUtils.PlayerOverlay(state, modifier, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}

// PlaybackStatsPanel: the stats rows over the player's MediaInfo.
private typealias QualityItem = Any?

private val Any?.selected: Boolean get() = (this as VideoQuality).playing
/**
 * Casts to VideoQuality, so use on any other value throws ClassCastException.
 */
private val Any?.height: Int get() = (this as VideoQuality).height
private val Any?.bitrate: Int? get() = (this as VideoQuality).bitrate

/**
 * Applies horizontal and vertical padding to the modifier in that order.
 */
private fun NodeChainUtils.padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = paddingOf(modifier, horizontal, vertical)

private fun Preconditions3.ensureActive(context: kotlin.coroutines.CoroutineContext) = CoroutineInternals.ensureActive(context)

/** A quality's label (kind 19): its height and bitrate, marked while it plays. */
private class QualityLabel(@Suppress("unused") private val kind: Byte) : (QualityItem) -> CharSequence {
    override fun invoke(quality: QualityItem): CharSequence {
        val item = quality as VideoQuality
        return (if (item.playing) "\u25b8" else "") + PlayerUtils.formatResolution(item.height, item.bitrate)
    }
}

private class StatsRestart(@Suppress("unused") private val kind: Byte, private val changed: Int, private val info: MediaInfo2,
    private val modifier: Modifier) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Repeats PlaybackStatsPanel with the saved info and modifier.
        PlayerUtils.PlaybackStatsPanel(info, modifier, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}

/**
 * These reach NodeSetters through Modifier's companion, so PlaybackStatsPanel can read them as
 * ModifierChain members.
 */
private val Modifier.Companion.SET_MODIFIER get() = NodeSetters.setModifier
private val Modifier.Companion.SET_KEY_HASH get() = NodeSetters.setCompositeKeyHash
private val Modifier.Companion.SET_LOCALS get() = NodeSetters.setLocalMap
private val Modifier.Companion.SET_MEASURE_POLICY get() = NodeSetters.setMeasurePolicy

private object ComposedModifiers {
    /**
     * Turns any composed parts of the modifier into their final form for this composer.
     */
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

private object KeyHashUpdater {
    /**
     * Passes the hash, both composers and the setter to ComposeSupport.setKeyHash unchanged.
     */
    fun apply(hash: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer) = ComposeSupport.setKeyHash(hash, composer, setter, composer2)
}

// dispatchOffsetPointerEvent: compose-ui's pointer event as a MotionEvent.
private typealias HitResultList = androidx.compose.ui.input.pointer.PointerEvent

/**
 * Null when the pointer event was not built from a platform MotionEvent.
 */
private fun androidx.compose.ui.input.pointer.PointerEvent.motionEvent(): android.view.MotionEvent? = motionEvent

// runBlockingEventLoop: kotlinx.coroutines' yield().
private typealias DispatchedCall = kotlinx.coroutines.internal.DispatchedContinuation<Any?>
private typealias YieldMarker = kotlinx.coroutines.YieldContext

private fun Continuation2.context(): kotlin.coroutines.CoroutineContext = context

private object Intercepts {
    /**
     * Returns the continuation wrapped by its context's interceptor; runBlockingEventLoop checks
     * whether that is a DispatchedContinuation.
     */
    fun intercepted(continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<*> =
        continuation.intercepted()
}

private object DispatchChecks {
    /**
     * False means the dispatcher can run the continuation in place, which sends
     * runBlockingEventLoop to its unconfined branch.
     */
    fun isDispatchNeeded(dispatcher: kotlinx.coroutines.CoroutineDispatcher, context: kotlin.coroutines.CoroutineContext): Boolean =
        dispatcher.isDispatchNeeded(context)
}

private val kotlinx.coroutines.YieldContext.Key.KEY get() = this

/** The yield marker of the context (YieldContext's constructor takes no key). */
@Suppress("UNUSED_PARAMETER")
private fun YieldMarker(key: kotlinx.coroutines.YieldContext.Key): kotlinx.coroutines.YieldContext = kotlinx.coroutines.YieldContext()

/**
 * Set by an unconfined dispatcher while it handles a yield carrying this marker.
 */
private val kotlinx.coroutines.YieldContext.dispatcherWasUnconfined: Boolean get() = CoroutineInternals.wasUnconfined(this)

/**
 * The increment runs right before an unconfined drain starts; decrementUseCount must follow it on
 * every exit.
 */
private fun kotlinx.coroutines.EventLoop.incrementUseCount(unconfined: Boolean) = CoroutineInternals.incrementUseCount(this, unconfined)

private fun kotlinx.coroutines.EventLoop.decrementUseCount(unconfined: Boolean) = CoroutineInternals.decrementUseCount(this, unconfined)

/**
 * Runs one queued unconfined task and reports whether one ran.
 */
private fun kotlinx.coroutines.EventLoop.processUnconfinedEvent(): Boolean = CoroutineInternals.processUnconfinedEvent(this)

/**
 * Adds the task to this loop's unconfined queue.
 */
private fun kotlinx.coroutines.EventLoop.dispatchUnconfined(task: Any) = CoroutineInternals.dispatchUnconfined(this, task)

/** Whether unconfined tasks wait (the event loop keeps its queue private). */
private val kotlinx.coroutines.EventLoop.unconfinedQueue: List<Any>? get() = if (isUnconfinedQueueEmpty) null else listOf(Unit)

/** The loop's use count as the copy compares it: at the unconfined mark while an unconfined loop runs. */
private val kotlinx.coroutines.EventLoop.useCount: Long get() = if (isUnconfinedLoopActive) 4294967296L else 0L

private object EventLoops {
    /**
     * The event loop bound to the current thread.
     */
    fun current(): kotlinx.coroutines.EventLoop = kotlinx.coroutines.ThreadLocalEventLoop.eventLoop
}

private var DispatchedCall.state: Any?
    get() = _state
    set(value) {
        // Sets the value the continuation resumes with when it is next run.
        _state = value
    }

/**
 * Passes the failure to the continuation's own fatal-exception handling.
 */
private fun DispatchedCall.handleFatal(exception: Throwable) = handleFatalException(exception)

/** The paragraph style's parts with its value classes as their raw values (the copy compares those). */
private class ParagraphView(style: androidx.compose.ui.text.ParagraphStyle) {
    val textAlign: Int = style.textAlign.value
    val textDirection: Int = style.textDirection.value
    val lineHeight = style.lineHeight
    val textIndent = style.textIndent
    val platformStyle = style.platformStyle
    val lineHeightStyle = style.lineHeightStyle
    // The mask of lineBreak is kept, so 0 can be tested for the default in mergeTextStyle.
    val lineBreak: Int = style.lineBreak.mask
    val hyphens: Int = style.hyphens.value
    val textMotion = style.textMotion
}

/** A paragraph style from raw values (see [ParagraphView]). */
private fun ParagraphAttributes(textAlign: Int, textDirection: Int, lineHeight: androidx.compose.ui.unit.TextUnit,
    textIndent: androidx.compose.ui.text.style.TextIndent, platformStyle: androidx.compose.ui.text.PlatformParagraphStyle?,
    lineHeightStyle: androidx.compose.ui.text.style.LineHeightStyle?, lineBreak: Any, hyphens: Int,
    textMotion: androidx.compose.ui.text.style.TextMotion) = androidx.compose.ui.text.ParagraphStyle(
    androidx.compose.ui.text.style.TextAlign(textAlign), androidx.compose.ui.text.style.TextDirection(textDirection), lineHeight, textIndent,
    platformStyle, lineHeightStyle,
    if (lineBreak is androidx.compose.ui.text.style.LineBreak) lineBreak else androidx.compose.ui.text.style.LineBreak(lineBreak as Int),
    androidx.compose.ui.text.style.Hyphens(hyphens), textMotion,
)

/**
 * True when the composer's defaults must be computed again, which makes WatchlistButton look up
 * its view model anew.
 */
private fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** TextStyle in the merged copy's call form (packed color, font size and letter spacing; the mask leaves the rest at their defaults). */
@Suppress("UNUSED_PARAMETER")
private fun TextStyle(color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
    letterSpacing: Long, fontStyle: Any?, synthesis: Any?, textAlign: Int, lineHeight: Long, decoration: Any?, shadow: Any?, mask: Int): TextStyle =
    TextStyle(
        color = androidx.compose.ui.graphics.Color(color.toULong()),
        fontSize = androidx.compose.ui.unit.TextUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (mask and 16 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else androidx.compose.ui.unit.TextUnit(letterSpacing),
    )
