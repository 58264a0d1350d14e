/*
 * Runs the app's backend calls on two background handler threads using HttpURLConnection. Each
 * public send method wraps its arguments in a request object, turns it into a Message and posts
 * it. JSON API calls go to the request thread and file uploads go to the upload thread, so each
 * queue runs one request at a time in posting order. For some message codes, the request handler
 * updates the shared session id, preferences and VFApi after the HTTP exchange, then notifies the
 * request's listener. init must run first: with no context, isNetworkConnected returns false and
 * every queued request ends in notifyError.
 */
package com.torvivo.fizz.connection;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.torvivo.fizz.ui.react.VFApi;

import res.Strings;

import app.network.request.ApiRequest;
import app.network.request.AuthRequest;
import app.network.request.ConfigRequest;
import app.network.request.FacebookLoginRequest;
import app.network.request.FizzDetailRequest;
import app.network.request.InvitationByPhoneRequest;
import app.network.request.LinkActorRequest;
import app.network.request.LoginRequest;
import app.network.request.LogoutRequest;
import app.network.request.MessageLogRequest;
import app.network.request.MessageRequest;
import app.network.request.NewActorRequest;
import app.network.request.PhotoUploadRequest;
import app.network.request.RegisterRequest;
import app.network.request.ResetPasswordRequest;
import app.network.request.UploadRequest;
import app.network.request.VideoPathRequest;
import app.network.request.VideoStatusChangeRequest;
import app.network.request.VideoUploadRequest;

import response.ErrorResponse;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.Charset;

import app.share.ProgressListener;
import app.share.PreferenceStore;
import app.share.AppUtils;

import org.apache.http.HttpEntity;
import org.json.JSONException;
import org.json.JSONObject;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;

public class FizzConnectionManager {

    private static String TAG = "com.torvivo.fizz.connection.c";
    /**
     * Both worker threads read this when adding the sessionId header. While it is null, no header
     * is sent and hasSession returns false.
     */
    private String sessionId;
    /**
     * Serial queue for JSON API calls. It is started in the private constructor before its looper
     * is handed to RequestHandler.
     */
    private HandlerThread requestThread = new HandlerThread("FizzConnectionManager");
    private Handler requestHandler;
    /**
     * A separate queue for multipart uploads, so a long upload does not hold up API calls waiting
     * on the request thread.
     */
    private HandlerThread uploadThread = new HandlerThread("UploadFizzConnectionManager");
    private Handler uploadHandler;
    /**
     * Cleared by the logout path (code 103) in RequestHandler and otherwise set only through
     * setLoggedIn.
     */
    private Boolean loggedIn = false;
    private String deviceToken;
    private String userToken;
    /**
     * Static so static helpers such as getDeviceKey can reach preferences. init sets it and
     * clearSession nulls it.
     */
    private static Context appContext;
    /**
     * A single listener shared by every upload. executeMultipartUpload calls it on the upload
     * thread.
     */
    private ProgressListener progressListener;

    private static FizzConnectionManager instance;

