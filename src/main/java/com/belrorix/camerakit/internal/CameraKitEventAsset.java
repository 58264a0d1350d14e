/*
 * Protocol-buffer lite message with a CameraKitEventBase field (number 1) and a string assetId
 * field (number 3). The static setters write the fields directly, and newBuilder casts the result
 * of the shared default instance's m(). g answers the runtime's MethodToInvoke requests: it
 * creates instances or builders, describes the two fields, returns the default instance, and
 * lazily creates a single parser. The static initializer registers the default instance with
 * GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

public final class CameraKitEventAsset extends GeneratedMessageLite {
   public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int ASSET_ID_FIELD_NUMBER = 3;
   private static final CameraKitEventAsset DEFAULT_INSTANCE = new CameraKitEventAsset();
   private CameraKitEventBase cameraKitEventBase_;
   private String assetId_ = "";
   private static volatile MessageParser PARSER;

   public static CameraKitEventAssetBuilder newBuilder() {
      return (CameraKitEventAssetBuilder) DEFAULT_INSTANCE.m();
   }

   public static void setCameraKitEventBase(CameraKitEventAsset value, CameraKitEventBase cameraKitEventBase) {
      value.getClass();
      value.cameraKitEventBase_ = cameraKitEventBase;
   }

   public static void setAssetId(CameraKitEventAsset value, String assetId) {
      value.getClass();
      // A null assetId throws NullPointerException here, so assetId_ is never null; it starts as
      // the empty string.
      assetId.getClass();
      value.assetId_ = assetId;
   }

   public static CameraKitEventAsset getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CameraKitEventAsset getDefaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object g(MethodToInvoke method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new CameraKitEventAsset();
      case NEW_BUILDER:
         return new CameraKitEventAssetBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"cameraKitEventBase_", "assetId_"};
         CameraKitEventAsset instance = DEFAULT_INSTANCE;
         return new RawMessageInfo(instance, "", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking: the volatile PARSER is read outside the lock and again inside
         // it, so concurrent callers create only one DefaultInstanceParser.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(CameraKitEventAsset.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Returns 1 unconditionally, so every instance counts as initialized.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final String getAssetId() {
      return this.assetId_;
   }

   public final CameraKitEventBase getCameraKitEventBase() {
      CameraKitEventBase base = this.cameraKitEventBase_;
      // An unset base reads as CameraKitEventBase's default instance, not null.
      return base == null ? CameraKitEventBase.getDefaultInstance() : base;
   }

   static {
      GeneratedMessageLite.i(CameraKitEventAsset.class, DEFAULT_INSTANCE);
   }
}
