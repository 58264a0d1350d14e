package com.belrorix.camerakit.internal;

import java.io.IOException;

/**
 * Checked IOException subtype that declares no fields, constructors or messages of its own.
 */
public final class HttpIoException extends IOException {}
