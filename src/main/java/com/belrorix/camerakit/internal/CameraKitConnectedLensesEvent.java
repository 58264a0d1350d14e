/*
 * Lite protocol message holding one ConnectedLensesEventBase field, with a single shared default
 * instance. The message runtime works it through handleMethod, which answers each request with a
 * new instance, a builder, field metadata, the default instance or a lazily created parser.
 */
package com.belrorix.camerakit.internal;

public final class CameraKitConnectedLensesEvent extends GeneratedMessageLite {

   public static final int CAMERA_KIT_CONNECTED_LENSES_EVENT_BASE_FIELD_NUMBER = 1;
   private static volatile MessageParser PARSER;
   private static final CameraKitConnectedLensesEvent DEFAULT_INSTANCE = new CameraKitConnectedLensesEvent();
   private ConnectedLensesEventBase cameraKitConnectedLensesEventBase_;

   static {
      // Registers the default instance for this class when the class loads, before any
      // handleMethod call can ask for it.
      GeneratedMessageLite.registerDefault(CameraKitConnectedLensesEvent.class, DEFAULT_INSTANCE);
   }

   public static CameraKitConnectedLensesEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object handleMethod(MethodToInvoke method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new CameraKitConnectedLensesEvent();
      case NEW_BUILDER:
         return new ConnectedLensesEventBuilder();
      case BUILD_MESSAGE_INFO: {
         // The entry names the field declared above, so renaming that field means changing this
         // string too.
         Object[] fields = new Object[]{"cameraKitConnectedLensesEventBase_"};
         CameraKitConnectedLensesEvent instance = DEFAULT_INSTANCE;
         return new RawMessageInfo(instance, "", fields);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // The volatile PARSER is read once without the lock and checked again inside it, so
         // racing threads create at most one parser and all of them return it.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized (CameraKitConnectedLensesEvent.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports 1 (initialized), and the matching set request does nothing and returns
         // null.
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
