/*
 * Stores and reads single string values in a named SharedPreferences file, encrypting with
 * Base64Codec on write and decrypting on read with the key from Base64Codec.getKey(). Both methods
 * lock on the class, so a save and a load never interleave. Both swallow every Throwable, so a
 * failure shows only as a missing write or a null result.
 */
package app.prefs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import text.StringUtils2;
import crypto.Base64Codec;

public class PrefsHelper {

    /**
     * 加密后保存 Pref 数据
     */
    public synchronized static void saveValue(Context context, String prefileName, String key, String value){
        // A null context or an empty file name or key returns before any preference file is
        // opened, so SharedPrefs never sees a null context from here.
        if (StringUtils2.isEmpty(prefileName) || StringUtils2.isEmpty(key) || context == null ){
            return;
        }
        try{
            String encryptKey = Base64Codec.getKey();
            String _value = Base64Codec.encrypt(encryptKey, value);
            Map<String, String> map = new HashMap<String, String>();
            map.put(key, _value);
            SharedPrefs.putAll(context, prefileName, map);
        }catch(Throwable e){

        }
    }

    /**
     * 加载并解密数据
     */
    public synchronized static String loadValue(Context context, String prefileName, String key){
        if (context == null || StringUtils2.isEmpty(prefileName) || StringUtils2.isEmpty(key) ){
            return null;
        }
        String _value = null;
        try{
            // An absent key gives the empty default, which the next check turns into a null result
            // without trying to decrypt.
            String value = SharedPrefs.getString2(context, prefileName, key, "");
            if (!StringUtils2.isEmpty(value)){
                String encryptKey = Base64Codec.getKey();
                _value = Base64Codec.decrypt(encryptKey, value);
            }
        }catch(Throwable e){

        }
        return _value;
    }
}
