/*
 * Maps a zxing BarcodeFormat to a newly created zxing writer for that format and hands it the
 * arguments unchanged. It keeps no fields, so calls share no state.
 */
package barcode;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * This is a factory class which finds the appropriate writer for the requested format
 * and encodes the barcode with the supplied contents.
 */
public final class MultiFormatWriter implements BarcodeWriter {

    /**
     * Thirteen formats have a writer; any other value reaches the default branch.
     */
    @Override
    public BitMatrix encode(String contents,
                                    BarcodeFormat format,
                                    int width,
                                    int height,
                                    Map hints)
            throws WriterException {

        // A new writer is created on each call and dropped afterwards, so nothing is reused
        // between calls.
        Writer writer;
        // Switching on a null format throws NullPointerException before any case is checked.
        switch (format) {
            case EAN_8:
                writer = new EAN8Writer();
                break;
            case UPC_E:
                writer = new UPCEWriter();
                break;
            case EAN_13:
                writer = new EAN13Writer();
                break;
            case UPC_A:
                writer = new UPCAWriter();
                break;
            case QR_CODE:
                writer = new QRCodeWriter();
                break;
            case CODE_39:
                writer = new Code39Writer();
                break;
            case CODE_93:
                writer = new Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case ITF:
                writer = new ITFWriter();
                break;
            case PDF_417:
                writer = new PDF417Writer();
                break;
            case CODABAR:
                writer = new CodaBarWriter();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case AZTEC:
                writer = new AztecWriter();
                break;
            // Unsupported formats throw IllegalArgumentException, not WriterException, so callers
            // that catch only WriterException will not see this failure.
            default:
                // The format is put into the message so the failing value shows up in the stack
                // trace.
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // Contents, size and hints pass through untouched, so validation of contents, sizes and
        // hints, and any WriterException, come from the chosen zxing writer.
        return writer.encode(contents, format, width, height, hints);
    }

}
