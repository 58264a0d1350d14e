package barcode;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * MultiFormatWriter passes contents, sizes and hints through unchanged, so an implementation sees
 * exactly what the original caller supplied.
 */
public interface BarcodeWriter {

    /**
     * @param contents The contents to encode in the barcode
     * @param format The barcode format to generate
     * @param width The requested width
     * @param height The requested height
     * @param hints Additional parameters to supply to the encoder
     * @return {@link BitMatrix} representing the encoded barcode
     * @throws WriterException if the contents cannot be encoded in the given format
     */
    BitMatrix encode(String contents,
                                 BarcodeFormat format,
                                 int width,
                                 int height,
                                 Map hints)
            throws WriterException;
}
