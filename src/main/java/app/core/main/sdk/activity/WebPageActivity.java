/*
 * Hosts an in-app browser page whose url and optional styling JSON come from the intent, or from
 * saved state after a rebuild. onCreate parses the JSON into a PageConfig with Gson, binds views
 * and clients in initViews, applies the config and then loads the url. The WebViewClient remembers
 * one request header and sends it again when loading urls that match either of two prefixes inside
 * the WebView. Any other url is handed to an outside activity. Toolbar buttons go back, close or
 * reload, and the error panel's retry view reloads.
 */
package app.core.main.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import com.brivatra.main.AppResources;
import app.sdk.core.data.model.PageConfig;
import com.app.sdk.feature.ui.base.OrientationActivity;
import com.adsdk.app.ad.widget.AdWebView;

import java.util.HashMap;
import java.util.Map;

import ByteHelper.StringDecoder;

import app.util3.DeviceHelper;
import app.util3.StatusBarUtils;

public class WebPageActivity extends OrientationActivity {
	
	private ImageView backButton;
	private ImageView closeButton;
	private TextView titleView;
	private ImageView refreshButton;
	private AdWebView webView;
	private ProgressBar progressBar;
	/**
	 * Written in shouldInterceptRequest, which WebView calls off the UI thread, and read in
	 * shouldOverrideUrlLoading; it keeps the last value seen until a later request replaces it.
	 */
	private String referer;
	/**
	 * Set to this activity in the constructor; used to load the refresh animation and to pass to
	 * AdWebView.onReceivedError.
	 */
	private Context context;
	private RelativeLayout toolbarLayout;
	private String pageUrl;
	/**
	 * Stays null when no JSON was supplied, in which case applyWebConfig changes nothing.
	 */
	private PageConfig webConfig;

	public WebPageActivity() {
		context = this;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// overridePendingTransition here sets the animations for this activity's entry.
		applyEnterTransition();
		setContentView(AppResources.layout.qfq_activity_ext_web);
		StatusBarUtils.setStatusBarColor2(this, getResources().getColor(AppResources.color.qfq_colorSdkBg),0);
		String webConfigJson;
		if (savedInstanceState != null) {
			webConfigJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		} else {
			webConfigJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
			pageUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// Gson parses the JSON only when the string is non-empty; otherwise webConfig stays null.
		if(!DeviceHelper.isNullOrEmpty(webConfigJson)){
			webConfig = new Gson().fromJson(webConfigJson,PageConfig.class);
		}
		// Views must be bound before applyWebConfig touches the toolbar, title and buttons, and
		// before loadUrl uses webView.
		initViews();
		applyWebConfig(webConfig);
		webView.loadUrl(pageUrl);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// onCreate reads the config and url back from here on a rebuild, under the intent's keys.
		if (getIntent().getExtras() != null) {
			outState.putAll(getIntent().getExtras());
		}
	}

	private void initViews(){
		webView = findViewById(AppResources.id.tbsWebview);
		backButton = findViewById(AppResources.id.back_iv);
		closeButton = findViewById(AppResources.id.close_iv);
		titleView = findViewById(AppResources.id.title_tv);
		progressBar = findViewById(AppResources.id.tbsProgress);
		refreshButton = findViewById(AppResources.id.refresh_iv);
		toolbarLayout = findViewById(AppResources.id.toolbar_rl);
		webView.errorPanel = findViewById(AppResources.id.netErrorView);
		webView.errorPanel.retryView.setOnClickListener(createReloadListener());
		refreshButton.setOnClickListener(createRefreshListener());
		backButton.setOnClickListener(createBackListener());
		closeButton.setOnClickListener(createCloseListener());
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
				Map<String, String> header = request.getRequestHeaders();
				// Only requests that carry this header update referer; others leave the earlier
				// value in place.
				if (header.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					referer = header.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				// Passes only the url string on to the default handler.
				return super.shouldInterceptRequest(view, request.getUrl().toString());
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String url) {
				// Urls with either prefix load in this WebView. The saved header is attached when
				// one was captured; otherwise the map stays empty, and both branches make the same
				// call.
				if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
				) {
					HashMap<String, String> extraHeaders = new HashMap<String, String>();
					if (!TextUtils.isEmpty(referer)) {
						extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
						webView.loadUrl(url, extraHeaders);
					} else {
						webView.loadUrl(url, extraHeaders);
					}
					return true;
				}
				// Any other url is wrapped in an intent and started only if some activity can
				// handle it. Otherwise it is silently dropped. True is returned either way, so the
				// WebView never loads such urls itself.
				Uri uri= Uri.parse(url);
				Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),uri);
				if (intent.resolveActivity(getPackageManager()) != null) {
					intent.setFlags(  Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					startActivity(intent);
				}
				return true;
			}

