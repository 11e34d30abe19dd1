/*
 * Chooses and initialises a media extractor for a stream. Each call wraps the reader in a fresh
 * ExtractorInput, and only the first call chooses an extractor, which later calls keep. With a
 * single candidate it is used directly; with several, each is sniffed from the same start position
 * and the first that accepts wins. If none accepts, a ParserException naming the candidates is
 * thrown. getLength reports the current input's position, or -1 before any input exists.
 */
package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class ExtractorSelector implements ExtractorSource {

  public Extractor extractor;
  public ExtractorInput input;
  public final ExtractorFactory factory;

  public ExtractorSelector(ExtractorFactory factory) {
    this.factory = factory;
  }


  public final long getLength() {
    ExtractorInput input = this.input;
    if (input != null) {
      return input.position;
    }
    return -1L;
  }

  public final void selectExtractor(
          DataReader dataReader, Uri uri, Map responseHeaders, long position, long length, ExtractorOutput output)
          throws IOException {
    ExtractorInput input = new ExtractorInput(dataReader, position, length);
    this.input = input;
    // Once an extractor is chosen it is reused and not initialised again; only the input is
    // replaced.
    if (extractor != null) {
      return;
    }
    Extractor[] extractors = factory.createExtractors(uri, responseHeaders);
    com.google.common.collect.f.b emptyIterator = com.google.common.collect.f.c;
    SizeChecks.checkNonnegative(extractors.length, "expectedSize");
    // Only candidates whose sniff returns false add failures here; one that throws EOFException
    // adds none.
    com.google.common.collect.f.a sniffFailures = new com.google.common.collect.f.a<>(extractors.length);

    if (extractors.length == 1) {
      extractor = extractors[0];
    } else {
      for ( Extractor extractor : extractors) {
        try {
          if (extractor.sniff(input)) {
            this.extractor = extractor;
            break;
          }
          sniffFailures.e(extractor.getSniffFailures());
        } catch (EOFException e) {
          // Do nothing.
        } finally {
          // A failed sniff must leave the read position at the start, and resetting the peek
          // position lets the next candidate sniff the same bytes.
          Assertions.checkState(this.extractor != null || input.position == position);
          input.peekPosition = 0;
        }
      }
      if (extractor == null) {
        Joiner joiner = new Joiner(", ");
        Iterator iterator = Iterables.transform(com.google.common.collect.f.m(extractors), new ExtensionFilter(0)).iterator();
        StringBuilder builder = new StringBuilder();
        joiner.appendTo(builder, iterator);
        String message = "None of the available extractors (" + builder.toString() + ") could read the stream.";
        com.google.common.collect.j failures = sniffFailures.g();
        ParserException exception = new ParserException(message, null, false, 1);
        com.google.common.collect.f.l(failures);
        throw exception;
      }
    }
    // Runs only with an extractor set, since the no-match branch throws.
    extractor.init(output);
  }
}
