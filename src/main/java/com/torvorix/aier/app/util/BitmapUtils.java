/*
 * Prepares images for upload. compressImageUpload decodes a file scaled down by a power of two
 * until neither side exceeds MAX_SIZE, writes it as JPEG at quality 80 to a new temp file in the
 * cache's upload folder, and returns that file's path; if decoding or writing fails, it returns
 * the input path. deleteCacheFile removes every file in that folder, including returned paths not
 * yet used.
 */
package com.torvorix.aier.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torvorix.aier.app.app.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片,压缩后的图片保存在缓存目录
 */
public class BitmapUtils {

    //压缩后图片的最大边长
    private static final int MAX_SIZE = 1280;

    /**
     * Both methods go through here, so the folder exists before a temp file is created in it.
     */
    private static File getCacheDir() {
        File dir = new File(MyApp.app.getCacheDir(), "upload");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 压缩图片,返回压缩后图片的路径;无法压缩时返回原图路径
     */
    public static String compressImageUpload(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the bounds into outWidth and outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // Doubles the factor while either scaled side is over MAX_SIZE. For example, a 4000x3000
        // image needs 4, giving 1000x750, while 2 would leave 2000x1500.
        while (options.outWidth / inSampleSize > MAX_SIZE || options.outHeight / inSampleSize > MAX_SIZE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            // Not decodable here: the original file is uploaded as it is. Callers build a File
            // from the result, so a non-null path must come back.
            return path;
        }

        File file = null;
        FileOutputStream out = null;
        try {
            //一次上传多张图片时,每张图片各用一个文件
            file = File.createTempFile("upload", ".jpg", getCacheDir());
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // The compressed copy is missing or partial: the original file is uploaded instead.
            return path;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The bitmap is recycled on success and failure alike, after the stream is closed.
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }

    /**
     * 删除压缩时生成的缓存图片
     */
    public static void deleteCacheFile() {
        File[] files = getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
