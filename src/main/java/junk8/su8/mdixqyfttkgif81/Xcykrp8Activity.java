/*
 * Shows a screen that, after inflating its layout, passes a text, a double and a long to an alert
 * method with an empty body. The other helpers either do nothing or return fixed values.
 */
package junk8.su8.mdixqyfttkgif81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.huanhuanwatch.R;

public class Xcykrp8Activity extends Activity {
	/**
	 * Nothing is displayed or stored, and every argument is ignored.
	 */
	public static void showAlert(String text, double value, long amount) {
	}
	public static String buildBody(int count, double value, long amount) {
		return "qejaepomu";
	}
	public static long computeAmount(boolean flag) {
		return 211526193584261250l;
	}
	public static void sendAlert(String text, double value) {
	}
	public static void clearAlerts() {

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_su8_mdixqyfttkgif81_activity_xcykrp8);
		showAlert("ubk",0.815595415682572d,404597615170199141l);
	}
}
