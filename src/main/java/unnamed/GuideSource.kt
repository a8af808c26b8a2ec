/*
 * Holds a value whose form is chosen by a kind byte, and each member casts that value to the
 * single type it works on. A member called on an instance built with the wrong kind of data fails
 * with a cast exception. The main path is parseGuide, which detects gzip, walks the XML token
 * stream and hands each channel and programme element to a private parser. Those parsers use
 * readText and skipElement to consume child elements, so the outer loop resumes just after each
 * element closes. The other members handle consent maps, an availability cache, event logging and
 * message-type factories.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseIntArray
import java.io.BufferedInputStream
import java.io.InputStream
import java.util.EnumMap
import java.util.HashMap
import java.util.zip.GZIPInputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Kind value for consent data; the constructors and toString switch on it.
 */
private const val CONSENT = 5

/** Holds a [kind]-dependent [data] value; each member works on the form its kind uses. */
class GuideSource : EventLogger, LaunchHandler, FailureListener, MessageTypeFactory {
  /**
   * Members never check kind before casting data, so the constructor used fixes which members can
   * be called.
   */
  val kind: Byte
  val data: Any

  /**
   * Kind 2 gets an empty collection, kind 5 an empty consent map, and every other kind a
   * SparseIntArray that resolveIndex uses as a cache.
   */
  constructor(kind: Byte) {
    this.kind = kind
    data = when (kind.toInt()) {
      2 -> ValueCollection.empty<Any?>()
      (CONSENT) -> EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
      else -> {
        // makes sure Availability is initialized
        Availability.lock
        SparseIntArray()
      }
    }
  }

  /**
   * Stores the given value as is, with no check that it matches kind.
   */
  constructor(
    data: Any,
    kind: Byte,
  ) {
    this.kind = kind
    this.data = data
  }

  /**
   * Copies into a new EnumMap, so later changes to the caller's map do not reach this instance.
   */
  constructor(map: EnumMap<ConsentType, ConsentStatus>) {
    kind = 5
    val copy = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
    copy.putAll(map)
    data = copy
  }

  /**
   * Parses a guide document (optionally gzip-compressed), passing channels to [rk] and the
   * programmes inside [start]..[end] to [sk].
   */
  suspend fun parseGuide(
    stream: InputStream,
    start: Long,
    end: Long,
    offsetSeconds: Int,
    rk: CacheEntryLoader,
    sk: ItemBatchCollector,
  ): GuideStats {
    // Needs ByteConfig data; a new parser is created for each call.
    val z = (data as ByteConfig).newParser()

    // Namespaces are not needed
    z.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)

    // Keep DOCDECL processing off
    try {
      z.setFeature(XmlPullParser.FEATURE_PROCESS_DOCDECL, false)
    } catch (_: Throwable) { // not every parser supports this feature
    }
    // Peek at the first two bytes to detect gzip
    val buffered = if (stream.markSupported()) stream else BufferedInputStream(stream, 65536)
    // mark(2) with reset lets the two peeked bytes be read again; the wrapper exists because reset
    // needs mark support.
    buffered.mark(2)
    val b0 = buffered.read()
    val b1 = buffered.read()
    buffered.reset()
    // 0x1F 0x8B is the gzip header. With fewer than two bytes, read returns -1 and the stream is
    // used uncompressed.
    val content = if (b0 == 0x1F && b1 == 0x8B) {
      BufferedInputStream(GZIPInputStream(buffered, 65536), 65536)
    } else {
      buffered
    }
    // A null encoding leaves the parser to detect the encoding from the document.
    z.setInput(content, null)

    var channels = 0
    var programmes = 0
    var outOfWindow = 0
    var duplicates = 0
    var dropped = 0

    // Last emitted start time per channel
    val dedupSet = HashMap<String, Long>()
    // Programmes without a stop time wait here until the next programme on the same channel
    // supplies one.
    val pendingChunks = HashMap<String, ProgrammeEntry>()

    // Emits a programme unless it lies outside the window or repeats the channel's last start.
    suspend fun checkOverlap(t: ProgrammeEntry) {
      val stop = t.stop
      val channelId = t.channelId
      val programmeStart = t.start
      // Keeps any programme overlapping the half-open window: with start=1000 and end=2000,
      // 900–1000 is out of window but 1500–2500 is kept.
      if (stop <= start || programmeStart >= end) {
        outOfWindow++
      } else {
        // Only a repeat of the start last emitted on this channel counts as a duplicate, and
        // out-of-window programmes never update this map.
        val startLast = dedupSet[channelId]
        if (startLast != null && startLast == programmeStart) {
          duplicates++
        } else {
          dedupSet.put(channelId, programmeStart)
          sk(t)
          programmes++
        }
      }
    }

