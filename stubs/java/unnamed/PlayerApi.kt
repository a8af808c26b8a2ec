/*
 * Stands in for the app's own account backend client (login, register, device trial, account
 * deletion, me/cloud), whose server cannot be had here. There is no account: every call is refused
 * as not available, so premium stays unpaid.
 */
package unnamed

import okhttp3.OkHttpClient

class PlayerApi(val client: OkHttpClient) {
    fun register(email: String, password: String): ApiResponse<SubscriptionInfo, AuthError> = ApiResponse.Error(AuthError.UNAVAILABLE)

    fun login(email: String, password: String): ApiResponse<SubscriptionInfo, AuthError> = ApiResponse.Error(AuthError.UNAVAILABLE)

    fun startDeviceTrial(deviceId: String?): ApiResponse<SubscriptionInfo, AuthError> = ApiResponse.Error(AuthError.UNAVAILABLE)

    fun deleteAccount(token: String, password: String): CloudResponse? = null

    fun fetchCloudBackup(token: String): CloudAccount? = null
}
