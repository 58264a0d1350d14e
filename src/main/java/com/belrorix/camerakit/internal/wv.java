/*
 * Wires a z23 flow whose b() makes two subscriptions and returns both in one nz3. Results from the
 * state's d() are filtered and then mapped through D into a shared effects stream. That stream,
 * filtered again, feeds source a to form a provider stream. The provider combined with the effects
 * goes to m78.b. The provider switched through lm8.b and mapped by c19.b goes to the state's b()
 * consumer. The static helpers cast what ti3 functions return.
 */
package com.belrorix.camerakit.internal;

public final class wv implements z23 {

    public final j90 a;
    public final yo8 b;
    public final g89 c;
    public final kn1 d;
    public final j90 e;
    public final cl5 f;
    public final dg_2 D;

    public static final rq0 b(ti3 function, Object value) {
        tr6.h(function, "$tmp0");
        return (rq0) function.a(value);
    }

    @Override
    public final j90 n() {
        return q92.a(this);
    }

    @Override
    public final ju5 b() {

        final nz3 disposable = new nz3();

        j90 lensResults = this.b.d();
        ti3 resultFilter = qu9.b;
        j90 filteredResults = lensResults.V(value -> a(resultFilter, value));
        ti3 resultMapper = D;
        j90 localEffectsObservable = filteredResults.Z0(value -> b(resultMapper, value)).e(d).D0().W0();
        ti3 effectFilter = tf9.b;
        j90 databaseLensCoreProvider = a.b0(localEffectsObservable.V(value -> c(effectFilter, value))).T0().n1();

        // Both subscribed streams pass through T with the scheduler from f.d() before anything
        // consumes them.
        j90 combined = eo1.c(databaseLensCoreProvider, localEffectsObservable).T(f.d());
        ti3 combinedConsumer = m78.b;
        disposable.g(combined.G0(value -> d(combinedConsumer, value)));

        j90 observedProvider = databaseLensCoreProvider.T(f.d());
        ti3 switchMapper = lm8.b;
        j90 switched = observedProvider.f1(value -> e(switchMapper, value));
        ti3 outputMapper = c19.b;
        disposable.g(switched.Z0(value -> f(outputMapper, value)).G0(this.b.b()));
        return disposable;
    }

    public wv(j90 source, yo8 state, g89 eventSink, kn1 transformer, w88 results, cl5 qualifiedSchedulers) {
        this.a = source;
        this.b = state;
        this.c = eventSink;
        this.d = transformer;
        this.e = results;
        this.f = qualifiedSchedulers;
        // D is built from this in the constructor, so b() always finds it set.
        D = new dg_2(this);
    }

    public static final boolean a(ti3 function, Object value) {
        tr6.h(function, "$tmp0");
        // Unboxing a null result throws NullPointerException, here and in c().
        return (Boolean) function.a(value);
    }

    public static final boolean c(ti3 function, Object value) {
        tr6.h(function, "$tmp0");
        return (Boolean) function.a(value);
    }

    public static final void d(ti3 function, Object value) {
        tr6.h(function, "$tmp0");
        function.a(value);
    }

    public static final wo8 e(ti3 function, Object value) {
        tr6.h(function, "$tmp0");
        return (wo8) function.a(value);
    }

    public static final zc5 f(ti3 function, Object value) {
        tr6.h(function, "$tmp0");
        return (zc5) function.a(value);
    }
}
