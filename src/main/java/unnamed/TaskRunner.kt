/*
 * Routes each value passed to k to one of many unrelated handlers, chosen by the kind byte fixed
 * at construction. The owner is stored untyped and cast to whatever type the chosen branch
 * expects, so an owner that doesn't match its kind fails with ClassCastException on the first
 * value. The branches update Compose state, channel caches, paging trackers, foreground services,
 * analytics consent, connection pools, recording schedules and media caches. No state is kept
 * between calls other than what the owner objects hold.
 */
package unnamed

import android.app.NotificationManager
import android.app.Service
import android.os.Build
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorreza.skyiptv.data.download.DownloadService
import com.lorreza.skyiptv.data.recording.RecordingService
import java.io.File
import java.net.Socket
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
// Names that mean other things elsewhere in the tree, bound here to what these kinds read.
import androidx.compose.runtime.MutableState as kv3
import androidx.compose.runtime.MutableState as yv4
import unnamed.ChannelEventDispatcher as EventDispatcher
import unnamed.ChannelEventHolder as DatabaseHolder
import unnamed.ConsentType as qr1
import unnamed.Download as DownloadItem
import unnamed.EnableProcessor as ActionProcessor
import unnamed.KtasksCollector as kt1
import unnamed.ListViewCache as ChannelCache
import unnamed.PagedListModel as MediaRepositoryViewModel
import unnamed.ProducerUpdates as StateScope
import unnamed.ReconnectController as SessionController
import unnamed.ScreenStateValue as ScreenState
import unnamed.SelectionHolder as FlowThree

/**
 * Each instance serves exactly one branch, because kind never changes after construction.
 */
