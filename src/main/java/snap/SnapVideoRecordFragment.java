package snap;

import androidx.fragment.app.Fragment;

/**
 * The lens-camera recorder screen that MainActivity shows for SNAP_VIDEO_RECORD.
 */
public class SnapVideoRecordFragment extends Fragment {
}
