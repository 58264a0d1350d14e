/*
 * Unchecked exception that carries only a message, passed unchanged to RuntimeException.
 */
package com.belrorix.camerakit.internal;

public class ProcessingException extends RuntimeException {
    public ProcessingException(String str) {
        super(str);
    }
}
