/*
 * Storage helpers that pick app directories on external storage, falling back to internal ones,
 * and report free and total bytes of a volume. They also create, copy and delete files and
 * folders. The path helpers check the external storage state first and use the internal files or
 * cache dir when it is unavailable. Deletion is recursive, with deletePath choosing deleteFile or
 * deleteDirectory. copyAssetIfAbsent combines createDirectory and copyAssetFile so that an asset
 * is copied out only when its target is missing.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class StorageUtils {
  public static final String TAG = "SDUtils";
  //region 1. 文件路径

  /**
   * 判断外部存储是否可用（sd卡等）
   */
  public static boolean isExternalStorageMounted() {
    // Only MEDIA_MOUNTED counts; a read-only mount returns false here.
    return Environment.getExternalStorageState().equals(
        android.os.Environment.MEDIA_MOUNTED);
  }

  /**
   * 获得内部存储files路径
   */
  public static String getFilesDirPath(Context context) {
    return context.getFilesDir().getAbsolutePath();
  }

  /**
   * 获得内部存储cache路径
   */
  public static String getCacheDirPath(Context context) {
    return context.getCacheDir().getAbsolutePath();
  }

  /**
   * 获得sd卡根路径
   */
  public static String getSdcardRootPath() {
    // The trailing slash lets callers append a relative name directly.
    return Environment.getExternalStorageDirectory() + "/";
  }

  public static String getExternalStorageState() {
    return Environment.getExternalStorageState();
  }

  /**
   * 获得手机外部存储路径
   */
  public static String getExternalFilesPath(Context context, String str) {
    String path;
    // External storage is used when it is mounted or not removable. getExternalFilesDir can still
    // return null, and then the internal files dir is used instead. str names a subdirectory, and
    // null gives the root of the app's external files dir.
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
        || !Environment.isExternalStorageRemovable()) {
      File dir = context.getExternalFilesDir(str);
      path = dir != null ? dir.getAbsolutePath() : StorageUtils.getFilesDirPath(context);
    } else {
      path = StorageUtils.getFilesDirPath(context);
    }
    return path;
  }

  /**
   * 获得外部存储可用空间大小 单位：byte
   */
  public static long getExternalAvailableSize() {
    // Stays 0 when external storage is not mounted, so 0 also means unavailable.
    long ret = 0;
    if (isExternalStorageMounted()) {
      File file = Environment.getExternalStorageDirectory();
      StatFs stat = new StatFs(file.getPath());
      // Bytes are block size times available blocks. For example, 4096-byte blocks with 250000
      // free give 1,024,000,000. The long variants keep large volumes from overflowing int.
      ret = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
    }
    return ret;
  }

  /**
   * 获得外部存储总空间大小 单位：byte
   */
  public static long getExternalTotalSize() {
    long ret = 0;
    if (isExternalStorageMounted()) {
      File file = Environment.getExternalStorageDirectory();
      StatFs stat = new StatFs(file.getPath());
      ret = stat.getBlockSizeLong() * stat.getBlockCountLong();
    }
    return ret;
  }

  public static String getExternalCachePath(Context context) {
    String path;
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment
        .isExternalStorageRemovable()) {
      File dir = context.getExternalCacheDir();
      path = dir != null ? dir.getAbsolutePath() : StorageUtils.getCacheDirPath(context);
    } else {
      path = StorageUtils.getCacheDirPath(context);
    }
    return path;
  }

  /**
   * 获得手机存储可用空间大小。其中，若支持外部存储，则返回外部存储信息，否则返还内部存储信息。 详见：{@link StorageUtils#getExternalAvailableSize()}
   */
  public static long getDataAvailableSize() {
    long ret;
    // With external storage not mounted, the internal data partition is measured; otherwise the
    // result equals getExternalAvailableSize.
    if (!isExternalStorageMounted()) {
      File file = Environment.getDataDirectory();
      StatFs stat = new StatFs(file.getPath());
      ret = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
    } else {
      ret = StorageUtils.getExternalAvailableSize();
    }
    return ret;
  }

  /**
   * 获得手机存储总空间大小。其中，若支持外部存储，则返回外部存储信息，否则返还内部存储信息。 详见：{@link StorageUtils#getExternalTotalSize()}
   */
  public static long getDataTotalSize() {
    long ret;
    // Same choice as getDataAvailableSize, using the total block count instead of the free blocks.
    if (!isExternalStorageMounted()) {
      File file = Environment.getDataDirectory();
      StatFs stat = new StatFs(file.getPath());
      ret = stat.getBlockSizeLong() * stat.getBlockCountLong();
    } else {
      ret = StorageUtils.getExternalTotalSize();
    }
    return ret;
  }

  //endregion

  //region 2. 文件操作

  /**
   * 保存Bitmap到sd卡的指定目录
   */
  public static String saveBitmap(Bitmap mbitmap, String path, String fileName) {
    if (!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
      // 如果sd卡没有挂载则不能保存文件
      return null;
    }
    String filePath = null;
    // mkdirs creates missing parent folders and its result is ignored, so an already existing
    // folder is fine.
    new File(path).mkdirs();
    filePath = path + File.separator + fileName;
    FileOutputStream fout = null;
    try {
      fout = new FileOutputStream(filePath);
      // Saved as JPEG at quality 100, so any alpha channel is lost, whatever extension fileName
      // carries.
      mbitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } finally {
      // Flush and close run in finally, so the stream is released even when compress throws.
      if (fout != null) {
        try {
          fout.flush();
          fout.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return filePath;
  }

  /**
   * 创建文件夹，如果同名文件存在，先删除，再创建
   */
  public static void createDirectory(String dir) {
    File fileDir = new File(dir);
    if (!fileDir.exists()) {
      fileDir.mkdirs();
    } else if (!fileDir.isDirectory()) {
      // A plain file occupying the path is deleted so the directory can take its place. An
      // existing directory is left untouched.
      fileDir.delete();
      fileDir.mkdirs();
    }
  }

  /**
   * 删除文件夹以及目录下的文件
   *
   * @param filePath 被删除目录的文件路径
   * @return 目录删除成功返回true，否则返回false
   */
  public static boolean deleteDirectory(String filePath) {
    boolean flag = false;
    // 如果filePath不以文件分隔符结尾，自动添加文件分隔符
    if (!filePath.endsWith(File.separator)) {
      filePath = filePath + File.separator;
    }
    File dirFile = new File(filePath);
    if (!dirFile.exists() || !dirFile.isDirectory()) {
      return false;
    }
    flag = true;
    File[] files = dirFile.listFiles();
    // listFiles returns null on an I/O error, and that case counts as failure.
    if (files == null) {
      return false;
    }
    // 遍历删除文件夹下的所有文件(包括子目录)
    for (int i = 0; i < files.length; i++) {
      if (files[i].isFile()) {
        // 删除子文件
        flag = deleteFile(files[i].getAbsolutePath());
        if (!flag) {
          break;
        }
      } else {
        // 删除子目录
        flag = deleteDirectory(files[i].getAbsolutePath());
        if (!flag) {
          break;
        }
      }
    }
    // The directory itself is removed last, because File.delete cannot remove a non-empty
    // directory.
    if (!flag) {
      return false;
    }
    // 删除当前目录
    return dirFile.delete();
  }

  /**
   * 删除单个文件
   */
  public static boolean deleteFile(String path) {
    // Every path is logged at error level before deletion.
    Log.e(TAG, path);
    boolean flag = false;
    File file = new File(path);
    // 路径为文件且不为空则进行删除
    if (file.isFile() && file.exists()) {
      // Directories and missing paths are not touched and yield false.
      flag = file.delete();
    }
    return flag;
  }

  //endregion

  /**
   * 拷贝Assets中的文件
   */
  public static void copyAssetFile(Context context, String sourceFileName, String targetFileName)
      throws IOException {
    // try-with-resources closes both streams even when read or write throws, and the IOException
    // then reaches the caller.
    try (OutputStream output = new FileOutputStream(targetFileName);
         InputStream input = context.getAssets().open(sourceFileName)) {
      byte[] buffer = new byte[1024];
      // Copies in 1024-byte chunks until read returns -1 at end of stream.
      int length = input.read(buffer);
      while (length > 0) {
        output.write(buffer, 0, length);
        length = input.read(buffer);
      }

      output.flush();
    }
  }

  /**
   * 接收文件名或文件夹名  删除成功时返回true 否则返回false
   */
  public static boolean deletePath(String path) {
    File f = new File(path);
    // A missing path reports false rather than success.
    if (!f.exists()) {
      return false;
    }
    if (f.isFile()) {
      return deleteFile(path);
    }
    return deleteDirectory(path);
  }

  /**
   * 删除外部存储设备中的文件
   */
  public static boolean clearExternalFiles(Context context) {
    boolean result = false;
    if (StorageUtils.isExternalStorageMounted()) {
      File dir = context.getExternalFilesDir(null);
      // The whole external files dir is removed through deletePath, including the directory
      // itself, not only its contents.
      if ((dir != null) && dir.exists()) {
        result = StorageUtils.deletePath(dir.getPath());
      }
    }
    return result;
  }

  // ====== 3. 文件拷贝 ======

  /**
   * 如果目标文件夹中不存在文件，则将assets中的文件拷贝到该文件夹中
   *
   * @param context 上下文
   * @param assetFileName assets文件名
   * @param targetPath 目标文件夹
   * @return 是否成功拷贝文件
   */
  public static boolean copyAssetIfAbsent(Context context, String assetFileName,
      String targetPath) {
    // The only check is whether this exact file exists. An existing file is kept as is and counts
    // as success.
    String filePath = targetPath + File.separator + assetFileName;
    File targetFile = new File(filePath);
    if (!targetFile.exists()) {
      LogUtils.log(TAG, "************文件不存在,文件创建");
      try {
        // createDirectory runs first so the FileOutputStream in copyAssetFile has a parent folder
        // to write into.
        StorageUtils.createDirectory(targetPath);
        StorageUtils.copyAssetFile(context, assetFileName, filePath);
        LogUtils.log(TAG, "************拷贝成功");
        return true;
      } catch (IOException e) {
        LogUtils.log(TAG, "************拷贝失败");
        e.printStackTrace();
        // Only an IOException turns into false; other exceptions propagate to the caller.
        return false;
      }
    } else {
      LogUtils.log(TAG, "************文件夹存在,文件存在");
      return true;
    }
  }

  /**
   * 将字符串写到文件中 会覆盖文件原内容
   *
   * @param toWrite 写入的字符串
   * @return 是否成功
   */
  public static boolean writeStringToFile(File file, String toWrite) {
    if (file == null || toWrite == null) {
      return false;
    }
    try {
      if (!file.exists()) {
        file.createNewFile();
      }
      try (FileOutputStream mFileOutputStream = new FileOutputStream(file)) {
        OutputStreamWriter mOutputStreamWriter =
            new OutputStreamWriter(mFileOutputStream, "utf-8");
        mOutputStreamWriter.write(toWrite);
        mOutputStreamWriter.flush();
        mOutputStreamWriter.close();
      }
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }
}