    // A malformed first token ends parsing at once and returns all-zero stats.
    var event: Int = try {
      z.next() // advance to first token
    } catch (_: XmlPullParserException) {
      XmlPullParser.END_DOCUMENT
    }

    while (event != XmlPullParser.END_DOCUMENT) {
      try {
        if (event == XmlPullParser.START_TAG) {
          when (z.name) {
            "channel" -> {
              val channel = parseChannel(z)
              if (channel != null) {
                rk(channel)
                channels++
              }
            }

            "programme" -> {
              // Throws CancellationException here if the coroutine was cancelled, once per
              // programme.
              coroutineContext.ensureActive()
              val t = parseProgramme(z, offsetSeconds)
              if (t == null) {
                dropped++
              } else {
                val key = t.channelId
                // The waiting programme takes this one's start as its stop: pending 10:00 plus a
                // next start of 10:30 emits 10:00–10:30. A next start at or before the pending
                // start drops the pending one.
                val pending = pendingChunks.remove(key)
                if (pending != null) {
                  if (t.start > pending.start) {
                    checkOverlap(pending.withStop(t.start))
                  } else {
                    dropped++
                  }
                }
                // Long.MIN_VALUE is the missing-stop marker set by parseProgramme.
                if (t.stop == Long.MIN_VALUE) {
                  pendingChunks[key] = t
                } else {
                  checkOverlap(t)
                }
              }
            }
          }
        }
        // A parse error counts one drop and stops the loop, but results so far are kept and
        // pending programmes are still flushed.
        event = z.next()
      } catch (_: XmlPullParserException) {
        dropped++
        break
      }
    }
    // flush remaining pending chunks with a one hour duration
    for (t in pendingChunks.values) {
      // 3600000 ms is one hour, so a trailing 20:00 programme becomes 20:00–21:00.
      checkOverlap(t.withStop(t.start + 3600000))
    }
    return GuideStats(
      channels = channels,
      programmes = programmes,
      outOfWindow = outOfWindow,
      dropped = dropped,
      duplicates = duplicates,
    )
  }

  override fun logEvent(
    appId: String?,
    name: String?,
    params: Bundle?,
  ) {
    // With a null or empty appId the event is not posted; a warning is logged only when logHost
    // exists.
    val empty = TextUtils.isEmpty(appId)
    val host = data as EventHost
    if (empty) {
      val logHost = host.logHost
      if (logHost != null) {
        val eventLog = logHost.eventLog
        LogHost.checkInitialized(eventLog)
        eventLog.warnings.log(name, "AppId not known when logging event")
      }
      return
    }
    // Posts the event to the host scheduler instead of logging it on this thread, passing this
    // instance and the params unchanged.
    host.scheduler().post(LogEventTask(9.toByte(), this, appId, name, params, false))
  }

  /**
   * Uses data as a SparseIntArray cache from p.key() to a status, where -1 means not cached.
   */
  fun resolveIndex(
    context: Context,
    p: VersionedApi,
  ): Int {
    Checks.checkNotNull<Context>(context)
    Checks.checkNotNull<VersionedApi>(p)

    val key = p.key()
    val sources = data as SparseIntArray
    // cached result
    val entries = synchronized(sources) { sources.get(key, -1) }
    if (entries != -1) {
      return entries
    }
    synchronized(sources) {
      // a newer version that is already available means this one is available too
      val inferred = sources.run slowCheck@{
        for (i in 0 until size()) {
          val version = keyAt(i)
          if (version > key && get(version) == 0) {
            return@slowCheck 0
          }
        }
        return@slowCheck -1
      }
      // Every result is cached, including nonzero ones, so Availability resolves each key at most
      // once here.
      val status = if (inferred != -1) inferred else Availability.instance.resolve(context, key)
      sources.put(key, status)
      return status
    }
  }

  /**
   * Needs SessionOwner data.
   */
  fun createSession(
    sessionName: String,
    persistent: Boolean,
  ): SourceSession = SourceSession(sessionName, data as SessionOwner, persistent)

  /** Sets the status of [consent] from a numeric code. */
  fun setConsentFromCode(
    consent: ConsentType,
    code: Int,
  ) {
    // Both -20 and 0 map to API; for example 30 gives INITIALIZATION and 5 gives UNSET.
    val value: ConsentStatus
    when (code) {
      -30 -> {
        value = ConsentStatus.TCF
      }

      -20 -> {
        value = ConsentStatus.API
      }

      -10 -> {
        value = ConsentStatus.MANIFEST
      }

      0 -> {
        value = ConsentStatus.API
      }

      30 -> {
        value = ConsentStatus.INITIALIZATION
      }

      else -> {
        // any other code is unset
        value = ConsentStatus.UNSET
      }
    }
    (data as EnumMap<ConsentType, ConsentStatus>)[consent] = value
  }

  fun setConsent(
    consent: ConsentType,
    status: ConsentStatus,
  ) {
    (data as EnumMap<ConsentType, ConsentStatus>).put(consent, status)
  }

  /**
   * Needs MediaClient data. Any pending item throws the exception from BitHashUtil.unexpected;
   * otherwise each listener entry with kind 3 runs its PendingTask.
   */
  fun dispatchPending() {
    val client = data as MediaClient
    val iterator = client.pending.iterator()
    if (iterator.hasNext()) {
      throw BitHashUtil.unexpected(iterator)
    }
    for (entry in client.listeners) {
      if (entry.kind.toInt() == (3)) {
        (entry.target as PendingTask).execute()
      }
    }
  }

  /**
   * Sends the request under the message name "launchApplication".
   */
  override fun sendLaunchMessage(o: LaunchRequest) {
    ((data as CastHolder).session as MessageSession).sendMessage("launchApplication", o)
  }

  /**
   * Only the first two factories in the array are consulted, in order.
   */
  override fun isSupported(type: Class<*>): Boolean {
    for (i in 0 until 2) {
      if ((data as Array<MessageTypeFactory>)[i].isSupported(type)) {
        return true
      }
    }
    return false
  }

  /**
   * Returns the info of the first factory that supports the type, or throws when neither does.
   */
  override fun infoFor(type: Class<*>): MessageTypeInfo {
    for (i in 0 until 2) {
      val factory = (data as Array<MessageTypeFactory>)[i]
      if (factory.isSupported(type)) {
        return factory.infoFor(type)
      }
    }
    throw UnsupportedOperationException("No factory is available for message type: " + type.name)
  }

  override fun toString(): String {
    when (kind.toInt()) {
      CONSENT -> {
        // "1" followed by one status code per consent type
        val sb = StringBuilder("1")
        for (qk in ConsentType.values()) {
          var mk = (data as EnumMap<ConsentType, ConsentStatus>)[qk]
          if (mk == null) {
            mk = ConsentStatus.UNSET
          }
          sb.append(mk.code)
        }
        return sb.toString()
      }

      else -> return super.toString()
    }
  }

  /**
   * Logs the error and completes the result with false.
   */
  override fun onFailure(e: Exception) {
    val result = data as ConsentResult
    Logging.instance.error(e, "get checkbox consent failed")
    result.complete(false)
  }
}

