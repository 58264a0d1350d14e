/*
 * Keeps a per-thread current context in a ThreadLocal, with ROOT standing for an empty slot.
 * current returns the thread's stored context or ROOT. detach, called on the active context,
 * restores the context passed in.
 */
package com.belrorix.camerakit.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ScopedContext {

    public static final Logger LOGGER = Logger.getLogger(ScopedContext.class.getName());
    public static final ScopedContext ROOT = new ScopedContext();

    public static ScopedContext current() {
        ScopedContext current = (ScopedContext) ThreadLocalStorage.CURRENT.get();
        if (current == null) {
            current = ROOT;
        }
        return current == null ? ROOT : current;
    }

    public final void detach(ScopedContext toAttach) {
        if (toAttach == null) {
            throw new NullPointerException("toAttach");
        }
        ThreadLocal current = ThreadLocalStorage.CURRENT;
        ScopedContext attached = (ScopedContext) current.get();
        // A mismatch is only logged with a stack trace; the restore below still happens.
        if ((attached == null ? ROOT : attached) != this) {
            ThreadLocalStorage.LOGGER.log(Level.SEVERE, "Context was not attached when detaching", new Throwable().fillInStackTrace());
        }
        // ROOT is stored as null, matching current, which maps an empty slot back to ROOT.
        current.set(toAttach == ROOT ? null : toAttach);
    }
}
