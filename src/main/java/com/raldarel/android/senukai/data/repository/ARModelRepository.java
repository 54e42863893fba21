/*
 * Serves models as input streams, downloading each URL on the first request and reading the cached
 * file afterwards. getModel does the lookup as soon as it is called, before anyone subscribes, and
 * wraps the resulting stream, which the caller then owns and must close. invalidateModel deletes
 * the cached file so that the next getModel call downloads the model again.
 */
package com.raldarel.android.senukai.data.repository;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import rx.Single;
import timber.log.Timber;

/**
 * Caches downloaded models as files in modelDir. Each file is named by the URL-safe Base64 of its
 * URL bytes, so the same URL always maps to the same file.
 */
public class ARModelRepository {
  public final File modelDir;

  private ARModelRepository(File modelDir) {
    this.modelDir = modelDir;
  }

  public static ARModelRepository create(File cacheDir) {
    return new ARModelRepository(cacheDir);
  }

  @Nullable
  private InputStream getModelStream(@NonNull String modelUrl) {
    try {
      byte[] urlBytes = modelUrl.getBytes();
      File modelFile = getModelFile(urlBytes == null ? null : Base64.encodeToString(urlBytes, Base64.NO_WRAP | Base64.URL_SAFE));
      // A missing file makes getStreamFromFile return null, which is what triggers the download.
      InputStream is = getStreamFromFile(modelFile);

      if (is == null) {
        is = new URL(modelUrl).openStream();
        // The file is reopened afterwards because saveStreamToFile reads the network stream to its
        // end and closes it; if the copy failed and the file was deleted, the reopen returns null.
        saveStreamToFile(is, modelFile);
        is = getStreamFromFile(modelFile);
      }

      return is;
    } catch (IOException ignored) {
      Timber.e(ignored);
    }
    return null;
  }

  @Nullable
  private InputStream getStreamFromFile(File modelFile) {
    try {
      return new FileInputStream(modelFile);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    return null;
  }

  private void saveStreamToFile(InputStream in, File modelFile) {
    OutputStream out = null;

    try {
      out = new FileOutputStream(modelFile);
      byte buf[] = new byte[4096];
      int len;
      while ((len = in.read(buf)) > 0) {
        out.write(buf, 0, len);
      }
    } catch (Exception e){
      Timber.e(e);
      // Deleting the partly written file keeps a truncated model from being served as a cache hit
      // later.
      modelFile.delete();
    } finally {
      try {
        if (out != null) {
          out.close();
        }
        in.close();
      } catch (IOException ignored) {
        Timber.e(ignored);
      }
    }
  }

  public boolean invalidateModel(String modelUrl) {
    byte[] urlBytes = modelUrl.getBytes();
    // Returns false when nothing was deleted, as for a URL that was never cached.
    return getModelFile(urlBytes == null ? null : Base64.encodeToString(urlBytes, Base64.NO_WRAP | Base64.URL_SAFE)).delete();
  }

  private File getModelFile(String fileName) {
    return new File(modelDir.getPath(), fileName);
  }

  public Single<InputStream> getModel(String modelUrl) {
    return Single.just(getModelStream(modelUrl));
  }
}
