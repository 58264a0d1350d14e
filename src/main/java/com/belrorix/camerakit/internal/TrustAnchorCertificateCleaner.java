/*
 * Finds the trust anchor a trust manager holds for a certificate by calling a lookup method
 * through reflection, and returns that anchor's trusted certificate or null. Two instances are
 * equal when both the trust manager and the method are equal, and hashCode combines the same pair.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAnchorCertificateCleaner implements CertificateResolver {
    public final Method findMethod;
    public final X509TrustManager trustManager;

    public TrustAnchorCertificateCleaner(X509TrustManager trustManager, Method findMethod) {
        super();
        this.findMethod = findMethod;
        this.trustManager = trustManager;
    }

    @Override
    public final X509Certificate resolve(X509Certificate cert) {
        X509Certificate trustedCertificate = null;

        try {
            // Calls the method on trustManager with cert as its only argument and casts the result
            // to TrustAnchor; a null anchor leaves the result null.
            Object anchor = this.findMethod.invoke(this.trustManager, cert);
            TrustAnchor trustAnchor = (TrustAnchor) anchor;
            if (trustAnchor != null) {
                trustedCertificate = trustAnchor.getTrustedCert();
            }
        } catch (IllegalAccessException e) {
            // An access failure is rethrown through SslException.d, passing the original exception
            // along.
            throw SslException.d("unable to get issues and signature", e);
        } catch (InvocationTargetException e) {
            // a failed lookup means no trusted certificate is found
        }

        return trustedCertificate;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else {
            if (!(o instanceof TrustAnchorCertificateCleaner)) {
                return false;
            }

            TrustAnchorCertificateCleaner other = (TrustAnchorCertificateCleaner) o;
            boolean same;
            // Both the trust manager and the method must be equal; any mismatch falls through to
            // false.
            if (this.trustManager.equals(other.trustManager)) {
                Method method = this.findMethod;
                Method otherMethod = other.findMethod;
                if (method.equals(otherMethod)) {
                    same = true;
                    result = same;
                    return result;
                }
            }

            same = false;
            result = same;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Example: method hash m and manager hash t give m*31 + t, which matches the two-field
        // equality.
        return this.findMethod.hashCode() * 31 + this.trustManager.hashCode();
    }
}
