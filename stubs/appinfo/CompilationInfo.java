package appinfo;

import android.content.Context;

import com.volcengine.onekit.service.AppInfo;

/** Stand-in for the component runtime of the Volcengine OneKit SDK (not served here): app information that takes the app's context once it is discovered. */
public class CompilationInfo implements AppInfo {

    protected Context context;

    public void attach(Context context) {
        this.context = context.getApplicationContext();
    }
}
