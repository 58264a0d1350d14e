package app.media.picker;

import java.io.Closeable;

/**
 * Context into which a {@link Provider} can be scheduled.
 */
public interface Scheduler {

    /**
     * @return {@link Closeable} for the scheduled work.
     */
    Closeable schedule(Provider provider);

    /**
     * Scheduler whose returned {@link Closeable} does nothing.
     */
    final class NoOpScheduler implements Scheduler {

        /**
         * The constructor is private, so this is the only instance.
         */
        public static final NoOpScheduler INSTANCE = new NoOpScheduler();

        private static final void noOp() {}

        public final Scheduler getInstance() {
            return INSTANCE;
        }

        @Override
        public Closeable schedule(Provider provider) {
            // Each call returns a new Closeable whose close does nothing. The provider is never
            // run or stored.
            return new Closeable() {

                @Override
                public final void close() {
                    noOp();
                }
            };
        }

        private NoOpScheduler() {}
    }
}
