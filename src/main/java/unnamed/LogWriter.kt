package unnamed

import java.io.File

/**
 * Appends the view model's log lines to the log file. The file keeps at least the last 9999 lines: once it
 * holds twice that many it is cut back to them, so appending stays cheap.
 */
class LogWriter {
    /** Lines in the file, counted on first use. */
    private var count = -1

    fun append(file: File, line: String) {
        if (count < 0) count = if (file.exists()) file.readLines().size else 0
        file.appendText(line + "\n")
        if (++count >= 2 * 9999) {
            val keep = file.readLines().takeLast(9999)
            file.writeText(keep.joinToString("") { it + "\n" })
            count = keep.size
        }
    }

    fun clear(file: File) {
        file.writeText("")
        count = 0
    }
}
