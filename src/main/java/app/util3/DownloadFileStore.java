/*
 * Reads and writes plain text files and serialized AdReportHolder records, by file name, in the
 * shared public Downloads directory. Only writeText checks a permission, and it does so through
 * PermissionUtils2 with AdManager2's context. Errors are printed and turned into false or null
 * results instead of being thrown. loadObject accepts only AdReportHolder's class when it reads a
 * record back.
 */
package app.util3;

import android.content.Context;
import android.os.Environment;

import ads.manager.AdManager2;
import tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad.AdReportHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class DownloadFileStore {
    /**
     * Stored by the constructor, but no method here reads it.
     */
    private Context context;

    public DownloadFileStore(Context context) {
        this.context = context;
    }

    /**
     * Returns true only after the bytes have been written, and replaces any existing file of that
     * name.
     */
    public boolean writeText(String fileName, String content) {
        //判断权限是否被授予
        boolean permissionGranted = PermissionUtils2.isPermissionGranted(AdManager2.getInstance().getContext());
        if (!permissionGranted) {
            return false;
        }


        FileOutputStream fileOutputStream = null;
        String externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File directory = new File(externalStorageDir);
        boolean writeStatus = false;
        try {
            // The result of mkdirs is not checked. If the directory still does not exist, opening
            // the stream throws FileNotFoundException and the method returns false.
            if (!directory.exists() && !directory.isDirectory())//判断文件目录是否存在
            {
                directory.mkdirs();
            }
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File file = new File(path, fileName);
            fileOutputStream = new FileOutputStream(file);
            // getBytes uses the platform default charset. readText decodes with the same default,
            // so the pair round-trips on one device.
            fileOutputStream.write(content.getBytes());
            writeStatus = true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return writeStatus;
    }


    /**
     * Returns null when the file is missing. When reading fails partway, the bytes gathered so far
     * are still returned, so an error on open yields an empty string.
     */
    public String readText(String filename) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File file = new File(filePath, filename);
        FileInputStream fis = null;
        if (!file.exists()) {
            return null;
        }
        try {
            fis = new FileInputStream(file);
            // Copies in chunks of up to 1024 bytes until read returns -1 at end of file.
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new String(baos.toByteArray());
    }

    /**
     * 删除文件
     */
    public void deleteFile(String filename) {
        // Failures, including delete returning false, are ignored and nothing is reported to the
        // caller.
        try {
            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File file = new File(filePath, filename);
            // isFile is false for directories and missing paths, so only regular files are ever
            // removed.
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {

        }
    }


    /**
     * 保存对象
     */
    public boolean saveObject(String filename, AdReportHolder adBean) {
        // Replaces any existing file. Everything reachable from the record must be Serializable,
        // or writeObject throws an IOException and the method returns false.
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File file = new File(filePath, filename);
        ObjectOutputStream fileOutputStream = null;
        boolean isSuccess = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fileOutputStream = new ObjectOutputStream(fos);
            fileOutputStream.writeObject(adBean);
            isSuccess = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isSuccess;

    }

    /**
     * 加载对象
     */
    public AdReportHolder loadObject(String filename) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File file = new File(filePath, filename);
        FileInputStream fis = null;
        ObjectInputStream objectInputStream = null;
        AdReportHolder adBean = null;
        try {
            // A missing file throws FileNotFoundException here, which is caught, so the method
            // returns null.
            fis = new FileInputStream(file);

            objectInputStream = new ObjectInputStream(fis) {
                // The file sits in the shared downloads folder: only the saved record's class is read.
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // resolveClass runs for every class descriptor in the stream. Any record whose
                    // serialized form names another class is rejected with InvalidClassException,
                    // and the method returns null.
                    if (!AdReportHolder.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "not an ad record");
                    }
                    return super.resolveClass(desc);
                }
            };
            adBean = (AdReportHolder) objectInputStream.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        return adBean;

    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static int computeState(double ratio, int first, int second, double weight) {
        return -1474691721;
    }


}
