/*
 * Builds the reactive pieces that decide whether a holiday lens button is shown. Remote
 * configuration flags are read as streams and combined with per-user state. The per-user stream
 * feeds both the bundled-button stream and the CSV URL check. A fixed chain of transformers is
 * also assembled around a caller-supplied button transformer. The static map helpers exist so the
 * lambdas can invoke a Function3 and cast its result.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class HolidayLensButtonKt {
   /**
    * Each value of the remote enabled flag is passed to UserEnabledMapper, which yields a Single
    * built from user data and the clock. flatMapSingle flattens those Singles into the returned
    * stream.
    */
   public static final Observable2 getHolidayLensButtonEnabledToUser(LensCore configurationRepository, UserDataRepository userDataRepository, TimeSource clock) {
      Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
      Intrinsics2.checkNotNullParameter(userDataRepository, "userDataRepository");
      Intrinsics2.checkNotNullParameter(clock, "clock");
      Observable2 buttonEnabled = configurationRepository.getConfiguration(UnitSingleton.INSTANCE).observeBoolean(LensFeatureFlag.LENSES_HOLIDAY_LENS_BUTTON_ENABLED);
      Function3 mapper = new UserEnabledMapper(userDataRepository, clock);
      return buttonEnabled.flatMapSingle(value -> mapRemoteState(mapper, value));
   }

   public static final ObservableTransformer createHolidayLensTransformer(Observable2 cameraLifecycle, Observable2 windowRect, Observable2 hideWhen, EmptyMarkerB lensStatisticsRepository, ResultListener analyticsEventHandler, ObservableTransformer holidayLensButtonTransformer) {
      Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
      Intrinsics2.checkNotNullParameter(windowRect, "windowRect");
      Intrinsics2.checkNotNullParameter(hideWhen, "hideWhen");
      Intrinsics2.checkNotNullParameter(lensStatisticsRepository, "lensStatisticsRepository");
      Intrinsics2.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
      Intrinsics2.checkNotNullParameter(holidayLensButtonTransformer, "holidayLensButtonTransformer");
      // The list order is the order passed to combine: the caller's transformer comes first and
      // the window rect source comes last.
      ArrayList transformers = new ArrayList();
      transformers.add(holidayLensButtonTransformer);
      transformers.add(new LensStatisticsTransformer(lensStatisticsRepository, cameraLifecycle, analyticsEventHandler));
      transformers.add(new CameraLifecycleTransformer(cameraLifecycle));
      transformers.add(new HideWhenTransformer(hideWhen));
      transformers.add(new AnalyticsTransformer(analyticsEventHandler));
      transformers.add(ObservableTransformers.fromValue(windowRect));
      // toArray and copyOf produce a separate array of the same length, which is then turned back
      // into an ArrayList for combine.
      ObservableTransformer[] transformerArray = (ObservableTransformer[])transformers.toArray(new ObservableTransformer[0]);
      ObservableTransformer[] observableTransformers = Arrays.copyOf(transformerArray, transformerArray.length);
      Intrinsics2.checkNotNullParameter(observableTransformers, "observableTransformers");
      return ObservableTransformers.combine(ArrayUtilsKt2.toArrayList(observableTransformers));
   }

   /**
    * Combines the per-user enabled state, the bundled-mode flag and the icon-provider state, the
    * last mapped to Boolean. AllTrueCombiner merges the three, and the result is wrapped together
    * with cameraLifecycle.
    */
   public static final LifecycleGatedObservable createHolidayLensBundledButton(Observable2 cameraLifecycle, LensCore configurationRepository, Observable2 holidayLensButtonEnabledToUser, Observable2 holidayIconProviderEnabled) {
      Intrinsics2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
      Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
      Intrinsics2.checkNotNullParameter(holidayLensButtonEnabledToUser, "holidayLensButtonEnabledToUser");
      Intrinsics2.checkNotNullParameter(holidayIconProviderEnabled, "holidayIconProviderEnabled");
      SharedObservable bundledModeEnabled = configurationRepository.getConfiguration(UnitSingleton.INSTANCE).observeBoolean(LensFeatureFlag.LENSES_HOLIDAY_LENS_BUTTON_BUNDLED_MODE_ENABLED).shared();
      Function3 mapper = IconProviderEnabledMapper.INSTANCE;
      return new LifecycleGatedObservable(Observable2.combineLatest3(holidayLensButtonEnabledToUser, bundledModeEnabled, holidayIconProviderEnabled.map(value -> mapIconProviderEnabled(mapper, value)), new AllTrueCombiner()), cameraLifecycle);
   }

   /**
    * Throws ClassCastException if the mapper returns something other than a Boolean. A null mapper
    * is rejected with $tmp0 in the message.
    */
   public static final Boolean mapIconProviderEnabled(Function3 mapper, Object value) {
      Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
      return (Boolean)mapper.invoke(value);
   }

   public static final Boolean mapCsvUrlEnabled(Function3 mapper, Object value) {
      Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
      return (Boolean)mapper.invoke(value);
   }

   /**
    * The mapper's result must be a Single; any other type fails the cast.
    */
   public static final Single mapRemoteState(Function3 mapper, Object value) {
      Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
      return (Single)mapper.invoke(value);
   }

   /**
    * The CSV URL string from remote configuration is mapped to a Boolean by CsvUrlEnabledMapper.
    * BooleanAndCombiner then merges it with the per-user enabled state.
    */
   public static final Observable2 getCsvUrlEnabled(LensCore configurationRepository, Observable2 holidayLensButtonEnabledToUser) {
      Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
      Intrinsics2.checkNotNullParameter(holidayLensButtonEnabledToUser, "holidayLensButtonEnabledToUser");
      Observable2 csvUrl = configurationRepository.getConfiguration(UnitSingleton.INSTANCE).observeString(LensFeatureFlag.LENSES_HOLIDAY_LENS_BUTTON_CSV_URL);
      Function3 mapper = CsvUrlEnabledMapper.INSTANCE;
      return Observable2.combineLatest2(csvUrl.map(value -> mapCsvUrlEnabled(mapper, value)), holidayLensButtonEnabledToUser, new BooleanAndCombiner());
   }
}
