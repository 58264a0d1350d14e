/*
 * Declares the lens and camera feature flags as a single enum. Each constant pairs a
 * ConfigurationKey with either FlagScope.LOCAL_SCOPES or FlagScope.DEFAULT_SCOPES. The key comes
 * from a typed ConfigurationKey factory call, sometimes followed by withDescription, withScope or
 * withIndex. The three CacheKey accessors return what each constant was built with: getConfig
 * gives the key, getScopes gives the scope set, and getName gives the constant's Java identifier.
 * No flag value is read or written here; the constants only describe keys and defaults for the
 * code that consumes them. Every key is created once, in declaration order, when the enum class is
 * first initialized.
 */
package com.belrorix.camerakit.internal;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

/**
 * Each constant is created exactly once during class initialization, in the order written. Every
 * ConfigurationKey factory and builder call in the list runs at that moment, so an exception
 * thrown by any of them would surface as an ExceptionInInitializerError on the first use of any
 * flag. The three final accessors at the bottom let a flag be passed wherever a CacheKey is
 * expected.
 */
public enum LensFeatureFlag implements CacheKey {
  /**
   * withIndex appears on eleven constants: 278 here, then 247, 237, 435, 244, 209, 491, 390, 517,
   * 568 and 862. Every one of them is built with FlagScope.LOCAL_SCOPES, and no two of those
   * numbers repeat within this enum. What the number means is defined by ConfigurationKey, not
   * here.
   */
  CAMERA_LENSES_ACTIVATED(ConfigurationKey.ofBoolean(false).withIndex(278), FlagScope.LOCAL_SCOPES),
  /**
   * A bare factory call with no withDescription, withScope or withIndex chained on. Its only
   * inputs are the default true and the DEFAULT_SCOPES set, unlike the LOCAL_SCOPES booleans
   * around it.
   */
  CAMERA_LENS_BLUE_BADGES(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  CAMERA_ONBOARDING_CAROUSEL_SWIPE_TOOLTIP_SHOWN(ConfigurationKey.ofBoolean(false), FlagScope.LOCAL_SCOPES),
  CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN(ConfigurationKey.ofBoolean(false), FlagScope.LOCAL_SCOPES),
  /**
   * Here the string given to withDescription repeats the constant's own name. Many later entries
   * pass a different string, so the description cannot be derived from name(), and getName never
   * returns it.
   */
  LENSES_ONBOARDING_TOOLTIP_ENABLED(
      ConfigurationKey.ofBoolean(true).withDescription("LENSES_ONBOARDING_TOOLTIP_ENABLED"), FlagScope.DEFAULT_SCOPES),
  LENSES_FAVORITES_TOOLTIP_SHOWN(
      ConfigurationKey.ofBoolean(false).withIndex(247), FlagScope.LOCAL_SCOPES),
  GROWTH_NOTIFICATION_LENS_TRAY_ACTIONS_ENABLED(ConfigurationKey.ofBoolean(false)
          .withDescription("GROWTH_NOTIFICATION_LENS_TRAY_ACTIONS_ENABLED"), FlagScope.DEFAULT_SCOPES),
  /**
   * The description string LENS_CAROUSEL_REMOVE_RANKED_LENSES differs from the constant name, so a
   * search for one will not find the other. The three entries starting here share that prefix in
   * their descriptions, while their constant names start with LENSES_REMOVE_RANKED.
   */
  LENSES_REMOVE_RANKED_MODE_ENABLED(
      ConfigurationKey.ofBoolean(false).withDescription("LENS_CAROUSEL_REMOVE_RANKED_LENSES"), FlagScope.DEFAULT_SCOPES),
  /**
   * The only int-typed key in that trio. ofInt(180) fixes its default at 180, and both its name
   * and its description end in EXPIRATION_DAYS.
   */
  LENSES_REMOVE_RANKED_EXPIRATION_DAYS(
      ConfigurationKey.ofInt(180).withDescription("LENS_CAROUSEL_REMOVE_RANKED_LENSES_EXPIRATION_DAYS"),
      FlagScope.DEFAULT_SCOPES),
  LENSES_REMOVE_RANKED_ON_BACKEND_ENABLED(ConfigurationKey.ofBoolean(false)
          .withDescription("LENS_CAROUSEL_REMOVE_RANKED_LENSES_WIHT_UNLCOK_SERVICE"), FlagScope.DEFAULT_SCOPES),
  /**
   * ofObject receives a new zero-length byte array. Each new byte[0] in this list is a separate
   * expression, so every such constant gets its own array object rather than one shared instance.
   * Both ofObject and ofByteArray are used with byte arrays in this enum.
   */
  LENS_PSA_CAMERA_CONFIG(
      ConfigurationKey.ofObject(new byte[0]).withDescription("LENSES_PSA_IMPROVEMENTS_Android"),
      FlagScope.DEFAULT_SCOPES),
  LENSES_PSA_FAVORITE_BUTTON_ENABLED_OVERRIDE(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENSES_PSA_SHARE_BUTTON_ENABLED_OVERRIDE(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENSES_FF_SMART_CTA_FAVORITE_BUTTON_ENABLED(ConfigurationKey.ofBoolean(false)
          .withDescription("LENSES_FF_SMART_CTA_REPLY_FAVORITE_BUTTON_ENABLED"), FlagScope.DEFAULT_SCOPES),
  LENSES_FF_SMART_CTA_SHARE_BUTTON_ENABLED(ConfigurationKey.ofBoolean(false)
          .withDescription("LENSES_FF_SMART_CTA_REPLY_SHARE_BUTTON_ENABLED"), FlagScope.DEFAULT_SCOPES),
  LENSES_PSA_LE_IN_NGS_ENABLED_OVERRIDE(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENSES_PSA_FULL_CAROUSEL_ENABLED_OVERRIDE(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  CAMERA_CAROUSEL_SWITCH_SCHEDULE(
      ConfigurationKey.ofBoolean(true),
      FlagScope.DEFAULT_SCOPES),
  /**
   * ofEnum is given a CameraSwitchPolicy constant as its default, which ties this key to that enum
   * type. Its description, LENSES_CAROUSEL_SCHEDULE_ON_CAMERA_FLIP_ANDROID, again differs from the
   * constant name.
   */
  CAMERA_CAROUSEL_SWITCH_SCHEDULE_ON_CAMERA_FLIP_MODE(
      ConfigurationKey.ofEnum(CameraSwitchPolicy.ALWAYS_SWITCH)
          .withDescription("LENSES_CAROUSEL_SCHEDULE_ON_CAMERA_FLIP_ANDROID"),
      FlagScope.DEFAULT_SCOPES),
  CAMERA_LEFT_CAROUSEL_SUPPORT(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  CAMERA_CAROUSEL_FAKE_ITEMS(ConfigurationKey.ofBoolean(true), FlagScope.LOCAL_SCOPES),
  CAMERA_CAROUSEL_ITEM_DEBUG_OVERLAY(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  /**
   * One of three enum-typed keys bound to LOCAL_SCOPES rather than DEFAULT_SCOPES; the others are
   * the debug mode below and the voice UX version further down.
   */
  CAMERA_CAROUSEL_BUNDLED_LENSES_STATUS(
      ConfigurationKey.ofEnum(AppearanceMode.APPEAR_FIRST)
          .withDescription("LENSES_CAROUSEL_BUNDLED_LENS_STATUS"),
      FlagScope.LOCAL_SCOPES),
  /**
   * ofInt(3) with no description. The bundled-lens status, threshold and delay keys in this run
   * all use LOCAL_SCOPES.
   */
  CAMERA_CAROUSEL_BUNDLED_LENSES_LOADED_LENSES_THRESHOLD(
      ConfigurationKey.ofInt(3),
      FlagScope.LOCAL_SCOPES),
  /**
   * ofLong(1000L) sets the default. The description ends in ON_EMPTY_TIMEOUT_MS while the constant
   * name ends in DELAY, so both strings have to be searched when tracing this flag.
   */
  CAMERA_CAROUSEL_BUNDLED_LENSES_DELAY(
      ConfigurationKey.ofLong(1000L)
        .withDescription("CAMERA_CAROUSEL_BUNDLED_LENSES_ON_EMPTY_TIMEOUT_MS"),
      FlagScope.LOCAL_SCOPES),
  CAMERA_CROP_TEXTURE_TO_SCREEN_SIZE(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  CAMERA_BROWSE_CAROUSEL_EXPLORER_ENTRY_POINT_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_REPLY_CAMERA_ENTRY_POINT_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  LENS_CAROUSEL_DOWNLOAD_STATES_ANIMATION_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),

  /**
   * The default is LensDebugMode.DEFAULT, and the key is local-scoped with no description, so
   * getName is the only string this constant exposes besides what ConfigurationKey holds.
   */
  LENSES_DEBUG_MODE(
      ConfigurationKey.ofEnum(LensDebugMode.DEFAULT),
      FlagScope.LOCAL_SCOPES),

  ENABLE_LENS_DEBUGGING_FOR_STUDIO_PREVIEW(
      ConfigurationKey.ofBoolean(false)
          .withDescription("LENS_STUDIO_DETAILED_CLIENT_LOGGING_ENABLED"),
      FlagScope.DEFAULT_SCOPES),

  /**
   * The description is mixed case, LensCoreBenchmarkAttempts, unlike the upper-case strings around
   * it. That exact casing is what ConfigurationKey receives. The int default is 20.
   */
  LENSCORE_BENCHMARK_ATTEMPTS(
      ConfigurationKey.ofInt(20)
        .withDescription("LensCoreBenchmarkAttempts"),
      FlagScope.DEFAULT_SCOPES),

  LENSCORE_PROFILING_METHOD(
      ConfigurationKey.ofEnum(ProfilingMethod.STATISTICAL),
      FlagScope.DEFAULT_SCOPES),

  /**
   * withScope takes two strings, here LENS_PRODUCTION_CPU_PERFORMANCE_PROFILING and
   * profiling_mode, in place of a single withDescription string. Several later keys use this
   * two-argument form, and some of them share the first string while differing in the second.
   */
  LENSCORE_PROFILING_MODE(
      ConfigurationKey.ofEnum(ProcessingMode.NONE)
        .withScope(
            "LENS_PRODUCTION_CPU_PERFORMANCE_PROFILING",
            "profiling_mode"),
      FlagScope.DEFAULT_SCOPES),

  /**
   * ofString with an empty literal. Most string keys here use the same empty default. The
   * exceptions are the test namespace names, the country code, the digit-string ids, the
   * comma-separated namespace lists and the ad track address.
   */
  CAMERA_LENS_LOCKING_CONFIGURATION(ConfigurationKey.ofString("").withDescription("LENS_FRIEND_BASED_LOCKER_CONFIG"),
    FlagScope.DEFAULT_SCOPES),
  CAMERA_LENS_LOCKING_CTA_COUNTDOWN_ENABLED(
    ConfigurationKey.ofBoolean(false)
      .withDescription("LENS_FRIEND_BASED_LOCKER_CTA_COUNTDOWN"),
    FlagScope.DEFAULT_SCOPES),
  /**
   * A long-typed key with default 0, combined with index 237 and LOCAL_SCOPES like every indexed
   * flag in this enum.
   */
  CAMERA_LENS_LOCKING_FIRST_IMPRESSION_TIMESTAMP(
    ConfigurationKey.ofLong(0).withIndex(237),
    FlagScope.LOCAL_SCOPES),
  /**
   * The chain is written one call per line but runs left to right like the others: the ofEnum
   * factory first, then withDescription on the key it returns.
   */
  LENS_PREFETCH_LIFECYCLE(
      ConfigurationKey
          .ofEnum(DetachStrategy.STREAMING_LIFECYCLE_WITH_CACHING)
          .withDescription("LENS_PREFETCH_LIFECYCLE"),
      FlagScope.DEFAULT_SCOPES),
  /**
   * This key and the suspend configuration below use ofByteArray rather than ofObject. Both pass
   * their own fresh zero-length array.
   */
  LENSES_SIGNUP_PREFETCH(
      ConfigurationKey.ofByteArray(new byte[0]).withDescription("LENSES_ANDROID_SIGNUP_PREFETCH_EXTENDED"),
      FlagScope.DEFAULT_SCOPES),
  LENSES_CAMERA_SUSPEND_CONFIGURATION(
      ConfigurationKey.ofByteArray(new byte[0]).withDescription("LENSES_SUSPEND_CONFIGURATION_ANDROID"),
      FlagScope.DEFAULT_SCOPES),
  EXTERNAL_PAGE_LOAD_ON_CRITICAL_SECTION(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  SHORT_LENS_EXPLORER_LABEL(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_PREFETCH_RESUBMIT_USERVISIBLE(ConfigurationKey
          .ofBoolean(false)
          .withDescription("LENSES_PREFETCH_USERVISIBLE_RETRIGGER"), FlagScope.DEFAULT_SCOPES),
  /**
   * A long-typed key with default 0 whose description matches the constant name exactly.
   */
  LENS_PREFETCH_DEBOUNCE_REQUEST_MS(
          ConfigurationKey.ofLong(0).withDescription("LENS_PREFETCH_DEBOUNCE_REQUEST_MS"), FlagScope.DEFAULT_SCOPES),
  LENS_DISPOSE_IMMEDIATELY_NON_USER_VISIBLE_REQUEST(ConfigurationKey
          .ofBoolean(false)
          .withDescription("LENS_DISPOSE_IMMEDIATELY_NON_USER_VISIBLE_REQUESTS"), FlagScope.DEFAULT_SCOPES),
  LENS_DISPOSE_IMMEDIATELY_OLD_REQUESTS(ConfigurationKey
          .ofBoolean(false)
          .withDescription("LENS_DISPOSE_IMMEDIATELY_OLD_REQUESTS"), FlagScope.DEFAULT_SCOPES),
  LENS_PREFETCH_USE_ASSOCIATE_WITH_RESULT(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  NATIVE_LOGS_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.LOCAL_SCOPES),
  /**
   * The device-class key and the GPU-index key below share the same int default, -1, and differ
   * only in name and description.
   */
  FEATURE_GATING_DEVICE_CLASS(ConfigurationKey.ofInt(-1).withDescription("LENS_FEATURE_DEVICE_CLASS"),
      FlagScope.DEFAULT_SCOPES),
  FEATURE_GATING_GPU_INDEX(ConfigurationKey.ofInt(-1).withDescription("LENS_FEATURE_GPU_INDEX"),
      FlagScope.DEFAULT_SCOPES),

  // Resolution packed into one long: high and low 32 bits hold the two dimensions
  PROCESSING_IMAGE_RESOLUTION(ConfigurationKey.ofLong(960L << 32 | 540L).withDescription("LENS_IMG_RES_PROCESSING"),
      FlagScope.DEFAULT_SCOPES),
  /**
   * Packed the same way as the entry above: 1920L << 32 | 1080L evaluates to 1920 * 4294967296 +
   * 1080 = 8246337209400. From that value, value >>> 32 gives back 1920 and value & 0xFFFFFFFFL
   * gives 1080. The L suffix is needed because Java masks an int shift count of 32 to 0, so with
   * int operands 1920 << 32 would stay 1920. Shift binds tighter than |, so no parentheses are
   * needed.
   */
  PROCESSING_CAPTURED_IMAGE_RESOLUTION(
      ConfigurationKey.ofLong(1920L << 32 | 1080L).withDescription("LENS_CAPTURED_IMG_RES_PROCESSING"),
      FlagScope.DEFAULT_SCOPES),
  LENSES_ENABLE_DIRECT_SERVE(ConfigurationKey.ofBoolean(true).withDescription("LENSES_USE_DIRECT_SERVE"),
      FlagScope.DEFAULT_SCOPES),
  LENS_GEO_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  LENS_UNLOCKED_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  SPONSORED_LENS_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  CONNECTED_LENSES_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  LENSES_WITH_ABSOLUTE_POSITION_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  LIVE_CAMERA_INTERACTIVE_SNAP_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  /**
   * The second withScope string is Enabled with a capital E. Other withScope calls pass lower-case
   * second strings such as enabled, so these strings are not uniform.
   */
  SNAP3D_VIEWING_ENABLED(
      ConfigurationKey.ofBoolean(false).withScope("SNAP_3D_VIEWING", "Enabled"),
      FlagScope.DEFAULT_SCOPES),
  ENABLE_SNAPPABLE_METADATA_FETCHER(
      ConfigurationKey.ofBoolean(false).withDescription("ENABLE_SNAPPABLE_METADATA_FETCHER"),
      FlagScope.DEFAULT_SCOPES
  ),
  /**
   * This key and the three below pass the same first withScope string and differ only in the
   * second one. That makes them a group under a shared first argument.
   */
  ENABLE_SNAP3D_ASSETS_PREFETCH(
      ConfigurationKey.ofBoolean(false)
        .withScope("SNAP3D_ASSETS_PREFETCH_EXPERIMENT", "enable_prefetch_direct_snaps"),
      FlagScope.DEFAULT_SCOPES
  ),
  ENABLE_SNAP3D_DISCOVER_FEED_PREFETCH(
      ConfigurationKey.ofBoolean(false)
        .withScope("SNAP3D_ASSETS_PREFETCH_EXPERIMENT", "enable_prefetch_friends_stories"),
      FlagScope.DEFAULT_SCOPES
  ),
  /**
   * TimeUnit.MINUTES.toSeconds(1) is computed during class initialization and yields 60, so the
   * long default is 60. It is the only long-typed key in its withScope group; the other three are
   * booleans.
   */
  SNAP3D_PREFETCH_TIMEOUT_SECONDS(
      ConfigurationKey.ofLong(TimeUnit.MINUTES.toSeconds(1))
          .withScope("SNAP3D_ASSETS_PREFETCH_EXPERIMENT", "prefetch_timeout_seconds"),
      FlagScope.DEFAULT_SCOPES
  ),
  ENABLE_SNAP3D_SOCIAL_UNLOCK_RESPONSE_CACHE(
      ConfigurationKey.ofBoolean(false)
        .withScope("SNAP3D_ASSETS_PREFETCH_EXPERIMENT", "enable_cache_unlocked_lensmetadata"),
        FlagScope.DEFAULT_SCOPES
  ),
  ENABLE_LENSES_SETTINGS_PAGE(
    ConfigurationKey.ofBoolean(false).withDescription("ANDROID_LENS_SETTINGS_PAGE"),
    FlagScope.DEFAULT_SCOPES
  ),
  INFO_BUTTON_FOR_ALL(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  INFO_CARD_CUSTOM_SERVICE_ROUTE_TAG(ConfigurationKey.ofString(""), FlagScope.LOCAL_SCOPES),
  INFO_CARD_CUSTOM_BASE_URL(ConfigurationKey.ofString(""), FlagScope.DEFAULT_SCOPES),
  INFO_CARD_VIEW_TOPIC_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.LOCAL_SCOPES),
  POST_LENS_FAVORITING_SHARE_PROMPT(
      ConfigurationKey.ofInt(0), FlagScope.DEFAULT_SCOPES),
  UPCOMING_MESSAGE_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  NATIVE_PROFILER_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  CENSORED_PROMPT_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  BITMOJI_POPUP_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),

  LENS_EXPLORER_AR_BAR_CAROUSEL_LENSES_METADATA_FETCH_PROTO(
      ConfigurationKey.ofObject(new byte[0])
          .withDescription("LENS_EXPLORER_AR_BAR_CAROUSEL_LENSES_METADATA_FETCH_ANDROID"),
      FlagScope.DEFAULT_SCOPES
  ),
  LENS_EXPLORER_ANIMATED_PREVIEW_FRAME_LIMIT(
      ConfigurationKey.ofInt(1).withDescription("LENS_EXPLORER_MEDIA_PREVIEW_FRAME_LIMIT"),
      FlagScope.DEFAULT_SCOPES
  ),
  /**
   * TimeUnit.DAYS.toMinutes(1) yields 1440, so the default is 1440. Converting from days keeps the
   * value in the minutes unit that the constant name states.
   */
  LENS_EXPLORER_BADGE_SHOW_INTERVAL_MINUTES(ConfigurationKey.ofLong(TimeUnit.DAYS.toMinutes(1)),
      FlagScope.DEFAULT_SCOPES),
  /**
   * A long-typed local key with default 0, paired with the tooltip and hint keys that follow.
   */
  LENS_EXPLORER_SHOWN_FROM_ACTION_LAST_TIME_MILLIS(ConfigurationKey.ofLong(0), FlagScope.LOCAL_SCOPES),
  LENS_EXPLORER_TOOLTIP_SHOWN_TIMES_MAX(ConfigurationKey.ofInt(1), FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_AR_BAR_DEFAULT_CATEGORY(ConfigurationKey.ofString(""), FlagScope.LOCAL_SCOPES),
  LENS_EXPLORER_TOOLTIP_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.LOCAL_SCOPES),
  LENS_EXPLORER_HINT_ENABLED_FOR_ALL(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  /**
   * The four hint and counter keys starting here carry indices 435, 244, 209 and 491. The counter
   * just after them has no index, so indexed and unindexed LOCAL keys sit side by side in this
   * family.
   */
  LENS_EXPLORER_HINT_WAS_SHOWN(
      ConfigurationKey.ofBoolean(false).withIndex(435), FlagScope.LOCAL_SCOPES),
  LENS_EXPLORER_FAVORITES_CAROUSEL_COUNTER(
      ConfigurationKey.ofInt(0).withIndex(244), FlagScope.LOCAL_SCOPES),
  LENS_EXPLORER_INFO_CARD_HINT_WAS_SHOWN(
      ConfigurationKey.ofBoolean(false).withIndex(209), FlagScope.LOCAL_SCOPES),
  LENS_EXPLORER_CREATORS_CATEGORY_HINT_WAS_SHOWN(
      ConfigurationKey.ofBoolean(false).withIndex(491),
      FlagScope.LOCAL_SCOPES),
  LENS_EXPLORER_INFO_CARD_HINT_COUNTER(ConfigurationKey.ofInt(0), FlagScope.LOCAL_SCOPES),

  LENS_EXPLORER_CUSTOM_LENSES_SERVICE_ROUTE_TAG(
    ConfigurationKey
      .ofString("")
      .withDescription("LENS_EXPLORER_CUSTOM_ROUTE_TAG_ANDROID"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENS_EXPLORER_USE_GRPC(
    ConfigurationKey
      .ofBoolean(false)
      .withDescription("LENS_EXPLORER_GRPC_ENABLED_ANDROID"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENS_EXPLORER_CUSTOM_BASE_URL(
    ConfigurationKey
      .ofString("")
      .withDescription("LE_CUSTOM_BASE_URL"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENS_EXPLORER_RESPONSE_LOGGING_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_CONTENT_PREVIEWS_ANIMATION_ENABLED(
    ConfigurationKey.ofBoolean(false)
      .withScope("LE_CYCLED_CAROUSEL_AND_END_ENTRYPOINT_ANDROID",
        "content_previews_animation_enabled"),
    FlagScope.DEFAULT_SCOPES
  ),

  /**
   * The only constant with a mixed-case identifier. Because getName returns name(), it yields
   * LensesFavoritesInCarouselLimit exactly as written. Its int default is Integer.MAX_VALUE,
   * 2147483647, the largest int, so any int count compares less than or equal to it.
   */
  LensesFavoritesInCarouselLimit(
      ConfigurationKey.ofInt(Integer.MAX_VALUE)
          .withScope("LENSES_ANDROID_FAVORITES_ON_TOP", "lenses_limit"), FlagScope.DEFAULT_SCOPES),

  LENS_EXPLORER_INTERACTION_HISTORY_SIZE(
      ConfigurationKey
        .ofInt(0)
        .withDescription("LENS_EXPLORER_INTERACTION_HISTORY_SIZE_ANDROID"),
    FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_ENABLE_DYNAMIC_ITEMS(
      ConfigurationKey
        .ofBoolean(false)
        .withDescription("LENS_EXPLORER_ENABLE_DYNAMIC_ITEMS_ANDROID"),
    FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_ENABLE_ONBOARDING_MODALS_FOR_MAIN_EXPLORER(
      ConfigurationKey
          .ofBoolean(true)
          .withDescription("LENS_EXPLORER_ENABLE_ONBOARDING_MODALS_FOR_MAIN_EXPLORER"),
      FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_ENABLE_DYNAMIC_ITEMS_FOR_LENS_ACTIVITY_CENTER(ConfigurationKey.ofInt(0), FlagScope.DEFAULT_SCOPES),
  REMOVE_FEED_TABLE_ACCESS_IN_IDENTITY(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_USER_TOKENS_FEED_ID(
      ConfigurationKey.ofString("")
          .withDescription("LENS_EXPLORER_TOKEN_CATEGORY"),
      FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_USER_TOKENS_MVP_ONLY(
      ConfigurationKey.ofBoolean(true)
          .withDescription("LENS_EXPLORER_TOKEN_MVP_ONLY_ANDROID"),
      FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_USER_TOKENS_FEED_OPENED(ConfigurationKey.ofBoolean(false), FlagScope.LOCAL_SCOPES),
  LENS_EXPLORER_FAKE_CATEGORY(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_VOICE_SCAN_NO_RESULTS_NOTIFICATION_SEEN_COUNT(ConfigurationKey.ofInt(0), FlagScope.LOCAL_SCOPES),
  EXPLORER_VIA_SWIPE_IN_PREVIEW(
      ConfigurationKey.ofBoolean(false),
    FlagScope.DEFAULT_SCOPES),
  /**
   * A long default of -1L with no description. The same -1L default appears on several later long
   * keys, among them the drag application delay, the preview impression delay and the attribution
   * and button hide delays.
   */
  LENSES_BACKGROUND_PREFETCH_DELAY_MINUTES(ConfigurationKey.ofLong(-1L),
          FlagScope.DEFAULT_SCOPES
  ),
  /**
   * The withDescription argument list starts on the next line. Java ignores that line break, so
   * the call is the same as in the one-line entries.
   */
  LENSES_BACKGROUND_PREFETCH_TAKE_DELAY_SECONDS(ConfigurationKey.ofLong(5L).withDescription
  ("LENSES_BACKGROUND_PREFETCH_TAKE_DELAY_SECONDS"), FlagScope.DEFAULT_SCOPES),
  LENSES_CAROUSEL_FOREGROUND_PREFETCH_FORCE_DISABLED(
      ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENSES_PREFETCH_SELECTION(
      ConfigurationKey.ofObject(new byte[0])
          .withDescription("LENS_PREFETCH_SELECTION"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENSES_SIGNUP_PREFETCH_SELECTION(
      ConfigurationKey.ofObject(new byte[0])
          .withDescription("LENS_PREFETCH_SELECTION_SIGNUP"),
      FlagScope.DEFAULT_SCOPES
  ),
  LENSES_CAROUSEL_SELECTION(
      ConfigurationKey.ofObject(new byte[0])
          .withDescription("LENS_CAROUSEL_DYNAMIC_SELECTION"),
      FlagScope.DEFAULT_SCOPES
  ),
  LENSES_PREFETCH_SELECTION_ACTIVE_VIDEO_ACTIVE_USER(
    ConfigurationKey.ofObject(new byte[0])
        .withDescription("LENS_PREFETCH_SELECTION_ACTIVE_VIDEO_ACTIVE_USER"),
    FlagScope.DEFAULT_SCOPES
  ),
  /**
   * A local long key defaulting to -1L, placed among otherwise default-scoped prefetch and
   * carousel keys.
   */
  LAST_LENS_USE_IN_VIDEO_CHAT(ConfigurationKey.ofLong(-1L), FlagScope.LOCAL_SCOPES),
  LENSES_CAROUSEL_PLACEHOLDERS_PREWARM(
      ConfigurationKey
        .ofBoolean(false)
        .withDescription("LENSES_CAROUSEL_PLACEHOLDERS_PREWARM"),
      FlagScope.DEFAULT_SCOPES),
  LENSES_PREFETCH_SPIRAL_SORT(
      ConfigurationKey.ofBoolean(true),
      FlagScope.DEFAULT_SCOPES
  ),
  LENSES_PREFETCH_FILTERING_MODE(
      ConfigurationKey.ofInt(0)
          .withDescription("LENSES_PREFETCH_FILTERING_MODE"),
      FlagScope.DEFAULT_SCOPES
  ),
  /**
   * Both prefetch mode keys take their defaults from a static defaultValue() method instead of a
   * named constant. Those calls run while this enum initializes, so BackendConfigMode and
   * PassivePrefetchMode are initialized first, and whatever they return at that moment is what
   * ofEnum receives.
   */
  LENSES_PREFETCH_BACKEND_CONFIG_MODE(
      ConfigurationKey.ofEnum(BackendConfigMode.defaultValue())
          .withDescription("LENSES_PREFETCH_BACKEND_CONFIG_MODE"),
      FlagScope.DEFAULT_SCOPES
  ),
  LENSES_PREFETCH_PASSIVE_PREFETCH_MODE(
      ConfigurationKey.ofEnum(PassivePrefetchMode.defaultValue())
          .withDescription("LENSES_PREFETCH_PASSIVE_PREFETCH_MODE"),
    FlagScope.DEFAULT_SCOPES
  ),
  ENABLE_EDGE_CACHE_STORY_DOWNLOADS(
      ConfigurationKey.ofBoolean(false)
      .withDescription("ENABLE_EDGE_CACHE_STORY_DOWNLOADS"),
      FlagScope.DEFAULT_SCOPES
  ),
  FORCE_TO_USE_SW_RECORDING(
    ConfigurationKey.ofBoolean(false),
    FlagScope.DEFAULT_SCOPES
  ),
  LENSES_RETAIN_LENS_ASSETS(ConfigurationKey.ofBoolean(false).withScope
      ("LENS_ASSETS_INSTANT_ACCESS_ANDROID", "enabled"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENSES_SIMPLIFY_ARCHIVE_AND_ASSETS(ConfigurationKey.ofBoolean(false).withDescription
      ("LENSES_SIMPLIFY_ARCHIVE_AND_ASSETS"), FlagScope.DEFAULT_SCOPES),
  /**
   * Two separate enum types back the archive and assets-archive modes. Their defaults, LNS_ZSTD
   * and LNS, belong to different classes even though the names overlap.
   */
  LENSES_ARCHIVE_RESOLVE_MODE(ConfigurationKey.ofEnum(ArchiveResolveMode.LNS_ZSTD), FlagScope.DEFAULT_SCOPES),
  LENSES_ASSETS_ARCHIVE_RESOLVE_MODE(ConfigurationKey.ofEnum(AssetsArchiveResolveMode.LNS), FlagScope.DEFAULT_SCOPES),
  LENSES_ARCHIVE_FORCE_RELOAD(
    ConfigurationKey.ofBoolean(true),
    FlagScope.DEFAULT_SCOPES
  ),
  /**
   * The default is the enum constant HAS_REQUIRED_ASSETS, and the key uses the two-string
   * withScope form with mode as its second string.
   */
  LENSES_APPLY_WAIT_FOR_LOAD(
      ConfigurationKey
          .ofEnum(LoadCondition.HAS_REQUIRED_ASSETS)
          .withScope("LENS_APPLY_WAIT_FOR_LOAD", "mode"),
      FlagScope.DEFAULT_SCOPES
  ),
  /**
   * TimeUnit.DAYS.toMinutes(60) gives 60 * 1440 = 86400, so the long default is 86400.
   */
  LENSES_PERSISTENT_STORE_EXPIRATION_TIME_IN_MINUTES(ConfigurationKey.ofLong(TimeUnit.DAYS.toMinutes(60)),
      FlagScope.DEFAULT_SCOPES),
  UTILITY_LENS_TAP_ENABLED(ConfigurationKey.ofBoolean(true)
      .withScope("SCAN_UTILITY_LENS_AFFORDANCES_ANDROID", "enabled"), FlagScope.DEFAULT_SCOPES),
  NOTIFICATION_DISPLAY_TIME_MILLIS(
      ConfigurationKey.ofLong(3000L),
      FlagScope.DEFAULT_SCOPES),
  LENSES_NV_MODE(ConfigurationKey.ofInt(0), FlagScope.DEFAULT_SCOPES),
  LENSES_NV_GROWTH_MODE(ConfigurationKey.ofInt(0), FlagScope.DEFAULT_SCOPES),
  LENSES_SOCIAL_UNLOCK_AFTER_USE_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  /**
   * The four string keys from here through the unlock-source key all default to an empty string
   * and use LOCAL_SCOPES. None of them has a description or an index.
   */
  LENS_TO_UNLOCK_AFTER_USE(ConfigurationKey.ofString(""), FlagScope.LOCAL_SCOPES),
  SNAP_ID_FOR_LENS_UNLOCK(ConfigurationKey.ofString(""), FlagScope.LOCAL_SCOPES),
  UNLOCKABLES_SNAP_INFO_FOR_LENS_UNLOCK(ConfigurationKey.ofString(""), FlagScope.LOCAL_SCOPES),
  UNLOCKABLES_UNLOCK_SOURCE_FOR_LENS_UNLOCK(ConfigurationKey.ofString(""), FlagScope.LOCAL_SCOPES),
  UNLOCKABLES_ALLOW_UNLOCK_SOURCE_OVERRIDE_FOR_LENS_UNLOCK(ConfigurationKey.ofBoolean(false).withDescription
      ("UNLOCKABLES_ALLOW_UNLOCK_SOURCE_OVERRIDE_FOR_LENS_UNLOCK"), FlagScope.DEFAULT_SCOPES),
  LENS_NEW_INFO_CARD_SHOW_ATTRIBUTION_INFINITELY(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_USE_AR_CORE_FOR_WORLD_TRACKING(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),

  LENS_USE_ARCORE_CAMERA_ANALYZER(ConfigurationKey.ofBoolean(false).withDescription
      ("LENS_USE_ARCORE_CAMERA_ANALYZER"), FlagScope.DEFAULT_SCOPES),

  LENSES_HOLIDAY_LENS_BUTTON_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  LENSES_HOLIDAY_LENS_BUTTON_BUNDLED_MODE_ENABLED(ConfigurationKey.ofBoolean(false)
      .withScope("HOLIDAY_LENS_BUTTON", "enabled"), FlagScope.DEFAULT_SCOPES),
  LENSES_HOLIDAY_LENS_BUTTON_CSV_URL(ConfigurationKey.ofString("")
      .withDescription("LENS_CAROUSEL_HOLIDAY_BUTTON"), FlagScope.DEFAULT_SCOPES),
  LENSES_HOLIDAY_LENS_BUTTON_PREVIOUS_CSV_URL(ConfigurationKey.ofString(""), FlagScope.LOCAL_SCOPES),
  LENSES_SCHEDULE_CACHE_TTL_MODE(ConfigurationKey.ofBoolean(false)
      .withScope("LENSES_ANDROID_SCHEDULE_CACHE_TTL_MODE_V2", "alwaysRespect"), FlagScope.DEFAULT_SCOPES),

  LENSES_BUTTON_ON_REPLY_SCREEN_ENABLED(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  LENSES_ANDROID_REPLY_CAMERA_LENSES_COUNT(ConfigurationKey.ofInt(-1).withDescription("LENSES_ANDROID_REPLY_CAMERA_LENSES_COUNT"), FlagScope.DEFAULT_SCOPES),

  LENSES_ANDROID_REPLY_CAMERA_AR_LENSES_DISABLED(ConfigurationKey.ofBoolean(false).withDescription("LENSES_ANDROID_REPLY_CAMERA_AR_LENSES_DISABLED"), FlagScope.DEFAULT_SCOPES),
  LENSES_ANDROID_MAIN_CAMERA_AR_LENSES_DISABLED(ConfigurationKey.ofBoolean(false).withDescription("LENSES_ANDROID_MAIN_CAMERA_AR_LENSES_DISABLED"), FlagScope.DEFAULT_SCOPES),
  LENSES_USE_TEST_NAMESPACE_FOR_LIVE_CAMERA(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  /**
   * ofString("AR_test") gives a non-empty default, and the UCO namespace name below uses the
   * identical string, so both test namespace names start out equal. Each is paired with its own
   * boolean key that chooses whether the test namespace is used.
   */
  LENSES_TEST_NAMESPACE_NAME_FOR_LIVE_CAMERA(ConfigurationKey.ofString("AR_test").withDescription("LENSES_TEST_NAMESPACE_NAME_FOR_LIVE_CAMERA"), FlagScope.DEFAULT_SCOPES),
  LENSES_USE_TEST_NAMESPACE_FOR_UCO(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENSES_TEST_NAMESPACE_NAME_FOR_UCO(ConfigurationKey.ofString("AR_test").withDescription("LENSES_TEST_NAMESPACE_NAME_FOR_UCO"), FlagScope.DEFAULT_SCOPES),
  /**
   * ofEnum with ScheduleEndpoint.GLOBAL as default. The routing tag, cache version and cache flag
   * keys that follow use the same indented builder layout.
   */
  LENS_SCHEDULE_V3_ENDPOINT(
    ConfigurationKey.ofEnum(ScheduleEndpoint.GLOBAL)
      .withDescription("LENS_SCHEDULE_V3_ENDPOINT"),
    FlagScope.DEFAULT_SCOPES),
  LENS_SCHEDULE_V3_ROUTING_TAG(
    ConfigurationKey.ofString("")
      .withDescription("LENS_FEATURED_LENSES_ROUTING_KEY"),
    FlagScope.DEFAULT_SCOPES),
  /**
   * An int-typed key with default 0 whose description repeats its name.
   */
  LENSES_SCHEDULE_CACHE_VERSION(
    ConfigurationKey.ofInt(0)
      .withDescription("LENSES_SCHEDULE_CACHE_VERSION"),
    FlagScope.DEFAULT_SCOPES),
  LENSES_SCHEDULE_CACHE_USE_ATOMIC_FILE(
    ConfigurationKey.ofBoolean(false)
      .withDescription("LENSES_SCHEDULE_CACHE_USE_ATOMIC_FILE"),
    FlagScope.DEFAULT_SCOPES),
  LENSES_SCHEDULE_NEW_MODEL_REUSE_OLD_CACHE(
    ConfigurationKey.ofBoolean(false)
      .withDescription("LENSES_SCHEDULE_NEW_MODEL_REUSE_OLD_CACHE"),
    FlagScope.DEFAULT_SCOPES),
  LENSES_SCHEDULE_BATCH_CAMERA_NAMESPACES(
    ConfigurationKey.ofBoolean(true)
        .withDescription("LENSES_SCHEDULE_BATCH_CAMERA_NAMESPACES"),
    FlagScope.DEFAULT_SCOPES),
  LENSES_REPLY_CAMERA_VARIANT(
    ConfigurationKey.ofEnum(CameraMode.LIVE_CAMERA)
      .withDescription("LENSES_SCHEDULE_REPLY_CAMERA_VARIANT"),
    FlagScope.DEFAULT_SCOPES),
  LENSES_LAST_KNOWN_COUNTRY_CODE(
    ConfigurationKey.ofString("ZZ"),
    FlagScope.DEFAULT_SCOPES),

  LENSES_SAID(ConfigurationKey.ofString(""), FlagScope.DEFAULT_SCOPES),

  HEXAGON_NN_SKEL_ENABLED(ConfigurationKey.ofBoolean(false)
    .withDescription("HEXAGON_NN_SKEL_DYNAMIC_DELIVERY_ENABLED"), FlagScope.DEFAULT_SCOPES),

  TNN_ENABLED(ConfigurationKey.ofBoolean(false)
    .withDescription("TNN_DYNAMIC_DELIVERY_ENABLED"), FlagScope.DEFAULT_SCOPES),

  ODIN_TFLITE_ENABLED(ConfigurationKey.ofBoolean(false)
      .withDescription("TFLITE_DYNAMIC_DELIVERY_ENABLED"), FlagScope.DEFAULT_SCOPES),

  FASTDNN_TFLITE_ENABLED(ConfigurationKey.ofBoolean(false)
          .withDescription("FASTDNN_TFLITE_DYNAMIC_DELIVERY_ENABLED"), FlagScope.DEFAULT_SCOPES),

  LOADED_LENSES_FIRST_ENABLED(ConfigurationKey.ofBoolean(true)
          .withDescription("LENSES_ANDROID_LOADED_LENSES_FIRST"), FlagScope.DEFAULT_SCOPES),

  /**
   * Although its name follows the boolean key above it, this V2 key is built with ofObject from a
   * byte array, so it is a different kind of key from its predecessor.
   */
  LOADED_LENSES_FIRST_V2_ENABLED(ConfigurationKey.ofObject(new byte[0])
          .withDescription("LOADED_LENSES_FIRST_V2"), FlagScope.DEFAULT_SCOPES),

  CAROUSEL_ONLY_LOADED_LENSES(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),

  CONTEXT_CARD_LENS_UNLOCK_REPLY_CAMERA_ENABLED(ConfigurationKey.ofBoolean(false)
          .withScope("CT_ANDROID_LENS_UNLOCK_REPLY_CAMERA", "enabled"), FlagScope.DEFAULT_SCOPES),
  SUGGESTED_LENSES_CSV_URL(ConfigurationKey.ofString("").withDescription
      ("LENS_CAROUSEL_AUTOSUGGESTIONS"), FlagScope.DEFAULT_SCOPES),
  PREVIOUS_SUGGESTED_LENSES_CSV_URL(ConfigurationKey.ofString(""), FlagScope.LOCAL_SCOPES),

  /**
   * Index 390 with LOCAL_SCOPES. The other collections keys in this run are either unindexed local
   * keys or default-scoped.
   */
  LENS_COLLECTIONS_CTA_HINT_SHOWN(
      ConfigurationKey.ofBoolean(false).withIndex(390), FlagScope.LOCAL_SCOPES),
  LENS_COLLECTIONS_ENABLE_CTA_TIMEOUT(ConfigurationKey.ofBoolean(true), FlagScope.DEFAULT_SCOPES),
  LENS_COLLECTIONS_PRE_ACTIVATION_HINT_COUNTER(
      ConfigurationKey.ofInt(0), FlagScope.LOCAL_SCOPES),
  LENS_COLLECTIONS_PRE_ACTIVATION_ALLOWED(
      ConfigurationKey.ofBoolean(false), FlagScope.LOCAL_SCOPES),
  /**
   * ofByteArray with a fresh zero-length array. Its description does not repeat the constant name.
   */
  LENS_UCO_SCHEDULE_V3_CONFIG(
    ConfigurationKey.ofByteArray(new byte[0])
      .withDescription("ANDROID_UCO_SCHEDULE_V3"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENS_COLLECTIONS_CUSTOM_SERVICE_ROUTE_TAG(
      ConfigurationKey.ofString(""),
    FlagScope.DEFAULT_SCOPES
  ),
  LENS_COLLECTIONS_CUSTOM_BASE_URL(
      ConfigurationKey
          .ofString(""),
    FlagScope.DEFAULT_SCOPES
  ),
  LENS_UCO_REPORT_AS_LENSES_ENABLED(
      ConfigurationKey.ofBoolean(false),
    FlagScope.DEFAULT_SCOPES
  ),
  ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE(
    ConfigurationKey.ofBoolean(true).withDescription("LENSES_ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE"),
    FlagScope.DEFAULT_SCOPES),
  // turns on support of Green Screen in media picker
  MEDIA_PICKER_PICK_FROM_GALLERY_ENABLED(
    ConfigurationKey.ofBoolean(false)
      .withDescription("LENS_CAROUSEL_GREEN_SCREEN_ANDROID"),
    FlagScope.DEFAULT_SCOPES),
  // turns on support of showing of *all* medias from storage
  MEDIA_PICKER_FORCE_SHOW_ALL_MEDIAS(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  MEDIA_PICKER_FILTER_AFTER_APP_START(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  /**
   * The default is a non-empty literal string, and the description is lower case, unlike most
   * descriptions here. Both are passed to ConfigurationKey as written.
   */
  LENS_AD_TRACK_URL(
    ConfigurationKey.ofString("https://adtracker.example/adtracker/v2/track/")
        .withDescription("third_party_ad_track_v2_lens_url"),
    FlagScope.DEFAULT_SCOPES
  ),

  LENS_VIDEO_EDITOR_ENABLED(
    ConfigurationKey.ofBoolean(false).withDescription("LENS_CAROUSEL_VIDEO_EDITOR_ENABLED_ANDROID"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENSES_EGL_CONTEXT_CHECK_ENABLED(ConfigurationKey.ofBoolean(false)
      .withDescription("LENSES_EGL_CONTEXT_CHECK_ENABLED_ANDROID"), FlagScope.DEFAULT_SCOPES),
  LENSES_CAMERA_EGL_CONTEXT_CHECK_ENABLED(ConfigurationKey.ofBoolean(false)
      .withDescription("LENSES_CAMERA_EGL_CONTEXT_CHECK"), FlagScope.DEFAULT_SCOPES),
  LENSES_CAMERA_THREAD_CHECK_ENABLED(ConfigurationKey.ofBoolean(false)
      .withDescription("LENSES_CAMERA_THREAD_CHECK"), FlagScope.DEFAULT_SCOPES),

  SHOPPING_LENS_PRODUCT_PICKER_DISABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  SHOPPING_LENS_PREFETCH_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  SHOPPING_LENS_PREFETCH_COUNT(ConfigurationKey.ofInt(5), FlagScope.DEFAULT_SCOPES),
  SHOPPING_LENS_ASSET_PREFETCH_COUNT(ConfigurationKey.ofInt(5), FlagScope.DEFAULT_SCOPES),

  /**
   * The default is a string of digits stored as text through ofString. Nothing in this enum parses
   * it into a number, and the lower-case description does not follow the constant name.
   */
  PHOTOSHOOT_LENS_ID(ConfigurationKey.ofString("59215890905").withDescription("forma_photoshoot_lens_id"),
      FlagScope.DEFAULT_SCOPES),
  SCAN_FROM_LENS_ONBOARDED(
      ConfigurationKey.ofBoolean(false),
      FlagScope.LOCAL_SCOPES),
  LENS_EXPLORER_CACHE_BATCH_RESPONSE(
    ConfigurationKey.ofBoolean(true).withDescription("LE_CACHE_BATCH_RESPONSE_ENABLED"),
    FlagScope.DEFAULT_SCOPES),
  LENS_METADATA_REPOSITORY_FORCE_RELOAD(
    ConfigurationKey
      .ofBoolean(true)
      .withDescription("LENS_METADATA_REPOSITORY_FORCE_RELOAD"),
    FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_LENS_LAST_USAGE_TIMESTAMP(ConfigurationKey.ofLong(0), FlagScope.LOCAL_SCOPES),
  LENS_EXPLORER_PREFETCH_PROTO(
    ConfigurationKey.ofObject(new byte[0])
      .withDescription("LENS_EXPLORER_PREFETCH_ANDROID"),
    FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_AR_BAR_PREFETCH_PROTO(
    ConfigurationKey.ofObject(new byte[0])
      .withDescription("LENS_EXPLORER_AR_BAR_PREFETCH_ANDROID"),
    FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_FORCE_ACTIVE_USER_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.LOCAL_SCOPES),
  ENABLE_LONGFORM_VIDEO_ATTACHMENT_VIDEO_URL(
      ConfigurationKey.ofBoolean(false)
        .withDescription("ads_mushroom_enable_lens_lfv_bolt_url"),
      FlagScope.DEFAULT_SCOPES),
  ENABLE_ADS_ATTACHMENT_OPENER(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),

  CLIENT_LENS_TRACK_CONFIG(ConfigurationKey.ofObject(new byte[0]), FlagScope.DEFAULT_SCOPES),

  REMOTE_API_SERVICE_ROUTE_TAG(
    ConfigurationKey.ofString(""),
    FlagScope.DEFAULT_SCOPES
  ),

  REMOTE_API_URI_HANDLER_ENABLE_STACKED_LENSES_SUPPORT(
      ConfigurationKey
        .ofBoolean(false)
        .withDescription("REMOTE_API_STACKED_LENSES_SUPPORT_ANDROID"),
      FlagScope.DEFAULT_SCOPES),

  REMOTE_MEDIA_ASSET_DOWNLOAD_ALLOW_EXTERNAL_URL(
    ConfigurationKey.ofBoolean(false)
      .withDescription("LENSES_REMOTE_MEDIA_ALLOW_EXTERNAL_URL"), FlagScope.DEFAULT_SCOPES),
  REMOTE_MEDIA_ASSET_DOWNLOAD_HOSTNAME_ALLOWLIST(
    ConfigurationKey.ofString("")
      .withDescription("LENS_SNAP_SERVICE_REMOTE_HOST_ALLOWLIST"), FlagScope.DEFAULT_SCOPES),
  ENABLE_INVITE_FLOW_DEVELOPER_TESTING(
      ConfigurationKey.ofBoolean(false)
        .withDescription("ANDROID_INVITE_FLOW_DEVELOPER_TESTING"),
      FlagScope.DEFAULT_SCOPES),
  MUSIC_CONTENT_RESTRICTIONS_ENABLED(
      ConfigurationKey.ofBoolean(false)
          .withDescription("LENS_MUSIC_LEGALITY_VERIFICATION_ENABLED"), FlagScope.DEFAULT_SCOPES),
  LENSES_VALIDATE_RESOURCE_ON_READ(
    ConfigurationKey.ofBoolean(false)
        .withDescription("LENSES_VALIDATE_RESOURCE_ON_READ"), FlagScope.DEFAULT_SCOPES),
  LENSES_USE_CM_FILE_DESCRIPTOR(
      ConfigurationKey.ofBoolean(false)
          .withDescription("LENSES_ANDROID_USE_CM_FILE_DESCRIPTOR"), FlagScope.DEFAULT_SCOPES),
  LENSES_LOCKSCREEN_PREFETCH_ENABLED(ConfigurationKey.ofBoolean(true).withDescription
      ("LENSES_CATALINA_PREFETCH"), FlagScope.DEFAULT_SCOPES),
  LENSES_LOCKSCREEN_USE_STAGE_NAMESPACE(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENSES_UCO_TOUCH_SUPPORT_ENABLED(ConfigurationKey.ofBoolean(true)
      .withDescription("LENSES_UCO_TOUCH_SUPPORT_ENABLED"), FlagScope.DEFAULT_SCOPES),
  LENSES_UCO_KEYBOARD_SUPPORT_ENABLED(ConfigurationKey.ofBoolean(true)
      .withDescription("LENSES_UCO_KEYBOARD_SUPPORT_ENABLED"), FlagScope.DEFAULT_SCOPES),
  LENSES_UCO_TRANSCODING_WARM_UP_FRAME_COUNT(
      ConfigurationKey.ofInt(0), FlagScope.DEFAULT_SCOPES),
  LENSES_CAMERA_LIGHT_CONDITION(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_EXPLORER_SNAPCHAT_WEB_LINK_ENABLED(
    ConfigurationKey.ofBoolean(false).withDescription("LE_SNAPCHAT_WEB_LINK_ENABLED_ANDROID"),
    FlagScope.DEFAULT_SCOPES),
  LENS_COLLECTION_DEEPLINK_ENABLED(
    ConfigurationKey
      .ofBoolean(false)
      .withDescription("LENS_COLLECTION_DEEPLINK_ENABLED_ANDROID"),
    FlagScope.DEFAULT_SCOPES),
  /**
   * withIndex(517) on this boolean and withIndex(568) on the int key just below. Both use
   * LOCAL_SCOPES, like every indexed entry.
   */
  VOICE_ML_LENSES_ACCEPTED_FTUE_PROMPT(ConfigurationKey.ofBoolean(false).withIndex(517), FlagScope.LOCAL_SCOPES),
  VOICE_ML_LENS_VOICE_CONTROL_ONBOARDING_BANNER_SEEN_COUNT(
      ConfigurationKey.ofInt(0).withIndex(568),
      FlagScope.LOCAL_SCOPES),
    /**
     * Unlike most enum-typed keys, this one is bound to LOCAL_SCOPES and also has a description.
     * The extra indentation here and on the next entry has no effect on the declaration.
     */
    VOICE_ML_LENS_UX_VERSION(ConfigurationKey.ofEnum(VoiceMlUxVersion.FTEU_V2)
        .withDescription("ANDROID_LENS_VOICEML_LENS_UX_TYPE"), FlagScope.LOCAL_SCOPES),
    VOICE_ML_LENS_SHOULD_RESET_FTEU(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  VOICEML_LENS_HINTS_PRIORITIZATION(ConfigurationKey.ofBoolean(false)
      .withDescription("ANDROID_VOICEML_LENS_HINTS_PRIORITIZATION"), FlagScope.DEFAULT_SCOPES),
  VOICE_ML_ENDPOINT(
      ConfigurationKey.ofEnum(VoiceMlEndpoint.PRODUCTION),
      FlagScope.DEFAULT_SCOPES),
  LENSES_UCO_DELAY_REMOTE_ASSETS_LOADING(ConfigurationKey.ofBoolean(false).withDescription
      ("LENSES_UCO_DELAY_REMOTE_ASSETS_LOADING"), FlagScope.DEFAULT_SCOPES),
  /**
   * Integer.MAX_VALUE again supplies the default, 2147483647. Adding 1 to it in int arithmetic
   * wraps to -2147483648.
   */
  LENSES_UCO_REMOTE_ASSETS_LOADING_MAX_DELAY(ConfigurationKey.ofInt(Integer.MAX_VALUE).withDescription
      ("LENSES_UCO_REMOTE_ASSETS_LOADING_MAX_DELAY"), FlagScope.DEFAULT_SCOPES),
  LENSES_UCO_REPLACE_SCALE_TYPE_WITH_DEFAULT(ConfigurationKey.ofBoolean(false).withDescription
      ("LENSES_UCO_REPLACE_SCALE_TYPE_WITH_DEFAULT"), FlagScope.DEFAULT_SCOPES),

  LENS_CAROUSEL_MINIMISED_MODE(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_MINI_CAROUSEL_INLINED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_MINI_CAROUSEL_LENS_BUTTON_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  /**
   * The mini carousel config is an ofObject key with a byte-array default. The nine boolean keys
   * that follow all default to false and use DEFAULT_SCOPES, none of them with a description.
   */
  LENS_MINI_CAROUSEL_CONFIG(
      ConfigurationKey
        .ofObject(new byte[0]).withDescription("MINI_CAROUSEL"),
      FlagScope.DEFAULT_SCOPES),
  LENS_MINI_CAROUSEL_CONFIG_NGS_LE_ENTRY_ENABLED(
      ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_MINI_CAROUSEL_DISABLE_CAMERA_ROLL(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_MINI_CAROUSEL_CONFIG_ENABLED(
      ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_MINI_CAROUSEL_CONFIG_CONTEXT_BUTTON_ENABLED(
      ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_MINI_CAROUSEL_CONFIG_SMALL_SCROLL_ZONE_ENABLED(
      ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_MINI_CAROUSEL_CONFIG_STOP_ON_ORIGINAL_ENABLED(
      ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_MINI_CAROUSEL_CONFIG_ENLARGED_UI_ENABLED(
      ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_MINI_CAROUSEL_CONFIG_CROPPED_ITEM_BORDERS_ENABLED(
      ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_MINI_CAROUSEL_CONFIG_OPTIMIZED_ITEM_RENDERING_ENABLED(
      ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  /**
   * The only float default in this enum that is not a whole number. The F suffix makes 0.25F a
   * float literal, so no double-to-float conversion is involved.
   */
  LENS_CAROUSEL_ITEM_VISIBILITY_THRESHOLD(
    ConfigurationKey
      .ofFloat(0.25F)
      .withDescription("LENS_CAROUSEL_ITEM_VISIBILITY_THRESHOLD_ANDROID"),
    FlagScope.DEFAULT_SCOPES),
  LENS_FASTER_CAROUSEL_CONFIG(ConfigurationKey.ofObject(new byte[0]).withDescription("LENS_FASTER_CAROUSEL"),
    FlagScope.DEFAULT_SCOPES),

  LENS_FASTER_CAROUSEL_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),

  LENS_DRAG_APPLICATION_DELAY(ConfigurationKey.ofLong(-1L), FlagScope.DEFAULT_SCOPES),
  LENS_DRAG_SKIP_DELAY_FOR_SPONSORED_LENSES(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_DRAG_SKIP_NON_SPONSORED_LENSES(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_FAST_APPLY_FIRST_LENS_CONFIG(ConfigurationKey.ofByteArray(new byte[0]), FlagScope.DEFAULT_SCOPES),
  LENS_FLING_APPLICATION_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  /**
   * ofDouble is the only factory here called with no argument. This key's default is therefore
   * whatever ConfigurationKey supplies; it is not set anywhere in this enum.
   */
  LENS_FLING_VELOCITY_FACTOR(ConfigurationKey.ofDouble(), FlagScope.DEFAULT_SCOPES),
  LENS_CENTER_CAROUSEL_ITEM_ON_FLING(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_PREVIEW_IMPRESSION_DELAY_MILLIS(ConfigurationKey.ofLong(-1L), FlagScope.DEFAULT_SCOPES),

  LENS_PREVIEW_REPORT_SWIPES(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),

  LENS_EXPLORER_CACHE_ALL_ITEM_TYPES(
    ConfigurationKey.ofBoolean(false).withDescription("LENS_EXPLORER_CACHE_ALL_ITEM_TYPES_ENABLED"),
    FlagScope.DEFAULT_SCOPES
  ),

  LENS_CAROUSEL_AD_CAMERA_TYPE_BASED_POSITION_ENABLED(
    ConfigurationKey.ofBoolean(false).withDescription("LENS_CAROUSEL_AD_CAMERA_TYPE_BASED_POSITION_ENABLED"),
    FlagScope.DEFAULT_SCOPES
  ),

  LENS_MIXER_MIGRATE_TARGETED_LENSES(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_MIXER_MIGRATE_UNLOCKS(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_MIXER_MIGRATE_GEO(ConfigurationKey.ofObject(new byte[0]), FlagScope.DEFAULT_SCOPES),
  LENS_MIXER_DISABLE_CACHED_LENS_IDS(
    ConfigurationKey.ofBoolean(false).withDescription("LENS_MIXER_DISABLE_CACHED_LENS_IDS"),
    FlagScope.DEFAULT_SCOPES
  ),
  /**
   * The default is one comma-separated string naming four namespaces, and the unlocks key below
   * uses the identical text. It is a single String here, so splitting it into separate names is
   * left to whoever reads the key.
   */
  LENS_MIXER_GEO_NAMESPACES(
      ConfigurationKey
        .ofString("LIVE_CAMERA_FRONT,LIVE_CAMERA_REAR,REPLY_CAMERA,REPLY_CAMERA_NO_PARENTING")
        .withDescription("LENS_MIXER_GEO_NAMESPACES"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENS_MIXER_WITH_UNLOCKS_NAMESPACES(
    ConfigurationKey
      .ofString("LIVE_CAMERA_FRONT,LIVE_CAMERA_REAR,REPLY_CAMERA,REPLY_CAMERA_NO_PARENTING")
      .withDescription("LENS_MIXER_WITH_UNLOCKS_NAMESPACES"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENS_MIXER_LOCATION_CONFIGURATION(
    ConfigurationKey
      .ofObject(new byte[0])
      .withDescription("LENS_MIXER_LOCATION_CONFIGURATION"),
    FlagScope.DEFAULT_SCOPES
  ),
  /**
   * The default is PrefetchMode.DISABLED, chained with a description that repeats the constant
   * name.
   */
  LENSES_CHEERIOS_NAMESPACE_MODE(
    ConfigurationKey
      .ofEnum(PrefetchMode.DISABLED)
      .withDescription("LENSES_CHEERIOS_NAMESPACE_MODE"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENS_SEQUENTIAL_VIDEO_STREAM_SOFTWARE_DECODING_ENABLED(
    ConfigurationKey
      .ofBoolean(false)
      .withDescription("LENS_SEQUENTIAL_VIDEO_STREAM_USE_SOFTWARE_DECODER"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENSES_CHEERIOS_AUTO_CROP_LENS_ID(
    ConfigurationKey
      .ofString("59058780961")
      .withDescription("LENSES_CHEERIOS_AUTO_CROP_LENS_ID"),
    FlagScope.DEFAULT_SCOPES
  ),
  PREVIEW_TOOL_TOGGLE_LENS_ID(ConfigurationKey.ofString(""), FlagScope.DEFAULT_SCOPES),
  PREVIEW_MAGIC_ERASER_LENS_ID(ConfigurationKey.ofString(""), FlagScope.DEFAULT_SCOPES),
  LENSCORE_CATEGORIES_ACTIVATION_DISABLED(
    ConfigurationKey
      .ofBoolean(false)
      .withDescription("LENSCORE_DEVICE_TRACKING_REQ_22_02_28_ENABLED"),
    FlagScope.DEFAULT_SCOPES
  ),
  GEOLENS_EVENTS_SENDING_DISABLED(
    ConfigurationKey
      .ofBoolean(false),
    FlagScope.DEFAULT_SCOPES),
  /**
   * Packed like the processing resolutions above. 2704L << 32 | 1520L is 2704 * 4294967296 + 1520
   * = 11613591569904. From that value, value >>> 32 returns 2704 and value & 0xFFFFFFFFL returns
   * 1520.
   */
  LENSES_CHEERIOS_PROCESSING_IMAGE_RESOLUTION(
    ConfigurationKey.ofLong(2704L << 32 | 1520L).withDescription("LENSES_CHEERIOS_PROCESSING_IMAGE_RESOLUTION"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENS_CAROUSEL_LENS_ICON_IMPRESSION_ENABLED(
    ConfigurationKey.ofBoolean(false).withDescription("LENS_ICON_IMPRESSION_ENABLED"), FlagScope.DEFAULT_SCOPES
  ),
  LENSES_SCHEDULE_PROCESSING_TASKS_USING_LOOPER(
    ConfigurationKey.ofBoolean(false).withDescription("LENSES_SCHEDULE_PROCESSING_TASKS_USING_LOOPER"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENSES_DISABLE_GCS_COF_BASED_ASSETS(
    ConfigurationKey.ofBoolean(false).withDescription("LENSES_DISABLE_GCS_COF_BASED_ASSETS"), FlagScope.DEFAULT_SCOPES
  ),
  REPLACE_SUBSCRIBE_WITH_FOLLOW(
    ConfigurationKey.ofBoolean(false).withDescription("REPLACE_SUBSCRIBE_WITH_FOLLOW"), FlagScope.DEFAULT_SCOPES
  ),
    LENSES_ENABLE_HDR_TO_SDR_TONE_MAPPING(
            ConfigurationKey.ofBoolean(false).withDescription("LENSES_ENABLE_HDR_TO_SDR_TONE_MAPPING"),
            FlagScope.DEFAULT_SCOPES
    ),
  LENSES_MUSIC_RECOMMENDATION_CAMERA(
    ConfigurationKey.ofBoolean(false),
    FlagScope.DEFAULT_SCOPES
  ),
  ENABLE_CALL_NEW_MULTIPLAYER_INVITE_BACKEND(
    ConfigurationKey.ofBoolean(false).withDescription("ANDROID_CALL_NEW_MULTIPLAYER_INVITE_BACKEND"),
    FlagScope.DEFAULT_SCOPES
  ),

  /**
   * This key and the selfie picker key below default to the same digit string. They remain
   * separate keys, so changing one default does not change the other.
   */
  BITMOJI_PROFILE_PICKER_LENS(
    ConfigurationKey.ofString("62243300896").withDescription("BITMOJI_PROFILE_PICKER_LENS"),
    FlagScope.DEFAULT_SCOPES
  ),

  BITMOJI_SELFIE_PICKER_LENS(
    ConfigurationKey.ofString("62243300896").withDescription("BITMOJI_SELFIE_PICKER_LENS"),
    FlagScope.DEFAULT_SCOPES
  ),
  LENSES_CAMERA_EGL_CONFIGURATION(
    ConfigurationKey.ofObject(new byte[0])
      .withDescription("LENSES_CAMERA_EGL_CONFIGURATION"),
    FlagScope.DEFAULT_SCOPES
  ),

  LENSES_DEACTIVATION_CONFIG(ConfigurationKey.ofObject(new byte[0]).withDescription("ANDROID_LENSES_DEACTIVATION"),
    FlagScope.DEFAULT_SCOPES),

  PRIORITY_SCROLL_CONFIG(ConfigurationKey.ofObject(new byte[0]).withDescription("LENS_PRIORITY_SCROLL"),
    FlagScope.DEFAULT_SCOPES),
  /**
   * The three bias keys default to 0f, and the three friction keys further down default to 1f.
   * Each is an independent float key, so the tap, drag and fling values can differ from one
   * another.
   */
  PRIORITY_LENS_SCROLL_TAP_BIAS(ConfigurationKey.ofFloat(0f), FlagScope.DEFAULT_SCOPES),
  PRIORITY_LENS_SCROLL_DRAG_BIAS(ConfigurationKey.ofFloat(0f), FlagScope.DEFAULT_SCOPES),
  PRIORITY_LENS_SCROLL_FLING_BIAS(ConfigurationKey.ofFloat(0f), FlagScope.DEFAULT_SCOPES),

  STICKY_SLOT_CONFIG(ConfigurationKey.ofObject(new byte[0]).withDescription("LENS_CAROUSEL_STICKY_SLOT"),
    FlagScope.DEFAULT_SCOPES),
  /**
   * The default is DragFrictionType.RESPECT_AB. This enum key sits beside the three float friction
   * keys, which have their own defaults.
   */
  STICKY_SLOT_DRAG_FRICTION_TYPE(ConfigurationKey.ofEnum(DragFrictionType.RESPECT_AB), FlagScope.DEFAULT_SCOPES),
  STICKY_SLOT_UNIFIED_DRAG_FRICTION(ConfigurationKey.ofFloat(1f), FlagScope.DEFAULT_SCOPES),
  STICKY_SLOT_SPONSORED_DRAG_FRICTION(ConfigurationKey.ofFloat(1f), FlagScope.DEFAULT_SCOPES),
  STICKY_SLOT_ORGANIC_DRAG_FRICTION(ConfigurationKey.ofFloat(1f), FlagScope.DEFAULT_SCOPES),

  INCREASE_LENS_TAP_TARGET(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),

  /**
   * A long default of 3500L with no description. The notification display time key above uses
   * 3000L.
   */
  LENS_NOTIFICATION_BIG_PICTURE_TIMEOUT_MILLIS(ConfigurationKey.ofLong(3500L), FlagScope.DEFAULT_SCOPES),

  LENS_CAROUSEL_FUNNEL_REPORTING_CONFIG(ConfigurationKey.ofByteArray(new byte[0])
          .withDescription("LENS_CAROUSEL_FUNNEL_CONFIG"), FlagScope.DEFAULT_SCOPES),

  LENS_CAROUSEL_PERF_CONFIG(ConfigurationKey.ofByteArray(new byte[0])
          .withDescription("LENSES_ANDROID_CAROUSEL_PERFORMANCE"), FlagScope.DEFAULT_SCOPES),
  LENS_WARM_UP_PROCESSING_FORCE_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),

  LENS_WARM_UP_PROCESSING_CONFIG(ConfigurationKey.ofByteArray(new byte[0])
          .withDescription("LENS_PROCESSING_WARMUP_CONFIG"), FlagScope.DEFAULT_SCOPES),

  /**
   * A long default of -1L with a description. It is paired with the indexed local boolean below
   * it.
   */
  LENSES_AUTO_SELECT_LENS_NUX_DELAY(ConfigurationKey
          .ofLong(-1L)
          .withDescription("LENSES_ANDROID_AUTO_SELECT_LENS_NUX_DELAY"), FlagScope.DEFAULT_SCOPES),
  /**
   * Index 862 is the largest withIndex value in this enum, and like the others it is paired with
   * LOCAL_SCOPES.
   */
  LENSES_AUTO_SELECT_LENS_NUX_SHOWN(
    ConfigurationKey.ofBoolean(false).withIndex(862), FlagScope.LOCAL_SCOPES),

  LENS_TOP_ACTIONS_BAR_CONFIG(ConfigurationKey.ofObject(new byte[0])
    .withDescription("LENS_ACTION_BAR_ANDROID"),
    FlagScope.DEFAULT_SCOPES),
  LENSES_TOP_ACTION_BAR_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENSES_TOP_ACTION_BAR_MAIN_CAMERA_COLLECTION_MODE_ENABLED(ConfigurationKey.ofBoolean(false),
      FlagScope.DEFAULT_SCOPES),
  LENSES_SEND_TO_TOP_ACTION_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),

  NEW_LENS_INFO_BUTTON_HIDE_ATTRIBUTION_DELAY(ConfigurationKey.ofLong(-1L), FlagScope.DEFAULT_SCOPES),

  SCAN_CAMERA_FEATURE_PLUGIN_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_FAVORITE_BUTTON_ON_CAMERA_ENABLED(ConfigurationKey.ofBoolean(false), FlagScope.DEFAULT_SCOPES),
  LENS_ACTION_BAR_BUTTON_HIDE_DELAY_MS(ConfigurationKey.ofLong(-1L), FlagScope.DEFAULT_SCOPES),

  BITMOJI_UA_ENABLED_FOR_ALL(
    ConfigurationKey.ofBoolean(false),
    FlagScope.DEFAULT_SCOPES
  ),

  AR_BAR_CATEGORIZED_CAROUSELS_ENABLED(
    ConfigurationKey.ofBoolean(false),
    FlagScope.DEFAULT_SCOPES
  ),

  /**
   * The last constant ends without a comma. The lone semicolon after it closes the constant list;
   * Java requires it because fields, a constructor and methods follow in the enum body.
   */
  LENSES_AR_BAR_MINI_CAMERA_MODE(ConfigurationKey
      .ofEnum(ArBarMiniCameraMode.TURNED_OFF).withDescription("LENSES_AR_BAR_MINI_CAMERA_MODE"),
    FlagScope.DEFAULT_SCOPES
  )
  ;

  /**
   * Holds one ConfigurationKey per constant. It is assigned once in the constructor and, being
   * final, never replaced, and getConfig hands out this same reference.
   */
  private final ConfigurationKey config;
  /**
   * Declared with the raw EnumSet type, so the compiler does not check which enum its elements
   * belong to, and getScopes returns the raw type too. It holds the exact set object passed in
   * from FlagScope.
   */
  private final EnumSet scopes;

  /**
   * Enum constructors are implicitly private, so the constant declarations above are the only
   * callers, one per constant during class initialization. Both arguments are stored as given,
   * with no null check and no copy of the set.
   */
  LensFeatureFlag(final ConfigurationKey config, final EnumSet scopes) {
    this.config = config;
    this.scopes = scopes;
  }

  @Override
  public final ConfigurationKey getConfig() {
    return config;
  }

  @Override
  public final EnumSet getScopes() {
    return scopes;
  }

  @Override
  public final String getName() {
    return name();
  }
}
