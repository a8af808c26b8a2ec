package unnamed

import androidx.compose.ui.Modifier

/**
 * The node a ThemeColorElement makes: its colour, its scheme, the default one and the one in force,
 * and the holder it is attached to. refresh (after the holder's scheme changed) has no body in the
 * first commit: a stand-in that refuses to run (nothing makes the element).
 */
class ThemeColorNode : Modifier.Node() {
    @JvmField var scheme: ThemeScheme? = null
    @JvmField var defaultScheme: ThemeScheme? = null
    @JvmField var activeScheme: ThemeScheme? = null
    @JvmField var color: ThemeColor? = null
    @JvmField var holder: ThemeHolder? = null

    fun refresh(): Unit = throw UnsupportedOperationException("the theme colour node's refresh is not in the first commit")
}
