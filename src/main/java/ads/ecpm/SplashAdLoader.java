/*
 * Shows a splash ad for an ad code under an optional timeout. loadAd first tries the primary
 * adapter, and on failure tries once more through a fallback adapter. Success is reported through
 * SplashCallback.onResult(fallback) and can also start a configured target activity. Once both
 * attempts fail, onError2 receives the accumulated error text. The instance fields are shared by
 * the timeout, the two attempts and the analytics events: adCode, retried, timedOut, errorLog and
 * callback. setCallback and setTargetActivity take effect only if they are called before the
 * result arrives. Requests, and results after a timeout, are reported through SensorsHelper.
 */
package ads.ecpm;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.sdk.core.data.model.AdItemInfo;
import app.sdk.core.data.model.AdConfig2;

import org.json.JSONObject;

import ByteHelper.StringDecoder;

import ad.splash.AnythinkSplashAdapter;
import ad.splash.SplashAdAdapter;

import callbacks.AdError2;

import ad.splash.BaseAdapter;
import ads.AdInitializer;
import ads.AdLoaderFactory;
import ads.PreloadManager;
import ads.manager.AdManager2;

import app.ads2.SensorsHelper;
import app.util3.AdSelector;

public class SplashAdLoader {
   /**
    * Set by loadAd. The fallback retry and trackResult read it later.
    */
   private String adCode;
   private Class<? extends Activity> targetActivity;
   private final Handler handler;
   /**
    * Set to true when the fallback attempt starts, and reported in the timeout event.
    */
   private boolean retried;
   /**
    * Set by onTimeout. The primary error handler checks it so that no fallback starts after a
    * timeout.
    */
   private boolean timedOut;
   /**
    * Collects the text of the primary and the fallback errors, and is passed whole to onError2.
    * This field, retried and timedOut are never reset, so a second loadAd on the same instance
    * starts with the earlier values.
    */
   private final StringBuilder errorLog;
   private SplashCallback callback;
   /**
    * Held in a field so that removeCallbacks cancels exactly the runnable that loadAd posted.
    */
   private final Runnable timeoutRunnable;

   public SplashAdLoader() {
      helperVoid("", true);
      // Bound to the Looper of the constructing thread, so the timeout runs on that thread.
      this.handler = new Handler();
      this.errorLog = new StringBuilder();
      helperInt();
      this.timeoutRunnable = () -> {
         this.onTimeout();
      };
      helperVoid("", false);
   }

   /**
    * The timeout is cancelled first so that it cannot fire after a success. If the callback is
    * null, for example because a timeout cleared it, nothing is reported and no activity is
    * started.
    */
   private void deliverResult(Activity activity, String code, boolean fallback) {
      this.handler.removeCallbacks(this.timeoutRunnable);
      helperInt();
      SplashCallback current = this.callback;
      if (current != null) {
         current.onResult(fallback);
         if (this.targetActivity != null) {
            helperInt();
            Intent intent = new Intent(activity, this.targetActivity);
            // Intent.FLAG_ACTIVITY_NO_ANIMATION
            intent.addFlags(65536);
            // The target activity receives the fallback flag and the ad code as extras under
            // decoded keys.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fallback);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            helperInt();
            activity.startActivity(intent);
         }
      }

   }