    public static void init(Context context) {
        // Stores the application context rather than the caller's, because it is kept for the life
        // of the process.
        appContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that callers racing on the first access create only one manager, and so only
     * one pair of worker threads.
     */
    public static synchronized FizzConnectionManager getInstance() {
        if (null == instance) {
            instance = new FizzConnectionManager();
        }
        return instance;
    }

    /**
     * Static shortcut to the singleton's field. Calling it creates the instance and starts its
     * threads if none exists yet.
     */
    public static String getCurrentSessionId() {
        return getInstance().sessionId;
    }

    public static void setSessionId(String sessionId) {
        getInstance().sessionId = sessionId;
    }

    /**
     * Returns true as soon as any network reports CONNECTED. It returns false when init was never
     * called, when clearSession has run, or when no network info is available.
     */
    public boolean isNetworkConnected() {
        if (appContext != null) {
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                if (netInfo != null) {
                    for (int i = 0; i < netInfo.length; i++) {
                        if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                            return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean hasSession() {
        return this.sessionId != null;
    }

    /**
     * Requires an in-memory session first, then accepts either a stored session id or stored
     * login. For example, an in-memory id with empty preferences gives false.
     */
    public boolean isSessionValid(Context context) {

        if (!hasSession()) {
            return false;
        } else if (PreferenceStore.getSessionId(context) != null) {
            return true;
        } else if (PreferenceStore.hasLogin(context)) {
            return true;
        }
        return false;
    }

    /**
     * Posts a LinkActorRequest keyed by the video id to the request thread. The callback receives
     * the outcome.
     */
    public void sendGetById(long videoId, FizzResponseCallback callback) {
        Message msg = new LinkActorRequest(videoId, callback).toMessage();
        requestHandler.sendMessage(msg);
    }

    /**
     * With no session, empty email and device token strings are sent.
     */
    public void sendRequestWithSession(String message, Context context) {
        String email = "";
        String deviceToken = "";
        if (getInstance().hasSession()) {
            // Takes the email from the first element of the stored credentials pair. A null
            // callback is passed below.
            email = (String) PreferenceStore.getLoginCredentials(context.getApplicationContext()).first;
            deviceToken = FizzConnectionManager.getInstance().getDeviceKey();
        }
        Message msg = new MessageLogRequest(message, deviceToken, email, null).toMessage();
        requestHandler.sendMessage(msg);
    }

    /**
     * Queues a request built elsewhere (ApiClient) on the request thread.
     */
    public void sendRequest(ApiRequest request) {
        // toMessage must set msg.what to a code that RequestHandler handles. A code with no case
        // skips the HTTP call but still reaches notifyListener.
        requestHandler.sendMessage(request.toMessage());
    }

    /**
     * Same request as sendRequestWithSession, but the caller supplies the token, email and
     * callback.
     */
    public void sendRequestWithArgs(String message, String deviceToken, String email, FizzResponseCallback callback) {

        Message msg = new MessageLogRequest(message, deviceToken, email, callback).toMessage();
        requestHandler.sendMessage(msg);

    }

    public void setLoggedIn(Boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setDeviceToken(String token) {
        this.deviceToken = token;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * Replaces any earlier listener; it is not added to a list. The latest setter receives
     * progress for all uploads.
     */
    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * A status change is a plain API call, so it goes to the request thread, not the upload
     * thread.
     */
    public void sendUploadStatus(String videoId, int uploadStatus, String videoName, FizzResponseCallback callback) {
        Message msg = new VideoStatusChangeRequest(videoId, uploadStatus, videoName, callback).toMessage();
        requestHandler.sendMessage(msg);
    }

    /**
     * Posts to the upload thread. UploadHandler casts msg.obj to UploadRequest, so only upload
     * requests may be sent this way.
     */
    public void sendUploadRequest(long fizzId, String filePath, long position, String fileName, FizzResponseCallback callback) {
        Message msg = new PhotoUploadRequest(fizzId, filePath, position, fileName, callback).toMessage();
        uploadHandler.sendMessage(msg);
    }

    /**
     * Same as sendUploadRequest but builds a VideoUploadRequest, which can also add the actor
     * field to the multipart body.
     */
    public void sendUploadRetry(long fizzId, String filePath, long position, String fileName, FizzResponseCallback callback) {
        Message msg = new VideoUploadRequest(fizzId, filePath, position, fileName, callback).toMessage();
        uploadHandler.sendMessage(msg);
    }

    public void clearSession() {
        this.sessionId = null;
        // Nulling the shared context makes isNetworkConnected false and turns later preference
        // access into calls with a null context, until init runs again.
        appContext = null;
    }

    public void sendLogin(String deviceId, String deviceInfo, FizzResponseCallback callback) {
        Message msg = new AuthRequest(deviceId, deviceInfo, callback).toMessage();
        requestHandler.sendMessage(msg);
    }

    /**
     * With a session, the callback runs at once on the calling thread with true and code 615, and
     * nothing is sent. Otherwise an AuthRequest goes out with the Android id and device info.
     */
    public void ensureSession(Context context, FizzResponseCallback callback) {

        if (hasSession()) {
            if (callback != null) {
                callback.onResult(true, 615, null);
            }
        } else {
            sendLogin(AppUtils.getAndroidId(context), AppUtils.getDeviceInfo(context), callback);
        }
    }

    public void sendFacebookLogin(String facebookId, String facebookAuthToken, String email, String dob, String videoId, String deviceId, String deviceInfo, FizzResponseCallback callback) {
        // The FacebookLoginRequest constructor takes the callback first and the token before the
        // id. Keep this order when editing.
        Message msg = new FacebookLoginRequest(callback, facebookAuthToken, facebookId, email, dob, videoId, deviceId, deviceInfo).toMessage();
        requestHandler.sendMessage(msg);
    }

    public void sendEmailLogin(String email, String password, String videoId, String deviceId, String deviceInfo, FizzResponseCallback callback) {
        Message msg = new LoginRequest(email, password, videoId, deviceId, deviceInfo, callback).toMessage();
        requestHandler.sendMessage(msg);
    }

    public void sendLogout(String deviceId, FizzResponseCallback callback) {
        Message msg = new LogoutRequest(deviceId, callback).toMessage();
        requestHandler.sendMessage(msg);
    }

    public void sendCreateAccount(String email, String password, String phone, String videoId, String deviceId, String deviceInfo, FizzResponseCallback callback) {
        Message msg = new RegisterRequest(email, password, phone, videoId, deviceId, deviceInfo, callback).toMessage();
        requestHandler.sendMessage(msg);
    }

    public void sendResetPassword(String email, FizzResponseCallback callback) {
        Message msg = new ResetPasswordRequest(email, callback).toMessage();
        requestHandler.sendMessage(msg);
    }

    public void sendMessageCheck(String email, FizzResponseCallback callback) {
        Message msg = new MessageRequest(email, callback).toMessage();
        requestHandler.sendMessage(msg);
    }

    public void sendRating(long fizzId, int actorId, int position, FizzResponseCallback callback) {
        Message msg = new NewActorRequest(fizzId, actorId, position, callback).toMessage();
        requestHandler.sendMessage(msg);
    }

    public void sendConfig(FizzResponseCallback callback) {
        // Passes the static context, which is null if init was never called or clearSession has
        // run.
        Message msg = new ConfigRequest(appContext, callback).toMessage();
        requestHandler.sendMessage(msg);
    }

    public void sendFizzDetail(long fizzId, String imageUrl, FizzResponseCallback callback) {
        Message message = new FizzDetailRequest(fizzId, imageUrl, callback).toMessage();
        requestHandler.sendMessage(message);
    }

    public Boolean getLoggedIn() {
        return this.loggedIn;
    }

    public String getDeviceToken() {
        return this.deviceToken;
    }

    public void sendInvitationByPhone(String phone, FizzResponseCallback callback) {
        Message message = new InvitationByPhoneRequest(phone, callback).toMessage();
        requestHandler.sendMessage(message);
    }

    public void sendAck(long fizzId, FizzResponseCallback callback) {
        Message message = new VideoPathRequest(fizzId, callback).toMessage();
        requestHandler.sendMessage(message);
    }

    /**
     * Reads the token from preferences on each call. It is separate from the deviceToken field
     * that setDeviceToken writes.
     */
    public static String getDeviceKey() {
        return PreferenceStore.getToken(appContext);
    }

    /**
     * The threads must be started before getLooper, which blocks until each looper is ready, so
     * the handlers bind to live loopers.
     */
    private FizzConnectionManager() {
        requestThread.start();
        uploadThread.start();
        requestHandler = new RequestHandler(requestThread.getLooper());
        uploadHandler = new UploadHandler(uploadThread.getLooper());
    }

    /**
     * Runs uploads one at a time on the upload thread.
     */
    private class UploadHandler extends Handler {

        public UploadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            UploadRequest request = (UploadRequest) msg.obj;
            // Offline, the request only gets notifyError. notifyListener is not called and no
            // connection is opened.
            if (!isNetworkConnected()) {
                request.notifyError();
                return;
            }

            // executeMultipartUpload passes the response to request.onResponse before
            // notifyListener runs, so the listener sees the result.
            executeMultipartUpload(request);
            request.notifyListener();
        }
    }

    /**
     * Runs JSON calls on the request thread and applies session side effects for certain message
     * codes.
     */
    private class RequestHandler extends Handler {

        public RequestHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            ApiRequest request = (ApiRequest) msg.obj;
            // Offline, notifyError is the only callback, and session state is left untouched.
            if (!isNetworkConnected()) {

                request.notifyError();
                return;
            }
            // There is no default branch. Unlisted codes fall through with no HTTP call, and
            // notifyListener still runs.
            switch (msg.what) {
                case 100:
                    // The request under this code is cast to LoginRequest. Posting any other type
                    // here throws ClassCastException on the request thread.
                    doJsonRequest(request);
                    // The session is replaced only when the server returned one, so a failed login
                    // keeps the previous id.
                    if (((LoginRequest) request).getSessionId() != null) {
                        FizzConnectionManager.setSessionId(((LoginRequest) request).getSessionId());
                    }
                    // The user token is taken from the login request's phone value.
                    setUserToken(((LoginRequest) request).getPhone());
                    // Persists whatever session is current, which may be the old one after a
                    // failed call. VFApi.onSessionChange then runs on this worker thread.
                    PreferenceStore.setSessionId(appContext, FizzConnectionManager.this.getCurrentSessionId());
                    ((LoginRequest) request).saveSession(appContext);
                    VFApi.onSessionChange();
                    break;
                case 101:
                    doJsonRequest(request);
                    // Same pattern as code 100, but with RegisterRequest and no user token update.
                    if (((RegisterRequest) request).getSessionId() != null) {
                        FizzConnectionManager.setSessionId(((RegisterRequest) request).getSessionId());
                    }
                    PreferenceStore.setSessionId(appContext, FizzConnectionManager.this.getCurrentSessionId());
                    ((RegisterRequest) request).saveSession(appContext);
                    VFApi.onSessionChange();
                    break;
                case 103:
                    // doJsonRequest catches all exceptions, so the local session, password,
                    // credentials and stored date of birth are cleared even when the server call
                    // fails.
                    doJsonRequest(request);
                    FizzConnectionManager.setSessionId(null);
                    PreferenceStore.clearPassword(appContext);
                    PreferenceStore.clearLoginCredentials(appContext);
                    PreferenceStore.clearFacebookDob(appContext);
                    setLoggedIn(false);
                    VFApi.onSessionChange();
                    break;
                case 106:
                    doJsonRequest(request);
                    // Unlike codes 100 and 101, the session is set unconditionally. A null id from
                    // a failed login clears the existing session.
                    FizzConnectionManager.setSessionId(((FacebookLoginRequest) request).getSessionId());
                    PreferenceStore.setSessionId(appContext, FizzConnectionManager.this.getCurrentSessionId());
                    VFApi.onSessionChange();
                    break;
                case 105:
                case 200:
                case 300:
                case 605:
                case 608:
                    doJsonRequest(request);
                    java.util.Objects.requireNonNull(request);
                    // These requests need no post-processing once sent
                    break;
                case 203:
                    doJsonRequest(request);
                    // The result is applied with the shared context after the response has been
                    // stored on the request.
                    request.processResult(appContext);
                    break;
                case 612:
                    doJsonRequest(request);
                    AuthRequest authRequest = ((AuthRequest) request);
                    // The session is set unconditionally from the AuthRequest, and the returned
                    // email is saved along with it.
                    FizzConnectionManager.setSessionId(authRequest.getSessionId());
                    String email = authRequest.getEmail();
                    PreferenceStore.setSessionId(appContext, FizzConnectionManager.this.getCurrentSessionId());
                    authRequest.saveSession(appContext, email);
                    VFApi.onSessionChange();
                    break;
                case 614:
                    // Loads the stored session id first, so the request below carries it in the
                    // sessionId header.
                    FizzConnectionManager.setSessionId(PreferenceStore.getSessionId(appContext));
                    doJsonRequest(request);
                    break;
                case 102:
                case 104:
                case 201:
                case 202:
                case 301:
                case 302:
                case 303:
                case 304:
                case 305:
                case 306:
                case 307:
                case 308:
                case 309:
                case 310:
                case 311:
                case 312:
                case 313:
                case 314:
                case 315:
                case 316:
                case 402:
                case 403:
                case 500:
                case 601:
                case 602:
                case 603:
                case 606:
                case 607:
                case 609:
                case 610:
                case 611:
                case 613:
                case 700:
                case 800:
                case 801:
                case 901:
                case 902:
                case 903:
                case 904:
                    doJsonRequest(request);
                    break;

            }
            // Runs for every handled or unlisted code, on the request thread, after the response
            // and side effects.
            request.notifyListener();
        }
    }

    /**
     * Returns the response body, a JSON error built from ErrorResponse, or null on HTTP 304.
     * onResponse receives the same value in each case.
     */
    private String doJsonRequest(ApiRequest apiRequest) {
        HttpURLConnection conn = null;
        String response = null;
        InputStream is = null;
        OutputStream os = null;
        // The body is built for every method but written only for POST and PUT.
        String jsonStr = apiRequest.buildBody();

        try {
            URL url = new URL(apiRequest.getBaseUrl());
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "application/json");
            // A 15-second limit applies both to connecting and to each read.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (this.sessionId != null) {
                conn.setRequestProperty("sessionId", sessionId);
            }
            if (apiRequest.getBaseUrl().contains("/rest/config")) {
                // getEtag must not return null, since equals is called on it. An empty stored
                // value sends no If-None-Match header.
                if (!PreferenceStore.getEtag(appContext).equals("")) {

                    Log.d(TAG, "Sending Header=>" + PreferenceStore.getEtag(appContext));
                    conn.setRequestProperty("If-None-Match", PreferenceStore.getEtag(appContext));

                }

            }
            conn.setRequestMethod(apiRequest.getMethod());
            // Enables a request body only for methods that write one below.
            conn.setDoOutput(apiRequest.getMethod().equals("POST") || apiRequest.getMethod().equals("PUT"));
            conn.connect();

            // The body is written after connect(). Closing the writer flushes it.
            if (apiRequest.getMethod().equals("POST") || apiRequest.getMethod().equals("PUT")) {
                os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(jsonStr);
                writer.close();
                os.close();
            }
            if (conn.getResponseCode() == 304) {
                // Returning here still runs the finally block. httpCode is not updated, and the
                // stored ETag is kept.
                apiRequest.onResponse(null);
                return null;
            } else {

                // Only 200, 201 and 202 read the normal stream. If getErrorStream returns null,
                // creating the reader throws and the catch builds the generic error.
                if (conn.getResponseCode() == 200 || conn.getResponseCode() == 202 || conn.getResponseCode() == 201) {
                    is = conn.getInputStream();
                } else {
                    is = conn.getErrorStream();
                }
                // Set for every non-304 response before the body is read, so a later read failure
                // still leaves the status code recorded.
                apiRequest.httpCode = conn.getResponseCode();
                if (apiRequest.getBaseUrl().contains("/rest/config")) {
                    Log.d(TAG, "Header Message=>" + conn.getHeaderField("ETag"));
                    // Every non-304 config response overwrites the stored ETag, with whatever the
                    // header holds, which can be null.
                    PreferenceStore.setEtag(appContext, conn.getHeaderField("ETag"));
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                StringBuilder sb = new StringBuilder();
                String line = null;
                // readLine strips line breaks, so a multi-line body arrives as one joined string.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                reader.close();
                response = sb.toString();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception URL = " + apiRequest.getBaseUrl());
            Log.e(TAG, "", e);
            ErrorResponse mErrorResponse = new ErrorResponse();
            if (appContext != null) {
                // Timeouts and refused connections get the connection message, and encoding
                // failures the encoding message. Anything else gets the generic one, or a fixed
                // English text when there is no context.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    mErrorResponse.message = appContext.getString(Strings.connectionError);
                } else if (e instanceof UnsupportedEncodingException) {
                    mErrorResponse.message = appContext.getString(Strings.encodingError);
                } else {
                    mErrorResponse.message = appContext.getString(Strings.genericError);
                }
            } else {
                mErrorResponse.message = "Something went wrong. Please try later.";
            }
            Gson g = new Gson();
            // Serialized so callers parse errors through the same JSON path as server replies.
            response = g.toJson(mErrorResponse);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        apiRequest.onResponse(response);
        return response;
    }

    private String executeMultipartUpload(UploadRequest request) {
        // Called for its effect on the request; the return value is not used.
        request.buildBody();
        HttpURLConnection conn = null;
        String response = null;
        InputStream is = null;
        OutputStream os = null;
        JSONObject json;
        try {
            final String fileName = request.getFilePath();
            final String attachmentName = request.getFieldName();
            // Made unique per call from the current time in milliseconds.
            final String boundary = "*****" + Long.toString(System.currentTimeMillis()) + "*****";
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            builder.setCharset(Charset.forName("UTF-8"));
            File f = new File(fileName);

            FileBody fileBody = new FileBody(f);

            builder.addPart(attachmentName, fileBody);
            // The string -1 means no id, so the fizz field is left out of the form.
            if (!request.getRequestIdString().equals("-1")) {

                builder.addTextBody("fizz", request.getRequestIdString());
            }

            if (request instanceof VideoUploadRequest) {
                // For video uploads, an actor value of -1 is likewise left out.
                if (!((VideoUploadRequest) request).getResponseCode().equals("-1")) {
                    builder.addTextBody("actor", ((VideoUploadRequest) request).getResponseCode());
                }
            }
            if (request.getFileName() != null) {
                builder.addTextBody("name", request.getFileName());
            }

            HttpEntity en = builder.build();

            URL url = new URL(request.getBaseUrl());
            conn = (HttpURLConnection) url.openConnection();
            conn.setUseCaches(false);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setConnectTimeout(15000);
            // Reads get 30 seconds here, double the JSON timeout, since the server handles the
            // file before replying.
            conn.setReadTimeout(30000);
            if (this.sessionId != null) {
                conn.setRequestProperty("sessionId", sessionId);
            }

            conn.setRequestMethod(request.getMethod());
            conn.setRequestProperty("Accept-Charset", "UTF-8");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Cache-Control", "no-cache");
            conn.setRequestProperty("Content-Type",
                    "multipart/form-data;boundary=" + boundary);

            conn.setRequestProperty("Content-length", "" + en.getContentLength());
            // Sets the header named by the builder's entity, which carries the boundary the
            // builder writes into the body.
            conn.setRequestProperty(en.getContentType().getName(), en.getContentType().getValue());
            // The request's position is sent as the resource id header.
            conn.setRequestProperty("X-Resource-Id", "" + request.getPosition());
            Log.d("UniqueID=>", "" + request.getPosition());
            int bytesRead, bytesAvailable;
            byte[] buffer;
            // A 32 KiB buffer (32768 bytes) is used.
            int maxBufferSize = 1024 * 32;
            InputStream inputStream = new BufferedInputStream(new FileInputStream(request.getFilePath()));
            long len = fileBody.getFile().length();
            bytesAvailable = maxBufferSize;
            buffer = new byte[bytesAvailable];
            long total = 0;
            // Reads the file once only to report the first part of the progress
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                total += bytesRead;

                // Scales to 0–66. For example, a 100000-byte file after the first 32768 bytes
                // gives 32768*66/100000 = 21. An empty file returns -1 on the first read, so len
                // is never zero here.
                int per = (int) ((total * 66) / len);
                if (progressListener != null) progressListener.onProgress(per);
                Log.d(request.getFilePath() + "=>Progress", "" + (int) ((total * 100) / len));


            }
            os = conn.getOutputStream();

            // Streams the whole multipart body, file included, to the connection.
            en.writeTo(os);

            os.close();
            // Progress is 66 once the body is sent, and 100 after the reply is read.
            if (progressListener != null) progressListener.onProgress(66);
            if (conn.getResponseCode() == 200
                    || conn.getResponseCode() == 202 || conn.getResponseCode() == 201) {
                is = conn.getInputStream();
            } else {
                is = conn.getErrorStream();

            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {

                sb.append(line);

            }
            if (progressListener != null) progressListener.onProgress(100);
            reader.close();
            response = sb.toString();
            conn.disconnect();
        } catch (SocketTimeoutException ex) {

            try {
                json = new JSONObject();
                json.put("status", "failed");
                json.put("message", "Quality of internet connection is bad");
                response = json.toString();

            } catch (JSONException e) {

                e.printStackTrace();
            }
        } catch (Exception e) {
            // Any other failure leaves response null, so onResponse below receives null.
            e.printStackTrace();

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Called on every path, including failures, before the handler notifies the listener.
        request.onResponse(response);

        return response;
    }

}
