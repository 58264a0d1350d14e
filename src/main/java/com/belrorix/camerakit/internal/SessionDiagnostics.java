/*
 * Counts app sessions per day in a JSON file and reports each updated count to a sink.
 * trackSession samples the time and date on the calling thread. It returns a traced completable
 * that runs the update on the io scheduler and turns errors into completion. The update holds a
 * lock on a sibling lock file while it reads the previous record, computes the new count, rewrites
 * the file and passes details to the sink.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class SessionDiagnostics {
    public final Function3 systemClock;
    public final SessionSink sessionSink;
    public final NetworkReachabilityProvider calendarProvider;
    public final NetworkReachabilityProvider storageDir;
    public final JsonSerializer jsonSerializer;
    public final Clock scheduler;

    public SessionDiagnostics(StorageDirectoryProvider storageDir, NetworkReachabilityProvider calendarProvider, DefaultSessionSink sessionSink, Function3 systemClock, JsonSerializer jsonSerializer, DefaultClock scheduler, AttributedTimber attributedTimber) {
        Intrinsics.checkNotNullParameter((Object) calendarProvider, "calendarProvider");
        Intrinsics.checkNotNullParameter((Object) systemClock, "systemClock");
        Intrinsics.checkNotNullParameter(attributedTimber, "attributedTimber");
        this.storageDir = storageDir;
        this.calendarProvider = calendarProvider;
        this.sessionSink = sessionSink;
        this.systemClock = systemClock;
        this.jsonSerializer = jsonSerializer;
        this.scheduler = scheduler;
    }

    public final SubscribeTask3 trackSession() {
        // Time and date are sampled when trackSession is called, not when the completable runs. A
        // delayed subscription therefore still records the call's moment.
        long longValue = ((Number) this.systemClock.invoke((Object) TimeUnit.MILLISECONDS)).longValue();
        Calendar currentCalendar = (Calendar) this.calendarProvider.get();
        // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR.
        int day = currentCalendar.get(5);
        // MONTH is zero-based, hence the +1. March reads 2 and is stored as 3.
        int month = currentCalendar.get(2) + 1;
        int year = currentCalendar.get(1);
        // onErrorComplete makes a failed update finish as completion, so the caller's chain does
        // not see the error.
        return TraceOperators.traceCompletable(AudioStream.fromAction(() -> updateSessionFile(this, day, month, year, longValue, UnitValue.INSTANCE)), "SessionTrackers").onErrorComplete().subscribeOn(this.scheduler.io());
    }

    /**
     * Performs the locked read-modify-write for the given date, then emits details carrying the
     * sampled timestamp.
     */
    public static final void updateSessionFile(
            SessionDiagnostics sessionDiagnostics,
            int day,
            int month,
            int year,
            long timestamp,
            Object unitValue
    ) {
        try {
            // getClass serves as a null check on the diagnostics instance.
            sessionDiagnostics.getClass();
            File storageDir = (File) sessionDiagnostics.storageDir.get();
            File sessionDetailsFile = new File(storageDir, "session_details.json");
            File sessionDetailsLockFile = new File(storageDir, "session_details.json.lock");
            // Parent directories are created first, because opening in rw mode creates the file
            // itself but not missing directories.
            File parentFile = sessionDetailsLockFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(sessionDetailsLockFile, "rw");
            FileChannel channel = randomAccessFile.getChannel();
            Intrinsics.checkNotNullExpressionValue((Object) channel, "lockRaf.channel");
            // The lock on the separate .lock file serializes the read-modify-write of the JSON
            // file among callers that take the same lock.
            FileLock fileLock = FileLocks.lock(channel);
            try {
                PersistentSessionDetails persistentSessionDetails;
                // A missing file counts as no previous record.
                if (sessionDetailsFile.exists()) {
                    try {
                        FileInputStream inputStream = new FileInputStream(sessionDetailsFile);
                        try {
                            persistentSessionDetails = (PersistentSessionDetails) sessionDiagnostics.jsonSerializer.fromStream(inputStream, PersistentSessionDetails.class);
                        } catch (Throwable readError) {
                            // On a read error the stream is closed with that error attached as
                            // suppressed, then the error is rethrown.
                            Closeables.closeSuppressed(inputStream, readError);
                            throw readError;
                        }
                        Closeables.closeSuppressed(inputStream, null);
                    } catch (IOException readFailure) {
                        sessionDetailsFile.toString();
                        // Only IOException is absorbed here, and it is treated like a missing
                        // record, so the count restarts at 1. Other errors propagate, while the
                        // finally block still releases the lock.
                        persistentSessionDetails = null;
                    }
                } else {
                    persistentSessionDetails = null;
                }
                // A record for the same day, month and year has its count incremented, with the
                // first-within-month flag false. Any other date, or no record, restarts at 1. The
                // flag is then true only if there was no record or the month or year changed. For
                // example, a stored 4 for today becomes 5. An earlier day of the same month gives
                // 1 with the flag false, and a previous month gives 1 with the flag true.
                PersistentSessionDetails persistentSessionDetails2 = (persistentSessionDetails == null || persistentSessionDetails.getDay() != day || persistentSessionDetails.getMonth() != month || persistentSessionDetails.getYear() != year) ? new PersistentSessionDetails(1, persistentSessionDetails == null || month != persistentSessionDetails.getMonth() || year != persistentSessionDetails.getYear(), day, month, year) : new PersistentSessionDetails(persistentSessionDetails.getCount() + 1, false, day, month, year);
                try {
                    // The file is overwritten in full with the new JSON.
                    FileOutputStream outputStream = new FileOutputStream(sessionDetailsFile);
                    try {
                        outputStream.write(sessionDiagnostics.jsonSerializer.serialize(persistentSessionDetails2));
                    } catch (Throwable writeError) {
                        Closeables.closeSuppressed(outputStream, writeError);
                        throw writeError;
                    }
                    Closeables.closeSuppressed(outputStream, null);
                    // Details reach the sink only after a successful write, together with the
                    // timestamp sampled in trackSession.
                    SessionDetails sessionDetails = new SessionDetails(persistentSessionDetails2.getCount(), persistentSessionDetails2.getFirstWithinMonth(), persistentSessionDetails2.getDay(), persistentSessionDetails2.getMonth(), persistentSessionDetails2.getYear(), timestamp);
                    sessionDiagnostics.sessionSink.accept(unitValue, sessionDetails);
                } catch (IOException writeFailure) {
                    // A write failure skips the sink, so this call reports no session.
                    sessionDetailsFile.toString();
                }
            } finally {
                // These run in finally, after both normal completion and exceptions from the body.
                fileLock.release();
                randomAccessFile.close();
            }
        } catch (Throwable undeclared) {
            // Checked exceptions, such as failing to open the lock file, are rethrown undeclared.
            // They end the completable with an error, which trackSession then turns into
            // completion.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
