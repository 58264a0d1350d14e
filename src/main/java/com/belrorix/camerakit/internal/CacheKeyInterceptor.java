/*
 * Client call interceptor that routes cacheable calls through a caching wrapper and computes a
 * cache key per request. A call is cacheable when it is a unary method marked safe or appears in
 * the allowlist; other calls go straight to the next factory. The static helpers expose the
 * timeout settings and build the key by hashing the method name, the serialized request and
 * selected header values. The other constructor arguments are only stored here, for the wrappers
 * that receive this interceptor.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class CacheKeyInterceptor implements CallFactory2 {
    /**
     * Built through LazyFactory.createSynchronizedLazy around a CacheDirectoryProvider that is
     * handed this interceptor.
     */
    public final LazyValue hashFunction;
    public final Function3 keyFunction;
    public final Set keyHeaders;
    public final Set methodAllowlist;
    public final ValueProvider3 serializer;
    public final Set trackedHeaders;
    public final Function3 validityFunction;
    public final long timeout;
    public final TimeUnit timeUnit;
    public final Set ignoredHeaders;
    public final ValueProvider3 deserializer;

    public CacheKeyInterceptor(CacheKeyFunction keyFunction,
                               NowTimeFunction validityFunction,
                               long timeout,
                               TimeUnit timeUnit,
                               Set methodAllowlist,
                               Set ignoredHeaders,
                               Set trackedHeaders,
                               Set keyHeaders,
                               ResponseSerializer serializer,
                               ResponseCacheFileProvider deserializer) {
        this.keyFunction = keyFunction;
        this.validityFunction = validityFunction;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.methodAllowlist = methodAllowlist;
        this.ignoredHeaders = ignoredHeaders;
        this.trackedHeaders = trackedHeaders;
        this.keyHeaders = keyHeaders;
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.hashFunction = LazyFactory.createSynchronizedLazy(new CacheDirectoryProvider(this));
    }

    public static final long getTimeout(CacheKeyInterceptor cacheKeyInterceptor) {
        return cacheKeyInterceptor.timeout;
    }

    public static final TimeUnit getTimeUnit(CacheKeyInterceptor cacheKeyInterceptor) {
        return cacheKeyInterceptor.timeUnit;
    }

    /**
     * Key bytes are the full method name, then the request as serialized by the method's request
     * marshaller, then the value of each keyHeaders entry present in the metadata, appended back
     * to back. The whole array is hashed and the hash's string form is returned. The request must
     * be a DefaultInstance and the marshaller a ProtoMarshaller, or the casts throw
     * ClassCastException.
     */
    public static final String hashRequest(CacheKeyInterceptor cacheKeyInterceptor,
                                           MethodDescriptor methodDescriptor,
                                           Object obj, Metadata metadata) {
        try {
            int length;
            // Dereferences the interceptor, so a null argument fails here with a
            // NullPointerException.
            cacheKeyInterceptor.getClass();

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            String string = methodDescriptor.fullMethodName;
            Intrinsics2.checkNotNullExpressionValue(string, "fullMethodName");
            byte[] utf8String = string.getBytes(TextCharsets.DEFAULT);
            Intrinsics2.checkNotNullExpressionValue(utf8String, "this as java.lang.String).getBytes(charset)");
            byteArrayOutputStream.write(utf8String);
            Object requestMarshaller = methodDescriptor.requestMarshaller;
            ProtoMarshaller marshaller = (ProtoMarshaller) requestMarshaller;
            marshaller.getClass();
            MessageInputStream messageInputStream = new MessageInputStream((DefaultInstance) obj, marshaller.parser);
            // Starts with room for at least 8192 bytes, or more if the stream reports a larger
            // available count.
            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream(Math.max(8192, messageInputStream.available()));
            StreamUtils.copy(messageInputStream, byteArrayOutputStream2);
            byte[] serialized = byteArrayOutputStream2.toByteArray();
            Intrinsics2.checkNotNullExpressionValue(serialized, "buffer.toByteArray()");
            byteArrayOutputStream.write(serialized);
            // Headers absent from the metadata add nothing, and the set's iteration order decides
            // the order of the appended values.
            for (MetadataKey key : (Set<MetadataKey>) cacheKeyInterceptor.keyHeaders) {
                String headerValue = (String) metadata.get(key);
                if (headerValue != null) {
                    byte[] metadataString = headerValue.getBytes(TextCharsets.DEFAULT);
                    Intrinsics2.checkNotNullExpressionValue(metadataString, "this as java.lang.String).getBytes(charset)");
                    byteArrayOutputStream.write(metadataString);
                }
            }

            ByteArrayOutputStream finalStream = byteArrayOutputStream;

            int arrStartTimeMillis = Startup.startTimeMillis;
            Murmur3Hash128Function func = Murmur3Hash128Function.DEFAULT;
            byte[] finalByteArray = finalStream.toByteArray();
            func.getClass();
            length = finalByteArray.length;
            // Range checks over the whole array; with offset 0 and length equal to the array size
            // they pass for any array.
            Preconditions3.checkPositionIndexes(0, length, finalByteArray.length);
            Preconditions3.checkArgument(length, "expectedInputSize must be >= 0 but was %s", length >= 0);

            String hash = ((ByteHasher) func.newHasher()).putBytes(finalByteArray, 0, length).hash().toString();

            Intrinsics2.checkNotNullExpressionValue(hash, "murmur3_128()\n          \u2026)\n            .toString()");
            return hash;
        } catch (Throwable thrown) {
            // Any failure, including checked IOExceptions from the stream writes, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final CallFuture create(MethodDescriptor method,
                                   CallOptions callOptions,
                                   CallChain next) {
        Intrinsics2.checkNotNullParameter(method, "method");
        Intrinsics2.checkNotNullParameter(callOptions, "callOptions");
        Intrinsics2.checkNotNullParameter(next, "next");
        // Cacheable when unary and safe, or when explicitly listed; for example, a unary method
        // not marked safe is still wrapped if the allowlist contains it.
        if (!(method.type == RpcMethodType.UNARY && method.safe ||
                this.methodAllowlist.contains(method))) {
            CallFuture call = next.newCall(method, callOptions);
            Intrinsics2.checkNotNullExpressionValue(call, "next.newCall(method, callOptions)");
            return call;
        } else {
            CallFuture call = next.newCall(method, callOptions);
            // The real call is wrapped first by RecordingCall and then by CachedCall, so
            // CachedCall is the outermost layer the caller gets.
            RecordingCall recordingCall = new RecordingCall(this, method, call);
            return new CachedCall(this, method, recordingCall);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
