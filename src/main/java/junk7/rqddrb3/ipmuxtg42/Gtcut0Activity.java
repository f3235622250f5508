/*
 * Sets the content view and then calls getHeader, discarding the fixed string it returns. getLimit
 * likewise returns a constant long and is not called in this class.
 */
package junk7.rqddrb3.ipmuxtg42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Gtcut0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_rqddrb3_ipmuxtg42_activity_gtcut0);
    getHeader();
  }

   public static long getLimit()  {
    return 2450812126923736971L;
  }

   public static String getHeader()  {
    return "hesgdtbcml";
  }
}
