/*
 * Draws a cast member's tile as a full-size, centered box. It shows the photo from photoUrl,
 * cropped to fill, and falls back to the name's first character in upper case when there is no
 * URL.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** Kind 0: a cast member's round photo (VodScreens' cast tile), or the initial of the name without one. */
class CastPhotoContent(private val member: CastMember, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val photo = member.photoUrl
            if (photo != null) {
                // The member's name is also the image's content description.
                AsyncImage(photo, member.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                // For example, "ada" shows "A". An empty name shows empty text.
                Text(member.name.take(1).uppercase())
            }
        }
    }
}
