/*
 * Implements one suspend lambda that takes a collector, an input value and a continuation, with
 * kind choosing among twelve payload types. e makes a fresh instance with the same kind and
 * payload, stores the collector and value in it and starts s. On the first pass s turns the value
 * and payload into a flow or a single item and hands it on, through kt.k for kinds 0 and 8 and
 * through ja7.s for the rest. invoked then makes any resumed pass only feed the result to dd4.r
 * and finish with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// One lambda class shared by several flow builders; kind selects the captured payload and the flow it emits.
class ProviderSuspendLambda(
    val kind: Byte,
    completion: rr0?,
    val payload: Any,
) : v36(3, completion), d02 {

    var collector: kt1? = null
    var savedValue: Any? = null
    var invoked: Boolean = false

    /**
     * A new instance per call keeps this one's collector, savedValue and invoked untouched, so the
     * same lambda can be invoked again; the copy is started with Unit.
     */
    override fun e(o: Any?, o1: Any?, o2: Any?): Any? {
        val kt = o as kt1
        val rr = o2 as rr0
        // The payload is cast when the copy is created, so a payload that does not match its kind
        // throws ClassCastException here, before any work in s.
        val lambda = when (kind.toInt()) {
            0 -> ProviderSuspendLambda(0.toByte(), rr, payload as bt0)
            1 -> ProviderSuspendLambda(1.toByte(), rr, payload as ChannelUseCase)
            2 -> ProviderSuspendLambda(2.toByte(), rr, payload as PlaybackViewModel)
            3 -> ProviderSuspendLambda(3.toByte(), rr, payload as MediaRepositoryViewModel)
            4 -> ProviderSuspendLambda(4.toByte(), rr, payload as SourceAdapter)
            5 -> ProviderSuspendLambda(5.toByte(), rr, payload as ChannelListViewModel)
            6 -> ProviderSuspendLambda(6.toByte(), rr, payload as CatalogViewModel)
            7 -> ProviderSuspendLambda(7.toByte(), rr, payload as EpgViewModel)
            8 -> ProviderSuspendLambda(8.toByte(), rr, payload as b84)
            9 -> ProviderSuspendLambda(9.toByte(), rr, payload as ProviderViewModel)
            10 -> ProviderSuspendLambda(10.toByte(), rr, payload as SearchViewModel)
            else -> ProviderSuspendLambda(11.toByte(), rr, payload as Store)
        }
        lambda.collector = kt
        lambda.savedValue = o1
        return lambda.s(Unit)
    }

    /**
     * resultValue stays Unit unless the downstream call returns COROUTINE_SUSPENDED, which is
     * passed up so the caller waits and later calls s again with the outcome.
     */
    override fun s(result: Any?): Any? {
        // ci1.u is the fallback element used by kinds 4 and 10.
        val empty = ci1.u
        var resultValue: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> if (!invoked) {
                dd4.r(result)
                val kt = collector
                val u1 = savedValue as u84
                val provider = payload as bt0
                // invoked is set before the call, so if the call suspends, the resumed pass takes
                // the else branch instead of emitting twice.
                invoked = true
                // Kind 0 emits one kt3 built from the payload and value straight to the collector,
                // and unlike the flow kinds it does not clear collector and savedValue.
                if (kt!!.k(kt3(provider, u1), this) == suspended) resultValue = suspended
            } else {
                dd4.r(result)
            }
            1 -> {
                val kt = collector
                val provider = savedValue
                if (!invoked) {
                    dd4.r(result)
                    // The value must be a Number; it is widened to Long and paired with the use
                    // case's categoryId for the repository query, whose result ParamFlowAdapter
                    // wraps in mode 0.
                    val channelId = (provider as Number).toLong()
                    val f = payload as ChannelUseCase
                    val c = f.repository
                    val d = f.categoryId
                    val vu = (c.mediaRepository as MediaRepository).observe(channelId, d)
                    val sn = ParamFlowAdapter(vu, c, 0.toByte())
                    // The locals keep what the call needs, and clearing the fields stops this
                    // instance from holding the collector and input while it is suspended.
                    collector = null
                    savedValue = null
                    invoked = true
                    if (ja7.s(kt, sn, this) == suspended) resultValue = suspended
                } else {
                    dd4.r(result)
                }
            }
            2 -> {
                val kt = collector
                val provider = savedValue
                if (!invoked) {
                    dd4.r(result)
                    // The value must be a q94 whose u is a Number and whose v is a ContentType;
                    // the DAO flow is wrapped by ParamFlowAdapter in mode 1.
                    val q = provider as q94
                    val userId = (q.u as Number).toLong()
                    val vc = q.v as ContentType
                    val b1 = (payload as PlaybackViewModel).repository
                    val vu = (b1.contentDao as ContentDao).observe(userId, vc)
                    val sn = ParamFlowAdapter(vu, b1, 1.toByte())
                    collector = null
                    savedValue = null
                    invoked = true
                    if (ja7.s(kt, sn, this) == suspended) resultValue = suspended
                } else {
                    dd4.r(result)
                }
            }
            3 -> {
                val kt = collector
                val provider = savedValue
                if (!invoked) {
                    dd4.r(result)
                    val sh = provider as sh6
                    val a = (sh.u as Number).toLong()
                    val b1 = sh.v as List<*>
                    // With w equal to 10,000,000 the window passed is 6,400,000 to 24,400,000.
                    val c = (sh.w as Number).toLong()
                    // From one hour before to four hours after the given time
                    val vu = (payload as MediaRepositoryViewModel).programRepository.observePrograms(a, b1, c - 3_600_000L, c + 14_400_000L)
                    collector = null
                    savedValue = null
                    invoked = true
                    if (ja7.s(kt, vu, this) == suspended) resultValue = suspended
                } else {
                    dd4.r(result)
                }
            }
            4 -> {
                val kt = collector
                val provider = savedValue
                if (!invoked) {
                    dd4.r(result)
                    val k = provider as Long?
                    val jt: jt1 = if (k == null) ag0(empty, 6.toByte()) else {
                        val b1 = (payload as SourceAdapter).repository
                        val k2: Long = k
                        val ag = gy0.h0(
                            gy0.O(
                                (b1.mediaRepository as MediaRepository).database,
                                arrayOf("channel_epg_link", "epg_source", "epg_channel", "channel", "provider", "category", "user_category_prefs", "user_channel_prefs", "favorite"),
                                ProviderEpgTask(k2, 7.toByte()),
                            ),
                            b1.dispatcher as p50,
                        )
                        MappedFlow(ag, b1, 6.toByte())
                    }
                    collector = null
                    savedValue = null
                    invoked = true
                    if (ja7.s(kt, jt, this) == suspended) resultValue = suspended
                } else {
                    dd4.r(result)
                }
            }
            5 -> {
                // Unlike the other kinds, the payload and its repository are read before the
                // invoked check, so they are also read on the resumed pass.
                val bc = payload as ChannelListViewModel
                val c = bc.repository
                val kt = collector
                val provider = savedValue
                if (!invoked) {
                    dd4.r(result)
                    val q = provider as q94
                    val u1 = q.u as List<*>
                    val v = q.v as ProviderInfo?
                    val jt: jt1 = if (v == null) {
                        val tb = ChannelListState(u1, null, null, null, null, null, null, 1020)
                        ag0(tb, 6.toByte())
                    } else {
                        val a1 = v.id
                        val v1 = c.contentDao as ContentDao
                        val a2 = v1.database
                        val vu = gy0.O(a2, arrayOf("channel", "provider", "user_channel_prefs"), ProviderQuery(a1, 10.toByte()))
                        val x = c.dispatcher as p50
                        // Channel, watch history and favourite queries for the provider id each
                        // run on the content dispatcher, and j10.A joins them through
                        // ChannelRowsCombiner.
                        val jt2 = f58.o(
                            j10.A(
                                gy0.h0(vu, x),
                                gy0.h0(gy0.O(a2, arrayOf("watch_history", "provider"), ProviderQuery(a1, v1, 12.toByte())), x),
                                gy0.h0(gy0.O(a2, arrayOf("favorite", "provider"), ProviderQuery(a1, v1, 13.toByte())), x),
                                ChannelRowsCombiner(4, null),
                            ),
                        )
                        val jt3 = c.observeByType(a1, ContentType.LIVE)
                        // One shared state flow per provider id, created on first use
                        val a3 = bc.stateStore.cache.flows
                        val l: Long = a1
                        // get followed by putIfAbsent: if another caller stored a flow in between,
                        // putIfAbsent returns that one and it replaces the new one, so all callers
                        // share a single instance per id.
                        var o3: Any? = a3.get(l)
                        if (o3 == null) {
                            o3 = dx5.a(wp4.a)
                            val o4 = a3.putIfAbsent(l, o3)
                            if (o4 != null) {
                                o3 = o4
                            }
                        }
                        val lv = o3 as lv3
                        val v2 = bc.preferences.flow as jt1
                        val jt4 = f58.o(n6(v2, 10.toByte()))
                        val e = bc.vodRepository
                        val a4 = (e.vodDao as VodDao).database
                        val vu2 = gy0.O(a4, arrayOf("movie", "provider"), VodQuery(a1, 23.toByte()))
                        val x1 = e.dispatcher as p50
                        val ag = gy0.h0(vu2, x1)
                        val ag1 = gy0.h0(gy0.O(a4, arrayOf("series", "provider"), VodQuery(a1, 21.toByte())), x1)
                        val lv1 = lv6.B
                        // Movie and series queries for the same provider run on the VOD dispatcher
                        // and vu1 joins them with lv6.B.
                        val jt5 = f58.o(vu1(ag, ag1, lv1, 0.toByte()))
                        val xb = ChannelStateCombiner(v, u1, null)
                        val jts = arrayOf<jt1>(jt2, jt3, lv, jt4, jt5)
                        // The five flows go to MappedFlow in array order together with
                        // ChannelStateCombiner, which holds the provider info and the input list.
                        val ds = MappedFlow(jts, xb, 5.toByte())
                        val j = bc.playback.state
                        val yb = StateMerger(3, null, 0.toByte())
                        // The combined state is merged first with playback state and then with
                        // filter state, using StateMerger modes 0 and 1; the last vu1 result is
                        // the flow for this branch.
                        val vu3 = vu1(ds, j, yb, 0.toByte())
                        val f = bc.filters.state
                        val yb1 = StateMerger(3, null, 1.toByte())
                        vu1(vu3, f, yb1, 0.toByte())
                    }
                    collector = null
                    savedValue = null
                    invoked = true
                    if (ja7.s(kt, jt, this) == suspended) resultValue = suspended
                } else {
                    dd4.r(result)
                }
            }
            6 -> {
                val kt = collector
                val provider = savedValue
                if (!invoked) {
                    dd4.r(result)
                    val longValue = (provider as Number).toLong()
                    val bk = payload as CatalogViewModel
                    val g = bk.showRecent
                    val e = bk.vodRepository
                    // showRecent picks RecentState with 40 as the fourth argument; otherwise the
                    // category id goes into CategoryState and the fourth argument is null.
                    val vu = if (g) {
                        val b = bk.contentType
                        val integer: Int? = 40
                        e.observeItems(longValue, b, RecentState, integer)
                    } else {
                        val b = bk.contentType
                        val c = bk.categoryId
                        e.observeItems(longValue, b, CategoryState(c), null)
                    }
                    collector = null
                    savedValue = null
                    invoked = true
                    if (ja7.s(kt, vu, this) == suspended) resultValue = suspended
                } else {
                    dd4.r(result)
                }
            }
            7 -> {
                val kt = collector
                val provider = savedValue
                if (!invoked) {
                    dd4.r(result)
                    val sh = provider as sh6
                    val longValue = (sh.u as Number).toLong()
                    val v = sh.v as List<*>
                    val longValue1 = (sh.w as Number).toLong()
                    // An empty list emits di1.u through ag0 without calling observeSchedule.
                    val jt: jt1 = if (v.isEmpty()) {
                        val u1 = di1.u
                        ag0(u1, 6.toByte())
                    } else {
                        (payload as EpgViewModel).epgRepository.observeSchedule(longValue, longValue1, v)
                    }
                    collector = null
                    savedValue = null
                    invoked = true
                    if (ja7.s(kt, jt, this) == suspended) resultValue = suspended
                } else {
                    dd4.r(result)
                }
            }
            8 -> {
                val b = payload as b84
                if (!invoked) {
                    dd4.r(result)
                    val kt = collector
                    // The value must be a t74; kind 8 builds one u84 from its a field, the payload
                    // and fixed values, and emits it directly like kind 0.
                    val t = savedValue as t74
                    val k = t.a.k
                    val ly1 = ly(2, null, 3.toByte())
                    val yt = yt1(k, ly1, 3.toByte())
                    val d = b.d
                    val e1 = e73(b, d)
                    val a1 = t.a
                    val dr = dr6(a1, 29.toByte())
                    val z1 = lq.z
                    val u1 = u84(yt, e1, dr, z1)
                    invoked = true
                    if (kt!!.k(u1, this) == suspended) resultValue = suspended
                } else {
                    dd4.r(result)
                }
            }
            9 -> {
                val kt = collector
                val provider = savedValue
                if (!invoked) {
                    dd4.r(result)
                    val longValue = (provider as Number).toLong()
                    val uy = payload as ProviderViewModel
                    val b = uy.providerDao
                    // The provider table is queried with ProviderQuery mode 17 and
                    // ProviderMappedFlow maps the rows with the view model.
                    val vu = gy0.O(b.database, arrayOf("provider"), ProviderQuery(longValue, b, 17.toByte()))
                    val oy = ProviderMappedFlow(vu, uy, 0.toByte())
                    collector = null
                    savedValue = null
                    invoked = true
                    if (ja7.s(kt, oy, this) == suspended) resultValue = suspended
                } else {
                    dd4.r(result)
                }
            }
            10 -> {
                val kt = collector
                val provider = savedValue
                if (!invoked) {
                    dd4.r(result)
                    val q = provider as q94
                    val longValue = (q.u as Number).toLong()
                    val v = q.v as String
                    val c = (payload as SearchViewModel).repository
                    // The q94's v must be a String, and a null from SearchText.prepare selects a
                    // fallback made only of fixed values, so the repository is not used; otherwise
                    // pagedFlow gets a SearchSourceFactory with the id and the prepared text.
                    val s = SearchText.prepare(v)
                    val jt: jt1 = if (s == null) {
                        // Empty paging data when there is nothing to search for
                        val r = r74(empty)
                        val ag = ag0(r, 6.toByte())
                        val hm = hm3(26.toByte())
                        val e1 = u84.e
                        val f = u84.f
                        val u1 = u84(ag, e1, f, hm)
                        ag0(u1, 6.toByte())
                    } else {
                        c.pagedFlow(SearchSourceFactory(c, longValue, s, 2.toByte()))
                    }
                    collector = null
                    savedValue = null
                    invoked = true
                    if (ja7.s(kt, jt, this) == suspended) resultValue = suspended
                } else {
                    dd4.r(result)
                }
            }
            else -> {
                val kt = collector
                val provider = savedValue
                if (!invoked) {
                    dd4.r(result)
                    val q = provider as q94
                    val profileId = (q.u as Number).toLong()
                    val state = q.v as RecordingState
                    val f = payload as Store
                    // The q94 carries a numeric profile id and a RecordingState, which go with the
                    // store's content type to observeItems with a null fourth argument.
                    val vu = f.vodRepository.observeItems(profileId, f.contentType, state, null)
                    collector = null
                    savedValue = null
                    invoked = true
                    if (ja7.s(kt, vu, this) == suspended) resultValue = suspended
                } else {
                    dd4.r(result)
                }
            }
        }
        return resultValue
    }
}
