/*
 * A Writer decorator that folds long lines on their way to the wrapped Writer. When a line reaches
 * maxLineLength it inserts CRLF and a one-space indent. In quoted-printable mode it encodes the
 * text first and ends each broken line with a marker character instead of indenting.
 * currentLineLength carries across calls, so several writes can fill one line, and existing line
 * breaks reset it.
 */
package app.vcard;

import com.github.mangstadt.vinnie.codec.EncoderException;
import com.github.mangstadt.vinnie.codec.QuotedPrintableCodec;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;

public final class LineFoldingWriter extends Writer {

   public final Writer out;

   /**
    * Counted in chars, not code points; null turns folding off and the text is written unchanged.
    */
   public Integer maxLineLength = 75;

   public final String foldIndent;

   public int currentLineLength;

   public LineFoldingWriter(Writer out) {
      this.foldIndent = " ";
      this.currentLineLength = 0;
      this.out = out;
   }

   @Override
   public final void close() throws IOException {
      this.out.close();
   }

   @Override
   public final void flush() throws IOException {
      this.out.flush();
   }

   @Override
   public final void write(char[] buffer, int offset, int length) throws IOException {
      this.writeFolded(buffer, offset, length, false, null);
   }

   /**
    * charset is read only in quoted-printable mode and must then be non-null; encoder failures are
    * rethrown as IOException.
    */
   public final void writeFolded(char[] buffer, int offset, int length, boolean quotedPrintable, Charset charset) throws IOException {
      if (quotedPrintable) {
         String text = new String(buffer, offset, length);
         QuotedPrintableCodec codec = new QuotedPrintableCodec(charset.name());
         String encoded;
         try {
            encoded = codec.encode(text);
         } catch (EncoderException e) {
            throw new IOException(e);
         }

         buffer = encoded.toCharArray();
         length = buffer.length;
         offset = 0;
      }

      Integer maxLength = this.maxLineLength;
      Writer writer = this.out;
      if (maxLength == null) {
         writer.write(buffer, offset, length);
         return;
      }

      int lineLimit = maxLength;
      if (quotedPrintable) {
         // leave room for the soft line break marker
         lineLimit--;
      }

      int end = length + offset;
      int start = offset;
      // position inside an "=XX" escape, or -1 when outside one
      int escapePos = -1;

      for (int i = offset; i < end; i++) {
         char c = buffer[i];
         // After an '=' at index k, indices k+1 and k+2 give escapePos 1 and 2; at k+3 it returns
         // to -1, so only the two chars after '=' count as inside the escape.
         if (escapePos >= 0 && ++escapePos == 3) {
            escapePos = -1;
         }

         if (c == '\n') {
            writer.write(buffer, start, i - start + 1);
            this.currentLineLength = 0;
         } else {
            if (c != '\r') {
               if (c == '=' && quotedPrintable) {
                  escapePos = 0;
               }

               int lineLength = this.currentLineLength;
               // The fold goes before char i. Whitespace is skipped first so it stays at the end
               // of the old line. Reaching the buffer's last char stops folding, and the final
               // write sends the rest, even past the limit.
               if (lineLength >= lineLimit) {
                  if (Character.isWhitespace(c)) {
                     for (; Character.isWhitespace(c) && i < end - 1; i++, c = buffer[i]) {
                     }

                     if (i >= end - 1) {
                        break;
                     }
                  }

                  // never split an escape sequence
                  if (escapePos > 0) {
                     // Moves i past the rest of the escape; for example, escapePos 1 gives i += 2.
                     i += 3 - escapePos;
                     if (i >= end - 1) {
                        break;
                     }
                  }

                  // never split a surrogate pair
                  if (Character.isLowSurrogate(c)) {
                     i++;
                     if (i >= end - 1) {
                        break;
                     }
                  }

                  writer.write(buffer, start, i - start);
                  if (quotedPrintable) {
                     writer.write(61);
                  }

                  writer.write("\r\n");
                  // The count starts at 1 because char i, where start now points, begins the next
                  // line and continue skips its increment. With the indent it becomes 2: a full
                  // 75-char line followed by 'x' leaves currentLineLength at 2.
                  this.currentLineLength = 1;
                  if (!quotedPrintable) {
                     String indent = this.foldIndent;
                     writer.write(indent);
                     int current = this.currentLineLength;
                     this.currentLineLength = indent.length() + current;
                  }

                  start = i;
                  continue;
               }

               lineLength++;
               this.currentLineLength = lineLength;
               continue;
            }

            // A CR directly followed by LF is only counted here; the LF branch then writes both
            // chars and resets the count. A lone CR ends the line itself.
            if (i != end - 1 && buffer[i + 1] == '\n') {
               ++this.currentLineLength;
               continue;
            }

            writer.write(buffer, start, i - start + 1);
            this.currentLineLength = 0;
         }

         start = i + 1;
      }

      writer.write(buffer, start, end - start);
   }
}
