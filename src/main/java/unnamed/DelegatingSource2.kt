/*
 * Forwards refresh keys and loads to a PagingSource made by delegateFactory. Invalidating this
 * source also invalidates the current delegate. A delegate that invalidates itself either
 * invalidates this source too or, while prefs.recordOnTransportFailure is true, is replaced on the
 * next load.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Job

/**
 * A paging source that loads through a delegate from [delegateFactory] and replaces the
 * delegate once it has been invalidated.
 */
class DelegatingQueryOriginalSource<T : Any>(
    private val delegateFactory: () -> PagingSource<Int, T>,
    private val prefs: PreferencesGateway,
) : PagingSource<Int, T>() {

    var job: Job? = null

    @Volatile
    private var delegate: PagingSource<Int, T> = createDelegate()

    init {
        registerInvalidatedCallback { delegate.invalidate() }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = delegate.getRefreshKey(state)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A spent delegate is swapped only while this source is still valid.
        if (delegate.invalid && !invalid) {
            delegate = createDelegate()
        }
        val result = delegate.load(params)
        // Example: with the flag true and the delegate returning Invalid, the load retries once on
        // a fresh delegate, and a second Invalid is returned as it is.
        if (result !is LoadResult.Invalid || invalid || !prefs.recordOnTransportFailure.value) {
            return result
        }
        // The delegate reported itself invalid: retry once on a fresh one.
        delegate = createDelegate()
        val next = delegate
        return next.load(params)
    }

    /** A fresh delegate from the factory, watched for invalidation. */
    private fun createDelegate(): PagingSource<Int, T> =
        delegateFactory().also { it.registerInvalidatedCallback(::onDelegateInvalidated) }

    private fun onDelegateInvalidated() {
        // With the flag set, this source stays valid so that load can replace the delegate.
        if (!prefs.recordOnTransportFailure.value) invalidate()
    }
}
