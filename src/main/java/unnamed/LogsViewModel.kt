package unnamed

/** The logs screen's view of the view model (AirPlayViewModel, which holds the lines). */
interface LogsViewModel {
    /** Hands the log to Android to share or save. */
    fun exportLogs()

    /** Empties the log list and the log file. */
    fun clearLogs()
}
