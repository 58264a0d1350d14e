/*
 * Protobuf lite message holding an asset request's type, id, request timing, URL and checksum. The
 * protobuf runtime drives it through dynamicMethod, which hands out new instances, builders, the
 * shared default instance, a lazily created parser and the layout info. The static block registers
 * the default instance. The type and timing getters turn the stored ints into enum constants and
 * fall back to UNRECOGNIZED for unknown codes.
 */
package com.belrorix.camerakit.internal;

public final class AssetRequestMessage extends GeneratedMessageLite {

  /**
   * Raw wire value of the type; it is read only through getType, which maps it to AssetType.
   */
  private int type_;

  private String id_ = "";

  /**
   * Raw wire value of the timing; getRequestTiming maps it to PreloadTiming.
   */
  private int requestTiming_;

  private String assetUrl_ = "";

  private String assetChecksum_ = "";

  private static final AssetRequestMessage DEFAULT_INSTANCE = new AssetRequestMessage();

  /**
   * Volatile so the double-checked locking in GET_PARSER publishes a fully built parser to other
   * threads.
   */
  private static volatile Parser PARSER;
  public static final int TYPE_FIELD_NUMBER = 1;
  public static final int ID_FIELD_NUMBER = 2;
  public static final int REQUEST_TIMING_FIELD_NUMBER = 3;
  public static final int ASSET_URL_FIELD_NUMBER = 4;
  public static final int ASSET_CHECKSUM_FIELD_NUMBER = 5;

  public static AssetRequestMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method) {
    switch(method) {
      case NEW_MUTABLE_INSTANCE:
        return new AssetRequestMessage();
      case NEW_BUILDER:
        return new AssetRequestMessageBuilder();
      // Gives the lite runtime the default instance, an info string and the field names it uses to
      // parse and serialize reflectively.
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"type_", "", "requestTiming_", "assetUrl_", "assetChecksum_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Unlocked read first; only when it is null does the code lock and re-read, so at most one
        // LazyParser is ever stored.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized(AssetRequestMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new LazyParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports 1, meaning initialized; the matching set request is ignored and returns
        // null.
        return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final String getId() {
    return id_;
  }

  /**
   * Maps 0 to DEVICE_DEPENDENT_ASSET_UNSET and 1 to ASSET; any other code, such as 5, becomes null
   * and then UNRECOGNIZED.
   */
  public final AssetType getType() {
    AssetType type;
    if (type_ != 0) {
      if (type_ != 1) {
        type = (AssetType)null;
      } else {
        type = AssetType.ASSET;
      }
    } else {
      type = AssetType.DEVICE_DEPENDENT_ASSET_UNSET;
    }
    return type == null ? AssetType.UNRECOGNIZED : type;
  }

  /**
   * Maps 0 to PRELOAD_UNSET, 1 to ON_DEMAND and 2 to REQUIRED; a code such as 7 becomes
   * UNRECOGNIZED.
   */
  public final PreloadTiming getRequestTiming() {
    PreloadTiming timing;
    if (requestTiming_ != 0) {
      if (requestTiming_ != 1) {
        if (requestTiming_ != 2) {
          timing = (PreloadTiming)null;
        } else {
          timing = PreloadTiming.REQUIRED;
        }
      } else {
        timing = PreloadTiming.ON_DEMAND;
      }
    } else {
      timing = PreloadTiming.PRELOAD_UNSET;
    }
    return timing == null ? PreloadTiming.UNRECOGNIZED : timing;
  }

  public final String getAssetUrl() {
    return assetUrl_;
  }

  public final String getAssetChecksum() {
    return assetChecksum_;
  }

  static {
    // Registration runs at class load, so the runtime can look up the default instance by class.
    GeneratedMessageLite.registerDefaultInstance(AssetRequestMessage.class, DEFAULT_INSTANCE);
  }
}
