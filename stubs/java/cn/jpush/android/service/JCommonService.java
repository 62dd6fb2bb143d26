/* Stand-in for JPush's cn.jpush.android.service.JCommonService: the Service the app subclasses to
 * host the push connection. With no push server it does nothing and binds to nothing. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
