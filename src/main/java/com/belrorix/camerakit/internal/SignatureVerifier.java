/*
 * Checks a base64 signature against an embedded EC public key using SHA256withECDSA, over the
 * UTF-8 bytes of prefix, '.', and name with each '.' turned into '_'. A null signature returns
 * false without any check, and a valid signature returns true. Any failure, whether a bad encoding
 * or a mismatch, throws SignatureException with a message carrying the name and the signature.
 */
package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.X509EncodedKeySpec;

import com.google.common.io.BaseEncoding;
import kotlin.jvm.internal.Intrinsics;

public abstract class SignatureVerifier {
    public static final boolean verifySignature(String signature, String prefix, String name) {
        try {
            boolean verified = false;
            if (signature != null) {
                String message = "Signature provided for [" + name + "] has failed verification: " + signature;
                boolean valid;
                try {
                    Signature instance = Signature.getInstance("SHA256withECDSA");
                    BaseEncoding base64Codec = BaseEncoding.base64();
                    // The key is a base64 X.509-encoded EC public key, decoded and loaded again on
                    // every call.
                    byte[] keyBytes = base64Codec.decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE2CsIOH7Hf7Kz/w0TIwl3N4gwZ6nBairdCVE5pMh1lyaERCMxQtw+7uW8ahOH9TvgTNQevqKwkxOAPYTHrXxUaw==");
                    X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
                    instance.initVerify(KeyFactory.getInstance("EC").generatePublic(x509EncodedKeySpec));
                    // Example: with prefix p and name a.b.c, the signed data is p.a_b_c.
                    String replace = name.replace('.', '_');
                    Intrinsics.checkNotNullExpressionValue(replace, "this as java.lang.String\u2026replace(oldChar, newChar)");
                    StringBuilder sb = new StringBuilder();
                    sb.append(prefix);
                    sb.append('.');
                    sb.append(replace);
                    String signedData = sb.toString();
                    Charset charset = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                    byte[] bytes = signedData.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    instance.update(bytes);
                    valid = instance.verify(base64Codec.decode(signature));
                } catch (Exception e2) {
                    // Any exception in this block, including a malformed base64 signature, is
                    // wrapped so that callers see one SignatureException type with the message
                    // above.
                    throw new SignatureException(message, e2);
                }
                // A well-formed signature that does not match also throws rather than returning
                // false, so false only ever means that no signature was given.
                if (!valid) {
                    throw new SignatureException(message);
                }
                verified = true;
            }
            return verified;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the SignatureException unchanged, even though this method
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
