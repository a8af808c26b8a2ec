/*
 * Runs a clear edit on the store, then sets the UI state's page size to 25 with update, which
 * retries until its copy is applied.
 */
package unnamed

import kotlinx.coroutines.flow.update
import unnamed.PlaylistPagingModel as PlaylistViewModel

class StateUpdater(
    private val viewModel: PlaylistViewModel,
) {
    suspend fun run() {
        viewModel.store.edit(ClearTransactionFactory(3))
        viewModel.uiState.update { current ->
            current.copy(paging = PagingState.withPageSize(current.paging, 25))
        }
    }
}
