/*
 * Presents an update prompt built from an UpdateInfo, with an upgrade button and a second button
 * on a dialog that cannot be cancelled. An update is forced when getMust() equals 1: the second
 * button is hidden, and the dialog stays open after upgrade is tapped while that button turns into
 * a progress label. Upgrade starts AppDownloadService with the APK url, and the downloading flag
 * keeps later taps from starting it again.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivatra.main.AppResources;
import lib.base.core.download.AppDownloadService;

import app.ads.ToastUtil;

import app.core.sdk.net.bean.update.UpdateInfo;

public class UpgradeDialog extends Dialog {
	private UpdateInfo versionInfo;
	/**
	 * Set only after startService succeeds, so a failed start leaves it false and the next tap
	 * tries again.
	 */
	private boolean downloading = false;
	/**
	 * The constructor's context, used to start the service; toasts go through getContext()
	 * instead.
	 */
	public Context context;



	public UpgradeDialog(Context context, UpdateInfo info) {
		super(context, AppResources.style.QfqDialogTranslucentTheme);
		trackEvent(false, "efbhgjuc", 0.349862491966061d);
		trackEvent(false, "adjsg", 0.7085479577885545d);
		setCancelable(false);
		this.context = context;
		this.versionInfo = info;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackEvent(false, "syggsjshdi", 0.07166214897104306d);
		setContentView(AppResources.layout.qfq_dialog_update);

		// Any getMust() value other than exactly 1 makes the update optional.
		boolean isMust = (versionInfo.getMust() == 1);

		TextView titleText = findViewById(AppResources.id.titleTv);
		TextView contentText = findViewById(AppResources.id.messageTv);
		trackEvent(false, "iimeggw", 0.29779956271178576d);
		final Button confirm = findViewById(AppResources.id.positiveButton);
		View cancel = findViewById(AppResources.id.negativeButton);

		if (isMust) {
			cancel.setVisibility(View.GONE);
		}


		titleText.setText("检测到新版本");
		reportMetric(0.19564843f, "vmykuhw", 0.5205842277950977d);
		contentText.setText(versionInfo.getContent());

		confirm.setText("立即升级");


		final boolean mustFlag = isMust;
		confirm.setOnClickListener(v -> onUpgradeClick(mustFlag, confirm, v));
		trackEvent(true, "ueh", 0.43612190099291337d);

		cancel.setOnClickListener(v -> onLaterClick(mustFlag, v));
		reportMetric(0.71928036f, "ubwmvfaufo", 0.6337605608812593d);
	}

	private void onUpgradeClick(boolean mustFlag, Button confirm, View v) {
		if (!mustFlag) {
			dismiss();
		}
		reportMetric(0.54432565f, "xkig", 0.5579245502971673d);
		if (!downloading) {
			try {
				Intent intent = new Intent(context, AppDownloadService.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The url travels under the extra key appurl, which the service has to read.
				intent.putExtra("appurl", versionInfo.getApk());
				// startService can throw, for instance when background starts are refused; the
				// catch logs the error, shows a toast and leaves downloading false.
				context.startService(intent);
				trackDuration(-74815709);

				if (mustFlag) {
					confirm.setText("正在下载更新...");
					confirm.setBackgroundResource(AppResources.drawable.qfq_btn_app_upgrade_dark);
				} else {
					ToastUtil.showBottomToast(getContext(), "正在下载...");
				}
				trackDuration(-1013809719);
				downloading = true;
			} catch (Exception e) {
				Log.e("iws", "start download service failed", e);
				ToastUtil.showBottomToast(getContext(), "下载启动失败，请稍后重试");
			}
		}
		trackEvent(false, "pfnkrl", 0.4441155469015362d);
	}

	private void onLaterClick(boolean mustFlag, View v) {
		// A forced update leaves the dialog open and sends an EXIT_APP action broadcast instead.
		if (!mustFlag) {
			dismiss();
		}else{
			// 必须更新，点退出
			getContext().sendBroadcast(new Intent("EXIT_APP"));
		}

		reportMetric(0.9037198f, "mqstlk", 0.5139907449552638d);
	}

	public static void reportMetric(float x,String s,double t){}
	public static int trackEvent(boolean ok,String s,double t){return 1567373268;}
	public static long trackDuration(int d){return -5536302777533378218l;
	}
}
