package barcode;

import java.util.Map;

import aztec.AztecWriter;
import datamatrix.DataMatrixWriter;
import linear.CodabarWriter;
import linear.Code128Writer;
import linear.Code39Writer;
import linear.Code93Writer;
import linear.Ean13Writer;
import linear.Ean8Writer;
import linear.ItfWriter;
import linear.UpcAWriter;
import linear.UpcEWriter;
import matrix.BitMatrix;
import pdf417.Pdf417Writer;
import qrcode.QrCodeWriter;

/**
 * This is a factory class which finds the appropriate writer for the requested format
 * and encodes the barcode with the supplied contents.
 */
public final class MultiFormatWriter implements BarcodeWriter {

    /**
     * A new writer is created on every call, so no state is shared between calls. The format is
     * passed on as well, so the chosen writer still receives it.
     */
    @Override
    public BitMatrix encode(String contents,
                                    BarcodeFormat format,
                                    int width,
                                    int height,
                                    Map hints)
            throws EncodeException {

        BarcodeWriter writer;
        // Switching on a null format throws NullPointerException before any writer is chosen.
        switch (format) {
            case EAN_8:
                writer = new Ean8Writer();
                break;
            case UPC_E:
                writer = new UpcEWriter();
                break;
            case EAN_13:
                writer = new Ean13Writer();
                break;
            case UPC_A:
                writer = new UpcAWriter();
                break;
            case QR_CODE:
                writer = new QrCodeWriter();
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
                writer = new ItfWriter();
                break;
            case PDF_417:
                writer = new Pdf417Writer();
                break;
            case CODABAR:
                writer = new CodabarWriter();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case AZTEC:
                writer = new AztecWriter();
                break;
            // Unsupported formats throw IllegalArgumentException, not EncodeException, so callers
            // that catch only EncodeException will not see this failure.
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        return writer.encode(contents, format, width, height, hints);
    }

}
