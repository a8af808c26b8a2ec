// Stand-ins: what TimeoutLambda reads through MediaRepositoryViewModel and the first commit lacks:
// the view model's channel flag api (update by id with a flag, and two sweeps on its dispatcher,
// ApiTimeoutTask). TimeoutLambda's one caller, StateAction kind 18, is constructed nowhere in the
// first commit, so nothing here runs.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ChannelFlagApi(@JvmField val dispatcher: CoroutineDispatcher) {
    suspend fun update(id: Long, flag: Boolean): Unit = throw UnsupportedOperationException()
}

class ApiTimeoutTask(api: ChannelFlagApi, id: Long, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException()
}

val MediaRepositoryViewModel.api: ChannelFlagApi get() = throw UnsupportedOperationException()
