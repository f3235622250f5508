/*
 * Builds an explicit Intent for the given activity class from the given Context and starts it. The
 * variants add intent flags (replacing any already set), put a Bundle under the shared argument
 * key, or, from an AppCompatActivity, ask for a result under one shared request code.
 */
package app.ringtone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityLauncher {

    public static String getTag() {
        return "klao";
    }

    public static void startActivity(Context context, Class intentClass) {
        Intent intent = new Intent(context, intentClass);
        context.startActivity(intent);
        getTag();
    }

    public static void startActivityWithFlags(Context context, Class intentClass, int flags) {
        Intent intent = new Intent(context, intentClass);
        getTag();
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    public static void startActivityWithBundle(Context context, Class intentClass, Bundle bundle) {
        Intent intent = new Intent(context, intentClass);
        getTag();
        intent.putExtra(Constants.KEY_ARGUMENT_BUNDLE, bundle);
        context.startActivity(intent);
    }

    public static void startActivityForResult(AppCompatActivity context, Class intentClass) {
        Intent intent = new Intent(context, intentClass);
        getTag();
        // The result comes back to this activity's onActivityResult with REQUEST_CODE_LAUNCH, so
        // the handler there has to check for that code.
        context.startActivityForResult(intent, Constants.REQUEST_CODE_LAUNCH);
    }
}
