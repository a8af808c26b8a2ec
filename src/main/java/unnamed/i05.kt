package unnamed

import kotlinx.coroutines.Job

/** A Job under the name the Java files keep a launched collection by (lg7.i, launchIn). */
class i05(job: Job) : Job by job
