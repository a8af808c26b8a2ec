package unnamed.settings

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * The storage rows' refresh counter as SettingsScreenKt makes it (new ItemList(0)): an int state,
 * changed after the cache is cleared so that the sizes are read again. The package keeps the name
 * apart from unnamed.ItemList, the int state's alias.
 */
class ItemList(initial: Int) : MutableIntState by mutableIntStateOf(initial)
