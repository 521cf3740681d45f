/*
 * Schedules a daily periodic job that needs any network and, on each run, hands the update check
 * to UpdateChecker's coroutine scope. The job reports itself finished once checkForUpdates(false)
 * returns.
 */
package unnamed

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/** Job 42003: checks for updates once a day. */
class UpdateCheckJob : JobService() {
    override fun onStartJob(params: JobParameters): Boolean {
        val checker = UpdateChecker.get(this)
        checker.scope.launch {
            checker.checkForUpdates(false)
            jobFinished(params, false)
        }
        // Returning true tells JobScheduler that the work goes on after this method returns. The
        // jobFinished call in the coroutine ends it.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean = false

    companion object {
        @JvmStatic
        fun schedule(context: Context) {
            // Scheduling again under the same id replaces the pending job, so repeated calls keep
            // a single job.
            val job = JobInfo.Builder(42003, ComponentName(context, UpdateCheckJob::class.java))
                .setPeriodic(TimeUnit.DAYS.toMillis(1))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
        }
    }
}
