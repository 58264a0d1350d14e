/*
 * Checks that MultiFormatWriter yields the same bit matrices as the writer from the ZXing library
 * for each listed format, and that it refuses MAXICODE with a fixed message.
 */
package barcode;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import org.junit.Test;

public class MultiFormatWriterTest {

    @Test
    public void eachFormatGetsItsWriterAndOthersAreRefused() throws Exception {
        // The contents fit each format. EAN_8, UPC_E, EAN_13 and UPC_A are one digit short, so the
        // check digit gets added; ITF has an even digit count; CODABAR has start and stop letters.
        String[] cases = {"EAN_8", "1234567", "UPC_E", "0123456", "EAN_13", "123456789012",
                "UPC_A", "12345678901", "QR_CODE", "fizz", "CODE_39", "FIZZ", "CODE_93", "FIZZ",
                "CODE_128", "fizz", "ITF", "1234", "PDF_417", "fizz", "CODABAR", "A123B",
                "DATA_MATRIX", "fizz", "AZTEC", "fizz"};
        MultiFormatWriter writer = new MultiFormatWriter();
        com.google.zxing.MultiFormatWriter zxing = new com.google.zxing.MultiFormatWriter();
        for (int i = 0; i < cases.length; i += 2) {
            BarcodeFormat format = BarcodeFormat.valueOf(cases[i]);
            // The format name is the failure message, so a mismatch says which format differs.
            assertEquals(cases[i], zxing.encode(cases[i + 1], format, 120, 60, null),
                    writer.encode(cases[i + 1], format, 120, 60, null));
        }
        try {
            writer.encode("fizz", BarcodeFormat.MAXICODE, 120, 60, null);
            throw new AssertionError("MAXICODE was encoded");
        } catch (IllegalArgumentException expected) {
            assertEquals("No encoder available for format MAXICODE", expected.getMessage());
        }
    }
}
