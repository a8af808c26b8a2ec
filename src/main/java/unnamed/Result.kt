package unnamed

import com.lorreza.skyiptv.core.common.AppError

/** Outcome of an app operation: a value or an [AppError]. */
sealed interface Result<out T>

data class Success<out T>(@JvmField val value: T) : Result<T>

data class Failure(@JvmField val error: AppError) : Result<Nothing>
