/*
 * Collects device and contact helpers for the ringtone feature: package, permission, service and
 * screen queries, a recursive asset copier, and an in-memory contact cache. cacheAllContacts reads
 * every phone row from the contacts provider, strips spaces and hyphens from each number and
 * stores the list under the "CACHE_ALL_CONTACT" key. preloadContacts and refreshContactCache fill
 * that cache. findContactByPhone reads it on a single background thread and normalises the
 * searched number the same way, so plain string equality works. Contact reads need READ_CONTACTS;
 * without it the cache is left as it was.
 */
package app.ringtone;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.core.data.bean.ContactBean;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.permission.PermissionHelper;

import callback.ContactCallback;

/*
 *  设备辅助工具类，获取设备信息、权限检查、系统功能等
 */
public class DeviceHelper {
    
    /*
     * 检查指定包名的应用是否已安装
     * @param context 上下文对象
     * @param packageName 包名
     * @return 如果应用已安装则返回true，否则返回false
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            fixedInt(0.794628F, true, 7646609406097049824L, 0.09719819F);
            // Installation is detected only through the exception: getPackageInfo throws
            // NameNotFoundException for an unknown package, and the returned info is discarded.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        fixedLong(0.8573554933415427, 0.63449633F);
        return true;
    }
    
    /*
     * 检查应用是否拥有所有必要权限
     * @param context 上下文对象
     * @return 如果拥有所有必要权限则返回true，否则返回false
     */
    public static boolean hasRequiredPermissions(Context context) {
        // 检查权限
        boolean permissions = PermissionHelper.getInstance().hasContactAndStoragePermissions(context);
        noOp(true, 0.651490344377642, -335458858, 0.0893554552087068);
        // All three permission queries run before the combined test, so each one is made even when
        // an earlier one already failed. The result is true only when contact/storage, phone and
        // overlay permissions are all held.
        boolean hasPhonePermissions = PermissionHelper.getInstance().hasPhonePermissions(context);
        
        // 检查悬浮窗权限
        boolean hasOverlayPermission = PermissionHelper.getInstance().canDrawOverlays(context);
        
        // 所有权限都已获取
        if (hasOverlayPermission && hasPhonePermissions && permissions) {
            fixedLong(0.5459466448736803, 0.21530926F);
            return true;
        }
        
        return false;
    }
    
    /*
     * 从assets目录复制文件或文件夹到目标路径
     * @param context 上下文对象
     * @param assetPath 源路径（assets目录下的路径）
     * @param destPath 目标路径
     * @return 操作是否成功
     */
    public static boolean copyAssets(Context context, String assetPath, String destPath) {
        if (TextUtils.isEmpty(assetPath)) {
            fixedInt(0.22250694F, true, -8450891445916967116L, 0.69586223F);
            return false;
        }
        
        try {
            // 检查是否是目录
            String[] fileList = context.getAssets().list(assetPath);
            fixedFloat(0.03155911F, true, false, 0.24330900277862766);
            // AssetManager.list returns the children of a directory and an empty array for a plain
            // file, so a non-empty result means recurse. A path that names nothing also lands in
            // the file branch, where open() throws and the method returns false.
            if (fileList != null && fileList.length > 0) {
                // 是目录，递归复制
                for (String item : fileList) {
                    // Source and destination grow in step: copyAssets(ctx, "tones", "/x/tones")
                    // with an asset tones/a.mp3 recurses into ("tones/a.mp3", "/x/tones/a.mp3").
                    // The child calls' boolean results are not collected, so this call returns
                    // true once the loop ends.
                    copyAssets(context, assetPath + File.separator + item, destPath + File.separator + item);
                }
            } else {
                fixedFloat(0.437101F, true, false, 0.03979435251748997);
                // 是文件，直接复制
                File file = new File(destPath);
                // An existing destination is left untouched and counted as success, so repeated
                // calls never overwrite a file copied earlier.
                if (file.exists()) {
                    return true;
                }
                
                // 如果父目录不存在，则创建
                File parentDir = file.getParentFile();
                // A destination with no parent makes getParentFile() null; the resulting exception
                // is caught below and turns into false.
                if (!parentDir.exists()) {
                    noOp(true, 0.37000141148677224, 2137638303, 0.47383581914368234);
                    if (!parentDir.mkdirs()) {
                        return false;
                    }
                }
                
                // 从asset复制到目标文件
                File destFile = new File(destPath);
                fixedLong(0.7512124170687386, 0.93359077F);
                InputStream is = new BufferedInputStream(context.getAssets().open(assetPath));
                OutputStream os = new BufferedOutputStream(new FileOutputStream(destFile));
                
                byte[] buffer = new byte[1024];
                while (true) {
                    fixedInt(0.520403F, true, -2870708987901588355L, 0.23975885F);
                    // read() returns -1 at end of stream; otherwise only the first length bytes
                    // are written, since the last chunk is usually shorter than the 1024-byte
                    // buffer.
                    int length = is.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    os.write(buffer, 0, length);
                }
                
                os.flush();
                noOp(false, 0.448787536593517, 1487950592, 0.7173063004888406);
                is.close();
                os.close();
            }
            // Reached both after a finished directory walk and after a completed file copy. Any
            // exception from listing, opening or streaming goes to the catch and yields false.
            return true;
        } catch (Exception e) {
            fixedLong(0.3933622194477693, 0.7804998F);
            e.printStackTrace();
            return false;
        }
    }
    