/**
 * Called with the parser on a channel start tag and returns with it on the matching end tag. It
 * returns null for a missing or blank id only after the element is consumed.
 */
private fun parseChannel(parser: XmlPullParser): CacheEntry2? {
  val id = parser.getAttributeValue(null, "id")?.trim() ?: ""
  var iconSrc: String? = null
  val displayNames = ArrayList<String>(2)
  // A start tag and its end tag report the same depth, so the loop stops at this element's close
  // and not at a child's.
  val outerDepth = parser.depth

  var event = parser.next()
  while (!(event == XmlPullParser.END_TAG && parser.depth == outerDepth) &&
    event != XmlPullParser.END_DOCUMENT
  ) {
    if (event == XmlPullParser.START_TAG) {
      when (parser.name) {
        "display-name" -> {
          // readText consumes up to the child's end tag; blank names are ignored.
          val name = readText(parser).takeUnless { it.isBlank() }
          if (name != null) displayNames.add(name.trim())
        }

        "icon" -> {
          // A later icon overwrites an earlier one, and skipElement consumes the icon's body.
          iconSrc = parser.getAttributeValue(null, "src")
          skipElement(parser)
        }

        else -> skipElement(parser)
      }
    }
    event = parser.next()
  }
  if (id.isEmpty()) return null
  return CacheEntry2(id, displayNames, iconSrc)
}

