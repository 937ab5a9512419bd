// Stand-in for B4A's NotificationWrapper, on Notification.Builder with one notification channel.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification.Builder> {
    private static final String CHANNEL = "b4a";
    private int defaults;

    public void Initialize() {
        setObject(new Notification.Builder(BA.applicationContext, CHANNEL));
        defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
    }

    /** The icon is a drawable of the app's resources, by name. */
    public void setIcon(String name) {
        getObject().setSmallIcon(BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName));
    }

    public void SetInfo(BA ba, CharSequence title, CharSequence body, Object activity) throws ClassNotFoundException {
        Intent intent = new Intent(ba.context, BA.moduleClass(ba, activity)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getObject().setContentTitle(title).setContentText(body).setContentIntent(PendingIntent.getActivity(ba.context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public void setSound(boolean sound) {
        defaults = sound ? defaults | Notification.DEFAULT_SOUND : defaults & ~Notification.DEFAULT_SOUND;
    }

    public void setVibrate(boolean vibrate) {
        defaults = vibrate ? defaults | Notification.DEFAULT_VIBRATE : defaults & ~Notification.DEFAULT_VIBRATE;
    }

    public void setAutoCancel(boolean autoCancel) {
        getObject().setAutoCancel(autoCancel);
    }

    /**
     * This stub has no light flag, so only sound and vibration go into the defaults, while B4A's
     * Notification also has a Light setting.
     */
    public void Notify(int id) {
        NotificationManager manager = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(id, getObject().setDefaults(defaults).build());
    }
}
