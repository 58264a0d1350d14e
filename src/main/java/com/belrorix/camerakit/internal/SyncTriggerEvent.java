/*
 * Protobuf lite message for a sync trigger. It records the app state, the trigger type and
 * instrumentation codes, two session ids, startup delays in milliseconds, a trigger time in
 * seconds, and location strings. As in other generated messages, the runtime uses dynamicMethod to
 * get instances, a builder, layout info and a lazily created parser. The static block registers
 * the shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class SyncTriggerEvent extends GeneratedMessageLite {
   private int appState_;
   private int triggerEventType_;
   private int instrumentation_;
   private String syncTriggerBlizzardSessionId_ = "";
   private String syncExecutionBlizzardSessionId_ = "";
   /**
    * Delays measured from startup, in milliseconds, as the names state; they stay 0 until set.
    */
   private long cofSyncTriggerDelayFromStartupMs_;
   private long cofExecutionTriggerDelayFromStartupMs_;
   private long getSyncTriggerTimeSec_;
   private String pulseCountry_ = "";
   private String pulseCity_ = "";
   private String pulseRegion_ = "";
   private String pulseMetroCode_ = "";
   private String pulsePostalCode_ = "";
   private String edgeMetroCode_ = "";
   private String edgePostalCode_ = "";
   private static final SyncTriggerEvent DEFAULT_INSTANCE = new SyncTriggerEvent();
   private static volatile Parser PARSER;
   /**
    * Numbers 1 through 15 follow the declaration order of the fields above, although the constants
    * are listed alphabetically.
    */
   public static final int APP_STATE_FIELD_NUMBER = 1;
   public static final int COF_EXECUTION_TRIGGER_DELAY_FROM_STARTUP_MS_FIELD_NUMBER = 7;
   public static final int COF_SYNC_TRIGGER_DELAY_FROM_STARTUP_MS_FIELD_NUMBER = 6;
   public static final int EDGE_METRO_CODE_FIELD_NUMBER = 14;
   public static final int EDGE_POSTAL_CODE_FIELD_NUMBER = 15;
   public static final int GET_SYNC_TRIGGER_TIME_SEC_FIELD_NUMBER = 8;
   public static final int INSTRUMENTATION_FIELD_NUMBER = 3;
   public static final int PULSE_CITY_FIELD_NUMBER = 10;
   public static final int PULSE_COUNTRY_FIELD_NUMBER = 9;
   public static final int PULSE_METRO_CODE_FIELD_NUMBER = 12;
   public static final int PULSE_POSTAL_CODE_FIELD_NUMBER = 13;
   public static final int PULSE_REGION_FIELD_NUMBER = 11;
   public static final int SYNC_EXECUTION_BLIZZARD_SESSION_ID_FIELD_NUMBER = 5;
   public static final int SYNC_TRIGGER_BLIZZARD_SESSION_ID_FIELD_NUMBER = 4;
   public static final int TRIGGER_EVENT_TYPE_FIELD_NUMBER = 2;

   static {
      // Runs at class load, before any runtime lookup of the default instance.
      GeneratedMessageLite.registerDefaultInstance(SyncTriggerEvent.class, DEFAULT_INSTANCE);
   }

   public static SyncTriggerEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method) {
      Object[] objects;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new SyncTriggerEvent();
         case NEW_BUILDER:
            // Builders for this message are DefaultConfigurator instances.
            return new DefaultConfigurator();
         case BUILD_MESSAGE_INFO:
            // The names are in field-number order, 1 through 15, to match the runtime's layout
            // info.
            objects = new Object[]{"appState_", "triggerEventType_", "instrumentation_", "syncTriggerBlizzardSessionId_", "syncExecutionBlizzardSessionId_", "cofSyncTriggerDelayFromStartupMs_", "cofExecutionTriggerDelayFromStartupMs_", "getSyncTriggerTimeSec_", "pulseCountry_", "pulseCity_", "pulseRegion_", "pulseMetroCode_", "pulsePostalCode_", "edgeMetroCode_", "edgePostalCode_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Unlocked volatile read first, then a locked re-read, so concurrent callers share one
            // LazyParser.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(SyncTriggerEvent.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new LazyParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            // Always reports 1, meaning initialized; the set request is ignored.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            // Any other request type is rejected with UnsupportedOperationException.
            throw new UnsupportedOperationException();
      }
   }
}
