/*
 * Configures the profiler from the first request whose target is not NONE and that wins the shared
 * flag. The request's mode picks one backend, and its target picks which CPU and GPU metrics to
 * collect. Later requests and requests with target NONE change nothing; every call returns Unit.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ProfilerStartHandler extends LambdaBase implements UnaryFunction {
    /**
     * The flag is passed in, so all handlers sharing one AtomicBoolean configure the profiler at
     * most once between them.
     */
    public final AtomicBoolean started;
    public final ProfilerComponent component;

    public ProfilerStartHandler(AtomicBoolean atomicBoolean, ProfilerComponent profilerComponent) {
        super(1);
        this.started = atomicBoolean;
        this.component = profilerComponent;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfilerBackend backend;
        ProfilingRequest request = (ProfilingRequest) obj;
        ProfilingTarget target = request.target;
        ProfilingMode mode = request.mode;
        // Profiling is configured only once, on the first request that asks for a target.
        if (target != ProfilingTarget.NONE && this.started.compareAndSet(false, true)) {
            // A mode other than PLOG, SYSTRACE or STATISTICAL throws UnmatchedBranchException
            // after the flag is set, so no later request on this flag configures anything.
            switch (mode) {
                case PLOG:
                    backend = ProfilerBackend.PLOG;
                    break;
                case SYSTRACE:
                    backend = ProfilerBackend.SYSTRACE;
                    break;
                case STATISTICAL:
                    backend = ProfilerBackend.STATISTICAL;
                    break;
                default:
                    throw new UnmatchedBranchException();
            }
            // CPU asks for the two CPU metrics and GPU for the two GPU metrics. CPU_GPU and
            // DEVELOPMENT both ask for all four. Any other target leaves the profiler unconfigured
            // while the flag stays set.
            switch (target) {
                case CPU:
                    this.component.profiler().configure(SetFactory.setOf(ProfilingMetric.PRODUCTION_PERFORMANCE_CPU, ProfilingMetric.FRAMES_CPU), SetFactory.singletonSet(backend));
                    break;
                case GPU:
                    this.component.profiler().configure(SetFactory.setOf(ProfilingMetric.PRODUCTION_PERFORMANCE_GPU, ProfilingMetric.FRAMES_GPU), SetFactory.singletonSet(backend));
                    break;
                case CPU_GPU:
                    this.component.profiler().configure(SetFactory.setOf(ProfilingMetric.PRODUCTION_PERFORMANCE_CPU, ProfilingMetric.FRAMES_CPU, ProfilingMetric.PRODUCTION_PERFORMANCE_GPU, ProfilingMetric.FRAMES_GPU), SetFactory.singletonSet(backend));
                    break;
                case DEVELOPMENT:
                    this.component.profiler().configure(SetFactory.setOf(ProfilingMetric.PRODUCTION_PERFORMANCE_CPU, ProfilingMetric.FRAMES_CPU, ProfilingMetric.PRODUCTION_PERFORMANCE_GPU, ProfilingMetric.FRAMES_GPU), SetFactory.singletonSet(backend));
                    break;
                default:
                    break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
