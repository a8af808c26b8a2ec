package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** A SharingStarted under the name the Java files keep the while-subscribed start by (co5.a()). */
class ww5(started: SharingStarted) : SharingStarted by started
