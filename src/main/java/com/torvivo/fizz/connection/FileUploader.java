/*
 * Each upload call starts a new thread that builds one multipart entity from all the files and
 * POSTs it over HttpURLConnection. It then checks the status, reads the body as UTF-8, and parses
 * it as a JSON array of strings. Every callback runs on that background thread, not the caller's.
 * A single catch routes any failure, whether building, sending, a non-2xx status, or parsing, to
 * onError.
 */
package com.torvivo.fizz.connection;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.json.JSONArray;

/**
 * Posts files as one multipart request, each under the same field name, on its own thread. The
 * sessionId header is sent only when one is given. The reply, a JSON array of the stored files'
 * urls, goes to onComplete; any failure goes to onError.
 */
public class FileUploader {

    public interface UploadCallback {
        void onProgress(int percent, int totalFiles, int currentFile);

        void onError(Throwable ex);

        void onComplete(String[] urls);
    }

    public void upload(final String url, final String fieldName, final File[] files, final UploadCallback callback, final String sessionId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MultipartEntityBuilder builder = MultipartEntityBuilder.create();
                    // Every file goes under the same field name; an empty array sends a multipart
                    // body with no parts.
                    for (File file : files) {
                        builder.addPart(fieldName, new FileBody(file));
                    }
                    HttpEntity entity = builder.build();
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // The connection waits 15 seconds to connect and 30 seconds for each read.
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(30000);
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    // Copies the entity's Content-Type header, which carries the multipart
                    // boundary, so the server can split the parts.
                    conn.setRequestProperty(entity.getContentType().getName(), entity.getContentType().getValue());
                    if (sessionId != null) {
                        conn.setRequestProperty("sessionId", sessionId);
                    }
                    OutputStream os = conn.getOutputStream();
                    entity.writeTo(os);
                    os.close();
                    // Progress is reported once, at 100 with current equal to total, after the
                    // body is written. onError can still follow it.
                    callback.onProgress(100, files.length, files.length);
                    // Integer division keeps the hundreds digit: 201 gives 2 and passes, while 404
                    // gives 4 and throws.
                    if (conn.getResponseCode() / 100 != 2) {
                        throw new IOException("Upload failed with HTTP " + conn.getResponseCode());
                    }
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                    StringBuilder body = new StringBuilder();
                    String line;
                    // readLine drops the line breaks, which JSON does not need between tokens.
                    while ((line = reader.readLine()) != null) {
                        body.append(line);
                    }
                    reader.close();
                    JSONArray stored = new JSONArray(body.toString());
                    String[] urls = new String[stored.length()];
                    for (int i = 0; i < urls.length; i++) {
                        urls[i] = stored.getString(i);
                    }
                    callback.onComplete(urls);
                } catch (Exception e) {
                    callback.onError(e);
                }
            }
        }).start();
    }
}
