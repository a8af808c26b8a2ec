package unnamed

import com.lorreza.skyiptv.core.common.AppError

/** Outcome of an app operation: a value or an [AppError]. */
sealed interface Result<out T> {
    /** The outcomes under the names HttpStreamFetcher builds them by (ApiResult.Success, ApiResult.Failure). */
    companion object {
        fun <T> Success(value: T): Result<T> = unnamed.Success(value)
        fun Failure(error: AppError): Result<Nothing> = unnamed.Failure(error)
    }
}

data class Success<out T>(@JvmField val value: T) : Result<T>

data class Failure(@JvmField val error: AppError) : Result<Nothing>
