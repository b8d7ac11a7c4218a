/*
 * Click handler that looks up a link string from a LinkItem's resources, builds an Intent for it
 * with IntentFactory, and starts an activity for it through the context of the TextView it was
 * given.
 */
package app.links;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util.IntentFactory;

public final class LinkClickListener implements View.OnClickListener {

   public final int mode;

   public final TextView textView;

   public final LinkItem item;

   public LinkClickListener(TextView textView, LinkItem item, int mode) {
      this.mode = mode;
      this.textView = textView;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      // Mode 0 reads primaryLinkRes; every other mode value goes to the default branch and reads
      // secondaryLinkRes, so only 0 selects the primary link.
      switch (this.mode) {
         case 0: {
            View anchor = this.textView;
            String link = anchor.getContext().getString(this.item.primaryLinkRes);
            Intent intent = IntentFactory.createIntent(link);
            anchor.getContext().startActivity(intent);
            return;
         }
         default: {
            View anchor = this.textView;
            String link = anchor.getContext().getString(this.item.secondaryLinkRes);
            Intent intent = IntentFactory.createIntent(link);
            anchor.getContext().startActivity(intent);
            return;
         }
      }
   }
}
