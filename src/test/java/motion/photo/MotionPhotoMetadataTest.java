/*
 * Checks that MotionPhotoMetadata and SmtaMetadata come back from a Parcel equal to the originals
 * and with the same hashCode.
 */
package motion.photo;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotionPhotoMetadataTest {

    private static <T extends Parcelable> T roundTrip(T entry, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        entry.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed because the read would otherwise start after the data just
        // written.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void entriesSurviveAParcel() {
        // Five different values, so a swapped or dropped field would break the equality check.
        MotionPhotoMetadata photo = new MotionPhotoMetadata(1, 2, 3, 4, 5);
        MotionPhotoMetadata photoCopy = roundTrip(photo, MotionPhotoMetadata.CREATOR);
        assertEquals(photo, photoCopy);
        assertEquals(photo.hashCode(), photoCopy.hashCode());
        SmtaMetadata smta = new SmtaMetadata(240f, 4);
        SmtaMetadata smtaCopy = roundTrip(smta, SmtaMetadata.CREATOR);
        assertEquals(smta, smtaCopy);
        assertEquals(smta.hashCode(), smtaCopy.hashCode());
    }
}