			@Override
			public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
				progressBar.setVisibility(View.VISIBLE);
				// Each new page load hides an error panel left showing by an earlier failure.
				WebPageActivity.this.webView.errorPanel.setVisibility(View.GONE);
				super.onPageStarted(webView, s, bitmap);
			}

			@Override
			public void onPageFinished(WebView webView, String s) {
				progressBar.setVisibility(View.GONE);
				super.onPageFinished(webView, s);
			}

			@Override
			public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(webView, request, error);
				// Both onReceivedError overloads forward the error code and failing url to the
				// AdWebView with the stored context.
				WebPageActivity.this.webView.onReceivedError(context, error.getErrorCode(), request.getUrl().toString());
			}

			@Override
			public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
				super.onReceivedError(webView, errorCode, description, failingUrl);
				WebPageActivity.this.webView.onReceivedError(context, errorCode, failingUrl);
			}
		});

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView webView, int i) {
				// WebChromeClient reports progress from 0 to 100, which fills the bar while a page
				// loads.
				progressBar.setProgress(i);
				super.onProgressChanged(webView, i);
			}

			@Override
			public void onReceivedTitle(WebView webView, String title) {
				super.onReceivedTitle(webView, title);
				// The page's own title replaces any title set from the config.
				titleView.setText(title);
			}
		});
	}

	private View.OnClickListener createRefreshListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Each tap spins the refresh icon once while the page reloads.
				Animation rotateAnimation= AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
				view.startAnimation(rotateAnimation);
				webView.reload();
			}
		};
	}

	private View.OnClickListener createBackListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Back first steps through the WebView history. Only when there is no history does
				// it finish the activity and call applyExitAnimation.
				if(webView.canGoBack()){
					webView.goBack();
				}else{
					finish();
					applyExitAnimation();
				}
			}
		};
	}

	private View.OnClickListener createReloadListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				webView.reload();
			}
		};
	}

	private View.OnClickListener createCloseListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Close finishes at once, whatever the history holds.
				finish();
			}
		};
	}

	/**
	 * Each section is applied only when present. A colour string that Color.parseColor cannot
	 * read, such as "#12", throws; the catch then skips every step after it, while a value like
	 * "#3366FF" parses normally.
	 */
	public void applyWebConfig(PageConfig webConfig){
		if(webConfig !=  null){
			try {
				if(webConfig.getStatusbar() !=  null){
					if(!DeviceHelper.isNullOrEmpty(webConfig.getStatusbar().getStatusbarColor())){
						StatusBarUtils.setStatusBarColor2(this, Color.parseColor(webConfig.getStatusbar().getStatusbarColor()),0);
					}
				}
				if(webConfig.getToolbar() !=  null){
					// A missing toolbar colour falls back to the same SDK background colour that
					// onCreate used for the status bar.
					if (DeviceHelper.isNullOrEmpty(webConfig.getToolbar().getToolbarBgColor())) {
						this.toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
					} else {
						this.toolbarLayout.setBackgroundColor(Color.parseColor(webConfig.getToolbar().getToolbarBgColor()));
					}
					// The title is made visible only when one is configured; otherwise the
					// layout's own visibility is kept.
					if(!DeviceHelper.isNullOrEmpty(webConfig.getToolbar().getTitle())){
						this.titleView.setText(webConfig.getToolbar().getTitle());
						this.titleView.setVisibility(View.VISIBLE);
					}
				}
				if (webConfig.getButtonInfo() !=  null) {
					// INVISIBLE rather than GONE keeps a hidden button's space, so the other
					// toolbar views do not shift.
					if(webConfig.getButtonInfo().isHasBack()){
						backButton.setVisibility(View.VISIBLE);
					}else{
						backButton.setVisibility(View.INVISIBLE);
					}
					if(webConfig.getButtonInfo().isHasClose()){
						closeButton.setVisibility(View.VISIBLE);
					}else{
						closeButton.setVisibility(View.INVISIBLE);
					}
					if(webConfig.getButtonInfo().isHasRefresh()){
						refreshButton.setVisibility(View.VISIBLE);
					}else{
						refreshButton.setVisibility(View.INVISIBLE);
					}
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			}

		}
	}

	private void applyEnterTransition() {
		// The first resource animates this activity in, and the second animates the outgoing one.
		overridePendingTransition(AppResources.anim.qfq_right_anim_enter,AppResources.anim.qfq_alpha_out);
	}
}
