/*
 * Saves and restores the browse back stack's routes with kotlinx.serialization. RouteCodec wraps
 * each route in a two-element structure, with its serial name under "type" and its fields under
 * "value". When saving, it finds the inner serializer by the route's class; when restoring, by the
 * serial name. Routes without fields go through objectCodec, which writes an empty structure and
 * reads back the given instance. Routes with fields go through FieldsCodec, which writes each
 * field at its position in a list. BackStackCodec saves the whole stack as a list of these wrapped
 * routes.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

// The serializers of the browse back stack, which BrowseContent saves in a SavedState bundle.

/**
 * A route saved as its serial name and its value, each route type through its own serializer (the
 * navigation keys by their serial names com.lorreza.skyiptv.navigation.*Key).
 */
class RouteCodec : KSerializer<Route> {
    /**
     * serialize takes the first entry whose class matches the value, and deserialize takes the
     * first entry whose serial name matches. A class listed after one of its supertypes would
     * therefore never be picked, and serial names must be unique. These names are what saved
     * bundles hold, so a name that no longer appears here makes restoring throw
     * IllegalArgumentException.
     */
    private val codecs: List<Pair<KClass<out Route>, KSerializer<out Route>>> = listOf(
        WelcomeRoute::class to objectCodec("unnamed.WelcomeRoute", WelcomeRoute),
        HomeRoute::class to objectCodec("unnamed.HomeRoute", HomeRoute),
        AccountsRoute::class to objectCodec("unnamed.AccountsRoute", AccountsRoute),
        ConfigRoute::class to objectCodec("unnamed.ConfigRoute", ConfigRoute),
        AddXtreamKey::class to objectCodec("com.lorreza.skyiptv.navigation.AddXtreamKey", AddXtreamKey),
        RecordingsRoute::class to objectCodec("unnamed.RecordingsRoute", RecordingsRoute),
        DownloadsRoute::class to objectCodec("unnamed.DownloadsRoute", DownloadsRoute),
        EditGroupsRoute::class to objectCodec("unnamed.EditGroupsRoute", EditGroupsRoute),
        GuideRoute::class to objectCodec("unnamed.GuideRoute", GuideRoute),
        HiddenChannelsRoute::class to objectCodec("unnamed.HiddenChannelsRoute", HiddenChannelsRoute),
        SettingsRoute::class to objectCodec("unnamed.SettingsRoute", SettingsRoute),
        SearchRoute::class to objectCodec("unnamed.SearchRoute", SearchRoute),
        PremiumRoute::class to objectCodec("unnamed.PremiumRoute", PremiumRoute),
        LicensesRoute::class to objectCodec("unnamed.LicensesRoute", LicensesRoute),
        ConnectionTestRoute::class to objectCodec("unnamed.ConnectionTestRoute", ConnectionTestRoute),
        AddM3uKey::class to FieldsCodec("com.lorreza.skyiptv.navigation.AddM3uKey", listOf("fromFile" to Boolean.serializer()), { listOf(it.fromFile) }) { AddM3uKey(it[0] as Boolean) },
        VodDetailsRoute::class to FieldsCodec("unnamed.VodDetailsRoute", listOf("id" to Long.serializer()), { listOf(it.id) }) { VodDetailsRoute(it[0] as Long) },
        SeriesDetailsRoute::class to FieldsCodec("unnamed.SeriesDetailsRoute", listOf("id" to Long.serializer()), { listOf(it.id) }) { SeriesDetailsRoute(it[0] as Long) },
        MultiviewScreen::class to FieldsCodec("unnamed.MultiviewScreen", listOf("channelId" to Long.serializer()), { listOf(it.channelId) }) { MultiviewScreen(it[0] as Long) },
        ItemRoute::class to FieldsCodec("unnamed.ItemRoute", listOf("id" to Long.serializer()), { listOf(it.id) }) { ItemRoute(it[0] as Long) },
        DiscoverKey::class to DiscoverKeySerializer,
        VodRoute::class to FieldsCodec("unnamed.VodRoute", listOf("kind" to String.serializer()), { listOf(it.kind) }) { VodRoute(it[0] as String) },
        TrailerRoute::class to FieldsCodec("unnamed.TrailerRoute", listOf("videoId" to String.serializer(), "title" to String.serializer()), { listOf(it.videoId, it.title) }) { TrailerRoute(it[0] as String, it[1] as String) },
        VodPlayerRoute::class to FieldsCodec(
            "unnamed.VodPlayerRoute",
            listOf("kind" to String.serializer(), "id" to Long.serializer(), "resume" to Boolean.serializer(), "file" to String.serializer().nullable),
            { listOf(it.kind, it.id, it.resume, it.file) },
        ) { VodPlayerRoute(it[0] as String, it[1] as Long, it[2] as Boolean, it[3] as String?) },
        TabChannelsRoute::class to FieldsCodec(
            "unnamed.TabChannelsRoute",
            listOf("kind" to String.serializer(), "categoryId" to Long.serializer().nullable),
            { listOf(it.kind, it.categoryId) },
        ) { TabChannelsRoute(it[0] as String, it[1] as Long?) },
        ChannelListRoute::class to FieldsCodec(
            "unnamed.ChannelListRoute",
            listOf(
                "categoryId" to Long.serializer(),
                "kind" to String.serializer(),
                "groupId" to Long.serializer().nullable,
                "streamId" to Long.serializer().nullable,
                "positionMs" to Long.serializer().nullable,
                "title" to String.serializer().nullable,
                "launchedDirectly" to Boolean.serializer(),
            ),
            { listOf(it.categoryId, it.kind, it.groupId, it.streamId, it.positionMs, it.title, it.launchedDirectly) },
        ) { ChannelListRoute(it[0] as Long, it[1] as String, it[2] as Long?, it[3] as Long?, it[4] as Long?, it[5] as String?, it[6] as Boolean) },
    )

