package codec.field;

public final class WireFormat {

  // Low three bits of a tag hold the wire type
  public static int makeTag(final int fieldNumber, final int wireType) {
    // The wire type must fit in three bits. Field 2 with type 5 gives 21.
    return (fieldNumber << 3) | wireType;
  }

}
