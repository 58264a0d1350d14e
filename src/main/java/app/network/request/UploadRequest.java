/*
 * Base for POST requests that send a file. It keeps the request id, file path and file name given
 * to its constructor, and subclasses supply the form field name through getFieldName.
 */
package app.network.request;

import com.torvivo.fizz.connection.FizzResponseCallback;

public abstract class UploadRequest extends ApiRequest {
    protected String filePath;
    protected String fileName;
    /**
     * Stays -1 unless a subclass assigns an offset; VideoUploadRequest sets it from its
     * constructor.
     */
    protected long position=-1;
    protected long requestId;

    public UploadRequest(long requestId, String filePath, String fileName, FizzResponseCallback responseCallback) {
        super(responseCallback);
        this.requestId = requestId;
        this.httpMethod = "POST";
        this.filePath =filePath;
        this.fileName = fileName;

    }

  @Override
    public void notifyListener() {
        super.notifyListener();
    }



    public abstract String getFieldName();

    public String getFilePath() {
        return filePath;
    }

    public String getRequestIdString() {
        return Long.toString(requestId);
    }

    public String getFileName() {
        return fileName;
    }

    public long getPosition() {
        return position;
    }
}