    /**
     * Index 0 holds the serial name and index 1 the route's fields. The value descriptor is an
     * empty placeholder, because its real shape comes from the inner serializer chosen at runtime.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.Route") {
        element("type", String.serializer().descriptor)
        element("value", buildClassSerialDescriptor("unnamed.RouteValue"))
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Route) {
        // The unchecked cast holds because the chosen serializer belongs to the class the value
        // just matched; a route class missing from codecs throws.
        val codec = codecs.firstOrNull { it.first.isInstance(value) }?.second as KSerializer<Route>?
            ?: throw IllegalArgumentException("No serializer for route " + value)
        val out = encoder.beginStructure(descriptor)
        // The serial name is written before the value, so deserialize already knows the serializer
        // when it reaches index 1.
        out.encodeStringElement(descriptor, 0, codec.descriptor.serialName)
        out.encodeSerializableElement(descriptor, 1, codec, value)
        out.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Route {
        val input = decoder.beginStructure(descriptor)
        var type: String? = null
        var route: Route? = null
        while (true) {
            // Elements are handled in the order the decoder reports them, and any index other than
            // 0 or 1 throws.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> type = input.decodeStringElement(descriptor, 0)
                1 -> {
                    // If the value element arrives before the type, type is still null here. No
                    // entry has a null serial name, so that order throws "No serializer for route
                    // type null".
                    val codec = codecs.firstOrNull { it.second.descriptor.serialName == type }?.second as KSerializer<Route>?
                        ?: throw IllegalArgumentException("No serializer for route type " + type)
                    route = input.decodeSerializableElement(descriptor, 1, codec)
                }
                else -> throw IllegalArgumentException("Unexpected index " + index)
            }
        }
        input.endStructure(descriptor)
        // A structure that carries a type but no value element ends in an exception, never a null
        // route.
        return route ?: throw IllegalArgumentException("Route value missing")
    }
}

/** Kind 1: the back stack saved as the list of its routes, first to top. */
class BackStackCodec(routeCodec: KSerializer<Route>, private val kind: Byte) : KSerializer<BackStack> {
    /**
     * The list keeps its order, so routes restore bottom to top exactly as they were saved.
     */
    private val list = ListSerializer(routeCodec)

    override val descriptor: SerialDescriptor = list.descriptor

    /**
     * An empty stack saves as an empty list.
     */
    override fun serialize(encoder: Encoder, value: BackStack) = list.serialize(encoder, value.items.toList())

    /**
     * The decoded routes are spread into BackStack's vararg constructor in saved order; an empty
     * list passes no routes.
     */
    override fun deserialize(decoder: Decoder): BackStack = BackStack(*list.deserialize(decoder).toTypedArray())
}

/** A route without fields. */
private fun <T : Route> objectCodec(serialName: String, instance: T): KSerializer<T> = object : KSerializer<T> {
    // With no elements, the route saves as an empty structure, identified only by the serial name
    // RouteCodec writes beside it.
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName)

    override fun serialize(encoder: Encoder, value: T) = encoder.beginStructure(descriptor).endStructure(descriptor)

    override fun deserialize(decoder: Decoder): T {
        val input = decoder.beginStructure(descriptor)
        // Reads until DECODE_DONE so the decoder stands at the structure's end before
        // endStructure.
        while (input.decodeElementIndex(descriptor) != CompositeDecoder.DECODE_DONE) Unit
        input.endStructure(descriptor)
        // Returns the instance given at construction, so restoring yields that same object rather
        // than a new one.
        return instance
    }
}

/** A route saved field by field, in the order of fields. */
private class FieldsCodec<T : Route>(
    serialName: String,
    private val fields: List<Pair<String, KSerializer<*>>>,
    private val read: (T) -> List<Any?>,
    private val make: (List<Any?>) -> T,
) : KSerializer<T> {
    /**
     * Element i of the descriptor is fields[i], so the lists from read and make must follow the
     * order of fields. For TrailerRoute, videoId is index 0 and title index 1.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
        for ((name, codec) in fields) element(name, codec.descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: T) {
        val values = read(value)
        val out = encoder.beginStructure(descriptor)
        // Each value goes out through its own field's serializer at its index. Nullable fields use
        // .nullable serializers, so a null positionMs is written as null.
        fields.forEachIndexed { i, field -> out.encodeSerializableElement(descriptor, i, field.second as KSerializer<Any?>, values[i]) }
        out.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T {
        // Slots start as null, so a field absent from the input reaches make as null. A nullable
        // field such as title simply stays null, while the cast for a non-null field such as a
        // Long id fails.
        val values = arrayOfNulls<Any?>(fields.size)
        val input = decoder.beginStructure(descriptor)
        while (true) {
            val i = input.decodeElementIndex(descriptor)
            if (i == CompositeDecoder.DECODE_DONE) break
            // The decoded index selects the field's serializer, so fields may arrive in any order.
            values[i] = input.decodeSerializableElement(descriptor, i, fields[i].second as KSerializer<Any?>)
        }
        input.endStructure(descriptor)
        // For example, ChannelListRoute takes categoryId from slot 0 and launchedDirectly from
        // slot 6.
        return make(values.toList())
    }
}
