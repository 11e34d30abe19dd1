package unnamed

import com.zipoapps.premiumhelper.PremiumHelper
import kotlin.time.TimeSource

internal suspend fun PremiumHelper.startInitialization() {
        val analytics = n
        analytics.eventLogger.logEvent("Sdk_initialisation_start")

        // A monotonic mark keeps load_time_ms unaffected by wall-clock changes.
        val startMark = TimeSource.Monotonic.markNow()

        // the failure is kept so that the completion event is still logged
        val result = kotlin.runCatching {
            PremiumHelper.c(this)
        }

        val elapsed = startMark.elapsedNow().inWholeMilliseconds

        // Logged for both outcomes; "status" is "fail" when the call threw, before that failure is
        // rethrown.
        analytics.eventLogger.logEvent(
            "Sdk_initialisation_complete",
            eventParamsOf(
                "status" to (if (result.isSuccess) "success" else "fail"),
                "load_time_ms" to elapsed
            )
        )

        // rethrow the failure, if any
        result.getOrThrow()
    }
