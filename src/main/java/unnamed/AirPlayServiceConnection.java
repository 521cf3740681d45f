package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import io.github.torlabex.airplay.MainActivity;
import io.github.torlabex.airplay.service.AirPlayService;

/** The activity's binding to AirPlayService: the service goes to the activity and its view model, with the log and PIN callbacks. */
public final class AirPlayServiceConnection implements ServiceConnection {
    public final MainActivity activity;

    public AirPlayServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    /** Starts the server too when auto-start is on. */
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        AirPlayService service = ((AirPlayService.LocalBinder) binder).getService();
        activity.service = service;
        activity.getViewModel().airPlayService = service;
        service.setLogCallback(activity.logCallback);
        service.setPinCallback(activity.pinCallback);
        activity.autoStartServer();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        AirPlayService service = activity.service;
        if (service != null) {
            if (service.getLogCallback() == activity.logCallback) service.setLogCallback(null);
            if (service.getPinCallback() == activity.pinCallback) service.setPinCallback(null);
        }
        activity.service = null;
        activity.getViewModel().airPlayService = null;
    }
}
