/*
 * View model whose UI state starts as SearchState(3) and is read through uiState, backed by
 * stateHolder. Construction starts SyncInitBlock in this view model's scope.
 */
package unnamed;

import unnamed.pairs.BackupSection;

import kotlinx.coroutines.flow.StateFlow;

public final class SyncViewModel extends BaseViewModel {
    public final cx5 stateHolder = StateFlowFactory.mutable(new SearchState(3));
    public final StateFlow uiState = PlayerUtils2.immediateResult(this.stateHolder);
    public BackupSection currentJob;

    public SyncViewModel(MediaType2 mediaType, BackupEntry backupEntry, Holder holder, MediaRepository2 mediaRepository) {
        super();
        mediaType.getClass();
        backupEntry.getClass();
        mediaRepository.getClass();
        // The block receives this view model along with the injected dependencies.
        Coroutines.launch(ViewModelScopes.scopeOf(this), null, null, new SyncInitBlock(holder, mediaRepository, mediaType, backupEntry, this, null), 3);
    }
}