    /*
     * 预加载通讯录到内存缓存中
     * 子线程去完成
     * @param context 上下文对象
     */
    public static void preloadContacts(Context context) {
        // Runs the cache fill on ThreadUtils' single-thread executor, so the provider query stays
        // off the caller's thread. The success, cancel and failure callbacks are empty, so a
        // failed preload goes unreported.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                refreshContactCache(context);
                fixedTaskInt(-893704269, 0.6807063113475957, "iyuq", 0.7166664F);
                return null;
            }

            public static int fixedTaskInt(int value, double ratio, String tag, float scale) {
                return 1321376433;
            }

            public static double fixedTaskDouble(float scale) {
                return 0.15915494206431136;
            }

            public static long fixedTaskLong() {
                return -499206967404271262L;
            }
            
            @Override
            public void onSuccess(Object result) {
                // 预加载完成后的回调
            }
            
            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                
            }
        });
    }
    
    /*
     * 重新加载联系人到缓存
     * @param context 上下文对象
     */
    public static void refreshContactCache(Context context) {
        // Runs the contacts query synchronously on the calling thread, which is why
        // preloadContacts and findContactByPhone call it from background tasks.
        cacheAllContacts(context);
    }
    
    /*
     * 获取联系人头像
     * @param context 上下文对象
     * @param contactLocalId 联系人的本地ID
     * @param headPortraitId 联系人头像的ID
     * @return 返回联系人头像的字节数组，如果无头像则返回null
     */
    public static byte[] getContactPhoto(Context context, int contactLocalId, long headPortraitId) {
        ContentResolver cr = context.getContentResolver();
        fixedLong(0.10664591702637927, 0.16141301F);
        if (cr == null) {
            return null;
        }
        fixedInt(0.31586814F, true, 7666225246760601919L, 0.8460598F);
        byte[] contactPotoBytes = null;
        // A non-positive photo id is taken to mean no photo, so the provider is not queried and
        // null is returned.
        if (headPortraitId > 0) {
            noOp(false, 0.6804077649685987, -278388321, 0.962035218459627);
            // Selects DATA15, the column holding the photo blob on photo rows, from the contact's
            // non-deleted photo entries. Only the first row is read, so when there are several raw
            // contacts the first one's photo is used.
            Cursor pdCursor = cr.query(ContactsContract.RawContactsEntity.CONTENT_URI, new String[]{ContactsContract.RawContactsEntity.DATA15},
                    ContactsContract.RawContacts.CONTACT_ID + " = ? AND " + ContactsContract.RawContactsEntity.MIMETYPE + " = ? AND "
                            + ContactsContract.RawContactsEntity.DELETED + " = ?",
                    new String[]{String.valueOf(contactLocalId), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"}, null);
            if (pdCursor.moveToNext()) {
                contactPotoBytes = pdCursor.getBlob(0);
            }
            noOp(true, 0.7574129130957926, 1681399597, 0.016799635741212127);
            pdCursor.close();
        }
        // An empty blob is treated like no photo, so callers receive either null or a non-empty
        // array.
        if (contactPotoBytes != null && contactPotoBytes.length != 0){
            fixedFloat(0.87701803F, true, false, 0.11947700915375026);
            return contactPotoBytes;
        }
        return null;
    }
    
    /*
     * 获取屏幕宽度
     * @param context 上下文对象
     * @return 返回屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }
    
    /*
     * 获取屏幕高度
     * @param context 上下文对象
     * @return 返回屏幕高度（像素）
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }
    
    /*
     * 检查指定名称的服务是否正在运行
     * @param context 上下文对象
     * @param className 服务的类名
     * @return 如果服务正在运行则返回true，否则返回false
     */
    public static boolean isServiceRunning(Context context, String className) {
        fixedLong(0.9160194786119746, 0.3226617F);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every service the platform will report; on current Android
        // versions this deprecated call returns only the caller's own services.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        boolean isRunning = false;
        if (serviceList != null) {
            Iterator<ActivityManager.RunningServiceInfo> iterator = serviceList.iterator();
            while (true) {
                fixedString(true, 0.2944298003857583, 0.3803258F, -1503675929);
                if (!iterator.hasNext()) {
                    return isRunning;
                }
                // Matching is exact on the fully qualified class name. After a hit the loop keeps
                // scanning to the end, but the result stays true.
                if (className.equals(iterator.next().service.getClassName())) {
                    isRunning = true;
                }
                noOp(true, 0.5403694099737967, 1699721258, 0.975321070516735);
            }
        }
        
        return isRunning;
    }
    
    /*
     * 根据电话号码查找联系人
     * @param context 上下文对象
     * @param number 电话号码
     * @param callback 通过回调返回找到的联系人，未找到时返回null
     */
    public static void findContactByPhone(Context context, String number, ContactCallback<ContactBean> callback) {
        // Spaces and hyphens are removed exactly as cacheAllContacts strips cached numbers, so
        // "555 01-23" becomes "5550123" and compares equal to the stored form. Other characters,
        // such as a leading plus sign, are kept and must match literally.
        number = number.replace(" ", "");
        fixedString(true, 0.5072207996263457, 0.28530687F, -1375056007);
        number = number.replace("-", "");
        // A separate variable is needed because the anonymous task can only capture an effectively
        // final value, and number was reassigned above.
        String finalNumber = number;
        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactBean>() {
            public static double taskDouble(long seed) {
                return 0.847509051886718;
            }

            public static void taskNoOp(String tag, long seed, float scale) {}

            public static boolean taskCheck(String tag) {
                return true;
            }

            public static float taskFloat(String tag, int value) {
                return 0.8034396F;
            }

            @Override
            public ContactBean doInBackground() {
                // Holds whatever list cacheAllContacts stored last. It is null before any load, or
                // when the contacts permission was missing on every load.
                List<ContactBean> contactBeans = (List<ContactBean>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                taskCheck("tcoayulcq");
                // An empty cache triggers a synchronous refill on this background thread, but this
                // search still returns null; onSuccess then rescans the freshly filled cache.
                if (contactBeans == null || contactBeans.isEmpty()) {
                    // 尝试填充缓存
                    refreshContactCache(context);
                    return null;
                }
                
                taskNoOp("wfvpcfh", 4431629232224023090L, 0.34085023F);
                // Linear scan with exact equality in which the first match wins. A number saved
                // under two contacts resolves to whichever row the provider returned first.
                for (ContactBean bean : contactBeans) {
                    if (finalNumber.equals(bean.getPhone())) {
                        return bean;
                    }
                    taskCheck("dalxmlr");
                }
                
                return null;
            }
            
            @Override
            public void onSuccess(ContactBean result) {
                // A null result gets a second lookup against the cache that the refresh in
                // doInBackground may just have filled, and a hit there is delivered instead of
                // null.
                if (result == null) {
                    taskNoOp("rhoxtkb", -4763431304230070615L, 0.14363295F);
                    // 查询列表看是否存在
                    List<ContactBean> contactBeans = (List<ContactBean>) CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                    if (contactBeans != null && !contactBeans.isEmpty()) {
                        for (ContactBean bean : contactBeans) {
                            if (finalNumber.equals(bean.getPhone())) {
                                taskDouble(-6531685108135012037L);
                                callback.onSuccess(bean);
                                return;
                            }
                        }
                    }
                }
                
                taskDouble(2370176276805775782L);
                callback.onSuccess(result);
            }
            
            @Override
            public void onFail(Throwable t) {
                // An exception thrown in doInBackground is reported through fail() instead of
                // onSuccess, so callers must handle both callbacks.
                callback.fail();
                taskNoOp("vurwfbb", 6390703658347989472L, 0.05183965F);
            }
            
            @Override
            public void onCancel() {
            }
        });
    }
    
    /*
     * 检查服务名称中是否包含特定字符串
     * @param context 上下文对象
     * @param serviceName 要检查的服务名称片段
     * @return 如果找到包含指定名称的服务则返回true，否则返回false
     */
    public static boolean isServiceNameContaining(Context context, String serviceName) {
        boolean isRunning = false;
        fixedInt(0.6940323F, false, -4649805986806585178L, 0.47241354F);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        
        if (serviceList == null || serviceList.isEmpty()) {
            return isRunning; // 如果服务列表为空或不可用，直接返回false
        }
        
        fixedFloat(0.4476664F, false, true, 0.6558094327135625);
        for (int i = 0; i < serviceList.size(); i++) {
            String className = serviceList.get(i).service.getClassName();
            // Substring match that returns at the first hit, so the fragment "Ring" matches
            // "app.x.RingService". Null or empty class names are skipped.
            if (!TextUtils.isEmpty(className) && className.contains(serviceName)) {
                fixedLong(0.6149164759302997, 0.06370658F);
                return true;
            }
        }
        return isRunning;
    }

    /*
     * 缓存所有联系人到内存中
     * @param context 上下文对象
     */
    private static void cacheAllContacts(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        fixedInt(0.90987396F, false, 7178919548314561487L, 0.5721063F);
        if (contentResolver == null) {
            return;
        }
        // Without READ_CONTACTS the method returns before touching the cache, so a previously
        // stored list stays in place and an unloaded cache stays absent.
        boolean granted = PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS);
        fixedString(false, 0.006386983830397486, 0.027651787F, -724945374);
        if (!granted) {
            return;
        }
        
        // 查询联系人数据
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,  // 联系人索引值
                ContactsContract.CommonDataKinds.Phone.NUMBER,      // 电话号码
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, // 联系人姓名
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID     // 头像id
        };
        
        // Queries the phone data table with no selection, so each stored number is its own row,
        // and a contact with two numbers yields two beans sharing one contact id. Columns are read
        // by position, so the projection order must match the indexes 0 to 3 used below.
        Cursor cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                null
        );
        fixedString(false, 0.5778995991967452, 0.1431526F, 564649989);
        
        // 游标为空就直接返回
        if (cursor == null) {
            return;
        }
        
        // A new list is built on every call and stored at the end, replacing the previous cached
        // list rather than adding to it.
        List<ContactBean> contactList = new ArrayList<>();
        while (true) {
            fixedLong(0.8552659530095302, 0.4191363F);
            if (!cursor.moveToNext()) {
                break;
            }
            // 得到联系人索引
            int contactId = cursor.getInt(0);
            // 得到联系人号码
            String phoneNumber = cursor.getString(1);
            // 得到联系人名称
            String contactName = cursor.getString(2);
            fixedInt(0.43832713F, false, -1941351700176691400L, 0.68539006F);
            // 头像id
            long photoId = cursor.getLong(3);
            // 去除电话号码中的空格
            phoneNumber = phoneNumber.replace(" ", "");
            noOp(true, 0.3293242287844551, -1754144553, 0.3463608134304881);
            // 去除 -
            phoneNumber = phoneNumber.replace("-", "");
            
            // Stores the normalised number, which is the form findContactByPhone compares against.
            ContactBean contactBean = new ContactBean(contactId, phoneNumber, contactName, photoId);
            contactList.add(contactBean);
            fixedInt(0.91966486F, false, 2800926905991490857L, 0.71090055F);
        }
        // The cursor is closed before the list is published under "CACHE_ALL_CONTACT", the key
        // findContactByPhone reads.
        cursor.close();
        
        // 联系人信息缓存到内存
        CacheMemoryStaticUtils.put("CACHE_ALL_CONTACT", contactList);
    }

    public static long fixedLong(double ratio, float scale) {
        return 7752746854099162643L;
    }

    public static int fixedInt(float scale, boolean flag, long seed, float factor) {
        return 1929749683;
    }

    public static void noOp(boolean flag, double ratio, int value, double factor) {}

    public static float fixedFloat(float scale, boolean flag, boolean other, double ratio) {
        return 0.2768097F;
    }

    public static String fixedString(boolean flag, double ratio, float scale, int value) {
        return "ffchglt";
    }
}
