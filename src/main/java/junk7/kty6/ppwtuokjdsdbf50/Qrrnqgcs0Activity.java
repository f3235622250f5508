/*
 * Only inflates its layout in onCreate. The three static getters return fixed long, int and String
 * constants, and this class does not call them itself.
 */
package junk7.kty6.ppwtuokjdsdbf50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Qrrnqgcs0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_kty6_ppwtuokjdsdbf50_activity_qrrnqgcs0);
  }

   public static long getTimestamp()  {
     return -6283461332967880864L;
  }

   public static int getRetryLimit()  {
    return 234770059;
  }

   public static String getLabel()  {
    return "ocwaiskqp";
  }
}
