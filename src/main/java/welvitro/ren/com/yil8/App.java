package welvitro.ren.com.yil8;

import android.app.Application;

import org.xutils.x;

/**
 * Sets up xUtils, which x.http() and x.image() need before their first use.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity's onCreate, so the first x.http() call
        // finds xUtils ready.
        x.Ext.init(this);
    }
}
