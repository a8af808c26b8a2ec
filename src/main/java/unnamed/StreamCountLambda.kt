package unnamed

import androidx.datastore.preferences.core.Preferences

/**
 * DataStore's Preferences.edit as the secret store's write makes it (CipherSendCoroutine case 2):
 * the edit (TaskCoroutine kind 4) on a mutable copy, as EditTransform does it.
 */
class StreamCountLambda(
    edit: TaskCoroutine,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Preferences) -> Preferences {
    @Suppress("UNCHECKED_CAST")
    private val transform = EditTransform(edit as suspend (KeyedWriter) -> Unit)

    override suspend fun invoke(preferences: Preferences): Preferences = transform(preferences)
}