   /**
    * An event is sent only when the app id equals one of two decoded values. If AdSelector finds
    * no info, an empty event is still sent. If building the event throws, it is sent with only the
    * fields added before the failure.
    */
   private void trackRequest(String code, boolean fallback) {
      String appId = AdManager2.getInstance().getAppId();
      if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId)) {
         return;
      }

      helperInt();
      JSONObject event = new JSONObject();

      try {
         AdItemInfo info = AdSelector.loadAd(code, 1);
         if (info != null) {
            helperDouble(249975945, 5861679952581012077L, 4533068761029489382L);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getDesc());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModule());
            helperInt();
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModuleName());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdId());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getChannel());
            String fallbackKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String fallbackValue = null;
            if (fallback) {
               fallbackValue = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            event.put(fallbackKey, fallbackValue);
         }
      } catch (Throwable e) {
         SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
         return;
      }

      helperDouble(-111515757, 282807846242247697L, 1250398628392285701L);
      SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
   }

   /**
    * Runs timeoutMillis after loadAd unless it is cancelled first. Clearing callback means a later
    * deliverResult or fallback error reports nothing.
    */
   private void onTimeout() {
      this.timedOut = true;
      helperInt();
      SplashCallback current = this.callback;
      if (current != null) {
         current.onTimeout();
      }

      this.callback = null;
      this.trackResult();
   }

   /**
    * Loads the same adCode with fallback set to true. A failure here is final: it is logged and
    * sent to onError2, with no further retry.
    */
   private void retryWithFallback(Activity activity) {
      this.retried = true;
      helperFloat(false, 5625241618378452369L);
      this.loadSplash(activity, this.adCode, true, new PreloadManager.PreloadListener() {
         @Override
         public void onError(int errorCode, String message) {
            // The log entry records true for the fallback attempt, then the error code, a
            // separator and the message.
            StringBuilder builder = SplashAdLoader.this.errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(true).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorCode);
            String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
            helperBool(-1261577330403366001L, 0.6520086F, -701340555, -2586282175077445755L);
            builder.append(separator).append(message).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The timeout is cancelled so that onTimeout does not also fire after the error has
            // been reported.
            SplashAdLoader.this.handler.removeCallbacks(SplashAdLoader.this.timeoutRunnable);
            if (SplashAdLoader.this.callback != null) {
               SplashAdLoader.this.callback.onError2(SplashAdLoader.this.errorLog.toString());
            }

            helperVoid(-4883588826926635444L, "", 6090491069969304018L, 0.3625899F);
         }

         @Override
         public void onSuccess() {
            SplashAdLoader.this.deliverResult(activity, SplashAdLoader.this.adCode, true);
            helperDouble(39898916, "", false, 0.7040438742667021D);
         }

         public static double helperDouble(int number, String text, boolean flag, double ratio) {
            return 0.2970667907686625D;
         }

         public static void helperVoid(long first, String text, long second, float ratio) {
         }

         public static boolean helperBool(long first, float ratio, int number, long second) {
            return true;
         }

         public static boolean helperBool(float ratio, String text) {
            return true;
         }

         public static float helperFloat(int number, double ratio, boolean flag) {
            return 0.7929307F;
         }
      });
      helperFloat(true, 3796321699627712157L);
   }

   /**
    * Builds a slot for the code with an accepted size of 1080x1920, and asks the factory for a
    * fallback or a primary adapter. A null adapter is reported to the listener as error code -1.
    * Only adapters that implement AdInitializer get the request event and the init callback that
    * drives the listener.
    */
   private void loadSplash(Activity activity, String code, boolean fallback, PreloadManager.PreloadListener listener) {
      AdConfig2.Builder builder = (new AdConfig2.Builder()).adCode(code);
      helperDouble(1832253620, 6578154077488973971L, -3302666708773817933L);
      AdConfig2 slot = builder.adViewAcceptedSize(1080, 1920).build();
      BaseAdapter adapter;
      if (fallback) {
         adapter = AdLoaderFactory.getInstance().createFallbackAd(slot, null, activity);
      } else {
         helperVoid("", true);
         adapter = AdLoaderFactory.getInstance().createAd(slot, activity);
      }

      if (adapter == null) {
         if (listener != null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         helperFloat(false, -5042153490934629433L);
         return;
      }

      if (adapter instanceof AdInitializer) {
         this.trackRequest(code, fallback);
         helperFloat(true, 7826524099686776187L);
         BaseAdapter loaded = adapter;
         ((AdInitializer) adapter).setInitCallback(new AdError2() {
            @Override
            public void onError(int errorCode, String message) {
               // On failure, the known splash adapter types are told through notifyFailed before
               // the listener sees the error.
               BaseAdapter current = loaded;
               if (current instanceof SplashAdAdapter) {
                  helperVoid(false, true);
                  ((SplashAdAdapter) loaded).notifyFailed(errorCode, message, null);
               } else if (current instanceof AnythinkSplashAdapter) {
                  ((AnythinkSplashAdapter) current).notifyFailed(errorCode, message, null);
               }

               helperVoid(false, true);
               PreloadManager.PreloadListener target = listener;
               if (target != null) {
                  target.onError(errorCode, message);
               }
            }

            @Override
            public void onSuccess() {
               if (listener != null) {
                  helperVoid(true, true);
                  listener.onSuccess();
               }
            }

            public static void helperVoid(boolean first, boolean second) {
            }

            public static boolean helperBool(float ratio, boolean flag) {
               return false;
            }
         });
      }
   }

   /**
    * Called only from onTimeout. Besides the ad info, the event records whether the fallback retry
    * had started. If an exception occurs, the fields added so far are still sent.
    */
   private void trackResult() {
      JSONObject event = new JSONObject();

      try {
         helperVoid("", true);
         AdItemInfo info = AdSelector.loadAd(this.adCode, 1);
         if (info != null) {
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adCode);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getDesc());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModule());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdModuleName());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAdId());
            helperDouble(164277227, -3644825231099181417L, -4244907419394080064L);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getChannel());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getSource());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.retried);
         }
      } catch (Throwable e) {
         SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
         return;
      }

      helperFloat(true, -2747487957697904706L);
      SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
   }

   public void setCallback(SplashCallback callback) {
      this.callback = callback;
   }

   /**
    * A null activity returns before any timeout is posted. A timeoutMillis of zero or less means
    * no timeout. For example, with 3000, onTimeout runs after 3 s unless deliverResult or the
    * fallback error handler cancels it first. A primary failure does not cancel the timer, so the
    * fallback runs under the same deadline.
    */
   public void loadAd(Activity activity, String code, long timeoutMillis) {
      if (activity == null) {
         return;
      }

      this.adCode = code;
      if (timeoutMillis > 0L) {
         helperInt();
         this.handler.postDelayed(this.timeoutRunnable, timeoutMillis);
      }

      this.loadSplash(activity, code, false, new PreloadManager.PreloadListener() {
         @Override
         public void onError(int errorCode, String message) {
            // After a timeout, a primary failure is dropped without a log entry or a retry.
            if (SplashAdLoader.this.timedOut) {
               helperFloat(0.11663276F);
               return;
            }

            // The log entry records false for the primary attempt, then the error code, a
            // separator and the message.
            StringBuilder builder = SplashAdLoader.this.errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(false).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorCode);
            String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
            helperFloat(0.5647753F);
            builder.append(separator).append(message).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SplashAdLoader.this.retryWithFallback(activity);
         }

         @Override
         public void onSuccess() {
            // A success on the primary attempt is reported with fallback set to false.
            SplashAdLoader.this.deliverResult(activity, code, false);
            helperFloat(0.5624611F);
         }

         public static double helperDouble(String text) {
            return 0.551149556263902D;
         }

         public static float helperFloat(float ratio) {
            return 0.96696746F;
         }

         public static String helperString(boolean flag, double first, int number, double second) {
            return "";
         }
      });
      helperVoid("", true);
   }

   public static void helperVoid(String text, boolean flag) {
   }

   public static double helperDouble(int number, long first, long second) {
      return 0.4217589135526494D;
   }

   public static float helperFloat(boolean flag, long value) {
      return 0.5937644F;
   }

   public static int helperInt() {
      return 724471490;
   }

   public void setTargetActivity(Class<? extends Activity> activityClass) {
      this.targetActivity = activityClass;
      helperVoid("", true);
   }

   /**
    * onResult says whether the fallback adapter produced the ad. onError2 is called only after the
    * fallback attempt has failed too.
    */
   public interface SplashCallback {
      void onResult(boolean fallback);

      void onTimeout();

      void onError2(String message);
   }
}
