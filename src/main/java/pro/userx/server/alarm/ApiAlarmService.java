/*
 * Android service that runs a scheduled task when an alarm intent starts it. onStartCommand reads
 * the task action name from the intent extras and hands the action and all extras to the task
 * scheduler. It logs when the task reports it has finished, and logs any failure while reading the
 * intent instead of letting it escape.
 */
package pro.userx.server.alarm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import userx.Logger;
import userx.TaskAction;
import userx.TaskScheduler;

public class ApiAlarmService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Binding yields no binder, so work reaches this service only through start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Logger.d("ApiAlarmService", "onStartCommand");

        try {
            // A null intent, missing extras, or a missing or unknown ACTION name throws here and
            // is caught below, so a bad alarm is logged and skipped.
            handleAlarm(intent.getExtras());
        } catch (Exception e) {
            Logger.error("ApiAlarmService", e);
        }

        // START_REDELIVER_INTENT asks the system to restart the service with the last delivered
        // intent if its process is killed while started.
        return START_REDELIVER_INTENT;
    }

    private void handleAlarm(Bundle data) {
        TaskAction action = TaskAction.valueOf(data.getString("ACTION"));
        Logger.d("ApiAlarmService", "received alarm task with action: " + action.name());
        TaskScheduler.runTask(getApplicationContext(), action, data, new TaskScheduler.TaskCallback() {
            @Override
            public void onFinished() {
                Logger.d("ApiAlarmService", "alarm task finished");
            }
        });
    }

}
