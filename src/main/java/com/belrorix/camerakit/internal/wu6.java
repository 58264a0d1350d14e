/*
 * Acts as a one-argument function over io_2 statuses. When the status code equals that of io_2.k
 * or io_2.l, it passes the consumer an mn.g0_2 carrying an empty string and the two values of the
 * source's x05. It returns ke2.a for every status.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

public final class wu6 extends ko4 implements ti3 {

    public final Consumer b;
    public final vw c;

    @Override
    public final Object a(Object o) {
        io_2 status = (io_2) o;
        tr6.h(status, "status");
        e99 code = status.a;
        // Both rejection codes are reported to the consumer.
        if (code == io_2.k.a || code == io_2.l.a) {
            x05 environment = c.b;
            b.accept(new mn.g0_2("", environment.a, environment.b));
        }
        return ke2.a;
    }

    public wu6(Consumer consumer, vw source) {
        super(1);
        this.b = consumer;
        this.c = source;
    }

}
