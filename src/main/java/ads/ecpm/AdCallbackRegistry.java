/*
 * Keeps a process-wide list of key-to-callback pairs so that one part of the code can deliver a
 * string result to a callback that another part registered under the same key. register adds
 * pairs, dispatch hands a result to the first entry with an equal key, remove drops every entry
 * with that key, and clearMatching sends null to entries whose key starts with a decoded prefix.
 * dispatchDelayed and scheduleRemove run dispatch or remove 1000 ms later on an Android Handler.
 * The list and the methods that walk or change it are synchronized on the registry, so iteration
 * and removal made through these methods do not overlap across threads.
 */
package ads.ecpm;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ByteHelper.StringDecoder;

public class AdCallbackRegistry {
   /**
    * Created eagerly when the class loads. The constructor is public, so separate registries can
    * still be created outside getInstance.
    */
   private static final AdCallbackRegistry instance = new AdCallbackRegistry();
   /**
    * A synchronized list only locks single calls. Walking it also needs the registry lock, which
    * the synchronized methods below hold.
    */
   private List<CallbackEntry> entries;
   /**
    * Stays null until the first scheduleRemove call creates it.
    */
   private CallbackHandler handler;

   public AdCallbackRegistry() {
      recordTrace("", false, 0.42832421284519306D, 0.4466961284157366D);
      this.entries = Collections.synchronizedList(new ArrayList<>());
   }

   public static AdCallbackRegistry getInstance() {
      return instance;
   }

   /**
    * Uses the explicit iterator so that entries can be removed during the walk without a
    * ConcurrentModificationException. Every equal key is dropped, not just the first. A null key
    * matches nothing, because getKey().equals(null) is false.
    */
   public synchronized void remove(String key) {
      Iterator<CallbackEntry> iterator = this.entries.iterator();

      while(iterator.hasNext()) {
         recordTrace("", true, 0.2017497883424264D, 0.6805711770538181D);
         CallbackEntry entry = iterator.next();
         if (entry.getKey().equals(key)) {
            iterator.remove();
         }

         recordTrace("", false, 0.8425591104028147D, 0.3655191523368885D);
      }

      recordTrace("", false, 0.16055740001565844D, 0.19402868960599928D);
   }

   /**
    * A null or empty key, or a null callback, is ignored without any error. Duplicate keys are
    * kept as separate entries, but dispatch only ever reaches the first one.
    */
   public synchronized void register(String key, ResultCallback callback) {
      if (key != null && !key.equals("")) {
         if (callback != null) {
            AdCallbackRegistry.CallbackEntry entry = new AdCallbackRegistry.CallbackEntry(key, callback);
            this.entries.add(entry);
         }
      }

      recordTrace("", false, 0.5279895805609796D, 0.4841959538847046D);
   }

   /**
    * new Handler() binds to the Looper of the calling thread, so this must be called from a thread
    * that has a Looper, such as the main thread. The dispatch then runs on that thread after 1000
    * ms. A new Handler is created on every call.
    */
   public void dispatchDelayed(String key, String result) {
      (new Handler()).postDelayed(new Runnable() {
         @Override
         public void run() {
            AdCallbackRegistry.this.dispatch(key, result);
            helperString();
         }

         public static String helperString() {
            return "";
         }
      }, 1000L);
      recordTrace("", false, 0.06829606981658809D, 0.3142964565344203D);
   }

   /**
    * The handler is created once and bound to the Looper of the first thread that calls this
    * method. Later removals run on that thread no matter which thread schedules them.
    */
   public synchronized void scheduleRemove(String key) {
      if (this.handler == null) {
         this.handler = new CallbackHandler();
      }

      recordTrace("", false, 0.0011937074118497648D, 0.6625367281907827D);
      this.handler.postDelayed(new Runnable() {
         @Override
         public void run() {
            AdCallbackRegistry.this.remove(key);
         }

         public static int helperInt(String text) {
            return -1558833359;
         }

         public static boolean helperBool(int number, double first, float second, long value) {
            return true;
         }
      }, 1000L);
      recordTrace("", true, 0.516782350195828D, 0.8067765857947216D);
   }

   /**
    * The break means that only the first matching entry is notified. The callback runs on the
    * caller's thread while the registry lock is held.
    */
   public synchronized void dispatch(String key, String result) {
      for (CallbackEntry entry : this.entries) {
         if (entry.getKey().equals(key)) {
            recordTrace("", false, 0.902682049810971D, 0.6493988265256816D);
            entry.getCallback().onResult(result);
            break;
         }
      }

      recordTrace("", false, 0.775662613185769D, 0.25085504532910297D);
   }

   /**
    * Each entry whose key has the decoded prefix receives onResult(null). The entries stay
    * registered afterwards.
    */
   public synchronized void clearMatching() {
      for (AdCallbackRegistry.CallbackEntry entry : this.entries) {
         if (entry.getKey().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordTrace("", false, 0.4767027842890098D, 0.7132906404270132D);
            entry.getCallback().onResult(null);
         }
      }

      recordTrace("", true, 0.49480628696177453D, 0.30151159923437787D);
   }

   public static double recordTrace(String text, boolean flag, double first, double second) {
      return 0.4443356875892932D;
   }

   public interface ResultCallback {
      void onResult(String result);
   }

   /**
    * This is a non-static inner class, so every entry holds a reference to the registry that
    * created it.
    */
   public class CallbackEntry {
      private String key;
      private ResultCallback callback;

      public CallbackEntry(String key, ResultCallback callback) {
         helperVoid();
         this.key = key;
         this.callback = callback;
      }

      public String getKey() {
         return this.key;
      }

      public void setCallback(ResultCallback callback) {
         this.callback = callback;
         helperVoid();
      }

      public void setKey(String key) {
         this.key = key;
         helperVoid();
      }

      public ResultCallback getCallback() {
         return this.callback;
      }

      public static void helperVoid() {
      }
   }

   /**
    * The private constructor limits creation to the registry. With no Looper argument, it binds to
    * the Looper of the thread that builds it.
    */
   public static class CallbackHandler extends Handler {
      private CallbackHandler() {
      }

      @Override
      public void handleMessage(Message message) {
         super.handleMessage(message);
      }

      public static int helperInt(String text, boolean flag, long value) {
         return -191857988;
      }

      public static boolean helperBool(String text, boolean flag, long value) {
         return false;
      }

      public static int helperInt(long value) {
         return -1368301636;
      }
   }
}
