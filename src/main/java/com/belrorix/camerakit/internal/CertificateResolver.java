package com.belrorix.camerakit.internal;

import java.security.cert.X509Certificate;

/**
 * Resolves a certificate for the given certificate.
 */
public interface CertificateResolver {
  X509Certificate resolve(X509Certificate signingCert);
}
