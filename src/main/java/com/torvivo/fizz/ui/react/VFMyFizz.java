/*
 * Exposes a native FizzView to React Native and, on a command from JavaScript, places a
 * FizzFragment inside it. React Native first calls createViewInstance, which stores the context
 * and builds the view. Later the "create" command reaches receiveCommand, which uses that stored
 * context to find the current activity and load the fragment into the container with id
 * my_fizz_fragment_for_react. The command therefore depends on a view having been created first,
 * because mContext is set only there.
 */
package com.torvivo.fizz.ui.react;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.torvivo.fizz.R;
import com.torvivo.fizz.main.fragment.FizzFragment;
import com.torvivo.fizz.ui.view.FizzView;

import java.util.Map;

/**
 * 封装Java view类提供给RN调用
 *
 * **/

public class VFMyFizz extends SimpleViewManager<View> {
  public static final String REACT_CLASS = "VFMyFizz";
  public static final int COMMAND_CREATE = 1;

  private ThemedReactContext mContext = null;
  private FizzView myFizzView = null;


  @Override
  @NonNull
  public String getName() {
    return REACT_CLASS;
  }

  @NonNull
  @Override
  public View createViewInstance(@NonNull ThemedReactContext reactContext) {
    mContext = reactContext;
    myFizzView = new FizzView(reactContext);
    return myFizzView;
  }

  @Nullable
  @Override
  public Map<String, Integer> getCommandsMap() {
    // Maps the JavaScript command name "create" to 1, which is the commandType that receiveCommand
    // switches on.
    return MapBuilder.of("create",COMMAND_CREATE);
  }

  private void createFragment(@NonNull View view) {
    // Does nothing unless the view is a FizzView and the current activity is a FragmentActivity.
    // replace removes any fragment already in the container, and commit schedules the transaction
    // rather than running it at once.
    if((view instanceof FizzView  ) && mContext.getCurrentActivity() instanceof FragmentActivity){
      FizzFragment fizzFragment  = new FizzFragment();
      FragmentActivity  activity= (FragmentActivity)mContext.getCurrentActivity();
      FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.my_fizz_fragment_for_react, fizzFragment);
      transaction.commit();
    }

  }


  @Override
  public void receiveCommand(@NonNull View view, int commandType, ReadableArray args) {
    Log.d(REACT_CLASS, "receiveCommand: "+commandType);
    switch (commandType) {
      case COMMAND_CREATE:
        createFragment(view);
        break;
    }
  }
}
