package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The flag DelegatingQueryOriginalSource reads: while true, a delegate that invalidates itself is replaced instead. */
interface PreferencesGateway {
    val recordOnTransportFailure: StateFlow<Boolean>
}
