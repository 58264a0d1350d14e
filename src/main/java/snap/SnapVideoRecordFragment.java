/*
 * Inflates the recorder layout, then in onViewCreated builds a camera session on the preview stub
 * and, if lens groups were given, starts lens processing for them. onDestroyView closes both.
 * Errors from the session are written into the snap_error text view and made visible.
 */
package snap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrorix.camerakit.internal.AppState;
import com.belrorix.camerakit.internal.ApplicationInfo2;
import com.belrorix.camerakit.internal.LibraryInfo;
import com.torvivo.fizz.R;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import app.media.picker.CameraSession;
import dsl.LensComponent;

/**
 * The lens recorder: builds the camera kit session on the preview stub, with the lens groups in
 * its arguments (lensGroups), and shows the session's error.
 */
public class SnapVideoRecordFragment extends Fragment {
    private String lensGroups;
    private CameraSession session;
    private Closeable lenses;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.snap_video_record, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are null when the host has no extras to pass, which SampleActivity can do; an
        // empty bundle then means there are no lens groups.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        lensGroups = args.getString("lensGroups");

        AppState builder = new AppState();
        builder.applicationInfo = ApplicationInfo2.DEFAULT;
        builder.lensRepository = new LibraryInfo();
        builder.extensions = Collections.emptySet();
        builder.withContext(requireContext());
        session = builder.setPreview((ViewStub) view.findViewById(R.id.snap_preview), true)
                .setErrorConsumer(error -> showError((Throwable) error))
                .build();
        if (lensGroups != null) {
            // The comma-separated text becomes an ordered set, so "a,b,a" gives {a, b}. split
            // keeps spaces, so "a, b" gives "a" and " b". The state callback ignores every update.
            lenses = session.getOutput().getProcessor().processAsync(
                    new LensComponent.LensProcessor.LensSelection.AvailableGroups(new LinkedHashSet<>(Arrays.asList(lensGroups.split(",")))),
                    state -> { });
        }
    }

    private void showError(Throwable error) {
        TextView errorView = getView().findViewById(R.id.snap_error);
        errorView.setText(error.getMessage());
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Lens processing is closed before the session it runs on, and an IOException from
            // either is dropped.
            if (lenses != null) {
                lenses.close();
            }
            session.close();
        } catch (IOException ignored) {
        }
    }
}
