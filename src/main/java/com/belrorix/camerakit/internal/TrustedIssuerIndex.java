/*
 * Indexes certificates by subject principal so that a certificate's issuer can be found. resolve
 * looks up the entries whose subject matches the certificate's issuer principal and tries each
 * one's public key in turn. Equality and hashing follow the index contents.
 */
package com.belrorix.camerakit.internal;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedIssuerIndex implements CertificateResolver {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certificatesByPrincipal;

    public TrustedIssuerIndex(X509Certificate... certificates) {
        // Ordered maps and sets keep certificates in the order passed in, so resolve tries
        // candidates in that order.
        this.certificatesByPrincipal = new LinkedHashMap<>();
        for (X509Certificate certificate : certificates) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Set<X509Certificate> set = this.certificatesByPrincipal.get(subjectX500Principal);
            if (set == null) {
                // Certificates that are equal collapse into a single set entry, so duplicates are
                // tried once.
                set = new LinkedHashSet<>(1);
                this.certificatesByPrincipal.put(subjectX500Principal, set);
            }
            set.add(certificate);
        }
    }

    // Returns the indexed certificate whose public key verifies the given certificate, or null.
    @Override
    public X509Certificate resolve(X509Certificate certificate) {
        Set<X509Certificate> set = this.certificatesByPrincipal.get(certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (X509Certificate candidate : set) {
            PublicKey publicKey = candidate.getPublicKey();
            try {
                // verify throws on a signature mismatch or an unusable key; any exception is
                // swallowed and the next candidate is tried.
                certificate.verify(publicKey);
                return candidate;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        // Map and set equality ignore order, so indexes built from the same certificates in any
        // order are equal.
        return obj == this || ((obj instanceof TrustedIssuerIndex) && ((TrustedIssuerIndex) obj).certificatesByPrincipal.equals(this.certificatesByPrincipal));
    }

    @Override
    public int hashCode() {
        return this.certificatesByPrincipal.hashCode();
    }
}