/**
 * Same positioning contract as parseChannel; returns null when the programme is rejected.
 */
private fun parseProgramme(
  parser: XmlPullParser,
  offsetSeconds: Int,
): ProgrammeEntry? {
  val channelId = parser.getAttributeValue(null, "channel")?.trim().orEmpty()
  val start = parseDateToEpochMillis(
    parser.getAttributeValue(null, "start"),
    offsetSeconds,
  )
  val stopStr = parser.getAttributeValue(null, "stop")
  // A missing or blank stop becomes the Long.MIN_VALUE marker, which parseGuide later fills.
  val stop = if (stopStr.isNullOrBlank()) {
    Long.MIN_VALUE
  } else {
    parseDateToEpochMillis(stopStr, offsetSeconds)
  }
  // catchup-id or archive="1" marks programmes eligible for catchup
  val hasCatchup = parser.getAttributeValue(null, "catchup-id") != null ||
      parser.getAttributeValue(null, "archive") == "1"
  var title: String? = null
  var category: String? = null
  var desc: String? = null
  var subTitle: String? = null
  val outerDepth = parser.depth

  var event = parser.next()
  while (!(event == XmlPullParser.END_TAG && parser.depth == outerDepth) &&
    event != XmlPullParser.END_DOCUMENT
  ) {
    if (event == XmlPullParser.START_TAG) {
      when (parser.name) {
        "title" -> {
          // The first title wins, and later ones are skipped so the parser stays in step.
          if (title == null) title = readText(parser).trim() else skipElement(parser)
        }

        // first category wins
        "category" -> {
          if (category == null) category = readText(parser).trim() else skipElement(
            parser
          )
        }

        // first desc wins
        "desc" -> {
          if (desc == null) {
            // Descriptions are cut to 2000 characters.
            desc = readText(parser).trim().take(2000)
          } else {
            skipElement(parser)
          }
        }

        "sub-title" -> {
          if (subTitle == null) subTitle = readText(parser).trim() else skipElement(parser)
        }

        else -> skipElement(parser)
      }
    }
    event = parser.next()
  }
  // Rejects a missing channel, unparsable times, a stop not after start (start equal to stop
  // fails) or an empty title. The missing-stop marker is exempt from the ordering check.
  if (channelId.isEmpty() || start == null || stop == null) return null
  if (stop != Long.MIN_VALUE && stop <= start) return null
  if (title.isNullOrEmpty()) return null
  // Empty optional texts become null.
  return ProgrammeEntry(
    channelId = channelId,
    start = start,
    stop = stop,
    title = title,
    subTitle = subTitle.takeUnless { it.isNullOrEmpty() },
    desc = desc.takeUnless { it.isNullOrEmpty() },
    category = category.takeUnless { it.isNullOrEmpty() },
    hasCatchup = hasCatchup,
  )
}

/**
 * Joins the text and CDATA of the current element, nested children included, so
 * <title>A<b>B</b>C</title> gives "ABC".
 */
private fun readText(parser: XmlPullParser): String {
  val sb = StringBuilder()
  val depth = parser.depth
  var eventType = parser.next()
  while (!(eventType == XmlPullParser.END_TAG && parser.depth == depth) &&
    eventType != XmlPullParser.END_DOCUMENT
  ) {
    if (eventType == XmlPullParser.TEXT || eventType == XmlPullParser.CDSECT) {
      parser.text?.let { sb.append(it) }
    }
    eventType = parser.next()
  }
  return sb.toString()
}

/**
 * Skips the current element's body (children and text), leaving the parser at the matching END_TAG.
 * Does nothing unless the parser is positioned at START_TAG.
 */
private fun skipElement(parser: XmlPullParser) {
  if (parser.eventType == XmlPullParser.START_TAG) {
    var depth = 1
    // Counts nesting so that <a><b/></a> goes 1, 2, 1, 0 and stops on a's end tag.
    while (depth > 0) {
      when (parser.next()) {
        XmlPullParser.START_TAG -> depth++
        XmlPullParser.END_TAG -> depth--
        XmlPullParser.END_DOCUMENT -> return
      }
    }
  }
}
