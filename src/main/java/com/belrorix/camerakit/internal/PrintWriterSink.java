/*
 * A WriterBase that prints each appended object to the wrapped PrintWriter and returns itself, so
 * append calls can be chained.
 */
package com.belrorix.camerakit.internal;

import java.io.PrintWriter;

public final class PrintWriterSink extends WriterBase {
    public final PrintWriter writer;

    public PrintWriterSink(PrintWriter printWriter) {
        this.writer = printWriter;
    }

    @Override
    public final WriterBase append(Object obj) {
        this.writer.print(obj);
        return this;
    }
}
