/*
 * Turns a subscription status into its theme colour and title string, and an expiry instant into a
 * localized date string. The colour is read through the composer's ThemeLocals.colors and the
 * title through stringOf.
 */
package unnamed

import androidx.compose.runtime.Composer
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** How the subscription card (ComposeLambda3 kind 18) shows a status: its colour, its title and the end date. */
object SubscriptionFormat {
    @JvmStatic fun statusColor(status: SubscriptionStatus, composer: Composer): Long {
        val colors = composer.consume(ThemeLocals.colors)
        // URGENT and SOON both fall to the warning colour.
        return when (status) {
            SubscriptionStatus.OK -> colors.success
            SubscriptionStatus.EXPIRED -> colors.danger
            else -> colors.warning
        }
    }

    @JvmStatic fun statusTitle(state: ExpiryState, composer: Composer): String = stringOf(
        when (state.status) {
            SubscriptionStatus.EXPIRED -> com.lorreza.zapo.R.string.home_subscription_expired
            SubscriptionStatus.OK -> com.lorreza.zapo.R.string.home_subscription_active
            else -> com.lorreza.zapo.R.string.home_subscription_active
        },
        composer,
    )

    /**
     * A null instant gives an empty string. Any other instant gives the medium localized date in
     * the device's current time zone and default locale, so the same instant can show as a
     * different day in another zone.
     */
    @JvmStatic fun formatDate(instant: Instant?, composer: Composer): String =
        if (instant == null) "" else DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault()).format(instant)
}
