/*
 * A jsoup NodeVisitor that collects text into a StringBuilder. a appends text nodes on entry and
 * adds a space before elements whose tag.Z is set or that are br; p adds one after leaving a tag.Z
 * element. consumeText hands back the text and empties the buffer.
 */
package app.vcard;

import java.util.List;

import org.jsoup.nodes.Element;

import uc.TextNode;

import vc.Tag;

import wc.NodeVisitor;

public final class TextExtractor implements NodeVisitor {

   public final StringBuilder buffer;

   public TextExtractor() {
      this.buffer = new StringBuilder(1024);
   }

   /**
    * Shares the caller's builder, so the extracted text is appended to it in place.
    */
   public TextExtractor(StringBuilder buffer) {
      this.buffer = buffer;
   }

   @Override
   public final void a(org.jsoup.nodes.a_2 node, int depth) {
      StringBuilder builder = this.buffer;
      if (node instanceof TextNode) {
         TextNode textNode = (TextNode) node;
         List elements = Element.f0;
         String text = textNode.C();
         // The text goes through tc.StringUtil.a with the builder and TextNode.F(builder). It is
         // appended verbatim instead when Element.N holds for the node's X or the node is CDATA.
         if (!Element.N(textNode.X) && !(textNode instanceof uc.CDataNode)) {
            tc.StringUtil.a(text, builder, TextNode.F(builder));
         } else {
            builder.append(text);
         }
      } else if (node instanceof Element) {
         Element element = (Element) node;
         // Skipped on an empty buffer, so the result never starts with a space added for an
         // element.
         if (builder.length() > 0) {
            Tag tag = element.b0;
            // block tags and line breaks separate their text with a space
            if ((tag.Z || tag.X.equals("br")) && !TextNode.F(builder)) {
               builder.append(' ');
            }
         }
      }

   }

   public final void appendChar(char c) {
      this.buffer.append(c);
   }

   public final String consumeText() {
      StringBuilder builder = this.buffer;
      String text = builder.toString();
      // Clearing the buffer lets the same extractor collect the next text from empty.
      builder.setLength(0);
      return text;
   }

   @Override
   public final void p(org.jsoup.nodes.a_2 node, int depth) {
      StringBuilder builder = this.buffer;
      // When leaving a block element, a space is added only if r() is a text node and TextNode.F
      // reports no trailing space already.
      if ((node instanceof Element) && ((Element) node).b0.Z && node.r() instanceof TextNode && !TextNode.F(builder)) {
         builder.append(' ');
      }

   }
}
