package unnamed

/** Manages how many times the rate UI has been shown. */
internal class RateCountManager(
    configuration: b91,
    private val premiumHelper: com.zipoapps.premiumhelper.a,
) {
    private val maxCount = fg8<Any>(y31(configuration, 2))

    /**
     * Seeds rate_ui_count only when the key is absent, so a stored count survives later launches.
     */
    init {
        tryInitializeRateCount()
    }

    fun shouldShowRateDialog(): Boolean {
        val rateCount = premiumHelper.a_4.getInt("rate_ui_count", 0)
        // With a maximum of 3, counts 0, 1 and 2 allow the dialog.
        val allowed = rateCount < (maxCount.value as Number).toInt()

        Logger.a.a("[RateCountManager]: rateCount: $rateCount, rateMaxCount: ${(maxCount.value as Number).toInt()}, allowed: $allowed")

        return allowed
    }

    fun incrementRateUiCount() {
        Logger.a.a("[RateCountManager]: rateUiShowed, incrementing rate count")
        with(premiumHelper.a_4) {
            // This read-modify-write is persisted asynchronously by apply().
            val rateUiCount = getInt("rate_ui_count", 0) + 1
            edit().putInt("rate_ui_count", rateUiCount).apply()
        }
    }

    private fun tryInitializeRateCount() {
        with(premiumHelper.a_4) {
            if (!contains("rate_ui_count")) {
                val rateSessionNumber = getInt("rate_session_number", 0)
                // Integer division: session 7 gives 2, and sessions 0–2 give 0.
                val relaunchRateDialogCount = rateSessionNumber / 3

                // Derive the initial count from the session number
                Logger.a.a("[RateCountManager]: relaunchRateDialogCount: $relaunchRateDialogCount")

                // Set the number of times we have shown the UI of the rate dialog
                edit().putInt("rate_ui_count", relaunchRateDialogCount).apply()
            }
        }
    }
}
