/*
 * A single entry point for downloading a file by url, together with its content disposition and
 * mime type; BaseActivity puts a storage permission check in front of it.
 */
package com.raldarel.android.senukai.base.view;

public interface BaseFileDownloader {
  void downloadPdfWithCheck(String contentDisposition, String url, String mimeType);
}
