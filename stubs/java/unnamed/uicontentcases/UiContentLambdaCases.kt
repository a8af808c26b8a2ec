// Stand-in: the rectangle that UiContentLambda's uncalled case 1 reads by fields (left, top, right,
// bottom, width, height). Case 1 is material3's dropdown-menu lambda that turns the anchor's and the
// menu's bounds into the menu's transform origin, merged by R8; no file constructs it (the only
// `new UiContentLambda` is MainTabContent's kind 4), and the library runs its own copy over
// androidx.compose.ui.unit.IntRect, whose sides Java reads through getters. UiContentLambda imports
// this class by name, so it shadows nothing outside that file. Nothing builds it.
package unnamed.uicontentcases

/** A rectangle in whole pixels: its sides as fields, its width and height. */
class IntRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    val width: Int get() = right - left
    val height: Int get() = bottom - top
}
