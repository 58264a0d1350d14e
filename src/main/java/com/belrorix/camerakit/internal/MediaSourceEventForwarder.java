/*
 * Forwards media load events for one child source to the listeners of a CompositeMediaSource,
 * after mapping each media period id through that dispatcher. Every callback first calls
 * updateMediaPeriod, which may drop the event and otherwise refreshes the cached dispatch objects
 * for the current window and period; the event then goes out through windowInfo with its load data
 * passed through translateMediaLoadData.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class MediaSourceEventForwarder implements MediaLoadListener, Marker11 {
   /**
    * Set to null and final; passed as the child key when mapping media period ids.
    */
   public final Object key = null;
   public final CompositeMediaSource dispatcher;
   /**
    * Cached per window index and mapped id, rebuilt only when either changes.
    */
   public ListenerSet mediaPeriodInfo;
   public MediaEventDispatcher windowInfo;

   public MediaSourceEventForwarder(CompositeMediaSource dispatcher) {
      this.dispatcher = dispatcher;
      this.windowInfo = dispatcher.createEventDispatcher(null);
      this.mediaPeriodInfo = dispatcher.createListenerSet(null);
   }

   /**
    * Returns false, dropping the event, when a non-null id maps to null; a null id stays null and
    * the event still goes out.
    */
   public final boolean updateMediaPeriod(int windowIndex, ValueUpdatedState mediaPeriodId) {
      ValueUpdatedState mappedId;
      if(mediaPeriodId != null) {
         mappedId = this.dispatcher.mapMediaPeriodId(this.key, mediaPeriodId);
         if(mappedId == null) {
            return false;
         }
      } else {
         mappedId = null;
      }

      this.dispatcher.getClass();
      MediaEventDispatcher eventDispatcher;
      // Reusing the dispatcher while index and id match avoids an allocation per event; e.g. two
      // loads in window 2 for the same period share one MediaEventDispatcher.
      if(this.windowInfo.windowIndex != windowIndex || !BuildInfo.areEqual(this.windowInfo.mediaPeriodId, mappedId)) {
         CompositeMediaSource source = this.dispatcher;
         eventDispatcher = source.eventDispatcher;
         this.windowInfo = new MediaEventDispatcher(eventDispatcher.listeners, windowIndex, mappedId);
      }

      ListenerSet listenerSet;
      // Same test for the listener set, rebuilt from the dispatcher's current listeners.
      if(this.mediaPeriodInfo.windowIndex != windowIndex || !BuildInfo.areEqual(this.mediaPeriodInfo.mediaPeriodId, mappedId)) {
         listenerSet = this.dispatcher.listenerSet;
         this.mediaPeriodInfo = new ListenerSet(listenerSet.listeners, windowIndex, mappedId);
      }

      return true;
   }

   @Override
   public final void onDownstreamFormatChanged(int windowIndex, ValueUpdatedState mediaPeriodId, MediaLoadData loadData) {
      // Dispatch happens only after the cache matches this event, so the listeners receive the
      // mapped window and period.
      if(this.updateMediaPeriod(windowIndex, mediaPeriodId)) {
         this.windowInfo.downstreamFormatChanged(this.translateMediaLoadData(loadData));
      }

   }

   @Override
   public final void onLoadCanceled(int windowIndex, ValueUpdatedState mediaPeriodId, IdGenerator loadInfo, MediaLoadData loadData) {
      if(this.updateMediaPeriod(windowIndex, mediaPeriodId)) {
         this.windowInfo.loadCanceled(loadInfo, this.translateMediaLoadData(loadData));
      }

   }

   @Override
   public final void onLoadCompleted(int windowIndex, ValueUpdatedState mediaPeriodId, IdGenerator loadInfo, MediaLoadData loadData) {
      if(this.updateMediaPeriod(windowIndex, mediaPeriodId)) {
         this.windowInfo.loadCompleted(loadInfo, this.translateMediaLoadData(loadData));
      }

   }

   @Override
   public final void onLoadError(int windowIndex, ValueUpdatedState mediaPeriodId, IdGenerator loadInfo, MediaLoadData loadData, IOException error, boolean wasCanceled) {
      if(this.updateMediaPeriod(windowIndex, mediaPeriodId)) {
         this.windowInfo.loadError(loadInfo, this.translateMediaLoadData(loadData), error, wasCanceled);
      }

   }

   @Override
   public final void onLoadStarted(int windowIndex, ValueUpdatedState mediaPeriodId, IdGenerator loadInfo, MediaLoadData loadData) {
      if(this.updateMediaPeriod(windowIndex, mediaPeriodId)) {
         this.windowInfo.loadStarted(loadInfo, this.translateMediaLoadData(loadData));
      }

   }

   public final MediaLoadData translateMediaLoadData(MediaLoadData loadData) {
      CompositeMediaSource source = this.dispatcher;
      long startTimeMs = loadData.startTimeMs;
      source.getClass();
      CompositeMediaSource sameSource = this.dispatcher;
      long endTimeMs = loadData.endTimeMs;
      sameSource.getClass();
      // Unchanged times return the same object; otherwise a copy keeps every other field and takes
      // the new times.
      if(startTimeMs == loadData.startTimeMs && endTimeMs == loadData.endTimeMs) {
         return loadData;
      }

      return new MediaLoadData(loadData.dataType, loadData.trackType, loadData.trackFormat, loadData.selectionReason, loadData.selectionData, startTimeMs, endTimeMs);
   }
}
