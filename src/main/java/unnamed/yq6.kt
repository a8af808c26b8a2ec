package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/** viewModelScope under the name the Java files call (yq6.a(viewModel)). */
object yq6 {
    @JvmStatic fun a(viewModel: ViewModel): oe0 = oe0(viewModel.viewModelScope)
}
