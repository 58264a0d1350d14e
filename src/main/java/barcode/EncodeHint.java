package barcode;

/**
 * These are a set of hints that you may pass to writers to specify their behavior.
 */
public enum EncodeHint {

    /**
     * Each constant names one hint that a writer may read from the hints map it is given.
     */
    ERROR_CORRECTION,

    CHARACTER_SET,

    DATA_MATRIX_SHAPE,

    MIN_SIZE,

    MAX_SIZE,

    MARGIN,

    PDF417_COMPACT,

    PDF417_COMPACTION,

    PDF417_DIMENSIONS,

    AZTEC_LAYERS,

    QR_VERSION,

    GS1_FORMAT
}
