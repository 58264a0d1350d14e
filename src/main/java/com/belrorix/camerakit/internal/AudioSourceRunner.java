/*
 * Starts an audio source on an executor, wires it to a frame processor, and hands back one
 * Closeable that tears it all down. start asks the factory for a new source, attaches an
 * AttachmentSource built from a holder and the processor, then submits the source to the executor.
 * The returned Closeable calls closeResources, which closes the holder's closeable, the
 * attachment, the running task and the source, in that order. schedule is the Scheduler entry
 * point and just forwards to start.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import app.media.picker.FrameSource;
import app.media.picker.Scheduler;
import media.Work;

public final class AudioSourceRunner implements Scheduler {
   public final ExecutorService executor;
   /**
    * Called once per start, so each started stream gets its own source; its result must be both a
    * ClosableRunnable and an AudioSource or the casts fail.
    */
   public final ValueProvider3 audioSourceFactory;

   public AudioSourceRunner(ExecutorService executorService, ValueProvider3 audioSourceFactory) {
      NullChecks2.checkParameterNotNull(executorService, "executorService");
      NullChecks2.checkParameterNotNull(audioSourceFactory, "audioSourceFactory");
      this.executor = executorService;
      this.audioSourceFactory = audioSourceFactory;
   }

   public final Closeable start(FrameSource processor) {
      NullChecks2.checkParameterNotNull(processor, "processor");
      ClosableRunnable createdSource = (ClosableRunnable)this.audioSourceFactory.invoke();
      AttachmentHolder inputAttachment = new AttachmentHolder();
      // The holder starts with a no-op closeable so closeResources always has something to close,
      // even if nothing else is stored in it.
      inputAttachment.closeable = (Closeable)AudioSourceRunner::noop;
      AttachmentSource attachmentSource = new AttachmentSource(inputAttachment, processor);
      AudioSource runningSource = (AudioSource)createdSource;
      ClosableRunnable audioSource = runningSource;
      // The processor is attached before the source is submitted, so the source already has its
      // consumer when the executor runs it.
      Closeable sourceAttachment = runningSource.attach(attachmentSource);
      // cancel(true) in closeResources needs this Future to interrupt the running source.
      Future future = executor.submit(runningSource);
      return () -> closeResources(inputAttachment, sourceAttachment, future, audioSource);
   }

   public static final void noop() {
   }

   /**
    * Closes in a fixed order: input attachment, source attachment, then the task (interrupting
    * it), and the source last.
    */
   public static final void closeResources(AttachmentHolder inputAttachment, Closeable sourceAttachment, Future future, ClosableRunnable audioSource) throws IOException {
      NullChecks2.checkParameterNotNull(inputAttachment, "$inputAttachment");
      NullChecks2.checkParameterNotNull(sourceAttachment, "$sourceAttachment");
      NullChecks2.checkParameterNotNull(audioSource, "$audioSource");
      ((Closeable)inputAttachment.closeable).close();
      sourceAttachment.close();
      future.cancel(true);
      ((AudioSource)audioSource).close();
   }

   @Override
   public final Closeable schedule(Work work) {
      // The Work must be a FrameSource or the cast throws ClassCastException.
      return this.start((FrameSource)work);
   }
}
