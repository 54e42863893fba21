package com.raldarel.android.senukai.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * Keeps one random id per installation in a file named "INSTALLATION" and caches it in a static
 * field for the rest of the process.
 */
public class Installation {

  public static String installationId = null;

  /**
   * Synchronized so that concurrent first calls create and read the file only once. If creating
   * or reading the file throws, a new random id is kept for the rest of the process instead.
   */
  public synchronized static String id(Context context) {
    if (installationId == null) {
        File installation = getDir(context, false);
      try {
        if (installation != null) {
            if (!installation.exists()) {
              // No installation file yet: create one, on external storage if it is writable
              installation = getDir(context, true);
              writeInstallationFile(installation); // write a new random installation id
            }
          // The id is read back from the file, so the cached value always matches the file's
          // contents.
          installationId = readInstallationFile(installation);
        }
      } catch (Exception e) {
        e.printStackTrace();
        installationId = UUID.randomUUID().toString();
      }
    }
    return installationId;
  }

  /**
   * Picks the file on external storage whenever it is mounted, even read-only. Otherwise it picks
   * the file in the app's files directory.
   */
  private static File getDir(Context context, boolean internal) {

    File installation = new File(context.getFilesDir(), "INSTALLATION");
    if (internal && isExternalStorageWritable()) {
      installation = new File(Environment.getExternalStorageDirectory(), "INSTALLATION");
    } else if (isExternalStorageReadable()) {
      installation = new File(Environment.getExternalStorageDirectory(), "INSTALLATION");
    }

    return installation;
  }

  /* Checks if external storage is available for read and write */
  private static boolean isExternalStorageWritable() {
    String state = Environment.getExternalStorageState();
    if (Environment.MEDIA_MOUNTED.equals(state)) {
      return true;
    }
    return false;
  }

  /* Checks if external storage is available to at least read */
  private static boolean isExternalStorageReadable() {
    String state = Environment.getExternalStorageState();
    if (Environment.MEDIA_MOUNTED.equals(state)
        || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
      return true;
    }
    return false;
  }

  public synchronized static long longID(Context context) {

    return ByteUtils.byteArrayToLong(id(context).getBytes());
  }

  private static String readInstallationFile(File installation) throws IOException {
    RandomAccessFile f = new RandomAccessFile(installation, "r");
    // The whole file is the id. A file written here holds the 36 characters of a UUID string, so
    // 36 bytes.
    byte[] bytes = new byte[(int) f.length()];
    f.readFully(bytes);
    f.close();
    return new String(bytes);
  }

  private static void writeInstallationFile(File installation) throws IOException {
    // Overwrites any existing file at this path.
    FileOutputStream out = new FileOutputStream(installation);
    // A random UUID as 8-4-4-4-12 hex digits with hyphens. The text is ASCII, so it survives the
    // default-charset round trip through the file.
    String id = UUID.randomUUID().toString();
    out.write(id.getBytes());
    out.close();
  }
}
