package unnamed;

/** Stand-in for Media3's ParsableByteArray as the FLAC block-size reader names it (ParsableByteArray implements it). */
public interface ByteCursor {
    int readUnsignedByte();

    int readUnsignedShort();
}
