// Stand-ins: what the actions of the R8-merged ActionRunner other than 4 (the player's spinner
// delay, which PlayerOverlayKt constructs) and 6 (the text field's copy, joined to Compose
// foundation in KtasksJoins) name and the first commit lacks: two settings stores with their flag
// updates (0, 5), an open-link prompt with its view model (1, 2), a toggled job (3) and a switch
// (the default). No first-commit file constructs these actions; they compile and run nothing.
// ActionRunner.kt names them by import aliases where the names mean other things elsewhere.
package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

// actions 0 and 5 (ActionRunner's PlayerSettings, UiSettings and FlagUpdate)
class FlagSettingsStore(@JvmField val store: MutableStateFlow<Any?>)
class SettingsFlagUpdate(kind: Int, flag: Boolean) : (Any?) -> Any? {
    override fun invoke(settings: Any?): Any? = throw UnsupportedOperationException()
}

// actions 1 and 2
class PromptManager(
    @JvmField var pending: kotlin.Pair<PromptSource?, String?>?,
    @JvmField val promptState: MutableState<Any?>,
    @JvmField val uiState: MutableStateFlow<PromptUiState>,
) {
    fun preferences(): SharedPreferences = throw UnsupportedOperationException()
    fun open(source: PromptSource?, url: String?): Any? = throw UnsupportedOperationException()
    fun answer(auto: Boolean): Unit = throw UnsupportedOperationException()
}
class PromptSource
class PromptUiState { fun withAuto(auto: Boolean): PromptUiState = throw UnsupportedOperationException() }
class PromptSkipped(value: Any?)
object PromptDeclined
class PromptOpened(value: Any?)
class PromptViewModel(@JvmField val manager: PromptManager)

// action 3 (ActionRunner's ToggleState)
class ToggleController(@JvmField val state: MutableState<ToggleRunState>, @JvmField val pending: MutableState<Any?>) {
    @JvmField var job: Job? = null
    fun start(): Unit = throw UnsupportedOperationException()
}
class ToggleRunState(@JvmField val current: Any? = null)

// the default action
class SwitchViewModel(@JvmField val toggle: SwitchToggle)
class SwitchToggle { fun set(on: Boolean): Any? = throw UnsupportedOperationException() }
