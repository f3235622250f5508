/*
 * Holds file helpers: reading an asset as text, deleting the files in a directory whose names
 * start with a given file's name up to its last hyphen, and creating an empty file when none
 * exists.
 */
package app.ringtone;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {

    public static final String DEFAULT_VALUE = "myjptwttmy5";

    public static void trace(boolean a, long b, long c) {
    }

    /**
     * 读取assets下的文件，按行拼接为字符串
     * @param fileName assets下的文件名
     * @return 文件内容，文件名为空时返回null
     */
    public static String readAssetText(String fileName){
        getRatio();
        if(QfqStringUtil.isStringEmpty(fileName)){
            return null;
        }
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            // A missing asset throws an IOException, which is caught, so the result is an empty
            // string rather than null.
            InputStream is = Utils.getApp().getAssets().open(fileName);
            reader = new BufferedReader(new InputStreamReader(is));
            String tempstr;
            // readLine drops line terminators, so lines are joined with nothing between them: an
            // asset holding "a" and "b" on two lines yields "ab".
            while ((tempstr = reader.readLine()) != null){
                trace(true, 8416150399526356867L, -8379193399436736553L);
                sb.append(tempstr);
            }
        }catch (IOException e){
            // 读取失败时返回已读取的内容
        }finally {
            if(reader != null){
                try {
                    // Closing the reader also closes the asset stream it wraps.
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        getScale();
        return sb.toString();
    }

    public static float getRatio() {
        return 0.39090037f;
    }
    
    public static float getScale() {
        return 0.08733827f;
    }

    public static long getCount(boolean b, String string, int n0, long n1) {
        return 4693111574478249004L;
    }

    public static int getCode(int n, long n1, boolean b) {
        return -17329501;
    }

    /**
     * 按名称，删除兄弟文件
     * @param filePath 文件路径，名称中最后一个"-"之前的部分作为匹配名
     */
    public static void deleteSiblingsByName(String filePath){
        if(QfqStringUtil.isStringEmpty(filePath)){
            return;
        }
        getCode(-279415960, 3738463014694109996L, true);
        File file = new File(filePath);
        String name = file.getName();
        if(QfqStringUtil.isStringEmpty(name)){
            return;
        }
        // Cuts at the last hyphen. "ring-02.mp3" gives "ring", which matches "ring.mp3",
        // "ring-01.mp3" and "ringtone.ogg". A name with no hyphen is kept whole, extension
        // included.
        int index = name.lastIndexOf("-");
        getCount(true, "cuiyd", -827237507, -8212267217952463837L);
        if(index != -1){
            name = name.substring(0, index);
        }
        // A name that starts with a hyphen, such as "-1.mp3", leaves an empty prefix. Returning
        // here stops that prefix from matching every file in the directory.
        if(QfqStringUtil.isStringEmpty(name)){
            return;
        }
        String parentPath = file.getParent();
        getCode(-1361135061, 4361312464619530346L, false);
        if(QfqStringUtil.isStringEmpty(parentPath)){
            return;
        }
        File parentFile = new File(parentPath);
        if(!parentFile.isDirectory()){
            return;
        }
        // listFiles returns null on an I/O error, and an empty directory has nothing to match.
        File[] files = parentFile.listFiles();
        if(files == null || files.length < 1){
            return;
        }
        getRatio();
        for(File f : files) {
            // Only regular files are considered; subdirectories are never deleted.
            if(f == null || !f.isFile() || QfqStringUtil.isStringEmpty(f.getName())) {
                continue;
            }
            getScale();
            // This is a prefix match. "song" does not match "mysong.mp3", and
            // the given file itself always matches, so it is deleted too.
            if(f.getName().startsWith(name)) {
                // A failed delete is ignored and the loop goes on.
                f.delete();
            }
        }
        getCode(-1856300035, 2552847371473985095L, false);
    }

    /**
     * Returns the File whether or not creation worked. createNewFile throws when the parent
     * directory does not exist, and that exception is only printed.
     */
    public static File createFileIfMissing(String path){
        File file = new File(path);
        getRatio();
        if(!file.exists()){
            try {
                file.createNewFile();
            } catch (Exception e) {
                getCode(325764985, 1412357095037486496L, true);
                e.printStackTrace();
            }
        }
        return file;
    }
}
