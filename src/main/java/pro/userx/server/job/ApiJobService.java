/*
 * Job scheduler entry point that turns a scheduled job into a task run. The job's extras supply
 * the action name and are passed on to the task scheduler. The job is marked finished only when
 * the task calls back. Returning true from onStartJob keeps the job open until that callback
 * arrives.
 */
package pro.userx.server.job;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Bundle;
import android.os.PersistableBundle;

import userx.Logger;
import userx.TaskAction;
import userx.TaskScheduler;

public class ApiJobService extends JobService {

    private JobParameters jobParameters;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Logger.d("ApiJobService", "onStartJob");
        try {
            // Stored as the most recently started job; each callback finishes its own job.
            this.jobParameters = jobParameters;
            handleJob(jobParameters);
        } catch (Exception e) {
            Logger.error("ApiJobService", e);
            // Returning false tells the system no work is pending, so a job whose action cannot be
            // read ends at once.
            return false;
        }
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Logger.d("ApiJobService", "onStopJob");
        // false means a job stopped by the system is not rescheduled.
        return false;
    }

    private void handleJob(final JobParameters jobParameters) {
        PersistableBundle persistableBundle = jobParameters.getExtras();

        TaskAction action = TaskAction.valueOf(persistableBundle.getString("ACTION"));
        Logger.d("ApiJobService", "received job with id: " + jobParameters.getJobId() + " and action: " + action.name());
        // The Bundle constructor builds a Bundle from the persistable extras, because the task
        // runner takes a plain Bundle.
        TaskScheduler.runTask(getApplicationContext(), action, new Bundle(persistableBundle), new TaskScheduler.TaskCallback() {
            @Override
            public void onFinished() {
                Logger.d("ApiJobService", "job task finished");
                // The captured parameter is used rather than the field, so overlapping jobs each
                // finish their own; false asks for no reschedule.
                jobFinished(jobParameters, false);
            }
        });
    }

}
