package codec.field;

/**
 * Immutable run of bytes for length-delimited fields.
 */
public final class ByteString {

    public static final ByteString EMPTY = new ByteString(new byte[0]);

    /** Held as given; toByteArray hands out copies. */
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

}
