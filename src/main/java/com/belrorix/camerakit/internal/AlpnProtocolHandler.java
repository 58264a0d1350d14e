/*
 * Answers reflective calls made through a dynamic proxy during protocol negotiation and keeps the
 * outcome in public fields. Each call is matched by method name and, in most branches, by return
 * type or argument count. "supports" answers true, "unsupported" sets a flag, and "protocols"
 * returns the own list. A select call picks a protocol from an offered list, and a selected
 * callback records the chosen name. Any call not handled by these branches is forwarded
 * reflectively to this handler itself.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/* Proxy handler answering protocol negotiation callbacks. */
public final class AlpnProtocolHandler implements InvocationHandler {
    /**
     * Set to true once the proxy reports that negotiation is not supported.
     */
    public boolean unsupported;
    /**
     * Holds the last protocol picked by a select call or reported by a selected callback.
     */
    public String selectedProtocol;
    public final List protocols;

    public AlpnProtocolHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException,
            InvocationTargetException {
        String methodName = method.getName();
        Class returnType = method.getReturnType();
        // A call with no arguments arrives with null args; the empty array keeps the length checks
        // and the forwarding call below working.
        if (args == null) {
            args = new Object[0];
        }
        if (methodName.equals("supports") && boolean.class == returnType) {
            return Boolean.TRUE;
        }
        if (methodName.equals("unsupported") && void.class == returnType) {
            unsupported = true;
            return null;
        }
        if (methodName.equals("protocols") && args.length == 0) {
            return protocols;
        }
        if ((methodName.equals("selectProtocol") || methodName.equals("select")) && String.class == returnType
                && args.length == 1) {
            Object arg = args[0];
            if (arg instanceof List) {
                List offered = (List) arg;
                int size = offered.size();
                for (int i = 0; i < size; i++) {
                    if (protocols.contains(offered.get(i))) {
                        // The offered order decides the choice: with an own list [h2, http/1.1]
                        // and an offered list [http/1.1, h2], the result is http/1.1.
                        return selectedProtocol = (String) offered.get(i);
                    }
                }
                // None of the offered protocols is known: fall back to the first own protocol.
                return selectedProtocol = (String) protocols.get(0);
            }
        }
        // A select call whose argument is not a List also reaches this point.
        if (!methodName.equals("protocolSelected") && !methodName.equals("selected") || args.length != 1) {
            return method.invoke(this, args);
        }
        selectedProtocol = (String) args[0];
        return null;
    }
}
