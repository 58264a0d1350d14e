/*
 * Downloads one content item over HTTP into a cache entry and exposes the work as a reactive
 * source. download wraps fetchResource in an Observable3 and chains an ErrorLogger, a dispatcher
 * from the loader and the loader's responseCache onto it. fetchResource runs a synchronous HTTP
 * call and waits for a cache writer. It writes the body, decrypted if an algorithm is set, through
 * a hashing stream and checks the checksum when one is given. It closes the stream, writer and
 * response, then reports the size and elapsed time. Progress goes out as events on the loader's
 * requestSubject and on the Flowables sink.
 */
package com.belrorix.camerakit.internal;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class UrlDownloadTask extends LambdaBase implements Function3 {
    public final HttpResourceLoader owner;
    public final CacheEntry resolvable;
    public final Flowables sink;

    public UrlDownloadTask(Flowables flowables, HttpResourceLoader httpResourceLoader, CacheEntry cacheEntry) {
        super(1);
        this.owner = httpResourceLoader;
        this.resolvable = cacheEntry;
        this.sink = flowables;
    }

    @Override
    public final Object a(Object content) {
        return download((Content) content);
    }

    public final ReactiveSource download(Content content) {
        CacheEntry cacheEntry = this.resolvable;
        Flowables sink = this.sink;
        HttpResourceLoader httpResourceLoader = this.owner;
        // fetchResource runs only inside the lambda handed to Observable3.h; calling download
        // itself makes no request.
        Observable3 fetch = Observable3.h(() -> fetchResource(cacheEntry, content, sink, httpResourceLoader));
        Function3 errorLogger = new ErrorLogger(content, this.sink);
        ReactiveStream result = fetch.n(value -> forwardResult(errorLogger, value)).s(this.owner.f.a(Dispatchers.b)).e(this.owner.responseCache).J();
        String key = this.resolvable.d;
        return result;
    }

    public static final Unit fetchResource(CacheEntry cacheEntry, Content content, Flowables flowables, HttpResourceLoader httpResourceLoader) throws IOException, InterruptedException, GeneralSecurityException {
        Objects.toString(content.a);
        // Loading and request events go out before the URL is checked, so listeners see a start
        // even when parsing later fails.
        flowables.a(new LoadingState2());
        httpResourceLoader.requestSubject.a(new RequestStarted(cacheEntry));
        httpResourceLoader.requestSubject.a(new ContentRequest(content));
        UrlHolder urlHolder = new UrlHolder();
        String url = content.a.a;
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        // Web socket schemes are requested over their HTTP counterparts.
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }
        UrlParser urlParser = new UrlParser();
        ParsedUrl parsedUrl = urlParser.a(null, url) == ParseResult.SUCCESS ? urlParser.d() : null;
        if (parsedUrl == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        urlHolder.a = parsedUrl;
        HttpRequest httpRequest = new HttpRequest(urlHolder);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // The start time is read before the call, so elapsed covers the request, transfer, hashing
        // and cache write, in milliseconds.
        long startTime = httpResourceLoader.clock.a(timeUnit);
        // The connection type is sampled once and reused in both the error-code event and the
        // success event.
        ConnectionType connectionType = (ConnectionType) httpResourceLoader.networkReachabilityProvider.e();
        HttpClient okHttpClient = httpResourceLoader.okHttpClient;
        okHttpClient.getClass();
        HttpCall httpCall = new HttpCall(okHttpClient, httpRequest, false);
        httpCall.c = okHttpClient.f.a;
        // The executed flag is checked and set under the call's lock, so a second execution of the
        // same call throws IllegalStateException.
        synchronized (httpCall) {
            if (httpCall.f) {
                throw new IllegalStateException("Already Executed");
            }
            httpCall.f = true;
        }
        httpCall.b.d = Tracing.a.b();
        httpCall.c.getClass();
        HttpResponse response;
        try {
            try {
                // Success and failure report back to the client on different paths: after a
                // response okHttpClient.a.c is called, while any throwable goes to httpCall.a.a.c
                // before being rethrown.
                okHttpClient.a.b(httpCall);
                response = httpCall.a();
            } catch (IOException e) {
                httpCall.c.getClass();
                throw e;
            }
        } catch (Throwable th) {
            httpCall.a.a.c(httpCall);
            throw th;
        }
        okHttpClient.a.c(httpCall);
        long size;
        try {
            int code = response.c;
            // Any status outside 200 to 299, such as 304 or 404, is reported in a
            // DownloadEndSuccess event before the IOException, and the outer catch still closes
            // the response.
            if (code < 200 || code >= 300) {
                httpResourceLoader.requestSubject.a(new DownloadEndSuccess(content, connectionType, code));
                throw new IOException("Failed to fetch [" + content.a + "], error code [" + response.c + "]");
            }
            HttpResponseBody httpResponseBody = response.D;
            if (httpResponseBody == null) {
                throw new IllegalStateException("No response body available for [" + content.a + "]");
            }
            CacheWriter writer;
            // Waits until the cache hands out a writer for this key.
            for (writer = null; writer == null; writer = httpResourceLoader.cache.a(cacheEntry.d)) {
                // The loop asks the cache again at once, with no sleep or timeout, until it
                // returns a writer; only thread interruption ends it early, as
                // InterruptedException.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException("Interrupted while trying to acquire a writer for key [" + cacheEntry.d + "]");
                }
            }
            writer.toString();
            try {
                int startupState = Startup.a;
                HashFunction hashFunction = Hashing.a;
                OutputStream outputStream = writer.d;
                // A stream that is already buffered is reused; otherwise it gets an 8192-byte
                // buffer. The hashing stream sits on top, so the hash covers exactly the bytes
                // written to the cache.
                BufferedOutputStream bufferedOutputStream = outputStream instanceof BufferedOutputStream
                        ? (BufferedOutputStream) outputStream
                        : new BufferedOutputStream(outputStream, 8192);
                HashingOutputStream hashingOutputStream = new HashingOutputStream(hashFunction, bufferedOutputStream);
                try {
                    EncryptionAlgorithm encryptionAlgorithm = content.d;
                    // With an encryption algorithm the whole body is read into memory and k's
                    // output is written, and size is that output's length; otherwise size comes
                    // from the body's g() and the body is streamed.
                    if (encryptionAlgorithm != null) {
                        byte[] decrypted = encryptionAlgorithm.k(httpResponseBody.d());
                        Intrinsics2.g(decrypted, "decrypt(body.bytes())");
                        size = decrypted.length;
                        hashingOutputStream.write(decrypted);
                    } else {
                        size = httpResponseBody.g();
                        InputStream bodyStream = httpResponseBody.h().E();
                        Intrinsics2.g(bodyStream, "body.byteStream()");
                        StreamCopier.a(bodyStream, hashingOutputStream);
                    }
                    String expectedChecksum = content.b;
                    // The checksum is checked only when one is expected; the Base64 of the
                    // computed hash must equal it exactly, or a ValidationFailure event is sent
                    // and IllegalStateException is thrown.
                    if (expectedChecksum != null) {
                        ByteArrayValue hash = hashingOutputStream.hasher.a();
                        Intrinsics2.g(hash, "hashingOutputStream.hash()");
                        String computedHash = Base64Codec.d.b((byte[]) hash.bytes.clone());
                        if (!Intrinsics2.e(computedHash, expectedChecksum)) {
                            FlushHandle requestSubject = httpResourceLoader.requestSubject;
                            requestSubject.a(new ValidationFailure(content, computedHash));
                            throw new IllegalStateException("Expected checksum [" + content.b + "] but got [" + computedHash + "] for content from [" + content.a + "]");
                        }
                    }
                } catch (Throwable th) {
                    // The nested try blocks close the hashing stream, then the writer, then the
                    // response, in that order; on failure each one is closed with the error before
                    // it is rethrown.
                    Closeables.closeSuppressed(hashingOutputStream, th);
                    throw th;
                }
                Closeables.closeSuppressed(hashingOutputStream, null);
            } catch (Throwable th) {
                Closeables.closeSuppressed(writer, th);
                throw th;
            }
            Closeables.closeSuppressed(writer, null);
        } catch (Throwable th) {
            Closeables.closeSuppressed(response, th);
            throw th;
        }
        Closeables.closeSuppressed(response, null);
        // A size of Long.MIN_VALUE is rejected only after the cache entry has already been written
        // and closed.
        if (size == Long.MIN_VALUE) {
            throw new IllegalStateException("Expected content from [" + content.a + "] to have a size");
        }
        long elapsed = httpResourceLoader.clock.a(timeUnit) - startTime;
        Objects.toString(content.a);
        httpResourceLoader.requestSubject.a(new DownloadSuccess(content, connectionType, elapsed, size));
        // EmptyLambda.INSTANCE goes to the sink after the success event, closing the sequence that
        // began with LoadingState2.
        flowables.a(EmptyLambda.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Passes each fetched value to the given function and drops its return value.
     */
    public static final void forwardResult(Function3 function3, Object obj) {
        function3.a(obj);
    }
}
