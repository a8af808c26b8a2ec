package unnamed

import androidx.compose.runtime.Composer

/** A content that draws itself with its changed flags (ContentRenderer kind 7 re-runs it). */
interface RestartableContent {
    fun Render(changed: Int, composer: Composer)
}
