/*
 * Maps each incoming SessionEvent to the captured CameraSession's current state. The state is read
 * from getState at call time, so the result does not depend on the event.
 */
package com.belrorix.camerakit.internal;

public final class SessionStateFunction extends LambdaBase implements UnaryFunction {
    public final CameraSession session;

    public SessionStateFunction(CameraSession cameraSession) {
        super(1);
        this.session = cameraSession;
    }

    @Override
    public final Object apply(Object obj) {
        SessionEvent event = (SessionEvent) obj;
        CameraSession session = this.session;
        int stable = CameraSession.$stable;
        return session.getState();
    }
}
