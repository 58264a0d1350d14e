/*
 * Pairs each integer it receives with the owner's session id, read at call time, and returns a new
 * Pair2 with the session id first.
 */
package com.belrorix.camerakit.internal;

public final class SessionIdMapper
extends LambdaBase
implements Function1
{
    public final SessionHolder owner;

    public SessionIdMapper(SessionHolder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object index) {
        Integer principal = (Integer) index;
        NonBlankString sessionId = this.owner.sessionId;
        return new Pair2(sessionId, principal);
    }
}
