/*
 * Samples a time value through a helper and then shows the activity's layout.
 */
package junk7.ieac5.sjtmrsxfyeojl46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Pfecc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
// sampleTime returns the same long whether append is true or false and for any value, and the
// result is dropped.
sampleTime( false,0.28658706f );
setContentView(R.layout.junk7_ieac5_sjtmrsxfyeojl46_activity_pfecc6); } public static long sampleTime( boolean append, float value) { return 5392139264511442224L; } }
