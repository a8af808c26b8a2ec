package unnamed

import android.os.CancellationSignal

/** The owner of a CancellableRequest: cancelling the request cancels its controller. */
class RequestOwner(@JvmField val controller: CancellationSignal)
