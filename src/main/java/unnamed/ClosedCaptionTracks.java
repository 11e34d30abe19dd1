/*
 * Turns caption format descriptions into track outputs and sends matching caption payloads to
 * them. createOutputs should run before consume, because until then the outputs array holds only
 * nulls and consume hands that array to CaptionParser. consume reads a nine-byte header of two
 * ints and one unsigned byte, and drops the data when any of the three values differs from the
 * expected ones.
 */
package unnamed;

import java.util.List;

/** Stores closed caption tracks and passes metadata samples to them. */
public final class ClosedCaptionTracks {

  public final List<Format> tracks;
  public final TrackOutput[] outputs;

  public ClosedCaptionTracks(List<Format> tracks) {
    this.tracks = tracks;
    // The array matches the format list in size, and each slot stays null until createOutputs
    // fills it.
    outputs = new TrackOutput[tracks.size()];
  }

  /**
   * Consumes closed caption samples from the supplied data.
   *
   * @param presentationTimeUs The presentation time of the samples.
   * @param data The data to read from.
   */
  public final void consume(long presentationTimeUs, ParsableByteArray data) {
    // Fewer than 9 bytes cannot hold the two 4-byte ints and the one byte read below, so the data
    // is skipped with nothing read.
    if (data.bytesLeft() < 9) {
      return;
    }

    int itutCountryCode = data.readInt();
    int providerCode = data.readInt();
    int userIdentifier = data.readUnsignedByte();
    if (itutCountryCode != 434
        || providerCode != 1195456820
        || userIdentifier != 3) {
      // Likely not a closed caption metadata.
      return;
    }

    CaptionParser.consume(presentationTimeUs, data, outputs);
  }

  public final void createOutputs(ExtractorOutput extractorOutput, PayloadReader.TrackIdGenerator idGenerator) {
    for (int i = 0; i < outputs.length; i++) {
      idGenerator.generateNewId();
      idGenerator.checkInitialized();
      TrackOutput output = extractorOutput.track(idGenerator.trackId, 3);
      Format closedCaptionFormat = tracks.get(i);
      String mimeType = closedCaptionFormat.sampleMimeType;
      boolean mimeTypeIsAtsc =
          "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
      // Only the two caption MIME types pass this check.
      Assertions.check("Invalid closed caption MIME type provided: " + mimeType, mimeTypeIsAtsc);
      Format.Builder builder = new Format.Builder();
      idGenerator.checkInitialized();
      builder.id = idGenerator.formatId;
      builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
      builder.selectionFlags = closedCaptionFormat.selectionFlags;
      builder.language = closedCaptionFormat.language;
      builder.accessibilityChannel = closedCaptionFormat.accessibilityChannel;
      builder.initializationData = closedCaptionFormat.initializationData;
      // The new format copies selection flags, language, accessibility channel and initialization
      // data from the input format, and takes its id from the generator and a normalized MIME
      // type.
      output.setFormat(new Format(builder));
      outputs[i] = output;
    }
  }

}
