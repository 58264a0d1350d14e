/*
 * Declares operations to prepare, feed, query, cancel and release a stream, and to create data
 * streams and samples from messages.
 */
package media.stream;

import model.DataSink;
import model.DataSource;

import source.StreamSource;

import transfer.IncomingMessage;
import transfer.OutgoingMessage;

public interface StreamController {
    void prepare();
    long getDuration(IncomingMessage pool);
    StreamSource getSource();
    void cancel();
    DataSink createSample(OutgoingMessage readHandle, long position);
    IncomingMessage.State getState(boolean isReading);
    void setInput(OutgoingMessage readHandle);
    void release();
    DataSource createStream(IncomingMessage pool);
}
