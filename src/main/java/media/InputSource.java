package media;

/**
 * Source of inputs that a processor can be connected to.
 */
public interface InputSource {

    /**
     * An input of the source.
     */
    interface Input {
    }
}
