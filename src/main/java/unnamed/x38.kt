package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** A SharingStarted under the name the Java files keep the eager start by (co5.a). */
class x38(started: SharingStarted) : SharingStarted by started
