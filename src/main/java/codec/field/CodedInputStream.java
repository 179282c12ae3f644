package codec.field;

/**
 * Reads the wire format that CodedOutputStream writes from a byte array. Input that ends inside a
 * value, or a varint longer than ten bytes, throws IllegalStateException.
 */
public final class CodedInputStream {

    private final byte[] buffer;
    private final int limit;
    private int position;

    private CodedInputStream(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedInputStream newInstance(byte[] buffer) {
        return new CodedInputStream(buffer, 0, buffer.length);
    }

    private byte readRawByte() {
        if (position == limit) {
            throw new IllegalStateException("truncated input at " + position);
        }
        return buffer[position++];
    }

    /**
     * Keeps the low 32 bits. A negative int written sign-extended takes ten bytes; the five past
     * the first are read and dropped.
     */
    public int readRawVarint32() {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 7) {
            byte b = readRawByte();
            result |= (b & 0x7F) << shift;
            if (b >= 0) return result;
        }
        for (int i = 0; i < 5; i++) {
            if (readRawByte() >= 0) return result;
        }
        throw new IllegalStateException("malformed varint");
    }

    public long readRawVarint64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) return result;
        }
        throw new IllegalStateException("malformed varint");
    }

    public long readInt64OfInt64() {
        return readRawVarint64();
    }

    public int readRawLittleEndian32() {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public long readRawLittleEndian64() {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (readRawByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    public int readInt32OfFixed32() {
        return readRawLittleEndian32();
    }

    public long readInt64OfFixed64() {
        return readRawLittleEndian64();
    }

    /** A length varint, then that many bytes. */
    public ByteString readBytes() {
        int size = readRawVarint32();
        if (size < 0 || size > limit - position) {
            throw new IllegalStateException("truncated input: " + size + " bytes wanted, " + (limit - position) + " left");
        }
        if (size == 0) return ByteString.EMPTY;
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, position, bytes, 0, size);
        position += size;
        return new ByteString(bytes);
    }

}
