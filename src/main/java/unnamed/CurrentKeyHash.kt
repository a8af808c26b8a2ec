package unnamed

import androidx.compose.runtime.Composer

/** The composer's compound key hash (currentCompositeKeyHash) as the player screen reads it. */
object CurrentKeyHash {
    @JvmStatic fun currentCompositeKeyHash(composer: Composer): Long = composer.compoundKeyHash.toLong()
}