class TaskRunner(
  val owner: Any,
  val kind: Byte,
) : kt1 {
  /**
   * An EventSink owner gets kind 4, which forwards every value unchanged to its send.
   */
  constructor(owner: EventSink) : this(owner, 4)

  /** Holds TaskRunner.run (KtasksJoins), the focus request that waitCoroutine makes. */
  companion object {}

  /**
   * The update is added to the channel store first and only then dispatched, and both casts happen
   * on every call.
   */
  private suspend fun collect(update: ChannelUpdate) {
    val holder = owner as DatabaseHolder
    (holder.channels as ChannelStore).add(update)
    (holder.dispatcher as EventDispatcher).dispatch(update)
  }

  /**
   * Only EmitAbortedException is swallowed, so any other failure from send still reaches the
   * caller of k.
   */
  private suspend fun emitSafely(item: StreamItem) {
    try {
      (owner as StreamForwarder).target.send(item)
    } catch (ignored: EmitAbortedException) {
    }
  }

  /**
   * Kinds 0 to 22 have their own branches, and every other byte value, including negative ones,
   * falls through to the enable handler at the end.
   */
  override suspend fun k(value: Any?) {
    when (kind) {
      0.toByte() -> {
        (owner as IdConsumer).accept((value as SelectionEvent).id)
      }
      1.toByte() -> {
        val cache = owner as ChannelCache
        // Below API 34 this kind does nothing with the value.
        if (Build.VERSION.SDK_INT >= 34) {
          Api34Compat.apply(cache.host(), cache.view as View)
        }
      }
      2.toByte() -> {
        val (items, selectedId) = value as Pair<List<ChannelItem>, Long?>
        // With items [5, 7] and selectedId 7 it returns early; with selectedId 9 or null it
        // submits the list with 0. An empty list is ignored.
        if (items.isNotEmpty()) {
          // Nothing to do while the selected item is still in the list
          if (items.any { selectedId != null && it.id == selectedId }) return
          ((owner as ChannelListModel).cache as ChannelCache).submit(ChannelCommand(items, 0))
        }
      }
      3.toByte() -> {
        collect(value as ChannelUpdate)
      }
      4.toByte() -> {
        (owner as EventSink).send(value)
      }
      5.toByte() -> {
        val tracker = owner as jj0
        val source: l94 = tracker.b as jy2
        if (source.a.u) {
          // Throwing CancellationException stops the surrounding collection without it being
          // treated as a failure.
          throw CancellationException("PagingSource is invalid")
        }
        // The flag is read again on every value, so source.b runs only while it is set.
        if ((tracker.g as AtomicBoolean).get()) {
          source.b()
        }
      }
      6.toByte() -> {
        (owner as ConnectionMonitor).listener.onStatus(value as ConnectionStatus)
      }
      7.toByte() -> {
        val controller = owner as SessionController
        // In IdleState the value is ignored.
        if (controller.state.current() !is IdleState) {
          controller.reconnect(true)
        }
      }
      8.toByte() -> {
        val downloads = value as List<DownloadItem>
        val service = owner as DownloadService
        // An empty list has no active download, so it also stops the service. Notifying with the
        // same id replaces the earlier notification instead of adding one.
        if (downloads.any { it.isActive() }) {
          service.getSystemService(NotificationManager::class.java)
            .notify(4102, service.buildNotification(downloads))
        } else {
          service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
          service.stopSelf()
        }
      }
      9.toByte() -> {
        // Applies the consent settings and toggles analytics collection
        val enabled = value as Boolean
        val analytics: FirebaseAnalytics = (owner as AnalyticsConsent).analytics
        val denied = pr1.DENIED
        // With enabled true only analytics storage is granted, and the three ad entries are always
        // denied.
        val consent = mapOf(
          qr1.ANALYTICS_STORAGE to if (enabled) pr1.GRANTED else denied,
          qr1.AD_STORAGE to denied,
          qr1.AD_USER_DATA to denied,
          qr1.AD_PERSONALIZATION to denied,
        )
        val bundle = Bundle()
        var status: pr1? = consent[qr1.AD_STORAGE]
        if (status != null) {
          // Ordinal 0 writes "granted" and 1 writes "denied". Any other ordinal leaves that key
          // out of the bundle.
          when (status.ordinal) {
            0 -> bundle.putString("ad_storage", "granted")
            1 -> bundle.putString("ad_storage", "denied")
          }
        }
        status = consent[qr1.ANALYTICS_STORAGE]
        if (status != null) {
          when (status.ordinal) {
            0 -> bundle.putString("analytics_storage", "granted")
            1 -> bundle.putString("analytics_storage", "denied")
          }
        }
        status = consent[qr1.AD_USER_DATA]
        if (status != null) {
          when (status.ordinal) {
            0 -> bundle.putString("ad_user_data", "granted")
            1 -> bundle.putString("ad_user_data", "denied")
          }
        }
        status = consent[qr1.AD_PERSONALIZATION]
        if (status != null) {
          when (status.ordinal) {
            0 -> bundle.putString("ad_personalization", "granted")
            1 -> bundle.putString("ad_personalization", "denied")
          }
        }
        // The consent bundle is handed on before the enabled flag, and analytics.a is read again
        // for each step.
        var client = analytics.a
        client.a(lj7(client, bundle, 1))
        client = analytics.a
        client.a(nj7(client, enabled))
      }
      10.toByte() -> {
        (owner as yv4<Any?>).value = value
      }
      // A null value is sent as NullMarker instead.
      11.toByte() -> {
        (owner as StateScope).updates.send(value ?: NullMarker)
      }
      12.toByte() -> {
        (owner as FlowThree).current.value = value as SelectionInfo
      }
      13.toByte() -> {
        (owner as kv3<ScreenState>).value = value as ScreenState
      }
      14.toByte() -> {
        val entries = value as List<SyncEntry>
        val viewModel = owner as SyncViewModel
        // Only entries whose hidden flag is false are kept, and the state is always built with
        // true.
        val state = SearchState(entries.filter { !it.hidden }, true)
        viewModel.uiState.o(null, state)
      }
      15.toByte() -> {
        // The value is ignored; any emission clears the cache and resets both pagers.
        val viewModel = owner as MediaRepositoryViewModel
        viewModel.cache.clear()
        viewModel.firstPager.reset()
        viewModel.secondPager.reset()
      }
      16.toByte() -> {
        // Any Number is accepted, for example an Int 3 becomes 3.0f.
        val position = (value as Number).toFloat()
        (owner as SliderHolder).slider.update(position)
      }
      17.toByte() -> {
        // Evicts idle connections and closes their sockets
        val pool = (owner as HttpClientHolder).connectionPool.u as eh1
        // A ConcurrentLinkedQueue iterator supports remove and doesn't throw on concurrent
        // changes, so other threads may keep using the queue during this pass.
        val iterator = (pool.d as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
          val connection = iterator.next() as r05
          // The check, removal and flag update happen under the connection's lock, and the socket
          // is handed to d47.c only after the lock is released.
          val socket: Socket? = synchronized(connection) {
            if (connection.p.isEmpty()) {
              iterator.remove()
              connection.j = true
              connection.e
            } else {
              null
            }
          }
          if (socket != null) {
            d47.c(socket)
          }
        }
        // The pool is checked again after the pass, so f66.a runs only when no connection is left.
        if ((pool.d as ConcurrentLinkedQueue<*>).isEmpty()) {
          (pool.b as f66).a()
        }
      }
      18.toByte() -> {
        emitSafely(value as StreamItem)
      }
      19.toByte() -> {
        (owner as RefreshTrigger).trigger(value as Unit)
      }
      20.toByte() -> {
        val count = (value as Number).toInt()
        val service = owner as RecordingService
        // Only a count of exactly 0 stops the service; any other count, negative included,
        // refreshes the notification.
        if (count == 0) {
          service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
          service.stopSelf()
        } else {
          service.getSystemService(NotificationManager::class.java)
            .notify(4101, service.buildNotification(count))
        }
      }
      21.toByte() -> {
        val entries = value as List<Triple<Long, Instant?, RecordingStatus>>
        val now = Instant.now()
        val scheduler = owner as RecordingScheduler
        for ((id, time, status) in entries) {
          // Ordinal 1 is skipped, ordinal 4 keeps the id but clears its value, and every other
          // status is scheduled with its time.
          when (status.ordinal) {
            1 -> Unit
            4 -> scheduler.scheduled[id] = null
            else -> scheduler.schedule(id, time, now)
          }
        }
        // Entries that are no longer reported get rescheduled without a time
        val ids = entries.map { it.first }
        // The difference is copied into a list before the loop, so the loop never walks the live
        // key set. For example, scheduled keys {1, 2, 3} with reported ids [1, 3] reschedule id 2
        // only.
        for (id in (scheduler.scheduled.keys - ids.toSet()).toList()) {
          scheduler.schedule(id, null, now)
        }
      }
      22.toByte() -> {
        // False leaves all caches as they are.
        if (value as Boolean) {
          val repository = owner as MediaRepository2
          repository.memoryCache.clear()
          repository.pendingLoads.clear()
          try {
            val cacheDir = repository.cacheDirectory()
            // A null from listFiles counts as an empty directory, and failed deletes or thrown
            // errors are ignored, so this branch doesn't fail.
            for (file in cacheDir.listFiles() ?: emptyArray<File>()) {
              file.delete()
            }
          } catch (e: Throwable) {
          }
        }
      }
      else -> {
        val (enabled, ready) = value as Pair<Boolean, Boolean>
        val processor = owner as ActionProcessor
        val destination = processor.state
        // enabled false gives DisabledState whatever ready is; true with ready false gives
        // PendingState; only both true calls start.
        if (!enabled) {
          destination.o(null, DisabledState)
        } else if (!ready) {
          destination.o(null, PendingState)
        } else {
          processor.start()
        }
      }
    }
  }
}
