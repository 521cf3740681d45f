package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Stand-in for androidx.core's NotificationManagerCompat under its renamed name. */
public final class NotificationHelper extends NotificationManagerCompat {
    public NotificationHelper(Context context) {
        super(context);
    }
}
